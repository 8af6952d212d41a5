/*
 * Pairs a tag string with a TagPayload, both stored as given.
 */
package unnamed;

public final class TaggedValue {
    public final TagPayload $current;
    public final String $tag;

    public TaggedValue(String str, TagPayload tagPayload) {
        this.$current = tagPayload;
        this.$tag = str;
    }
}
