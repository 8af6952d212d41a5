package unnamed;

import java.util.Map;

/**
 * The translation model downloads under way: each direction's DownloadProgress.
 */
public final class ModelDownloads {
    public final Map progress;

    public ModelDownloads(Map progress) {
        this.progress = progress;
    }
}
