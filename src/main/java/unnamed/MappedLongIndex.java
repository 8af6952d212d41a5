/*
 * Merges the base long values with the appended ones, looks the result up in the peer registry
 * under a fixed "map" tag, and reports the found index.
 */
package unnamed;

import kotlinx.serialization.cbor.Cbor;

public final class MappedLongIndex extends MappedIndexBase {
   public MappedLongIndex(Cbor codec, IndexOptions options) {
      super(codec, options);
   }

   @Override
   public final void appendLongs(long[] values) {
      long[] baseValues = this.baseValues;
      if(baseValues != null) {
         if(values == null) {
            values = baseValues;
         } else {
            TaggedState merged = new TaggedState();
            merged.add(baseValues);
            merged.add(values);
            values = merged.mergeLongs();
         }
      }

      // The located index is doubled and stored, and indexOf halves it back, so 3 is stored as 6
      // and read as 3; a negative result leaves the earlier state untouched. indexOf ignores its
      // node argument.
      int index = this.peerRegistry.locate(values, 191, 160, "map") << 1;
      if(index >= 0) {
         this.flowControl = true;
         this.envelopeCodec = index;
      }

   }

   @Override
   public final int indexOf(SchemaNode node) {
      int result;
      if(this.flowControl) {
         result = this.envelopeCodec / 2;
      } else {
         result = -1;
      }

      return result;
   }
}
