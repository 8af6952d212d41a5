/*
 * Maps resource value kinds to byte type codes. Declaration order does not follow code order, e.g.
 * STRING has code 3 but is declared after COLOR_RGB4, so ordinal and typeCode must not be
 * confused.
 */
package unnamed;

public enum ResourceValueType {
   NULL((byte)0),
   REFERENCE((byte)1),
   ATTRIBUTE((byte)2),
   FLOAT((byte)4),
   DIMENSION((byte)5),
   FRACTION((byte)6),
   DEC((byte)16),
   HEX((byte)17),
   BOOLEAN((byte)18),
   COLOR_ARGB8((byte)28),
   COLOR_RGB8((byte)29),
   COLOR_ARGB4((byte)30),
   COLOR_RGB4((byte)31),
   STRING((byte)3),
   DYNAMIC_REFERENCE((byte)7),
   DYNAMIC_ATTRIBUTE((byte)8);

   public static ResourceValueType[] cachedValues;
   public final byte typeCode;

   private ResourceValueType(byte typeCode) {
      this.typeCode = typeCode;
   }
}
