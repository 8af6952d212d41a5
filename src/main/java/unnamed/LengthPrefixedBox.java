/*
 * Structure box holding one ByteBuffer2 field whose size is taken from its PeerSchemeView child.
 */
package unnamed;

public class LengthPrefixedBox extends StructBox {
  public final ByteBuffer2 writer = new ByteBuffer2(0, (byte) 0);

  public LengthPrefixedBox(BoxContext context) {
    super(context);
    addField(this.writer);
  }

  @Override
  public final void accept(NodeVisitor visitor) {
    // The stored value is the peer's size less 4.
    int size = (int) ((PeerSchemeView) findChild(PeerSchemeView.class)).getSize() - 4;
    ByteBuffer2 byteBuffer22 = this.writer;
    // The size is set before super.accept so visitors see it; a peer of size 20 stores 16.
    byteBuffer22.setSizeClamped(size);
    super.accept(visitor);
  }
}
