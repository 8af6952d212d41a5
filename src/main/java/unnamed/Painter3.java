/*
 * Mutable set of drawing-layer properties that tracks which ones changed: each setter compares the
 * new value with the stored one and, only on a real change, ORs that property's own bit into
 * changedFlags before storing it. reset walks every tracked property back to its constructor
 * default the same way, then zeroes changedFlags, so a reset instance reports no pending changes.
 * Density and font scale are not stored here but read from delegate.
 */
package unnamed;

public final class Painter3 implements Density2 {
   public float scaleX = 1.0F;
   public float scaleY = 1.0F;
   public float alpha = 1.0F;
   public float translationX;
   public float translationY;
   public float shadowElevation;
   public long transformOrigin = ColorConstants.DEFAULT;
   public long size;
   public float rotationX;
   public float rotationY;
   public float rotationZ;
   public float cameraDistance = 8.0F;
   public long ambientShadowColor;
   public ColorToken spotShadowColor;
   public boolean clip;
   public RenderEffect renderEffect;
   public int compositingStrategy;
   public long unspecifiedPacked;
   public ColorSpaceType colorSpace;
   public Density2 delegate;
   /**
    * One bit per property: scaleX 1, scaleY 2, alpha 4, translationX 8, translationY 16,
    * shadowElevation 32, transformOrigin 64, size 128, rotations 256, 512 and 1024, cameraDistance
    * 2048, shadow colors 4096 and 8192, clip 16384, compositingStrategy 32768, renderEffect
    * 262144, blendMode 524288, colorSpace 1048576; changing alpha and then scaleX gives 4 | 1 = 5.
    */
   public int changedFlags;
   public CacheKey layoutDirection;
   public int blendMode;
   public NodeUtils2 outline;

   public Painter3() {
      super();
      this.size = ColorConstants.DEFAULT;
      this.ambientShadowColor = PackedColor.UNSPECIFIED;
      this.spotShadowColor = ContextRunner2.DEFAULT;
      this.compositingStrategy = 0;
      // Packed constant that reset writes back directly, without comparing it or setting any flag.
      this.unspecifiedPacked = 9205357640488583168L;
      this.colorSpace = ColorSpaceType.DEFAULT;
      this.delegate = DensityHelpers.defaultDensity();
      this.layoutDirection = CacheKey.Ltr;
      // 3 is the blend mode reset compares against; any other value is put back to 3 and flagged.
      this.blendMode = 3;
   }

   public final void setAlpha(float value) {
      // Float == means a NaN argument never matches the stored value, so setting NaN flags bit 4
      // on every call.
      if (this.alpha == value) {
         return;
      }
      this.changedFlags = this.changedFlags | 4;
      this.alpha = value;
   }

   public final void setTransformOrigin(long value) {
      long current = this.transformOrigin;
      int defaultId = ColorRegistry.defaultId;
      // The packed longs are compared through Longs.equal, and bit 64 is set only when they
      // differ.
      if (!Longs.equal(current, value)) {
         this.changedFlags = this.changedFlags | 64;
         this.transformOrigin = value;
      }
   }

   public final void setClip(boolean value) {
      if (this.clip != value) {
         this.changedFlags = this.changedFlags | 16384;
         this.clip = value;
      }
   }

   public final void setScaleX(float value) {
      if (this.scaleX == value) {
         return;
      }
      this.changedFlags = this.changedFlags | 1;
      this.scaleX = value;
   }

   public final void setScaleY(float value) {
      if (this.scaleY == value) {
         return;
      }
      this.changedFlags = this.changedFlags | 2;
      this.scaleY = value;
   }

   public final void setShadowElevation(float value) {
      if (this.shadowElevation == value) {
         return;
      }
      this.changedFlags = this.changedFlags | 32;
      this.shadowElevation = value;
   }

   public final void setSize(long value) {
      long current = this.size;
      int defaultId = ColorRegistry.defaultId;
      if (!Longs.equal(current, value)) {
         this.changedFlags = this.changedFlags | 128;
         this.size = value;
      }
   }

   public final void setAmbientShadowColor(long value) {
      if (!PackedColor.equal(this.ambientShadowColor, value)) {
         this.changedFlags = this.changedFlags | 4096;
         this.ambientShadowColor = value;
      }
   }

   public final void setSpotShadowColor(ColorToken value) {
      if (!Objects2.areEqual(this.spotShadowColor, value)) {
         this.changedFlags = this.changedFlags | 8192;
         this.spotShadowColor = value;
      }
   }

   /**
    * Leaves delegate and layoutDirection as they are; every other property returns to its
    * constructor value, and outline goes back to null.
    */
   public final void reset() {
      this.setScaleX(1.0F);
      this.setScaleY(1.0F);
      this.setAlpha(1.0F);
      if (this.translationX != 0.0F) {
         this.changedFlags = this.changedFlags | 8;
         this.translationX = 0.0F;
      }

      if (this.translationY != 0.0F) {
         this.changedFlags = this.changedFlags | 16;
         this.translationY = 0.0F;
      }

      this.setShadowElevation(0.0F);
      this.setTransformOrigin(ColorConstants.DEFAULT);
      this.setSize(ColorConstants.DEFAULT);
      if (this.rotationX != 0.0F) {
         this.changedFlags = this.changedFlags | 256;
         this.rotationX = 0.0F;
      }

      if (this.rotationY != 0.0F) {
         this.changedFlags = this.changedFlags | 512;
         this.rotationY = 0.0F;
      }

      if (this.rotationZ != 0.0F) {
         this.changedFlags = this.changedFlags | 1024;
         this.rotationZ = 0.0F;
      }

      if (this.cameraDistance != 8.0F) {
         this.changedFlags = this.changedFlags | 2048;
         this.cameraDistance = 8.0F;
      }

      this.setAmbientShadowColor(PackedColor.UNSPECIFIED);
      this.setSpotShadowColor(ContextRunner2.DEFAULT);
      this.setClip(false);
      if (!Objects2.areEqual(this.renderEffect, null)) {
         this.changedFlags = this.changedFlags | 262144;
         this.renderEffect = null;
      }

      if (this.blendMode != 3) {
         this.changedFlags = this.changedFlags | 524288;
         this.blendMode = 3;
      }

      if (this.compositingStrategy != 0) {
         this.changedFlags = this.changedFlags | 32768;
         this.compositingStrategy = 0;
      }

      ColorSpaceType defaultColorSpace = ColorSpaceType.DEFAULT;
      if (!Objects2.areEqual(this.colorSpace, defaultColorSpace)) {
         this.changedFlags = this.changedFlags | 1048576;
         this.colorSpace = defaultColorSpace;
      }

      this.unspecifiedPacked = 9205357640488583168L;
      this.outline = null;
      // Cleared last, after the per-property bits above were set, so even properties that did
      // change during reset are not reported as changed.
      this.changedFlags = 0;
   }

   @Override
   public final float getDensity() {
      // Forwards to delegate, which the constructor fills with DensityHelpers.defaultDensity();
      // reset never replaces it.
      return this.delegate.getDensity();
   }

   @Override
   public final float getFontScale() {
      return this.delegate.getFontScale();
   }
}
