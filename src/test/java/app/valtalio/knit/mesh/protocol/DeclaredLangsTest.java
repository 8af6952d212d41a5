package app.valtalio.knit.mesh.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The languages a chat message declares travel as registry indices, normalised before they are sent. */
public class DeclaredLangsTest {

    @Test
    public void languagesTravelAsRegistryIndicesAndNeverRepeatWhatTheReaderAssumes() {
        // English is never sent as the written language, and a read language equal to the written one is dropped.
        assertEquals(DeclaredLangs.Companion.getNONE(), DeclaredLangs.Companion.of("en", "en"));
        DeclaredLangs greekReadsCzech = DeclaredLangs.Companion.of("el", "cs");
        DeclaredLangs decoded = DeclaredLangs.Companion.fromWire(greekReadsCzech.getLangIndex(), greekReadsCzech.getReadsIndex());
        assertEquals(greekReadsCzech, decoded);
        // "el" is index 23, the last one-byte CBOR value; "cs" at 24 takes two: (1 + 1) + (2 + 1) in short form.
        assertEquals(5, greekReadsCzech.wireCost(false));
        assertNull(DeclaredLangs.Companion.fromWire(99, null).getLang());
    }

    @Test
    public void deviceTagsResolveThroughAliasesAndScripts() {
        assertEquals("zh_hant", LanguageRegistry.INSTANCE.codeOf(" zh_Hant_TW "));
        assertEquals("he", LanguageRegistry.INSTANCE.codeOf("iw-IL"));
        assertEquals("pt", LanguageRegistry.INSTANCE.codeOf("pt-BR"));
        assertNull(LanguageRegistry.INSTANCE.codeOf("xx-YY"));
    }
}
