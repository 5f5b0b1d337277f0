/*
 * Maps the interaction mode's wire strings to singleton objects, keeping any unrecognised string
 * in SdkUnknown so its value survives.
 */
package aws.sdk.kotlin.services.devicefarm.model

sealed class InteractionMode {
  abstract val value: String

  object Interactive : InteractionMode() {
    override val value: String
      get() = "INTERACTIVE"
    override fun toString(): String = "Interactive"
  }
  object NoVideo : InteractionMode() {
    override val value: String
      get() = "NO_VIDEO"
    override fun toString(): String = "NoVideo"
  }
  object VideoOnly : InteractionMode() {
    override val value: String
      get() = "VIDEO_ONLY"
    override fun toString(): String = "VideoOnly"
  }
  /**
   * Created by fromValue for unmatched input, so value returns that input unchanged.
   */
  data class SdkUnknown(override val value: String) : InteractionMode() {
    override fun toString(): String = "SdkUnknown($value)"
  }

  companion object {
    private val values: List<InteractionMode> = listOf(Interactive, NoVideo, VideoOnly)

    /**
     * Matching is exact and case-sensitive: "no_video" yields SdkUnknown("no_video"), not NoVideo.
     */
    fun fromValue(value: String): InteractionMode = when(value) {
      "NO_VIDEO" -> NoVideo
      "VIDEO_ONLY" -> VideoOnly
      "INTERACTIVE" -> Interactive
      else -> SdkUnknown(value)
    }

    /**
     * Lists only the three known modes and never includes SdkUnknown.
     */
    fun values(): List<InteractionMode> = values
  }
}
