/*
 * Runnable that opens a platform media-metrics playback session and binds its log session id to a
 * player identity. It looks up MediaMetricsManager, wraps a new playback session in a
 * MetricsSessionListener, adds that listener to the player's analytics listeners if asked to, and
 * then writes the session id into the identity's session holder. If the metrics service is
 * missing, it logs a warning and changes nothing.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;

public final class PlaybackMetricsReporter implements Runnable {
    public final Context context;
    public final boolean registerListener;
    public final PlayerEngine player;
    public final PlayerIdentity playerId;

    public PlaybackMetricsReporter(Context context, boolean registerListener, PlayerEngine player, PlayerIdentity playerId) {
        this.context = context;
        this.registerListener = registerListener;
        this.player = player;
        this.playerId = playerId;
    }

    @Override
    public final void run() {
        PlayerEngine player = this.player;
        Context context = this.context;
        boolean register = this.registerListener;
        PlayerIdentity playerId = this.playerId;
        MediaMetricsManager metricsManager = (MediaMetricsManager) context.getSystemService("media_metrics");
        MetricsSessionListener listener;
        if (metricsManager == null) {
            listener = null;
        } else {
            listener = new MetricsSessionListener(context, metricsManager.createPlaybackSession());
        }
        if (listener == null) {
            LogUtil.warn("ExoPlayerImpl", "MediaMetricsService unavailable.");
            return;
        }
        // Registering is optional; the session id is bound to the identity either way.
        if (register) {
            AnalyticsHub analyticsCollector = player.analyticsCollector;
            analyticsCollector.getClass();
            analyticsCollector.listeners.add(listener);
        }
        LogSessionId sessionId = listener.playbackSession.getSessionId();
        // Locking playerId makes the check and the write one step; checkStateTrue is given whether
        // the holder's current id is none, so each identity is expected to get its id only once.
        synchronized (playerId) {
            playerId.sessionHolder.getClass();
            LogSessionId logSessionId = LogSessionId.LOG_SESSION_ID_NONE;
            MediaUiUtils.checkStateTrue(SessionIds.isNone(playerId.sessionHolder.logSessionId));
            playerId.sessionHolder.logSessionId = sessionId;
        }
    }
}
