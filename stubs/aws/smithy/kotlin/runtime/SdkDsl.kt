// Stand-in for the runtime that the library calls: the marker of the model builders' DSL.
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl
