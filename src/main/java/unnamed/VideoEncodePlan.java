/*
 * Describes one video encoding choice as a value type: mime type, optional short-side size,
 * bitrate, optional clip end and whether the attempt flag was nonzero. The frame rate 30.0 and
 * audio bitrate 48000 are fixed constants that enter hashCode and toString but are not fields.
 */
package unnamed;

public final class VideoEncodePlan {
  public final String videoMime;
  public final Integer shortSide;
  public final int videoBitrate;
  public final Long clipEndMs;
  public final boolean attempted;

  public VideoEncodePlan(String videoMime, Integer shortSide, int videoBitrate, Long clipEndMs, int attempt) {
    this.videoMime = videoMime;
    this.shortSide = shortSide;
    this.videoBitrate = videoBitrate;
    this.clipEndMs = clipEndMs;
    // Any nonzero attempt becomes true, so plans built with attempts 1 and 2 are equal.
    this.attempted = attempt != 0;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object instanceof VideoEncodePlan) {
      VideoEncodePlan other = (VideoEncodePlan) object;
      // videoMime must be non-null, because equals and hashCode call its methods directly; the
      // nullable fields go through Equality.areEqual.
      if (this.videoMime.equals(other.videoMime) && Equality.areEqual(this.shortSide, other.shortSide) && this.videoBitrate == other.videoBitrate && Equality.areEqual(this.clipEndMs, other.clipEndMs) && this.attempted == other.attempted) {
        return true;
      }
      return false;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int result = this.videoMime.hashCode() * 31;
    Integer num = this.shortSide;
    // 1106247680 is the hash of the fixed 30.0 frame rate, 48000 the fixed audio bitrate.
    int result2 = ((result + (num == null ? 0 : num.hashCode())) * 31 + 1106247680) * 31;
    int result3 = ((Integer.hashCode(this.videoBitrate) + result2) * 31 + 48000) * 31;
    Long end = this.clipEndMs;
    int result4 = (result3 + (end != null ? end.hashCode() : 0)) * 31;
    return Integer.hashCode(this.attempted ? 1 : 0) + result4;
  }

  @Override
  public final String toString() {
    // Prints attempt as 1 or 0, not the value given to the constructor.
    return Strings.appendAndClose(new StringBuilder("VideoEncodePlan(videoMime=").append(this.videoMime).append(", shortSide=").append(this.shortSide)
        .append(", maxFrameRate=30.0, videoBitrate=").append(this.videoBitrate).append(", audioBitrate=48000, clipEndMs=")
        .append(this.clipEndMs).append(", attempt="), this.attempted ? 1 : 0, ")");
  }
}
