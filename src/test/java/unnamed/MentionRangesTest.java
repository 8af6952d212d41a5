package unnamed;

import static org.junit.Assert.assertEquals;

import app.valtalio.knit.mesh.protocol.Mention;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The @mention ranges a sent message carries (SendAction): a longer name claims its characters first, ranges come in text order. */
public class MentionRangesTest {

    static List<String> ranges(CharSequence text, Mention... mentions) {
        List<String> out = new ArrayList<>();
        for (Object r : LinkAnnotator.findMentionRanges(text, Arrays.asList(mentions))) {
            long packed = ((RangeLong) r).value;
            out.add((int) (packed >> 32) + ".." + (int) (packed & 0xffffffffL));
        }
        return out;
    }

    @Test
    public void longerNameWinsAndRangesAreInTextOrder() {
        assertEquals(Arrays.asList("3..7", "12..17"),
                ranges("hi @ann and @anna", new Mention("n1", "ann"), new Mention("n2", "anna")));
        // a mention with an empty name marks nothing
        assertEquals(Arrays.asList(), ranges("mail @ me", new Mention("n3", "")));
    }

    @Test
    public void deletingInsideAMentionInTheInputDeletesTheWholeMention() {
        java.util.List<Mention> mentions = Arrays.asList(new Mention("n1", "ann"));
        SpanRangeModifier guard = new SpanRangeModifier(new fe4() {
            @Override
            public Object invoke() {
                return mentions;
            }
        });
        // one "n" of "@ann" deleted, cursor after the deletion
        Editor edit = new Editor(new TextSnapshot("hi @ann!", 7L << 32 | 7L), "hi @an!", 6L << 32 | 6L);
        guard.handle(edit);
        assertEquals("hi !", edit.text.toString());
        assertEquals(3L << 32 | 3L, edit.selection);
    }
}
