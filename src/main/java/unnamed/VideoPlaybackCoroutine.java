/*
 * A coroutine body that starts playback of an in-memory video on a MediaPlayer. It runs only once
 * the bytes and the output Surface are available and no earlier failure is recorded. It sets the
 * audio attributes, data source and surface, attaches completion, error and prepared listeners,
 * then calls prepareAsync, which leaves further work to the prepared listener. Any exception
 * during this setup is caught, logged by its class name, and recorded by setting errorState to
 * true.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.Surface;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class VideoPlaybackCoroutine extends TypedContinuation implements BinaryFunction {
    /**
     * Holds the CoroutineScope passed to create, and invokeSuspend reads it back at the start.
     */
    public Object result;
    public final BooleanState videoBytes;
    public final BooleanState surfaceState;
    public final BooleanState playbackFailedState;
    public final MediaPlayer mediaPlayer;
    public final BooleanState completedState;
    public final BooleanState errorState;
    public final PlaybackScope preparedScope;

    public VideoPlaybackCoroutine(BooleanState videoBytes, BooleanState surfaceState, BooleanState playbackFailedState, MediaPlayer mediaPlayer, BooleanState completedState, BooleanState errorState, PlaybackScope preparedScope, Continuation continuation) {
        super(2, continuation);
        this.videoBytes = videoBytes;
        this.surfaceState = surfaceState;
        this.playbackFailedState = playbackFailedState;
        this.mediaPlayer = mediaPlayer;
        this.completedState = completedState;
        this.errorState = errorState;
        this.preparedScope = preparedScope;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope scope = (CoroutineScope) o;
        // create builds a fresh copy bound to the given continuation and scope. invoke runs that
        // copy's body immediately and always returns Unit, whatever the body returns.
        VideoPlaybackCoroutine coroutine = (VideoPlaybackCoroutine) this.create((Continuation) o1, scope);
        Unit unit = UnitMarker.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        VideoPlaybackCoroutine coroutine = new VideoPlaybackCoroutine(this.videoBytes, this.surfaceState, this.playbackFailedState, this.mediaPlayer, this.completedState, this.errorState, this.preparedScope, continuation);
        coroutine.result = scope;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BooleanState errorState = this.errorState;
        CoroutineScope scope = (CoroutineScope) this.result;
        ResultKt.throwOnFailure(obj);
        int marker = VideoBubbleSupport.marker;
        byte[] bytes = (byte[]) this.videoBytes.getValue();
        // Each of the three guards returns early without touching the player: when no bytes are
        // available yet, when no surface is available yet, or when playback is already marked as
        // failed.
        if (bytes == null) {
            return UnitMarker.INSTANCE;
        }
        Surface surface = (Surface) this.surfaceState.getValue();
        if (surface == null) {
            return UnitMarker.INSTANCE;
        }
        BooleanState failedState = this.playbackFailedState;
        if ((Boolean) failedState.getValue()) {
            return UnitMarker.INSTANCE;
        }
        MediaPlayer mediaPlayer = this.mediaPlayer;
        BooleanState completedState = this.completedState;
        Object video;
        try {
            // In AudioAttributes, usage 1 is media playback and content type 3 is movie content.
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(1)
                    .setContentType(3)
                    .build();
            mediaPlayer.setAudioAttributes(attributes);
            mediaPlayer.setDataSource(new ByteArrayMediaSource(bytes));
            mediaPlayer.setSurface(surface);
            mediaPlayer.setOnCompletionListener(new CompletionListener2(completedState, (byte) 0));
            mediaPlayer.setOnErrorListener(new PlaybackErrorListener(errorState));
            mediaPlayer.setOnPreparedListener(new MediaPreparedListener(this.preparedScope, failedState, completedState));
            // Preparation is asynchronous, so reaching this point only means setup did not throw.
            // Errors that occur later reach the error listener, not this catch.
            mediaPlayer.prepareAsync();
            video = UnitMarker.INSTANCE;
        } catch (Throwable error) {
            video = new Failure(error);
        }
        // Wrapping the outcome in a Result-style value lets one path handle any setup throwable.
        // Only the exception's class name is logged, not its message.
        Throwable failure = Result2.exceptionOrNull(video);
        if (failure != null) {
            Log.w("VideoBubbles", "video playback failed: " + failure.getClass().getSimpleName());
            errorState.setValue(true);
        }
        return UnitMarker.INSTANCE;
    }
}
