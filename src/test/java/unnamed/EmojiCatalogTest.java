package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The emoji picker's catalog (EmojiCatalogCompanion): the language's names where it has them, every group in tab order. */
public class EmojiCatalogTest {

    @Test
    public void catalogNamesEmojiInTheLanguageElseByUnicodeAndKeepsTabOrder() {
        Map<String, LocalizedEmoji> names = Collections.singletonMap("\uD83D\uDE00",
                new LocalizedEmoji("grinsendes Gesicht", Arrays.asList("lachen", "froh")));
        EmojiCatalog catalog = EmojiCatalog.Companion.build(names);

        assertEquals(Arrays.asList(EmojiGroup.values()), catalog.groups);
        EmojiEntry2 grinning = catalog.entries.get(0);
        assertEquals("\uD83D\uDE00", grinning.emoji);
        assertEquals(EmojiGroup.SMILEYS, grinning.group);
        assertEquals("grinsendes Gesicht", grinning.name);
        assertEquals("grinning face", grinning.englishName);
        assertEquals(Arrays.asList("lachen", "froh"), grinning.searchTerms);

        EmojiEntry2 next = catalog.entries.get(1);
        assertEquals("grinning face with smiling eyes", next.name);
        assertEquals(List.of(), next.keywords);
    }

    /** Each emoji stands once in the picker: the flags under Flags only, not under Activities or Travel too. */
    @Test
    public void catalogListsEachEmojiOnce() {
        EmojiCatalog catalog = EmojiCatalog.Companion.build(Collections.emptyMap());
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (EmojiEntry2 entry : catalog.entries) {
            assertEquals(entry.emoji + " " + entry.englishName, true, seen.add(entry.emoji));
        }
    }

    /** The search's filter (LambdaDispatcher2 20) and ranking (21, nh4 by xz) as AppUtils2 chains them for "grin". */
    @Test
    public void searchKeepsEntriesMatchingEveryTermAndRanksNamePrefixesFirst() {
        EmojiCatalog catalog = EmojiCatalog.Companion.build(Collections.singletonMap("\uD83D\uDE03",
                new LocalizedEmoji("happy", Arrays.asList("grin"))));
        java.util.ArrayList<String> terms = new java.util.ArrayList<>(SearchTerms.tokenizer.tokenize("grin"));
        kotlin.sequences.Sequence matches = new g24(new u42(catalog.entries, (byte) 0), true,
                new LambdaDispatcher2(null, terms, catalog, (byte) 20));
        List ranked = ws9.x(new mb3(new nh4(new mb3(matches, new LambdaDispatcher2(catalog, "grin", terms, (byte) 21), (byte) 1),
                new xz((byte) 29), (byte) 1), new EmojiMatchMapper((byte) 13), (byte) 1));

        assertEquals("\uD83D\uDE00", ((EmojiEntry2) ranked.get(0)).emoji);
        EmojiEntry2 last = (EmojiEntry2) ranked.get(ranked.size() - 1);
        assertEquals("happy", last.name);
        for (Object entry : ranked) {
            EmojiEntry2 e = (EmojiEntry2) entry;
            assertEquals(true, e.normalizedName.startsWith("grin") || e.searchTerms.contains("grin"));
        }
    }
}
