package unnamed;

import java.util.List;

/** Stand-in: the list type the obfuscated build gives MatchResult.groupValues (kotlin.text); hands get on to the real list. */
public final class GroupValues {
    public final List<String> values;

    public GroupValues(List<String> values) {
        this.values = values;
    }

    public Object get(int index) {
        return values.get(index);
    }
}
