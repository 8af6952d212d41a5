/*
 * Holds one immutable time-stamped sample: uptime, a packed position, a scale factor, a packed pan
 * offset and a source time.
 */
package unnamed;

public final class HistoricalChange {
 public final long sourceTime;
 public final long uptimeMillis;
 public final long position;
 public final float scaleFactor;
 public final long panOffset;
 
 public HistoricalChange(long uptimeMillis, long position, float scaleFactor, long panOffset, long sourceTime) {
  this.uptimeMillis = uptimeMillis;
  this.position = position;
  this.scaleFactor = scaleFactor;
  this.panOffset = panOffset;
  this.sourceTime = sourceTime;
 }
 
 @Override
 public final String toString() {
  // The packed offsets are rendered through PackedOffset.format, and sourceTime is left out of the
  // text.
  String s1 = "HistoricalChange(uptimeMillis=" + uptimeMillis;
  String s2 = PackedOffset.format(position);
  String s3 = PackedOffset.format(panOffset);
  return s1 + ", position=" + s2 + ", scaleFactor=" + scaleFactor + ", panOffset=" + s3 + ")";
 }
}
