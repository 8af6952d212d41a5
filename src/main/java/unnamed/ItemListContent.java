/*
 * Fills a lazy column from a transcript. In list mode it adds one item per transcript line, with
 * keys and content types from factories and rendering by MessageItemContent using the label,
 * formatter and spacing. Otherwise it adds a single item that draws the whole transcript.
 */
package unnamed;

import java.time.format.DateTimeFormatter;
import java.util.List;

public final class ItemListContent implements Logger2 {
    public final TranscriptUi transcript;
    public final String label;
    public final boolean listMode;
    public final DateTimeFormatter formatter;
    public final float spacing;
    public final Clock clock;

    public ItemListContent(TranscriptUi transcriptUi, String str, boolean z, DateTimeFormatter dateTimeFormatter, float f, Clock clock) {
        this.transcript = transcriptUi;
        this.label = str;
        this.listMode = z;
        this.formatter = dateTimeFormatter;
        this.spacing = f;
        this.clock = clock;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        LazyColumn.getClass();
        List list = this.transcript.lines;
        boolean z = this.listMode;
        if (z) {
            // An empty transcript gets an extra placeholder item keyed "empty". The items call
            // below still runs, with a count of zero.
            if (list.isEmpty()) {
                LazyListScope.addItem(LazyColumn, "empty", new ComposableLambda2(421076001, new EmptyStateContent(this.label, (byte) 7), true), 2);
            }
            LazyColumn.items(list.size(), new ItemKeyFactory(new KeyFactory((byte) 12), list, (byte) 24), new ContentTypeFactory(list, (byte) 15), new ComposableLambda2(802480018, new MessageItemContent(list, this.label, this.formatter, this.spacing), true));
        } else {
            // Outside list mode the lines are not split into items; a single item keyed "model"
            // renders the transcript together with the clock.
            LazyListScope.addItem(LazyColumn, "model", new ComposableLambda2(13607978, new ComposableBodyLambda(this.transcript, this.clock, (byte) 22), true), 2);
        }
        return UnitMarker.INSTANCE;
    }
}
