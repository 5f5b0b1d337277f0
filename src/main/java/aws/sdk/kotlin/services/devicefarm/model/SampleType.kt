/*
 * Models a closed set of sample-type strings as a sealed class. Each known string has one
 * singleton object, and SdkUnknown carries any other string. Each known object pairs its exact
 * wire string in value with a separate readable name from toString. The companion's fromValue
 * turns a string into its object, and values lists the known objects.
 */
package aws.sdk.kotlin.services.devicefarm.model

sealed class SampleType {
    /**
     * value holds the exact upper-case wire string, while toString returns a different readable
     * name, so code that writes a sample type out should use value rather than toString.
     */
    abstract val value: String

    object Cpu : SampleType() {
        override val value: String = "CPU"

        override fun toString(): String = "Cpu"
    }

    object Memory : SampleType() {
        override val value: String = "MEMORY"

        override fun toString(): String = "Memory"
    }

    object NativeAvgDrawtime : SampleType() {
        override val value: String = "NATIVE_AVG_DRAWTIME"

        override fun toString(): String = "NativeAvgDrawtime"
    }

    object NativeFps : SampleType() {
        override val value: String = "NATIVE_FPS"

        override fun toString(): String = "NativeFps"
    }

    object NativeFrames : SampleType() {
        override val value: String = "NATIVE_FRAMES"

        override fun toString(): String = "NativeFrames"
    }

    object NativeMaxDrawtime : SampleType() {
        override val value: String = "NATIVE_MAX_DRAWTIME"

        override fun toString(): String = "NativeMaxDrawtime"
    }

    object NativeMinDrawtime : SampleType() {
        override val value: String = "NATIVE_MIN_DRAWTIME"

        override fun toString(): String = "NativeMinDrawtime"
    }

    object OpenglAvgDrawtime : SampleType() {
        override val value: String = "OPENGL_AVG_DRAWTIME"

        override fun toString(): String = "OpenglAvgDrawtime"
    }

    object OpenglFps : SampleType() {
        override val value: String = "OPENGL_FPS"

        override fun toString(): String = "OpenglFps"
    }

    object OpenglFrames : SampleType() {
        override val value: String = "OPENGL_FRAMES"

        override fun toString(): String = "OpenglFrames"
    }

    object OpenglMaxDrawtime : SampleType() {
        override val value: String = "OPENGL_MAX_DRAWTIME"

        override fun toString(): String = "OpenglMaxDrawtime"
    }

    object OpenglMinDrawtime : SampleType() {
        override val value: String = "OPENGL_MIN_DRAWTIME"

        override fun toString(): String = "OpenglMinDrawtime"
    }

    object Rx : SampleType() {
        override val value: String = "RX"

        override fun toString(): String = "Rx"
    }

    object RxRate : SampleType() {
        override val value: String = "RX_RATE"

        override fun toString(): String = "RxRate"
    }

    object Threads : SampleType() {
        override val value: String = "THREADS"

        override fun toString(): String = "Threads"
    }

    object Tx : SampleType() {
        override val value: String = "TX"

        override fun toString(): String = "Tx"
    }

    object TxRate : SampleType() {
        override val value: String = "TX_RATE"

        override fun toString(): String = "TxRate"
    }

    /**
     * Keeps an unrecognized string unchanged, so a string passed through fromValue and read back
     * through value comes out as the same text. As a data class, two SdkUnknown instances with
     * equal value compare equal.
     */
    data class SdkUnknown(override val value: String) : SampleType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Holds the 17 known objects in declaration order. SdkUnknown is never included, so
         * unknown strings seen at runtime do not appear here.
         */
        private val values: List<SampleType> = listOf(
            Cpu,
            Memory,
            NativeAvgDrawtime,
            NativeFps,
            NativeFrames,
            NativeMaxDrawtime,
            NativeMinDrawtime,
            OpenglAvgDrawtime,
            OpenglFps,
            OpenglFrames,
            OpenglMaxDrawtime,
            OpenglMinDrawtime,
            Rx,
            RxRate,
            Threads,
            Tx,
            TxRate,
        )

        /**
         * Matches on exact, case-sensitive text and never throws. For example, "TX_RATE" yields
         * TxRate, but "tx_rate" or an empty string falls through to else and yields SdkUnknown
         * holding that same text.
         */
        fun fromValue(value: String): SampleType = when (value) {
            "CPU" -> Cpu
            "MEMORY" -> Memory
            "NATIVE_AVG_DRAWTIME" -> NativeAvgDrawtime
            "NATIVE_FPS" -> NativeFps
            "NATIVE_FRAMES" -> NativeFrames
            "NATIVE_MAX_DRAWTIME" -> NativeMaxDrawtime
            "NATIVE_MIN_DRAWTIME" -> NativeMinDrawtime
            "OPENGL_AVG_DRAWTIME" -> OpenglAvgDrawtime
            "OPENGL_FPS" -> OpenglFps
            "OPENGL_FRAMES" -> OpenglFrames
            "OPENGL_MAX_DRAWTIME" -> OpenglMaxDrawtime
            "OPENGL_MIN_DRAWTIME" -> OpenglMinDrawtime
            "RX" -> Rx
            "RX_RATE" -> RxRate
            "THREADS" -> Threads
            "TX" -> Tx
            "TX_RATE" -> TxRate
            else -> SdkUnknown(value)
        }

        /**
         * Returns the same private list object on every call rather than building a new one, typed
         * as a read-only List.
         */
        fun values(): List<SampleType> = values
    }
}
