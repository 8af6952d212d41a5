package unnamed;

/** A FloatSeries of one component (FloatSeries.createDefault): the single value, at index 0. */
public final class ScalarFloatSeries extends FloatSeries {
    public float value;

    public ScalarFloatSeries(float value) {
        this.value = value;
    }

    @Override
    public float getValueAt(int i) {
        return i == 0 ? this.value : 0.0f;
    }

    @Override
    public void reset() {
        this.value = 0.0f;
    }

    @Override
    public void setValueAt(float f, int i) {
        if (i == 0) {
            this.value = f;
        }
    }

    @Override
    public FloatSeries createDefault() {
        return new ScalarFloatSeries(0.0f);
    }
}
