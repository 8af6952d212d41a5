/*
 * Holds the state of a running animation: the current value in an observable state, a velocity
 * vector, frame and finish timestamps, and a running flag. The spec converts between values and
 * vectors. It builds a reset velocity when none is given, and turns the velocity back into a value
 * for toString.
 */
package unnamed;

public final class Repository implements ValueSource {
   public final ValueConverter spec;
   public final ObservableValue valueState;
   public MotionVector velocityVector;
   /**
    * Long.MIN_VALUE in either timestamp is the starting value set by the short constructor.
    */
   public long lastFrameTimeNanos;
   public long finishedTimeNanos;
   public boolean isRunning;

   public Repository(ValueConverter spec, Object value, MotionVector velocity, int defaultsMask) {
      // When defaultsMask has the 4 bit set, the velocity argument is treated as omitted: it
      // becomes null and the vector is built from the value. Both timestamps start at
      // Long.MIN_VALUE, and the state starts not running.
      this(spec, value, (defaultsMask & 4) != 0 ? null : velocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
   }

   public Repository(ValueConverter spec, Object value, MotionVector velocity, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
      this.spec = spec;
      this.valueState = StateFactory.newState(value);
      MotionVector vector;
      if (velocity != null) {
         // A supplied velocity is passed through Registry.copyVector, not stored directly.
         vector = Registry.copyVector(velocity);
      } else {
         // With no velocity, the spec builds a vector from the current value, and reset() is
         // called on it before it is stored.
         vector = (MotionVector) spec.toVector.create(value);
         vector.reset();
      }
      this.velocityVector = vector;
      this.lastFrameTimeNanos = lastFrameTimeNanos;
      this.finishedTimeNanos = finishedTimeNanos;
      this.isRunning = isRunning;
   }

   @Override
   public final Object getValue() {
      return this.valueState.getValue();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AnimationState(value=");
      builder.append(this.valueState.getValue());
      builder.append(", velocity=");
      // The velocity vector is converted back through fromVector, so it prints in the same form as
      // the value.
      builder.append(this.spec.fromVector.create(this.velocityVector));
      builder.append(", isRunning=");
      builder.append(this.isRunning);
      builder.append(", lastFrameTimeNanos=");
      builder.append(this.lastFrameTimeNanos);
      builder.append(", finishedTimeNanos=");
      builder.append(this.finishedTimeNanos);
      builder.append(')');
      return builder.toString();
   }
}
