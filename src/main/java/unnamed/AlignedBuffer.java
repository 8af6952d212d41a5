/*
 * Builds zero-filled alignment padding. When aligned, writeTo sizes the pad from the visitor's
 * position through padToAlignment, which fills the buffer via resetPadding. It writes the pad only
 * if it is non-empty and fits the visitor's remaining space; otherwise the base class writes.
 */
package unnamed;

public final class AlignedBuffer extends BaseBuffer {
  public final byte alignment;
  public final boolean aligned;

  public AlignedBuffer(boolean aligned) {
    super(0);
    this.alignment = (byte) 4;
    this.aligned = aligned;
  }

  @Override
  public final void writeTo(NodeVisitor nv) {
    if (this.aligned) {
      padToAlignment(nv.position);
      int length = length();
      int available = nv.available();
      if (length != 0 && available >= length) {
        nv.write(length, this.buffer);
        return;
      }
      return;
    }
    super.writeTo(nv);
  }

  /** Pads up to the next multiple of the alignment and returns the pad size. */
  public final int padToAlignment(int i) {
    byte alignment = this.alignment;
    // The outer modulo turns a full step into no padding: with alignment 4, position 6 gives (4 -
    // 2) % 4 = 2 bytes, and position 8 gives 4 % 4 = 0.
    int padding = alignment <= 1 ? 0 : (alignment - (i % alignment)) % alignment;
    resetPadding(padding);
    return padding;
  }

  /** Reserves i bytes, then zeroes the whole buffer. */
  public final void resetPadding(int i) {
    reserve(i, false);
    byte[] bytes = this.buffer;
    int length = bytes.length;
    for (int index = 0; index < length; index++) {
      bytes[index] = 0;
    }
  }

  @Override
  public final String toString() {
    byte alignment = this.alignment;
    if (alignment <= 0) {
      return "OFF";
    }
    int length = length();
    StringBuilder sb = new StringBuilder();
    // The constructor fixes alignment at 4, so the text is just the pad length, e.g. align=2.
    if (alignment != 4) {
      sb.append("alignment=");
      sb.append((int) alignment);
      sb.append(", ");
    }
    sb.append("align=");
    sb.append(length);
    return sb.toString();
  }
}
