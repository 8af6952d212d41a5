/*
 * Base for indexed float storage. Subclasses have one component unless they override it, and
 * createDefault gives a zero scalar series.
 */
package unnamed;

public abstract class FloatSeries {

    public abstract float getValueAt(int i);

    public abstract void reset();

    public abstract void setValueAt(float f, int i);

    public int getComponentCount() {
        return 1;
    }

    public FloatSeries createDefault() {
        return new ScalarFloatSeries(0.0F);
    }
}
