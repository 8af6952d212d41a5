package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Content filtering of text (job 53): the shipped slur and profanity lists, chained as the app chains them. */
@RunWith(RobolectricTestRunner.class)
public class ProfanityFilterTest {
    @Test
    public void profaneWordsAreFoundThroughSpellingTricksAndCleanTextPasses() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ProfanityFilter2 slurs = new ProfanityFilter2(AssetLines.readLines(context, "moderation/slurs_en.txt"), VerdictCategory.SLUR, 2);
        // Bit 4 makes the list's verdict PROFANITY whatever category is passed.
        ProfanityFilter2 profanities = new ProfanityFilter2(AssetLines.readLines(context, "moderation/profanity_en.txt"), null, 6);
        StringSuspendLoader chain = new FallbackResolver(slurs, new FallbackResolver(profanities, null));

        assertEquals(VerdictCategory.PROFANITY, check(chain, "oh s h i t").category);
        assertEquals(VerdictCategory.PROFANITY, check(chain, "daaaamn").category);
        assertEquals(VerdictCategory.PROFANITY, check(chain, "what the fück, b1tch").category);
        // Whole words only: a longer word holding one passes, as does blank text.
        assertSame(TextVerdict.DEFAULT, check(chain, "a scrappy bass player"));
        assertSame(TextVerdict.DEFAULT, check(chain, "   "));
    }

    private static TextVerdict check(StringSuspendLoader chain, String text) throws Exception {
        return (TextVerdict) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> chain.load(text, continuation));
    }
}
