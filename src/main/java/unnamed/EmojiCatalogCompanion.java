package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Builds the emoji catalog from the platform's emoji code point ranges, one range list a group in tab order. The
 * English name is the code point's Unicode name (lower case); the shown name and keywords are the language's
 * (ConfigLoader.names, read from the language's names file) where it has the emoji, else the English name and no
 * keywords. Guess: no emoji data file ships with this version, so the ranges stand for it; skin-tone variants and
 * sequences (flags of countries, families) are not offered.
 */
public final class EmojiCatalogCompanion {
    // Pairs of first and last code point, per group in EmojiGroup's order.
    static final int[][] RANGES = {
            {0x1F600, 0x1F637, 0x1F641, 0x1F644, 0x1F910, 0x1F915, 0x1F920, 0x1F92F, 0x1F970, 0x1F976},
            {0x1F466, 0x1F469, 0x1F474, 0x1F478, 0x1F645, 0x1F64F, 0x1F44A, 0x1F450},
            {0x1F400, 0x1F43E, 0x1F331, 0x1F344},
            {0x1F345, 0x1F37F},
            {0x1F680, 0x1F6A8, 0x1F6AA, 0x1F6C5},
            {0x1F380, 0x1F38B, 0x1F38D, 0x1F393, 0x1F3A0, 0x1F3C0, 0x1F3C2, 0x1F3CA},
            {0x1F4BB, 0x1F4DA},
            {0x1F493, 0x1F49F, 0x1F500, 0x1F53D},
            {0x1F3C1, 0x1F3C1, 0x1F3F3, 0x1F3F4, 0x1F6A9, 0x1F6A9, 0x1F38C, 0x1F38C},
    };

    public final EmojiCatalog build(Map<?, ?> names) {
        List<EmojiEntry2> entries = new ArrayList<>();
        EmojiGroup[] groups = EmojiGroup.values();
        for (int g = 0; g < RANGES.length; g++) {
            int[] ranges = RANGES[g];
            for (int r = 0; r < ranges.length; r += 2) {
                for (int codePoint = ranges[r]; codePoint <= ranges[r + 1]; codePoint++) {
                    String unicodeName = Character.getName(codePoint);
                    if (unicodeName == null) {
                        continue;
                    }
                    String emoji = new String(Character.toChars(codePoint));
                    String englishName = unicodeName.toLowerCase(Locale.ROOT);
                    Object localized = names != null ? names.get(emoji) : null;
                    if (localized instanceof LocalizedEmoji) {
                        LocalizedEmoji own = (LocalizedEmoji) localized;
                        entries.add(new EmojiEntry2(emoji, groups[g], own.name, false, (List<String>) own.keywords, englishName));
                    } else {
                        entries.add(new EmojiEntry2(emoji, groups[g], englishName, false, new ArrayList<>(), englishName));
                    }
                }
            }
        }
        return new EmojiCatalog(entries);
    }
}
