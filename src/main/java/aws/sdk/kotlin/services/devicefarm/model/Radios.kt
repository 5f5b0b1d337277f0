package aws.sdk.kotlin.services.devicefarm.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Each flag is nullable, and null is kept distinct from false. Equals separates them, and they
 * hash differently.
 */
class Radios private constructor(builder: Builder) {
    /**
     * True if Bluetooth is enabled; otherwise, false.
     */
    val bluetooth: Boolean? = builder.bluetooth
    /**
     * True if GPS is enabled; otherwise, false.
     */
    val gps: Boolean? = builder.gps
    /**
     * True if NFC is enabled; otherwise, false.
     */
    val nfc: Boolean? = builder.nfc
    /**
     * True if Wi-Fi is enabled; otherwise, false.
     */
    val wifi: Boolean? = builder.wifi
    override fun toString(): String = buildString {
        append("Radios(")
        append("bluetooth=$bluetooth,")
        append("gps=$gps,")
        append("nfc=$nfc,")
        append("wifi=$wifi")
        append(")")
    }

    override fun hashCode(): Int {
        var result = bluetooth?.hashCode() ?: 0
        result = 31 * result + (gps?.hashCode() ?: 0)
        result = 31 * result + (nfc?.hashCode() ?: 0)
        // The field order bluetooth, gps, nfc, wifi fixes the result. On the JVM, true hashes to
        // 1231, so bluetooth=true alone gives 1231*31^3 = 36,672,721. All four null gives 0.
        result = 31 * result + (wifi?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance is never equal.
        if (javaClass != other?.javaClass) return false

        other as Radios

        if (bluetooth != other.bluetooth) return false
        if (gps != other.gps) return false
        if (nfc != other.nfc) return false
        if (wifi != other.wifi) return false

        return true
    }

    /**
     * Builds a new Radios from this one's flags plus the block's changes. This instance stays as
     * it was.
     */
    inline fun copy(block: Builder.() -> Unit = {}): Radios {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): Radios = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * True if Bluetooth is enabled; otherwise, false.
         */
        var bluetooth: Boolean? = null
        /**
         * True if GPS is enabled; otherwise, false.
         */
        var gps: Boolean? = null
        /**
         * True if NFC is enabled; otherwise, false.
         */
        var nfc: Boolean? = null
        /**
         * True if Wi-Fi is enabled; otherwise, false.
         */
        var wifi: Boolean? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Radios) : this() {
            // Copies each flag as is, nulls included, so copy keeps unset flags unset.
            this.bluetooth = x.bluetooth
            this.gps = x.gps
            this.nfc = x.nfc
            this.wifi = x.wifi
        }
        @PublishedApi
        internal fun build(): Radios = Radios(this)

        internal fun correctErrors(): Builder = apply {
        }

    }

}
