/*
 * Passes its string and byte unchanged to the TaggedValue constructor.
 */
package unnamed;

public final class TaggedString extends TaggedValue {
    public TaggedString(String str, byte b) {
        super(str, b);
    }
}
