package unnamed;

public final class GestureState {
   public float alpha;
   public float maxSpeed;
   public long lastUpdateNanos;
   public float startX;
   public float startY;
   public float velocityX;
   public float velocityY;
   public float offset;
   public float scale;

   /**
    * Alpha and scale start at 1, maxSpeed starts at 8, and lastUpdateNanos starts at y37.b.
    */
   public GestureState() {
      super();
      this.alpha = 1.0F;
      this.scale = 1.0F;
      this.maxSpeed = 8.0F;
      int defaultValue = y37.c;
      this.lastUpdateNanos = y37.b;
   }
}
