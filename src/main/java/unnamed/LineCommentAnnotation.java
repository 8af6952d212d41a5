/*
 * Annotation node keyed by a numeric type that owns two registered child values: lineNumber,
 * created from false, and commentReference, created from -1.
 */
package unnamed;

public final class LineCommentAnnotation extends lp4 {
    public final int type;
    public final cc5 lineNumber;
    public final cc5 commentReference;

    public LineCommentAnnotation(int type) {
        // The superclass gets the key that Hashing.typeKey derives from type.
        super(Hashing.typeKey(type));
        this.type = type;
        this.lineNumber = new cc5(false);
        cc5 reference = new cc5(-1);
        this.commentReference = reference;
        // Both children are registered through Y in this order.
        Y(this.lineNumber);
        Y(reference);
    }

    @Override
    public final String toString() {
        // The detailed form is used only while Z() still equals the type given at construction;
        // otherwise the superclass text is returned.
        return Z() != this.type ? super.toString() : new StringBuilder(LineCommentAnnotation.class.getSimpleName()).append(" {lineNumber=").append(this.lineNumber).append(", commentReference=").append(this.commentReference).append('}').toString();
    }
}
