/*
 * Observable insets and visibility for one slot, held in MutableValues that start at
 * InsetValues.ZERO and true. refresh copies the slot's insets and visibility out of an
 * InsetsSnapshot when the slot's bits match the mask. The four getters read the current style
 * value and ignore their density and layout-direction arguments.
 */
package unnamed;

public final class SlotState implements InsetsProvider {
    public final MutableValue style = ValueStates.mutableValueOf(InsetValues.ZERO);
    public final MutableValue enabled = ValueStates.mutableValueOf(Boolean.TRUE);
    public final short slot;
    public final String label;

    /**
     * The int is narrowed to short, so only its low 16 bits take part in matching and equality.
     */
    public SlotState(int i, String str) {
        this.slot = (short) i;
        this.label = str;
    }

    @Override
    public final int getTop(ScreenDensity density) {
        return getStyleValue().top;
    }

    @Override
    public final int getRight(ScreenDensity density, LayoutDirection3 layoutDirection) {
        return getStyleValue().right;
    }

    @Override
    public final int getBottom(ScreenDensity density) {
        return getStyleValue().bottom;
    }

    @Override
    public final int getLeft(ScreenDensity density, LayoutDirection3 layoutDirection) {
        return getStyleValue().left;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and hashCode look only at slot; two states with the same slot but different
        // labels or insets are equal.
        if (obj instanceof SlotState && this.slot == ((SlotState) obj).slot) {
            return true;
        }
        return false;
    }

    public final InsetValues getStyleValue() {
        return (InsetValues) this.style.getValue();
    }

    @Override
    public final int hashCode() {
        return this.slot;
    }

    public final void setEnabled(boolean z) {
        this.enabled.setValue(Boolean.valueOf(z));
    }

    public final void refresh(InsetsSnapshot snapshot, int i) {
        short s = this.slot;
        // A mask of 0 refreshes every slot
        if (i == 0 || (this.slot & i) != 0) {
            // The slot number itself is the key passed to getInsets and isVisible.
            this.style.setValue(snapshot.impl.getInsets(s));
            setEnabled(snapshot.impl.isVisible(s));
        }
    }

    @Override
    public final String toString() {
        // Prints the label followed by left, top, right and bottom in that order, each read from
        // the style value separately.
        int intValue = getStyleValue().left;
        int intValue2 = getStyleValue().top;
        int intValue3 = getStyleValue().right;
        int intValue4 = getStyleValue().bottom;
        StringBuilder sb = new StringBuilder(this.label);
        sb.append("(");
        sb.append(intValue);
        sb.append(", ");
        sb.append(intValue2);
        Strings.appendTwoInts(sb, ", ", intValue3, ", ", intValue4);
        sb.append(")");
        return sb.toString();
    }
}
