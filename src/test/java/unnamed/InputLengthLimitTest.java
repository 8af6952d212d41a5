package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The chat input's length limit (ChatInputBar's Utf8Sizer): an edit past the limit is undone and reported; an edit that shortens over-long text passes. */
public class InputLengthLimitTest {

    @Test
    public void editPastTheByteLimitIsUndoneButShorteningPasses() {
        int[] exceeded = {0};
        Utf8Sizer limit = new Utf8Sizer(5, new fe4() {
            @Override
            public Object invoke() {
                exceeded[0]++;
                return null;
            }
        });
        // "abcdé" is 6 UTF-8 bytes
        Editor grow = new Editor(new TextSnapshot("abc", 3L << 32 | 3L), "abcdé", 5L << 32 | 5L);
        limit.handle(grow);
        assertEquals("abc", grow.text.toString());
        assertEquals(1, exceeded[0]);

        Editor shrink = new Editor(new TextSnapshot("abcdéf", 0L), "abcdé", 0L);
        limit.handle(shrink);
        assertEquals("abcdé", shrink.text.toString());
        assertEquals(1, exceeded[0]);
    }
}
