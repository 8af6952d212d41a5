package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Folding a peer's name before it is compared with the names already known (lookalikes, invisibles, spacing). */
public class TextNormalizer3Test {

    @Test
    public void lookalikeAndInvisibleCharactersFoldToTheSameName() {
        // Cyrillic En for H, a zero-width space inside, runs of spaces around
        String spoof = "  \u041del\u200blo   \u0412ob ";
        assertEquals("heiio bob", TextNormalizer3.normalize(spoof));
        assertEquals(TextNormalizer3.normalize("Hello Bob"), TextNormalizer3.normalize(spoof));
    }

    @Test
    public void aGreekNameFoldsTheSameInCapitalsAsInSmallLetters() {
        // Capital sigma lowercases to the small sigma that the lookalikes fold into 'o'
        assertEquals(TextNormalizer3.normalize("\u03c3\u03bf\u03c6\u03b9\u03b1"), TextNormalizer3.normalize("\u03a3\u039f\u03a6\u0399\u0391"));
    }
}
