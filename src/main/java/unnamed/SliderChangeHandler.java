/*
 * Handles slider events, with the kind of event fixed by `kind`. Kind 0 stores a measured size,
 * kind 1 clamps a proposed value and reports it if it changed, and any other kind resets the
 * offset and signals the end of the change.
 */
package unnamed;

public final class SliderChangeHandler implements Logger2 {
    public final byte kind;
    public final SliderModel slider;

    public SliderChangeHandler(SliderModel sliderModel, byte b) {
        this.kind = b;
        this.slider = sliderModel;
    }

    @Override // unnamed.Logger2
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                long packed = ((PackedSize) obj).packedValue;
                // Width is in the high 32 bits and height in the low 32. For example, a packed
                // value of 0x0000006400000032 gives a width of 100 and a height of 50.
                this.slider.widthState.setIntValue((int) (packed >> 32));
                this.slider.heightState.setIntValue((int) (packed & 4294967295L));
                return UnitMarker.INSTANCE;
            case 1:
                float value = (Float) obj;
                FloatBounds bounds = this.slider.valueRange;
                FloatHolder valueState = this.slider.valueState;
                // Values outside the range are pulled to the nearest bound before they are
                // compared or reported.
                float clamped = Clamping.clamp(value, bounds.lower, bounds.upper);
                // Returns FALSE without notifying anyone when the clamped value equals the current
                // one.
                if (clamped == valueState.getFloat()) {
                    return Boolean.FALSE;
                }
                if (clamped != valueState.getFloat()) {
                    Logger2 callback = this.slider.onValueChange;
                    // A registered callback takes over storing the value; `setValue` runs only
                    // when there is none.
                    if (callback != null) {
                        callback.apply(Float.valueOf(clamped));
                    } else {
                        this.slider.setValue(clamped);
                    }
                }
                return Boolean.TRUE;
            default:
                // Resets the offset to zero before notifying the end listener.
                this.slider.updateOffset(0.0f);
                this.slider.endListener.notifyEnd();
                return UnitMarker.INSTANCE;
        }
    }
}
