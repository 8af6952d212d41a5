/*
 * Packs many unrelated one-shot jobs into a single Runnable; run() casts the stored target to the
 * type its kind expects and carries out that job. The jobs include shutting down executors,
 * counting down a latch, releasing GL, surface and player resources, reporting a muxer stall, and
 * resetting a bandwidth meter after a network type change. Any Throwable leaves run() unwrapped
 * through sneakyThrow. Kind and target must agree, or the cast fails with a ClassCastException.
 */
package unnamed;

import ai.solleto.voice.MicTranscriber;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.valtalio.knit.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.VideoFileRenderer;

// Runs one of several deferred actions, chosen by kind.
public final class TaskRunnable2 implements Runnable {
    /**
     * Values 0 to 18 have their own cases; any other value falls to the default muxer-stall
     * report.
     */
    public final byte kind;
    public final Object target;

    public TaskRunnable2(final Object target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 15, the camera-capture-failure case, with the callback as its target.
     */
    public TaskRunnable2(final CameraCaptureCallback callback, final CaptureError error) {
        this.kind = 15;
        this.target = callback;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                default: {
                    // In the default case the target is a FutureMapper whose owner is a
                    // SampleMuxer; the case builds a message from maxSampleGapMs and reports it as
                    // an ExportError with code 7002.
                    final SampleMuxer muxer = (SampleMuxer)((FutureMapper)this.target).owner;
                    final long e = muxer.maxSampleGapMs;
                    final LinkedHashMap entries = CacheRegistry.entries;
                    synchronized (CacheRegistry.class) {}
                    final Locale locale = Locale.US;
                    final String message = StringHelpers.concat("Abort: no output sample written in the last ",
                            " milliseconds. DebugTrace: \"Tracing disabled\"", e);
                    final IllegalStateException ex = new IllegalStateException(message);
                    final ExportError error = new ExportError("Muxer error", ex, 7002, 0);
                    final ExportSession session = muxer.exportSession;
                    // The error goes to the export session's handler when a session exists, and
                    // otherwise to the muxer listener along with a result from a new
                    // ExportResultBuilder.
                    if (session != null) {
                        final ExportErrorHandler handler = session.errorHandler;
                        handler.handle(error);
                    } else {
                        muxer.listener.onError(new ExportResultBuilder().build(), error);
                    }
                    return;
                }
                case 0: {
                    MicTranscriber.a((MicTranscriber)this.target);
                    return;
                }
                case 1: {
                    final MultiInputGraph graph = (MultiInputGraph)this.target;
                    // Release failures are logged and swallowed, so this cleanup never propagates
                    // an error.
                    try {
                        graph.glObjectsProvider.release(AppUtils2.getDefaultEglDisplay());
                    }
                    catch (Exception ex) {
                        MediaLog.error("MultiInputVG", "Error releasing GlObjectsProvider", ex);
                    }
                    return;
                }
                case 2: {
                    final NetworkTypeChange change = (NetworkTypeChange)this.target;
                    // When the reference yields null, the network change is dropped.
                    final NetworkTypeListener listener = (NetworkTypeListener)change.listenerRef.get();
                    if (listener != null) {
                        final int networkType = change.observer.getNetworkType();
                        final BandwidthEstimator meter = listener.meter;
                        // The meter's fields are read and reset under its lock, so other code that
                        // locks the meter sees either the old state or the fully reset one.
                        synchronized (meter) {
                            final int current = meter.networkType;
                            // Once a type is known, the meter follows later changes only if
                            // resetOnNetworkChange is set; an unchanged type with a known country
                            // is ignored.
                            if (current != 0 && !meter.resetOnNetworkChange) {
                                return;
                            }
                            if (current == networkType && meter.countryCode != null) {
                                return;
                            }
                            meter.networkType = networkType;
                            // Types 1, 0 and 8 are stored but skip the country lookup and the
                            // estimate reset.
                            if (networkType == 1) {
                                return;
                            }
                            if (networkType == 0) {
                                return;
                            }
                            if (networkType == 8) {
                                return;
                            }
                            // The country code is looked up at most once per meter and then kept.
                            if (meter.countryCode == null) {
                                final Context context = meter.context;
                                final String deviceInfo = PlatformUtil.deviceInfo;
                                String countryCode;
                                TelephonyManager telephonyManager;
                                String networkCountryIso;
                                // Prefer the network's country, fall back to the default locale.
                                if (context != null
                                        && (telephonyManager = (TelephonyManager)context.getSystemService("phone")) != null
                                        && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                    countryCode = CaseUtil.toUpperCase(networkCountryIso);
                                } else {
                                    countryCode = CaseUtil.toUpperCase(Locale.getDefault().getCountry());
                                }
                                meter.countryCode = countryCode;
                            }
                            // A fresh starting estimate for the type replaces the old one and is
                            // reported with the pending sample; elapsed time counts only while
                            // transfers are active, so a start 500 ms ago reports 500 with active
                            // transfers and 0 with none.
                            meter.bitrateEstimate = meter.initialBitrate(networkType);
                            meter.clock.getClass();
                            final long elapsedRealtime = SystemClock.elapsedRealtime();
                            meter.reportSample((meter.activeTransfers > 0) ? ((int)(elapsedRealtime - meter.sampleStartMs)) : 0, meter.sampleBytes, meter.bitrateEstimate);
                            // Counters and the percentile tracker restart from now, so the next
                            // estimate is built only from samples taken after the change.
                            meter.sampleStartMs = elapsedRealtime;
                            meter.sampleBytes = 0L;
                            meter.totalBytes = 0L;
                            meter.totalElapsedMs = 0L;
                            final PercentileTracker f = meter.percentile;
                            f.samples.clear();
                            f.sortedBy = -1;
                            f.sequence = 0;
                            f.totalWeight = 0;
                        }
                    }
                    return;
                }
                case 3: {
                    ((PendingRefresh)this.target).refresh();
                    return;
                }
                case 4: {
                    ScreenCapturerAndroid.a((ScreenCapturerAndroid)this.target);
                    return;
                }
                case 5: {
                    ((FutureMapper)this.target).apply();
                    return;
                }
                case 6: {
                    final Startable2 startable2 = (Startable2)this.target;
                    // Kind 6 shows a 16 by 16 bitmap filled with ARGB 0xFF000000, which is opaque
                    // black.
                    final Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(-16777216);
                    startable2.showBitmap(bitmap);
                    return;
                }
                case 7: {
                    ((SequenceStep)this.target).execute();
                    return;
                }
                case 8: {
                    final PlaybackAdvance advance = (PlaybackAdvance)this.target;
                    try {
                        // Kind 8 advances a sequence that has not been released: it finishes the
                        // current item, adds that item's duration to elapsedUs, releases its
                        // player, then builds and starts a player for the next item.
                        if (!advance.sequence.released) {
                            advance.sequence.finishItem();
                            advance.elapsedUs += advance.sequence.itemDurationUs;
                            advance.sequence.player.release();
                            final Startable2 sequence = advance.sequence;
                            sequence.started = false;
                            // With 3 items and itemIndex 2, index becomes 3, which equals the
                            // size, so it resets to 0.
                            int index = sequence.itemIndex + 1;
                            sequence.itemIndex = index;
                            final ItemList items = sequence.items;
                            // Wrap around to the first item and count the completed loop.
                            if (index == items.size) {
                                sequence.itemIndex = 0;
                                sequence.loopCount++;
                                index = 0;
                            }
                            final MediaItemSpec item = (MediaItemSpec)items.get(index);
                            final Startable2 current = advance.sequence;
                            final PlayerFactory factory = current.playerFactory;
                            // The new player is created on this thread's looper; getClass() throws
                            // a NullPointerException if the thread has none.
                            final Looper looper = Looper.myLooper();
                            looper.getClass();
                            final Startable2 owner = advance.sequence;
                            current.player = factory.create(item, looper, owner, owner.listener);
                            advance.sequence.player.start();
                        }
                    }
                    catch (RuntimeException ex2) {
                        // Runtime failures are reported to the sequence as an ExportError with
                        // code 1000 instead of being thrown.
                        advance.sequence.onError(ExportError.fromException((Exception)ex2, 1000));
                    }
                    return;
                }
                case 9: {
                    // Kind 9 rethrows the target itself, which must be a Throwable.
                    throw (Throwable)this.target;
                }
                case 10: {
                    ((SurfaceOutput)this.target).release();
                    return;
                }
                case 11: {
                    ((DeferredCleanup)this.target).cleanUp();
                    return;
                }
                case 12: {
                    ((CountDownLatch)this.target).countDown();
                    return;
                }
                case 13: {
                    // Kind 13 stops every BiInputRunner in the cache's extra map; a null map
                    // leaves nothing to stop.
                    final DefaultHashMap map = (DefaultHashMap)((ReflectionCache)this.target).extra;
                    if (map != null) {
                        final Iterator<Object> iterator = map.values().iterator();
                        while (iterator.hasNext()) {
                            ((BiInputRunner)iterator.next()).stop();
                        }
                    }
                    return;
                }
                case 14: {
                    ((PendingShutdown)this.target).shutdown();
                    return;
                }
                case 15: {
                    // Kind 15 sets the first BooleanState to false and the second to the
                    // camera_capture_failed string resource.
                    final ReflectionCache state = ((CameraCaptureCallback)this.target).state;
                    ((BooleanState)state.value).setValue(false);
                    ((BooleanState)state.extra).setValue(R.string.camera_capture_failed);
                    return;
                }
                case 16: {
                    final ArrayList<ExecutorService> list = (ArrayList<ExecutorService>)this.target;
                    // Kind 16 asks every executor to stop before waiting up to one second on each
                    // in turn, so they all wind down together.
                    final Iterator<ExecutorService> iterator2 = list.iterator();
                    while (iterator2.hasNext()) {
                        iterator2.next().shutdownNow();
                    }
                    final Iterator<ExecutorService> iterator3 = list.iterator();
                    while (iterator3.hasNext()) {
                        iterator3.next().awaitTermination(1L, TimeUnit.SECONDS);
                    }
                    return;
                }
                case 17: {
                    final ExecutorService executorService = (ExecutorService)this.target;
                    executorService.shutdownNow();
                    // Kind 17 does the same for one executor; run returns after about a second at
                    // most, even if tasks are still running.
                    executorService.awaitTermination(1L, TimeUnit.SECONDS);
                    return;
                }
                case 18: {
                    VideoFileRenderer.b((VideoFileRenderer)this.target);
                    return;
                }
            }
        }
        catch (Throwable thrown) {
            // Rethrows any Throwable unwrapped, including the checked InterruptedException that
            // awaitTermination can raise.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
