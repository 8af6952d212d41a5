package unnamed;

/**
 * A LoRa board's user record as RecordParser reads it: long name (field 2), short name (field 3),
 * the flag of field 9, and the 32-byte public key of field 8 in base64 (null when absent).
 */
public final class RecordInfo {
   public final String longName;
   public final String shortName;
   public final boolean flag;
   public final String textPayload;

   public RecordInfo(String longName, String shortName, boolean flag, String textPayload) {
      this.longName = longName;
      this.shortName = shortName;
      this.flag = flag;
      this.textPayload = textPayload;
   }

   /** Whether the board already carries this identity: the three fields an owner write sets (2, 3 and 9). */
   public final boolean sameAs(RecordInfo other) {
      return this.longName.equals(other.longName) && this.shortName.equals(other.shortName) && this.flag == other.flag;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof RecordInfo)) {
         return false;
      }
      RecordInfo other = (RecordInfo) obj;
      return sameAs(other) && java.util.Objects.equals(this.textPayload, other.textPayload);
   }

   @Override
   public final int hashCode() {
      return java.util.Objects.hash(this.longName, this.shortName, this.flag, this.textPayload);
   }

   @Override
   public final String toString() {
      return "RecordInfo(longName=" + this.longName + ", shortName=" + this.shortName + ", flag=" + this.flag + ", textPayload=" + this.textPayload + ")";
   }
}
