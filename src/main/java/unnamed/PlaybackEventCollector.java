/*
 * Receives player, media-source and analytics callbacks. For each one it builds a TimingRecord
 * that says when the event happened and where in the timeline it applies. It stores the latest
 * record per event code in eventsByType and then dispatches the event through the SubscriptionHub.
 * Period bookkeeping lives in periodQueue and is refreshed on timeline changes and position
 * discontinuities before the event is stamped. Timing comes from currentEventTime,
 * eventTimeForPeriod or resolveEventTime, and all three end in generateEventTime. Each of these
 * dereferences player, so setPlayer must run before any callback that stamps an event.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import java.io.IOException;

public final class PlaybackEventCollector implements PlaybackListener, MediaSourceListener, AnalyticsListener {

    /**
     * Used by setPlayer to create the playback handler, and handed to the rebuilt SubscriptionHub.
     * generateEventTime only null-checks it and reads SystemClock directly.
     */
    public final HandlerFactory clock;

    /**
     * Null until setPlayer; the timing methods throw NullPointerException before then.
     */
    public Player player;

    public HandlerHolder playbackHandler;

    /**
     * Replaced in setPlayer with a hub bound to the player's looper; the existing entries carry
     * over.
     */
    public SubscriptionHub listeners;

    /**
     * Passed as the holder to Timeline.getPeriod and to findCurrentPeriod; only its windowIndex is
     * read afterwards.
     */
    public final PeriodPool periodPool;

    /**
     * Passed as the holder to Timeline.getWindow when a window's default position is needed.
     */
    public final WindowRecords windowRecords;

    /**
     * Holds the period queue, the per-period timeline registry and the current, playing and
     * reading periods used to stamp events.
     */
    public final SessionChannel periodQueue;

    /**
     * Maps each event code to the TimingRecord of its latest event; a later event with the same
     * code overwrites the earlier one.
     */
    public final SparseArray eventsByType;

    public PlaybackEventCollector(HandlerFactory handlerFactory) {
        periodPool = new PeriodPool();
        eventsByType = new SparseArray();
        windowRecords = new WindowRecords();
        handlerFactory.getClass();
        this.clock = handlerFactory;
        String tag = ContextElementKey.TAG;
        // Until setPlayer rebinds it, the hub uses the constructing thread's looper, or the main
        // looper when that thread has none.
        Looper looper = Looper.myLooper();
        if (looper == null) {
            looper = Looper.getMainLooper();
        }
        listeners = new SubscriptionHub(looper);
        // The tracker starts with an empty queue and an empty timeline registry, and shares
        // periodPool with this collector.
        SessionChannel tracker = new SessionChannel();
        tracker.period = periodPool;
        ListIteratorBase emptyIterator = ImmutableListBase.EMPTY_LIST_ITERATOR;
        tracker.queue = ArrayBackedList.EMPTY;
        tracker.timelines = Registry.EMPTY;
        this.periodQueue = tracker;
    }

    @Override
    public final void onPlayerStateChanged(int playbackState, boolean playWhenReady) {
        TimingRecord eventTime = currentEventTime();
        MultiTypeDispatcher event = new MultiTypeDispatcher((byte) 28);
        // Sent under code -1, not under the code onPlaybackStateChanged uses; most callbacks send
        // the same tag-28 MultiTypeDispatcher payload.
        sendEvent(eventTime, -1, event);
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
        TimingRecord it = currentEventTime();
        ListenerEvent transferItem = new MultiTypeDispatcher((byte) 28);
        sendEvent(it, 1, transferItem);
    }

    @Override
    public final void onTracksChanged(TrackGroups tracks) {
        TimingRecord it = currentEventTime();
        ListenerEvent event = new MultiTypeDispatcher((byte) 28);
        sendEvent(it, 2, event);
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        TimingRecord it = currentEventTime();
        ListenerEvent event = new MultiTypeDispatcher((byte) 28);
        sendEvent(it, 4, event);
    }

    @Override
    public final void onSuppressionReasonChanged(int reason) {
        TimingRecord it = currentEventTime();
        ListenerEvent value = new MultiTypeDispatcher((byte) 28);
        sendEvent(it, 6, value);
    }

    @Override
    public final void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
        TimingRecord eventTime = currentEventTime();
        MultiTypeDispatcher event = new MultiTypeDispatcher((byte) 28);
        sendEvent(eventTime, 5, event);
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        TimingRecord it = currentEventTime();
        ListenerEvent event = new MultiTypeDispatcher((byte) 28);
        sendEvent(it, 3, event);
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
        Player currentPlayer = player;
        currentPlayer.getClass();
        SessionChannel tracker = periodQueue;
        ImmutableListBase immutableQueue = (ImmutableListBase) tracker.queue;
        // The current period is recomputed from the updated player first, then the registry gets
        // the new timeline, so the stamp below resolves against the new timeline.
        tracker.currentPeriod = SessionChannel.findCurrentPeriod(currentPlayer, immutableQueue, (PeriodKey) tracker.playingPeriod, (PeriodPool) tracker.period);
        tracker.updateTimelines(currentPlayer.getCurrentTimeline());
        TimingRecord mediaItemEventTime = currentEventTime();
        sendEvent(mediaItemEventTime, 0, new MultiTypeDispatcher(mediaItemEventTime, reason));
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        TimingRecord it = currentEventTime();
        ListenerEvent playbackParameters2 = new MultiTypeDispatcher((byte) 28);
        sendEvent(it, 12, playbackParameters2);
    }

    @Override
    public final void onTrackSelectionChanged(TrackSelection trackSelectionParameters) {
        TimingRecord it = currentEventTime();
        ListenerEvent tracks = new MultiTypeDispatcher((byte) 28);
        sendEvent(it, 13, tracks);
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        TimingRecord it = currentEventTime();
        ListenerEvent eventTime = new MultiTypeDispatcher((byte) 28);
        sendEvent(it, 7, eventTime);
    }

    @Override
    public final void onLoadStarted(int windowIndex, PeriodKey periodKey, LoadEvent loadEvent, MediaLoadData loadData, int retryCount) {
        // Load callbacks name a window and possibly a period, so they are stamped through
        // resolveEventTime, not against the current period. Codes 1000 to 1004 cover these
        // media-source events.
        TimingRecord it = resolveEventTime(windowIndex, periodKey);
        ListenerEvent eventTime = new MultiTypeDispatcher((byte) 28);
        sendEvent(it, 1000, eventTime);
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
        // Stamped against the period being read rather than the current one. A null readingPeriod
        // falls back to the player's current window.
        PeriodKey nullable = (PeriodKey) periodQueue.readingPeriod;
        TimingRecord eventTime = eventTimeForPeriod(nullable);
        ListenerEvent eventTime2 = new MultiTypeDispatcher((byte) 28);
        sendEvent(eventTime, 24, eventTime2);
    }

    @Override
    public final void onAudioSessionIdChanged(int sessionId) {
        PeriodKey nullable = (PeriodKey) periodQueue.readingPeriod;
        TimingRecord eventTime = eventTimeForPeriod(nullable);
        ListenerEvent eventTime2 = new MultiTypeDispatcher((byte) 28);
        sendEvent(eventTime, 21, eventTime2);
    }

    @Override
    public final void onLoadCompleted(int windowIndex, PeriodKey periodKey, LoadEvent loadEvent, MediaLoadData loadData) {
        TimingRecord it = resolveEventTime(windowIndex, periodKey);
        ListenerEvent mediaItemEventTime = new MultiTypeDispatcher((byte) 28);
        sendEvent(it, 1001, mediaItemEventTime);
    }

    @Override
    public final void onLoadCanceled(int windowIndex, PeriodKey periodKey, LoadEvent loadEvent, MediaLoadData loadData) {
        TimingRecord it = resolveEventTime(windowIndex, periodKey);
        ListenerEvent mediaItemEventTime = new MultiTypeDispatcher((byte) 28);
        sendEvent(it, 1002, mediaItemEventTime);
    }

    @Override
    public final void onLoadError(int windowIndex, PeriodKey periodKey, LoadEvent loadEvent, MediaLoadData loadData, IOException error, boolean wasCanceled) {
        TimingRecord it = resolveEventTime(windowIndex, periodKey);
        sendEvent(it, 1003, new ErrorEvent(it, loadEvent, loadData, error, wasCanceled));
    }

    @Override
    public final void onDownstreamFormatChanged(int windowIndex, PeriodKey periodKey, MediaLoadData loadData) {
        TimingRecord it = resolveEventTime(windowIndex, periodKey);
        sendEvent(it, 1004, new EventTask(it, loadData, (byte) 4));
    }

    @Override
    public final void onIdle() {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackError error) {
        TimingRecord timingRecord;
        PeriodKey mediaPeriodId;
        // The instanceof test fails only for null, so a null error or one without a period key is
        // stamped at the current period.
        if (error instanceof PlaybackError && (mediaPeriodId = error.periodKey) != null) {
            timingRecord = eventTimeForPeriod(mediaPeriodId);
        } else {
            timingRecord = currentEventTime();
        }
        // Shares code 10 with onPlayerError, so eventsByType keeps whichever of the two arrived
        // last.
        sendEvent(timingRecord, 10, new MultiTypeDispatcher((byte) 28));
    }

    @Override
    public final void onPlayerError(PlaybackError error) {
        TimingRecord timingRecord;
        PeriodKey mediaPeriodId;
        if (error instanceof PlaybackError && (mediaPeriodId = error.periodKey) != null) {
            timingRecord = eventTimeForPeriod(mediaPeriodId);
        } else {
            timingRecord = currentEventTime();
        }
        sendEvent(timingRecord, 10, new ErrorMessage(timingRecord, error));
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        TimingRecord it = currentEventTime();
        ListenerEvent timeline = new MultiTypeDispatcher((byte) 28);
        sendEvent(it, 14, timeline);
    }

    @Override
    public final void onPositionDiscontinuity(int reason, Position oldPosition, Position newPosition) {
        Player currentPlayer = player;
        currentPlayer.getClass();
        SessionChannel tracker = periodQueue;
        ImmutableListBase immutableQueue = (ImmutableListBase) tracker.queue;
        // Only the current period is recomputed here; the timeline registry is left as it is.
        tracker.currentPeriod = SessionChannel.findCurrentPeriod(currentPlayer, immutableQueue, (PeriodKey) tracker.playingPeriod, (PeriodPool) tracker.period);
        TimingRecord mediaItemEventTime = currentEventTime();
        sendEvent(mediaItemEventTime, 11, new PositionEvent(mediaItemEventTime, reason, oldPosition, newPosition));
    }

    public final TimingRecord resolveEventTime(int windowIndex, PeriodKey periodKey) {
        Player currentPlayer = player;
        currentPlayer.getClass();
        // A period whose timeline is not in the registry is stamped with the empty timeline.
        // generateEventTime then drops the period key and the window position becomes 0 unless the
        // player's own timeline is also empty.
        if (periodKey != null) {
            SessionChannel tracker = periodQueue;
            boolean hasTimeline = ((Timeline) ((Registry) tracker.timelines).get(periodKey)) != null;
            if (!hasTimeline) {
                TimingRecord it = generateEventTime(Timeline.EMPTY, windowIndex, periodKey);
                return it;
            }
            TimingRecord it2 = eventTimeForPeriod(periodKey);
            return it2;
        }
        Timeline currentTimeline = currentPlayer.getCurrentTimeline();
        // A window index past the end of the current timeline falls back to the empty timeline.
        // Example: with 3 windows, index 3 uses Timeline.EMPTY.
        boolean z = windowIndex >= currentTimeline.getWindowCount();
        if (z) {
            currentTimeline = Timeline.EMPTY;
        }
        TimingRecord it3 = generateEventTime(currentTimeline, windowIndex, (PeriodKey) null);
        return it3;
    }

    public final TimingRecord currentEventTime() {
        PeriodKey mediaPeriodId = (PeriodKey) periodQueue.currentPeriod;
        TimingRecord it = eventTimeForPeriod(mediaPeriodId);
        return it;
    }

    public final TimingRecord eventTimeForPeriod(PeriodKey periodKey) {
        Player currentPlayer = player;
        currentPlayer.getClass();
        // A null or unregistered period falls back to the player's current window. Otherwise the
        // window index comes from the period's own registered timeline.
        Timeline timeline = (periodKey == null) ? null : (Timeline) ((Registry) periodQueue.timelines).get(periodKey);
        if ((periodKey == null) || (timeline == null)) {
            int it = currentPlayer.getCurrentWindowIndex();
            Timeline currentTimeline = currentPlayer.getCurrentTimeline();
            boolean z = it >= currentTimeline.getWindowCount();
            if (z) {
                currentTimeline = Timeline.EMPTY;
            }
            TimingRecord it2 = generateEventTime(currentTimeline, it, (PeriodKey) null);
            return it2;
        }
        int windowIndex2 = timeline.getPeriod(periodKey.uid, periodPool).windowIndex;
        TimingRecord it3 = generateEventTime(timeline, windowIndex2, periodKey);
        return it3;
    }

    public final TimingRecord generateEventTime(Timeline timeline, int windowIndex, PeriodKey periodKey) {
        // A period key is kept only with a non-empty timeline.
        PeriodKey mediaPeriodId = timeline.isEmpty() ? null : periodKey;
        clock.getClass();
        long realtimeMs = SystemClock.elapsedRealtime();
        boolean isInCurrentMediaItemWindow = timeline.equals(player.getCurrentTimeline()) && windowIndex == player.getCurrentWindowIndex();
        long windowPositionMs = 0;
        // For a plain period in the player's current window, the player's live position is used.
        // For another window of a non-empty timeline, that window's default position in
        // milliseconds is used. For a grouped period, the current position is used only when the
        // player is at that same group index and index in group. Every other case stays at 0.
        if ((mediaPeriodId == null) || !mediaPeriodId.isInGroup()) {
            if (isInCurrentMediaItemWindow) {
                Player currentMediaItem = player;
                currentMediaItem.checkThread();
                windowPositionMs = currentMediaItem.getPosition(currentMediaItem.state);
            } else if (!timeline.isEmpty()) {
                windowPositionMs = ContextElementKey.toMillis(timeline.getWindow(windowIndex, windowRecords, 0L).defaultPosition);
            }
        } else if (isInCurrentMediaItemWindow && player.getCurrentGroupIndex() == mediaPeriodId.groupIndex && player.getCurrentIndexInGroup() == mediaPeriodId.indexInGroup) {
            windowPositionMs = player.getCurrentPosition();
        }
        Timeline eventTimeline = timeline;
        // The rest of the record captures the player's current timeline, window, period, position
        // and buffered duration, whatever period the event is about.
        PeriodKey mediaPeriodId2 = (PeriodKey) periodQueue.currentPeriod;
        Timeline currentTimeline = player.getCurrentTimeline();
        int currentWindowIndex = player.getCurrentWindowIndex();
        long currentPositionMs = player.getCurrentPosition();
        Player currentMediaItem2 = player;
        currentMediaItem2.checkThread();
        TimingRecord timing = new TimingRecord(realtimeMs, eventTimeline, windowIndex, mediaPeriodId, windowPositionMs,
                currentTimeline, currentWindowIndex, mediaPeriodId2, currentPositionMs,
                ContextElementKey.toMillis(currentMediaItem2.state.bufferedDuration));
        return timing;
    }

    public final void sendEvent(TimingRecord eventTime, int eventType, ListenerEvent event) {
        // The timing is stored before dispatch, so listeners reached by send already find it in
        // eventsByType.
        eventsByType.put(eventType, eventTime);
        listeners.send(eventType, event);
    }

    public final void setPlayer(Player player, Looper looper) {
        // A player can replace an earlier one only while the period queue is empty.
        Validation.checkState(this.player == null || ((ImmutableListBase) periodQueue.queue).isEmpty());
        this.player = player;
        HandlerFactory eventListenersHandler = clock;
        playbackHandler = eventListenersHandler.createHandler(looper, null);
        SubscriptionHub eventListenersModel = listeners;
        EventTask event = new EventTask(this, player, (byte) 3);
        Validation.checkState(eventListenersHandler != null);
        // Rebuilds the hub on the player's looper, keeping the existing entries and strictMode,
        // and hands it the EventTask built from this collector and the player.
        listeners = new SubscriptionHub(eventListenersModel.entries, looper, looper.getThread(), eventListenersHandler, event, eventListenersModel.strictMode);
    }
}
