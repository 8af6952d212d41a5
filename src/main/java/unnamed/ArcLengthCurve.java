/*
 * Describes a path from a start point to an end point, driven by a value that runs from startValue
 * to endValue. The path is a straight line when arcType is 3 or when either side is under 0.001.
 * Otherwise it is a quarter ellipse whose arc length is tabulated so that equal steps in value
 * cover roughly equal distance. setProgress turns a value into an angle and stores its sine and
 * cosine. getTangentX and getTangentY read those, so setProgress must run first. The constructor
 * overwrites entries 1 to 90 of ArcTables.ARC_LENGTHS, a table every instance shares.
 */
package unnamed;

import java.util.Arrays;

public final class ArcLengthCurve {
 /**
  * Maps 101 evenly spaced arc-length fractions (0, 0.01 … 1) to the matching fraction of the
  * quarter turn.
  */
 public final float[] lookupTable = new float[101];
 public final float originX;
 public final float originY;
 public final float totalLength;
 public final float endY;
 public final float endValue;
 public final float endX;
 public final float sign;
 public final boolean isLinear;
 public final float startY;
 public final float startX;
 public float sinAngle;
 public final float scaledLength;
 public final float inverseRange;
 public float cosAngle;
 public final float startValue;
 public final float deltaY;
 public final float deltaX;

 
 public ArcLengthCurve(
  int arcType,
  float startValue,
  float endValue,
  float startX,
  float startY,
  float endX,
  float endY
 ) {
  this.startValue = startValue;
  this.endValue = endValue;
  this.startX = startX;
  this.startY = startY;
  this.endX = endX;
  this.endY = endY;
  float deltaX = endX - startX;
  float deltaY = endY - startY;
  // arcType 1 always counts as up; 4 counts as up only when y rises and 5 only when it falls; any
  // other type is never up.
  boolean upDir = arcType == 1 ||
   (arcType == 4 ? deltaY > 0f :
   arcType == 5 && deltaY < 0f);
  sign = upDir ? -1f : 1f;
  inverseRange = 1f / (endValue - startValue);
  if (
   arcType == 3 ||
   Math.abs(deltaX) < .001f ||
   Math.abs(deltaY) < .001f
  ) {
   // In the linear case originX and originY hold the change in x and y per unit of value, not a
   // point, and deltaX/deltaY are NaN.
   totalLength = (float) Math.hypot(deltaY, deltaX);
   scaledLength = totalLength * inverseRange;
   originX = deltaX * inverseRange;
   originY = deltaY * inverseRange;
   this.deltaX = Float.NaN;
   this.deltaY = Float.NaN;
   isLinear = true;
   return;
  }
  this.deltaX = deltaX * sign;
  this.deltaY = deltaY * -sign;
  // The ellipse centre is the corner that shares x with one end and y with the other, chosen by
  // direction.
  originX = upDir ? endX : startX;
  originY = upDir ? startY : endY;
  float dx = endX - startX;
  float dy = startY - endY;
  float[] lengths = ArcTables.ARC_LENGTHS;
  float totalLength = 0f;
  float prevX = 0f;
  float prevY = dy;
  // cumulative arc length at each whole degree of the quarter ellipse
  for (int i = 1; i <= 90; i++) {
   // Multiplies by 90/90, so step i is i degrees converted to radians.
   float s = (float) (i * 90.0 / 90 * (Math.PI / 180));
   float cx = (float) Math.sin(s) * dx;
   float cy = (float) Math.cos(s) * dy;
   float dist = (float) Math.hypot(cx - prevX, cy - prevY);
   totalLength += dist;
   lengths[i] = totalLength;
   prevX = cx;
   prevY = cy;
  }
  this.totalLength = totalLength;
  for (int i = 1; i <= 90; i++) {
   // Normalises the running sums so entry 90 becomes 1 and the table reads as arc-length
   // fractions.
   lengths[i] /= totalLength;
  }
  for (int i = 0, size = lookupTable.length; i < size; i++) {
   float progress = i / 100f;
   // A miss returns -(insertion point) - 1; -1 means the fraction lies below entry 0.
   int index = Arrays.binarySearch(lengths, 0, 91, progress);
   if (index >= 0) {
    lookupTable[i] = index / 90f;
    continue;
   }
   if (index == -1) {
    lookupTable[i] = 0f;
    continue;
   }
   // Negating gives insertion point + 1, so entries index-2 and index-1 bracket the fraction. For
   // example, 0.5 between entries 44 and 45 gives -46, then 46, and the result is (44 + t) / 90.
   index = -index;
   float progressDelta = lengths[index - 2];
   float indexStart = lengths[index - 1] - progressDelta;
   float indexProgress = (progress - progressDelta) / indexStart + (index - 2);
   lookupTable[i] = indexProgress / 90f;
  }
  scaledLength = this.totalLength * inverseRange;
  isLinear = false;
 }
 
 public final float getTangentX() {
  float ex = deltaX * cosAngle;
  float ey = -deltaY * sinAngle;
  // Scales the ellipse derivative (x′ = deltaX·cos, y′ = -deltaY·sin) to a magnitude of
  // scaledLength.
  float t = scaledLength / (float) Math.hypot(ex, ey);
  return sign * ex * t;
 }
 
 public final float getTangentY() {
  float ex = deltaX * cosAngle;
  float ey = -deltaY * sinAngle;
  float t = scaledLength / (float) Math.hypot(ex, ey);
  return sign * ey * t;
 }
 
 // also updates sinAngle and cosAngle
 public final void setProgress(float progress) {
  float elapsed;
  // With sign -1 the value is measured back from endValue, which runs the table in reverse.
  if (sign == -1f) {
   elapsed = endValue - progress;
  }
  else {
   elapsed = progress - startValue;
  }
  float fraction = elapsed * inverseRange;
  if (fraction <= 0f) {
   fraction = 0f;
  }
  else if (fraction >= 1f) {
   fraction = 1f;
  }
  else {
   // Interpolates linearly between adjacent lookup entries. For example, 0.374 becomes 37.4, and
   // the result is table[37] plus 0.4 of the gap to table[38]. The index is at most 99 here, so
   // index + 1 stays inside the 101 entries.
   fraction *= 100f;
   int index = (int) fraction;
   float within = lookupTable[index];
   fraction = within + (fraction - index) *
    (lookupTable[index + 1] - within);
  }
  // Maps the eased fraction onto 0 to π/2 radians.
  float angle = fraction * 1.5707964f;
  sinAngle = (float) Math.sin(angle);
  cosAngle = (float) Math.cos(angle);
 }
}
