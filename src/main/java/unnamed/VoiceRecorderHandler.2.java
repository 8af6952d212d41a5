package unnamed;

// The modes of VoiceRecorderHandler that no built file creates (2: AttachImageLambda kind 1, others: SuspendBlock
// kind 6 of another shape, both declared nowhere); modes 0 and 1 stand in VoiceRecorderHandler.java.

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import app.valtalio.knit.R;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * Chat callback selected by {@code mode}: 0 attaches an image, 1 starts voice recording,
 * the other modes launch a task for the given uri.
 */
public final class VoiceRecorderHandler implements Callback3 {
    public final byte mode;

    @Override
    public final Object invoke(Object uri) {
        switch (this.mode) {
            case 0:
                Uri attachUri = (Uri) uri;
                if (attachUri != null) {
                    this.owner.attachImage(attachUri);
                }
                return Unit.INSTANCE;
            case 1:
                final ChatViewModel chatViewModel = this.owner;
                final boolean micGranted = (Boolean) uri;
                // A recording is already in progress, so a second request is ignored.
                if (chatViewModel.activeRecording.getValue() != null) return Unit.INSTANCE;
                VoiceRecorder recorder = chatViewModel.getVoiceRecorder();
                // An existing recorder skips setup entirely and goes straight to the failure
                // message below.
                if (recorder.recorder == null) {
                    Object pair;
                    try {
                        pair = ParcelFileDescriptor.createPipe();
                    }
                    catch (Throwable th) {
                        pair = new kotlin.Result.Failure(th);
                    }
                    // A failed pipe leaves ioPair null, which also ends in the failure message.
                    ParcelFileDescriptor[] ioPair = (ParcelFileDescriptor[]) (pair instanceof kotlin.Result.Failure ? null : pair);
                    if (ioPair != null) {
                        ParcelFileDescriptor read = ioPair[0];
                        ParcelFileDescriptor write = ioPair[1];
                        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
                        DispatcherType dispatcherType = Dispatchers2.DEFAULT;
                        // The PCM reader is started before the recorder so bytes written into the
                        // pipe are drained as they arrive.
                        Controller pcmReaderJob = CoroutineLauncher.launch(recorder.dispatcher, IoDispatcher.INSTANCE, null, new CacheTaskLambda(read, pcm, null, (byte) 10), 2);
                        List<Integer> sampleRatesList = VoiceRecorder.sampleRates;
                        // Audio capabilities of the first AAC encoder that reports any.
                        Object aacCaps;
                        try {
                            MediaCodecInfo[] infos = new MediaCodecList(0).getCodecInfos();
                            ArrayList aacEncoders = new ArrayList();
                            for (MediaCodecInfo info : infos) {
                                if (info.isEncoder()) {
                                    String[] types = info.getSupportedTypes();
                                    if (ByteArrayUtils.contains(types, "audio/mp4a-latm")) {
                                        aacEncoders.add(info);
                                    }
                                }
                            }
                            // Stays null when no AAC encoder reports audio capabilities, which
                            // sends rate choice to the first listed rate.
                            aacCaps = null;
                            for (Object aacEncoder : aacEncoders) {
                                MediaCodecInfo.AudioCapabilities encoderCaps = ((MediaCodecInfo) aacEncoder).getCapabilitiesForType("audio/mp4a-latm").getAudioCapabilities();
                                if (encoderCaps != null) {
                                    aacCaps = encoderCaps;
                                    break;
                                }
                            }
                        }
                        catch (Throwable th) {
                            aacCaps = new kotlin.Result.Failure(th);
                        }
                        // Any failure while querying codecs is treated like no capabilities.
                        MediaCodecInfo.AudioCapabilities caps = (MediaCodecInfo.AudioCapabilities) (aacCaps instanceof kotlin.Result.Failure ? null : aacCaps);
                        int selectedRate;
                        if (caps != null) {
                            // First listed rate the encoder supports, else the last listed one.
                            Iterator iterator = sampleRatesList.iterator();
                            Object supportedRate;
                            do {
                                if (!iterator.hasNext()) {
                                    supportedRate = null;
                                    break;
                                }
                                supportedRate = iterator.next();
                            } while (!caps.isSampleRateSupported(((Number) supportedRate).intValue()));
                            Integer num = (Integer) supportedRate;
                            // With no match, the last listed rate is used anyway and the recorder
                            // may reject it below.
                            selectedRate = num != null ? num.intValue() : ((Number) CollectionUtils.last(sampleRatesList)).intValue();
                        } else {
                            selectedRate = ((Number) CollectionUtils.first(sampleRatesList)).intValue();
                        }
                        int bitrate = 32000;
                        Iterator<Integer> channelIterator = VoiceRecorder.allowedChannels.iterator();
                        while (channelIterator.hasNext()) {
                            int audioSource = channelIterator.next().intValue();
                            // From API 31 the recorder is built with the context; older releases
                            // use the no-argument constructor.
                            MediaRecorder storage = Build.VERSION.SDK_INT >= 31 ? FrameworkFactories.createRecorder(recorder.context) : new MediaRecorder();
                            Object startResult;
                            try {
                                storage.setAudioSource(audioSource);
                                // Each audio source is tried in order with identical settings;
                                // only the source changes between attempts.
                                storage.setOutputFormat(6);
                                storage.setAudioEncoder(3);
                                storage.setAudioChannels(1);
                                storage.setAudioSamplingRate(selectedRate);
                                storage.setAudioEncodingBitRate(bitrate);
                                storage.setOutputFile(write.getFileDescriptor());
                                storage.setOnErrorListener(new RecorderErrorListener());
                                storage.prepare();
                                storage.start();
                                startResult = Unit.INSTANCE;
                            }
                            catch (Throwable th) {
                                startResult = new kotlin.Result.Failure(th);
                            }
                            // Failures are only logged here; the next source is tried after the
                            // recorder is released.
                            Throwable startFailure = Results.exceptionOrNull(startResult);
                            if (startFailure != null) {
                                Class<? extends Throwable> class_ = startFailure.getClass();
                                String simpleName = class_.getSimpleName();
                                String string = startFailure.getMessage();
                                StringBuilder errorRes = StringConcat.builder("voice recorder source=", audioSource, " rate=", selectedRate, " failed: ").append(simpleName).append(": ");
                                errorRes = errorRes.append(string);
                                Log.w("VoiceRecorder", errorRes.toString());
                            }
                            if (!(startResult instanceof kotlin.Result.Failure)) {
                                // The recorder, pipe end, reader job and buffer are stored
                                // together so stopping can tear them down as a set.
                                recorder.recorder = storage;
                                recorder.descriptor = write;
                                recorder.recordingJob = pcmReaderJob;
                                recorder.buffer = pcm;
                                recorder.startTimeMillis = System.currentTimeMillis();
                                // compareAndSet keeps an already published recording state in
                                // place instead of replacing it.
                                chatViewModel.activeRecording.compareAndSet(null, new RecordingState(0.0F, 0L, micGranted));
                                TaskHandle amplitudeSamplerJob = chatViewModel.recordingJob;
                                // Any earlier amplitude sampler is cancelled so only one job polls
                                // the new recorder.
                                if (amplitudeSamplerJob != null) {
                                    amplitudeSamplerJob.cancel(null);
                                }
                                chatViewModel.recordingJob = CoroutineLauncher.launch(ContextRunner2.viewModelScope(chatViewModel), null, null, new ChatViewModelTask((byte) 4, chatViewModel, null), 3);
                                return Unit.INSTANCE;
                            }
                            try {
                                // A failed recorder is released before trying the next source;
                                // release errors are ignored.
                                storage.release();
                            }
                            catch (Throwable th) {
                            }
                        }
                        Log.w("VoiceRecorder", "voice recorder failed to start on every audio source");
                        // All sources failed, so the reader job and both pipe ends are closed to
                        // avoid leaking descriptors.
                        pcmReaderJob.cancel(null);
                        try {
                            write.close();
                        }
                        catch (Throwable th) {
                        }
                        try {
                            read.close();
                        }
                        catch (Throwable th) {
                        }
                    }
                }
                // Reached on every failure path: busy recorder, pipe failure or no source
                // starting.
                chatViewModel.messages.show(R.string.chat_voice_record_failed);
                return Unit.INSTANCE;
            case 2:
                Uri it4 = (Uri) uri;
                if (it4 != null) {
                    CoroutineLauncher.launch(ContextRunner2.viewModelScope(this.owner), null, null, new AttachImageLambda(this.owner, it4, null, (byte) 1), 3);
                }
                return Unit.INSTANCE;
            default:
                Uri it2 = (Uri) uri;
                if (it2 != null) {
                    CoroutineLauncher.launch(ContextRunner2.viewModelScope(this.owner), null, null, new SuspendBlock(this.owner, it2, null, (byte) 6), 3);
                }
                return Unit.INSTANCE;
        }
    }
    public final ChatViewModel owner;

    public VoiceRecorderHandler(ChatViewModel owner, byte b) {
        this.mode = b;

        this.owner = owner;
    }
}
