package unnamed;

import kotlinx.serialization.cbor.Cbor;

import kotlinx.serialization.internal.LongArrayBuilder;

/**
 * CBOR map reader that merges the expected tags with the given ones before it reads the header.
 */
public final class ProcessedLongSet extends CborMapReader {
  public ProcessedLongSet(Cbor cborCodec, ParentReader parent) {
    super(cborCodec, parent);
  }

  @Override
  public final void readMapHeader(long[] tags) {
    long[] expected = this.expectedTags;
    if (expected != null) {
      // Expected tags go before the given ones. With no expected tags the given array is used as
      // it is.
      if (tags == null) {
        tags = expected;
      } else {
        LongArrayBuilder builder = new LongArrayBuilder();
        builder.addAll(expected);
        builder.addAll(tags);
        tags = builder.build();
      }
    }
    // 191 and 160 are the indefinite and definite CBOR map headers; each entry is a key and a value.
    int n = CborHeaders.readLength(tags, 191, 160, "map") * 2;
    // A negative count means no known length, so hasSize stays unset.
    if (n >= 0) {
      this.hasSize = true;
      this.itemCount = n;
    }
  }
}
