package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Content filtering of text: the shipped slur and profanity lists, chained as the app chains them. */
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

    @Test
    public void aNameHidingAnEmbeddableWordIsFlaggedUnlessAnAllowedWordHoldsIt() {
        Context context = RuntimeEnvironment.getApplication();
        // The lists in the order the app's graph hands them to the name filter.
        ProfanityFilter filter = new ProfanityFilter(AssetLines.readLines(context, "moderation/slurs_en.txt"),
                AssetLines.readLines(context, "moderation/profanity_en.txt"), AssetLines.readLines(context, "moderation/name_embeddable_en.txt"),
                AssetLines.readLines(context, "moderation/name_exclusions_en.txt"), AssetLines.readLines(context, "moderation/name_allowed_en.txt"));

        // Inside a longer word, behind a digit for a letter and in any case.
        assertTrue(filter.containsFlaggedWord("xXSh1tLordXx", filter.exceptionTerms));
        assertTrue(filter.containsFlaggedWord("mother-fucker 99", filter.exceptionTerms));
        // A place name on the allowlist is cut out before the search, so the term it holds is not found.
        assertFalse(filter.containsFlaggedWord("Scunthorpe United", filter.exceptionTerms));
        assertFalse(filter.containsFlaggedWord("Shitake grower", filter.exceptionTerms));
        assertFalse(filter.containsFlaggedWord("Sam", filter.exceptionTerms));
    }

    @Test
    public void withContentFilteringOnAProfaneNameIsNotShownInThePeerListButAnAllowedNameIs() {
        Context context = RuntimeEnvironment.getApplication();
        // The name filter as the container makes it, and the list policy PeerSyncStore takes while filtering is on.
        KeywordFilter filter = new KeywordFilter(new ProfanityFilter(AssetLines.readLines(context, "moderation/slurs_en.txt"),
                AssetLines.readLines(context, "moderation/profanity_en.txt"), AssetLines.readLines(context, "moderation/name_embeddable_en.txt"),
                AssetLines.readLines(context, "moderation/name_exclusions_en.txt"), AssetLines.readLines(context, "moderation/name_allowed_en.txt")));
        PeerLabelIndex index = PeerListBuilder.INSTANCE.build(
                java.util.Arrays.asList(new kotlin.Pair<>("peer-a", "Dick Turpin"), new kotlin.Pair<>("peer-b", "fucker")),
                new kotlin.Pair<>("me", "Me"), java.util.Collections.emptySet(), filter.enabledPolicy, filter.policy);
        // "Dick" is on the allowed-names list, so the profanity rule that would refuse it is not applied to it.
        assertEquals("Dick Turpin", index.buildLabel("peer-a", "Dick Turpin").name);
        assertFalse(index.buildLabel("peer-b", "fucker").name.contains("fucker"));
    }

    private static TextVerdict check(StringSuspendLoader chain, String text) throws Exception {
        return (TextVerdict) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> chain.load(text, continuation));
    }
}
