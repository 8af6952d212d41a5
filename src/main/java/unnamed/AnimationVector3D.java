/*
 * Holds three mutable float components addressed by index 0 to 2, so generic animation code can
 * read, write, zero and create a vector of the same shape through the AnimationVector methods.
 * Equality and hashing cover all three components.
 */
package unnamed;

public final class AnimationVector3D extends AnimationVector {
   public float v1;
   public float v2;
   public float v3;

   public AnimationVector3D(float v1, float v2, float v3) {
      this.v1 = v1;
      this.v2 = v2;
      this.v3 = v3;
   }

   /**
    * Indices 0, 1 and 2 map to v1, v2 and v3. Any other index, including a negative one, yields 0
    * instead of failing.
    */
   @Override
   public final float getComponent(int index) {
      if (index == 0) {
         return this.v1;
      } else if (index == 1) {
         return this.v2;
      } else {
         return index != 2 ? 0.0F : this.v3;
      }
   }

   @Override
   public final int getDimension() {
      return 3;
   }

   /**
    * Returns a new zeroed vector of the same dimension, not a copy of the current components.
    */
   @Override
   public final AnimationVector create() {
      return new AnimationVector3D(0.0F, 0.0F, 0.0F);
   }

   @Override
   public final void reset() {
      this.v1 = 0.0F;
      this.v2 = 0.0F;
      this.v3 = 0.0F;
   }

   /**
    * Out-of-range indices are ignored silently, which matches the 0 fallback in getComponent.
    */
   @Override
   public final void setComponent(float value, int index) {
      if (index == 0) {
         this.v1 = value;
      } else if (index == 1) {
         this.v2 = value;
      } else {
         if (index != 2) {
            return;
         }

         this.v3 = value;
      }

   }

   /**
    * Components are compared with ==, so a vector with a NaN component is unequal even to itself.
    */
   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof AnimationVector3D)) {
         return false;
      } else if (((AnimationVector3D)other).v1 == this.v1 && ((AnimationVector3D)other).v2 == this.v2 && ((AnimationVector3D)other).v3 == this.v3) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Uses the usual 31-multiplier mix. For example, components that hash to 1, 2 and 3 give
    * (1*31+2)*31+3 = 1026.
    */
   @Override
   public final int hashCode() {
      return (Float.hashCode(this.v1) * 31 + Float.hashCode(this.v2)) * 31 + Float.hashCode(this.v3);
   }

   @Override
   public final String toString() {
      return "AnimationVector3D: v1 = " + this.v1 + ", v2 = " + this.v2 + ", v3 = " + this.v3;
   }
}
