/*
 * Static table mapping each UnicodeScript ordinal to a case number: 1 for HAN, 2 for HIRAGANA, 3
 * for KATAKANA, 4 for HANGUL, and 0 for every other script. It is filled once, at class load.
 */
package unnamed;

/**
 * Ordinal lookup for switches over Unicode scripts; constants missing at runtime are skipped.
 */
public abstract class ScriptSwitchMap {
    public static final int[] $SwitchMap$java$lang$Character$UnicodeScript;

    static {
        // The table is sized by the runtime's script count, so every ordinal is a valid index and
        // unlisted scripts stay 0.
        int[] map = new int[Character.UnicodeScript.values().length];
        try {
            map[Character.UnicodeScript.HAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Character.UnicodeScript.HIRAGANA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Character.UnicodeScript.KATAKANA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Character.UnicodeScript.HANGUL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$java$lang$Character$UnicodeScript = map;
    }
}
