package unnamed;

import java.util.Map;

/** The link previews held, keyed by attachment hash (LinkPreviewTask kind 1 keeps only messages whose hash is a key). */
public final class PreviewIndex {
    public final Map entries;

    public PreviewIndex(Map entries) {
        this.entries = entries;
    }
}
