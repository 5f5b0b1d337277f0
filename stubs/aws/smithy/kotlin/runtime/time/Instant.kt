// Stand-in for the runtime that the library calls: a point in time, wrapping java.time.Instant.
package aws.smithy.kotlin.runtime.time

/**
 * The runtime's Instant also offers epochSeconds and format(); this stub only wraps.
 */
public data class Instant(public val value: java.time.Instant) {
    override fun toString(): String = value.toString()
}
