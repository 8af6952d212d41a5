/*
 * Turns the key's data into text whose layout is picked by the variant byte. Variants 0 and 1
 * build a fixed part, then a parenthesised prefix holding a number read at position 48, then the
 * rest of the field. Any other variant builds a "(01)" part and lets the key finish from position
 * 48. Only variants 0 and 1 check the input size, throwing a preallocated control exception when
 * it is below 48, before anything is built.
 */
package unnamed;

public final class Gs1FieldDecoder extends FieldDecoder {

    public final byte variant;

    public Gs1FieldDecoder(DecodeInput input, byte variant) {
        super(input);
        this.variant = variant;
    }

    @Override
    public final String decode() throws DecodeException, PreallocatedControlException {
        switch (this.variant) {
            case 0: {
                AliasKey key = (AliasKey) this.key;
                if (((DecodeInput) this.input).size < 48) {
                    throw PreallocatedControlException.create();
                }
                StringBuilder builderA = new StringBuilder();
                appendFixed(8, builderA);
                int value = AliasKey.readNumber(48, 2, (DecodeInput) key.data);
                return builderA.append("(392").append(value).append(')').append(key.readField(50, null).directive).toString();
            }
            case 1: {
                AliasKey aliasKey = (AliasKey) this.key;
                DecodeInput in = (DecodeInput) aliasKey.data;
                if (((DecodeInput) this.input).size < 48) {
                    throw PreallocatedControlException.create();
                }
                StringBuilder sb2 = new StringBuilder();
                appendFixed(8, sb2);
                int value2 = AliasKey.readNumber(48, 2, in);
                sb2.append("(393");
                sb2.append(value2);
                sb2.append(')');
                // The number is read from position 50 with argument 10, and the two checks below
                // pad it to three digits: 7 becomes "007", 42 becomes "042", and values of 100 or
                // more are appended unchanged.
                int fieldCVal2 = AliasKey.readNumber(50, 10, in);
                // pad the three-digit value with leading zeros
                if (fieldCVal2 / 100 == 0) {
                    sb2.append('0');
                }
                if (fieldCVal2 / 10 == 0) {
                    sb2.append('0');
                }
                // The rest of the field is read from position 60, after the padded number.
                return sb2.append(fieldCVal2).append(aliasKey.readField(60, null).directive).toString();
            }
            default: {
                StringBuilder sb = new StringBuilder();
                sb.append("(01)");
                // length marks where the digits start, just after "(01)", and is handed to
                // appendVariable.
                int length = sb.length();
                AliasKey aliasKey2 = (AliasKey) this.key;
                sb.append(AliasKey.readNumber(4, 4, (DecodeInput) aliasKey2.data));
                appendVariable(sb, 8, length);
                String finishWith = aliasKey2.finishWith(48, sb);
                return finishWith;
            }
        }
    }
}
