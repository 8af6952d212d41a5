/*
 * A float paired with a time kept by TimedValue. withTimestamp and copyNow return new objects, and
 * copyNow takes its time from TimeSource.
 */
package unnamed;

public final class FloatTimedValue extends TimedValue {
    public float value;

   public FloatTimedValue(float value, long time) {
      super(time);
      this.value = value;
   }

   @Override
   public final void copyValueFrom(TimedValue other) {
      // The cast requires other to be a FloatTimedValue, otherwise a ClassCastException is thrown;
      // only value is copied.
      this.value = ((FloatTimedValue)other).value;
   }

   @Override
   public final TimedValue copyNow() {
      return this.withTimestamp(TimeSource.instance().nowMillis());
   }

   @Override
   public final TimedValue withTimestamp(long time) {
      return new FloatTimedValue(this.value, time);
   }
}
