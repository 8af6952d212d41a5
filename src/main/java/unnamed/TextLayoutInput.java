/*
 * Immutable holder that fills LayoutInputBase's getters from constructor arguments; getRecord
 * returns the layout source, so the source serves as the record.
 */
package unnamed;

public final class TextLayoutInput extends LayoutInputBase {
    public final LayoutSource source;
    public final PathBuilder path;
    public final ByteString2 content;
    /**
     * The index is a boxed Integer stored without checks, so getIndex returns whatever was passed,
     * null included.
     */
    public final Integer index;

    public TextLayoutInput(LayoutSource layoutSource, PathBuilder pathBuilder, ByteString2 byteString2, Integer num) {
        this.source = layoutSource;
        this.path = pathBuilder;
        this.content = byteString2;
        this.index = num;
    }

    @Override
    public final ByteString2 getContent() {
        return this.content;
    }

    @Override
    public final Integer getIndex() {
        return this.index;
    }

    @Override
    public final Record getRecord() {
        return this.source;
    }
}
