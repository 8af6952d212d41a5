package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.valtalio.knit.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The chat's "translate from" dialog (job: translate a message): a language button per candidate, named in the
 * user's locale, hands its language to the chat's choice.
 */
@RunWith(RobolectricTestRunner.class)
public class TranslationSheetTest {
    @Test
    public void pickingASourceLanguageHandsItToTheChoice() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<LanguageCode> languages = new ArrayList<>(List.of(new LanguageCode("de"), new LanguageCode("fr")));
        List<Object> chosen = new ArrayList<>();
        Logger2 onSelect = new Logger2() {
            @Override
            public Object invoke(Object language) {
                chosen.add(language);
                return kotlin.Unit.INSTANCE;
            }
        };
        Clock onDismiss = new DefaultShowAction((byte) 0);
        ComposeStandIn.setContent(context, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            TranslationComposables.TranslateFromDialog(0, onDismiss, onSelect, (Composer) composer, languages);
            return kotlin.Unit.INSTANCE;
        });
        assertNotNull(ComposeStandIn.find(context.getString(R.string.translate_from_title)));
        assertTrue(ComposeStandIn.print(), ComposeStandIn.click("French"));
        assertEquals(1, chosen.size());
        assertEquals("fr", ((LanguageCode) chosen.get(0)).code);
    }
}
