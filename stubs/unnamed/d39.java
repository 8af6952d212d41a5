package unnamed;

import com.google.common.base.Strings;

/**
 * Stand-in: the name the obfuscated build gave Guava's Strings helper; its lenientFormat (the "%s" message template
 * of Preconditions) hands on to the real one.
 */
public final class d39 {
    private d39() {
    }

    public static String n(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }
}
