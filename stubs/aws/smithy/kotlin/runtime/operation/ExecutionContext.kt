// Stand-in for the runtime that the library calls: the context of one operation, only passed on.
package aws.smithy.kotlin.runtime.operation

public class ExecutionContext
