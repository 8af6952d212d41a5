package unnamed;

public final class ContextElement implements lm2 {
   public final mm2 key;
   public final ContextValue value;

   public ContextElement(mm2 key, ContextValue value) {
      // Rejects a null value here with NullPointerException instead of failing later.
      value.getClass();
      this.key = key;
      this.value = value;
   }

   @Override
   public final lm2 D(mm2 requestedKey) {
      return dj.C(this, requestedKey);
   }

   @Override
   public final mm2 getKey() {
      return this.key;
   }

   @Override
   public final Object r(ve4 operation, Object initial) {
      // A fold over this single element applies operation once, to initial and this.
      return operation.m(initial, this);
   }

   @Override
   public final nm2 s(mm2 requestedKey) {
      return dj.O(this, requestedKey);
   }

   @Override
   public final nm2 w(nm2 context) {
      return dj.X(this, context);
   }
}
