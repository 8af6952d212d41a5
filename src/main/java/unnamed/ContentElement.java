/*
 * Carries seven text-style values and hands them to a ContentNode: create builds a new node from
 * them, and update writes the same values into an existing node. equals and hashCode cover all
 * seven fields, and hashCode folds them in the same order that equals compares them.
 */
package unnamed;

final class ContentElement extends AbstractHandler {
    public final SourceSpec source;
    public final ColorSpec color;
    public final boolean bold;
    public final boolean italic;
    public final String fontFamily;
    public final WeightSpec fontWeight;
    public final Clock textAlign;

    public ContentElement(SourceSpec source, ColorSpec color, boolean bold, boolean italic, String fontFamily, WeightSpec fontWeight, Clock textAlign) {
        this.source = source;
        this.color = color;
        this.bold = bold;
        this.italic = italic;
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.textAlign = textAlign;
    }

    @Override
    public final ComposeBase create() {
        WeightSpec fontWeight = this.fontWeight;
        Clock textAlign = this.textAlign;
        return new ContentNode(this.source, this.color, this.bold, this.italic, this.fontFamily, fontWeight, textAlign);
    }

    @Override
    public final void update(ComposeBase node) {
        // Expects a node that create produced. Any other ComposeBase type fails this cast with
        // ClassCastException.
        ContentNode contentNode = (ContentNode) node;
        WeightSpec fontWeight = this.fontWeight;
        Clock textAlign = this.textAlign;
        contentNode.update(this.source, this.color, this.bold, this.italic, this.fontFamily, fontWeight, textAlign);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact runtime class, so null or an object of any other type is unequal.
        if (other == null || ContentElement.class != other.getClass()) {
            return false;
        }
        ContentElement that = (ContentElement) other;
        // textAlign is compared by reference. The other object fields go through
        // Equality.areEqual.
        return Equality.areEqual(this.source, that.source) && Equality.areEqual(this.color, that.color) && this.bold == that.bold && this.italic == that.italic && Equality.areEqual(this.fontFamily, that.fontFamily) && Equality.areEqual(this.fontWeight, that.fontWeight) && this.textAlign == that.textAlign;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        SourceSpec source = this.source;
        int hashCode = (source != null ? source.hashCode() : 0) * 31;
        ColorSpec color = this.color;
        // Folds bold and then italic into the running 31-based hash through BitHasher.mix, passing
        // 31 each time.
        int mixed = BitHasher.mix(BitHasher.mix((hashCode + (color != null ? color.hashCode() : 0)) * 31, 31, this.bold), 31, this.italic);
        String fontFamily = this.fontFamily;
        int hashCode2 = (mixed + (fontFamily != null ? fontFamily.hashCode() : 0)) * 31;
        WeightSpec weight = this.fontWeight;
        if (weight != null) {
            // Only the weight's value field is hashed. A null weight leaves i at 0.
            i = Integer.hashCode(weight.value);
        }
        // textAlign is not null-checked here, so a null textAlign makes hashCode throw
        // NullPointerException.
        return ((hashCode2 + i) * 31) + this.textAlign.hashCode();
    }
}
