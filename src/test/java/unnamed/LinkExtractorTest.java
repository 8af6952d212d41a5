package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** Finding the links a message holds, as link previews and the chat's clickable links take them. */
public class LinkExtractorTest {

    @Test
    public void linksLoseTrailingPunctuationAndUnmatchedClosers() {
        String text = "See (https://example.org/a_(b)). Or www.knit.example, or http:// alone.";
        List<String> urls = new ArrayList<>();
        for (UrlSpan span : LinkExtractor.extractLinks(text)) {
            urls.add(span.getUrl() + "@" + span.getStart() + "-" + span.getEnd());
        }
        // the balanced ")" stays, the unmatched one and the full stop go; www. gains https://
        assertEquals(List.of("https://example.org/a_(b)@5-30", "https://www.knit.example@36-52"), urls);
    }
}
