/*
 * Pairs a string key with an integer count as a KeyBase value.
 */
package unnamed;

public final class TaggedKey extends KeyBase {
    public final String key;
    public final int count;

    public TaggedKey(String key, int count) {
        this.key = key;
        this.count = count;
    }
}
