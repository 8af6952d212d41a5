/*
 * Chunk block whose type code is encoded from an attribute code and which carries two integer
 * children, lineNumber and commentReference, added in that order; toString shows them only when
 * findType() matches the attribute code given to the constructor.
 */
package unnamed;

public final class LineCommentReference extends ValueChunkBlock {
    public final int attributeCode;
    public final IntBuffer commentReference;
    public final IntBuffer lineNumber;

    public LineCommentReference(int i) {
        super(CollectionHelper.encode(i));
        this.attributeCode = i;
        this.lineNumber = new IntBuffer(false);
        this.commentReference = new IntBuffer(-1);
        addChild(this.lineNumber);
        addChild(this.commentReference);
    }

    public final String toString() {
        return findType() != this.attributeCode ? super.toString() : new StringBuilder(LineCommentReference.class.getSimpleName()).append(" {lineNumber=").append(this.lineNumber).append(", commentReference=").append(this.commentReference).append('}').toString();
    }
}
