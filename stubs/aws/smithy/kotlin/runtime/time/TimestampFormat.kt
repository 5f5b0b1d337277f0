// Stand-in for the runtime that the library calls: how a timestamp is written on the wire.
package aws.smithy.kotlin.runtime.time

public enum class TimestampFormat {
    /**
     * The runtime's enum also defines ISO_8601 and RFC_5322.
     */
    EPOCH_SECONDS,
}
