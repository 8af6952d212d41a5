/*
 * Precomputes a fling-style decay animation from a start value and a velocity vector. The
 * constructor converts the value to a FloatVector through the converter, derives each component's
 * resting position and one common duration, and stores the end velocity. getAt and getSlice then
 * answer value and velocity queries by play time in nanoseconds, switching to the precomputed
 * target value and end velocity once play time reaches the limit. Working vectors live on the
 * shared DataSource state; each is created on first use and then rewritten in place.
 */
package unnamed;

public final class DecayAnimation implements PositionedSource {
   public final DataSource state;
   public final b67 converter;
   public final Object initialValue;
   public final FloatVector initialVector;
   public final FloatVector initialVelocity;
   public final Object targetValue;
   public final long durationNanos;
   public final FloatVector endVelocity;

   public DecayAnimation(ah1 animationSpec, b67 typeConverter, Object initialValue, FloatVector initialVelocityVector) {
      DataSource decaySpec = new DataSource(animationSpec.a, (byte)14);
      this.state = decaySpec;
      this.converter = typeConverter;
      this.initialValue = initialValue;
      this.initialVector = (FloatVector)typeConverter.a.apply(initialValue);
      this.initialVelocity = Marker2.copy(initialVelocityVector);
      Mapper fromVector = typeConverter.b;
      FloatVector targetVector = (FloatVector)this.state.targetVector;
      if (targetVector == null) {
         targetVector = this.initialVector.newVector();
         this.state.targetVector = targetVector;
      }

      int size = targetVector.getSize();
      int index = 0;
      FloatVector target;
      while (true) {
         target = (FloatVector)decaySpec.targetVector;
         if (index >= size) {
            break;
         }

         if (target == null) {
            Objects2.throwUninitialized("targetVector");
            throw null;
         }

         SplineDecay spline = (SplineDecay)decaySpec.typeConverter;
         float start = this.initialVector.get(index);
         float velocity = initialVelocityVector.get(index);
         FlingMath fling = (FlingMath)spline.flingMath;
         double deceleration = fling.deceleration(velocity);
         double rate = Deceleration.rate;
         float coefficient = fling.friction * fling.coefficient;
         // Each component lands at its start plus this distance in the direction of its velocity;
         // a zero velocity gives signum 0, so that component stays at its start value.
         float distance = (float)(Math.exp(rate / (rate - 1.0) * deceleration) * coefficient);
         target.set(Math.signum(velocity) * distance + start, index);
         index++;
      }

      if (target == null) {
         Objects2.throwUninitialized("targetVector");
         throw null;
      }

      this.targetValue = fromVector.apply(target);
      DataSource spec = this.state;
      FloatVector initial = this.initialVector;
      FloatVector velocityVector = (FloatVector)spec.velocityVector;
      if (velocityVector == null) {
         velocityVector = initial.newVector();
         spec.velocityVector = velocityVector;
      }

      int velocitySize = velocityVector.getSize();
      long maxDuration = 0L;
      for (int i = 0; i < velocitySize; i++) {
         SplineDecay spline = (SplineDecay)spec.typeConverter;
         float velocity = initialVelocityVector.get(i);
         // Duration is the longest of the per-component fling times. The millisecond figure is
         // truncated to a long before scaling, so 812.7 ms becomes 812,000,000 ns.
         maxDuration = Math.max(maxDuration, (long)(Math.exp(((FlingMath)spline.flingMath).deceleration(velocity) / (Deceleration.rate - 1.0)) * 1000.0) * 1000000L);
      }

      this.durationNanos = maxDuration;
      // getSlice returns this stored vector once play time reaches the limit, instead of sampling
      // the state again.
      this.endVelocity = Marker2.copy(this.state.getVelocityAt(this.durationNanos, this.initialVector, initialVelocityVector));
      int endSize = this.endVelocity.getSize();

      for (int i = 0; i < endSize; i++) {
         FloatVector end = this.endVelocity;
         float value = end.get(i);
         end.set(Merger.coerceIn(value, -0.0F, 0.0F), i);
      }
   }

   @Override
   public final boolean isReady() {
      return false;
   }

   @Override
   public final Object getAt(long playTimeNanos) {
      if (!this.isAtOrPastLimit(playTimeNanos)) {
         Mapper fromVector = this.converter.b;
         DataSource spec = this.state;
         FloatVector valueVector = (FloatVector)spec.valueVector;
         FloatVector initial = this.initialVector;
         if (valueVector == null) {
            valueVector = initial.newVector();
            spec.valueVector = valueVector;
         }

         int size = valueVector.getSize();
         int index = 0;
         FloatVector values;
         while (true) {
            values = (FloatVector)spec.valueVector;
            if (index >= size) {
               break;
            }

            if (values == null) {
               Objects2.throwUninitialized("valueVector");
               throw null;
            }

            SplineDecay spline = (SplineDecay)spec.typeConverter;
            float start = initial.get(index);
            float velocity = this.initialVelocity.get(index);
            long playTimeMillis = playTimeNanos / 1000000L;
            ExpDecay info = ((FlingMath)spline.flingMath).flingInfo(velocity);
            long duration = info.duration;
            // Each component uses its own fling duration in milliseconds: playTimeNanos
            // 150,000,000 gives 150 ms, and with a duration of 600 the fraction is 0.25. A
            // non-positive duration uses fraction 1.
            float fraction = duration > 0L ? (float)playTimeMillis / duration : 1.0F;
            float distance = info.distance;
            // The result is written into the state's shared valueVector, so every call overwrites
            // the previous call's vector before fromVector.apply converts it.
            values.set(Math.signum(info.initialVelocity) * distance * sg.a(fraction).a + start, index);
            index++;
         }

         if (values == null) {
            Objects2.throwUninitialized("valueVector");
            throw null;
         }

         return fromVector.apply(values);
      }

      // From the limit on, the precomputed targetValue is returned, the same value getValue gives.
      return this.targetValue;
   }

   @Override
   public final long getLimit() {
      return this.durationNanos;
   }

   @Override
   public final b67 getType() {
      return this.converter;
   }

   @Override
   public final Object getValue() {
      return this.targetValue;
   }

   @Override
   public final FloatVector getSlice(long playTimeNanos) {
      return this.isAtOrPastLimit(playTimeNanos) ? this.endVelocity : this.state.getVelocityAt(playTimeNanos, this.initialVector, this.initialVelocity);
   }
}
