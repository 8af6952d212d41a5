package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

/** Content filtering of text (job 53): the slur list, then the profanity list, as the app chains them. */
public class ProfanityFilterTest {
    private final ProfanityFilter2 slurs = new ProfanityFilter2(List.of("Zorp"), FlagCategory.SLUR, 2);
    // Bit 4 makes the list's verdict PROFANITY whatever category is passed.
    private final ProfanityFilter2 profanities = new ProfanityFilter2(List.of("darn", "heck"), null, 6);
    private final StringSuspendLoader chain = new FallbackResolver(slurs, new FallbackResolver(profanities, null));

    @Test
    public void flaggedWordsAreFoundThroughSpellingTricksAndCleanTextPasses() throws Exception {
        assertEquals(FlagCategory.SLUR, check("what a ZORP").action);
        assertEquals(FlagCategory.PROFANITY, check("oh d a r n it").action);
        assertEquals(FlagCategory.PROFANITY, check("daaaarn").action);
        assertEquals(FlagCategory.PROFANITY, check("h3ck, d4rn").action);
        assertEquals(FlagCategory.PROFANITY, check("Hëck, it").action);
        // Whole words only: a longer word holding one passes, as does blank text.
        assertSame(ResolveResult.NONE, check("darning socks"));
        assertSame(ResolveResult.NONE, check("   "));
    }

    private ResolveResult check(String text) throws Exception {
        return (ResolveResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> chain.load(text, continuation));
    }
}
