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
}
