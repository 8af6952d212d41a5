/*
 * Reads samples from a jd9 stream, shifts their times by stream offsets, and passes them to a wu2
 * decoder or to an fd9 queue that frameHandler.c supplies for the chosen format. enable must run
 * first, in state 0; render is then called repeatedly and acts only while started is true and
 * output has not ended. Each render settles the input format, then moves buffers until a pass
 * makes no progress. A WrappedException2 from subclass steps stops the reader and goes to
 * frameHandler.a.
 */
package unnamed;

public abstract class gt3 {
    public final FutureFunction formatHolder;
    public final FrameHandler frameHandler;
    public final au2 inputBuffer;
    public final byte trackType;
    /**
     * Highest buffer time read after offsetUs is added; Long.MIN_VALUE at start and again after an
     * end-of-stream read.
     */
    public long readingPositionUs;
    public final zw sink;
    public wu2 decoder;
    public long durationUs;
    public long streamOffsetUs;
    public t4b timeline;
    public byte state;
    public jd9 sampleStream;
    public MediaFormat2[] formats;
    /**
     * In the queue path, true while the current queue buffer holds a read sample that
     * sampleQueue.f has not accepted, so a retry does not read again.
     */
    public boolean hasReadSample;
    public final Object lock = new Object();
    public long lastPositionUs;
    public MediaFormat2 inputFormat;
    public boolean outputEnded;
    public long offsetUs;
    public fd9 sampleQueue;
    public MediaFormat2 pendingFormat;
    public PeriodKey mediaPeriodInfo;
    public boolean streamEnded;
    /**
     * Stays true when onInputFormatChanged could not yet run, so the next readSourceFormat retries
     * it.
     */
    public boolean formatChanged;
    public boolean started;

    public gt3(int trackType, zw sink, FrameHandler frameHandler) {
        this.trackType = (byte) trackType;
        this.formatHolder = new FutureFunction((byte) 8, false);
        this.readingPositionUs = Long.MIN_VALUE;
        this.timeline = t4b.a;
        this.durationUs = -9223372036854775807L;
        this.sink = sink;
        this.frameHandler = frameHandler;
        this.inputBuffer = new au2(0);
    }

    // The low three bits hold the support level: 4 is full support, 3 counts only when allowed.
    public static boolean isFormatSupported(int support, boolean allowPartial) {
        // For example 0x13 gives level 3, supported only when allowPartial is true; 0x14 gives 4,
        // always supported.
        int level = support & 7;
        return level == 4 || allowPartial && level == 3;
    }

    /**
     * Unless joining, the stream is seeked to the position less offsetUs, e.g. 5000000 with
     * offsetUs 1000000 seeks to 4000000; the stream must already be set.
     */
    public final void resetPosition(long positionUs, boolean joining) {
        this.streamEnded = false;
        this.lastPositionUs = positionUs;
        this.readingPositionUs = positionUs;
        if (!joining) {
            this.sampleStream.getClass();
            this.sampleStream.f(positionUs - this.offsetUs);
        }
    }

    public abstract boolean renderOutput() throws WrappedException2;

    /**
     * mediaPeriodInfo is stored before updateDurationUs, which reads it; readingPositionUs takes
     * lastResetPositionUs only if still Long.MIN_VALUE.
     */
    public final void replaceStream(MediaFormat2[] formats, jd9 stream, long lastResetPositionUs, long readingPositionUs, PeriodKey mediaPeriodInfo) {
        MediaUiUtils.checkStateTrue(!this.streamEnded);
        this.sampleStream = stream;
        this.mediaPeriodInfo = mediaPeriodInfo;
        updateDurationUs();
        if (this.readingPositionUs == Long.MIN_VALUE) {
            this.readingPositionUs = lastResetPositionUs;
        }
        this.formats = formats;
        this.offsetUs = readingPositionUs;
        this.streamOffsetUs = lastResetPositionUs;
    }

    /**
     * Succeeds once frameHandler.c gives a queue for pendingFormat, normally inputFormat through
     * adjustFormat. With a decoder and d39.i(inputFormat.p) equal to 1, the decoder's format j is
     * used instead, and false is returned while j is null. A pending format is kept, so later
     * calls retry only the queue request.
     */
    public final boolean prepareDecoder() throws WrappedException2 {
        if (this.sampleQueue != null) {
            return true;
        }
        if (this.pendingFormat == null) {
            if (this.decoder == null || d39.i(this.inputFormat.p) != 1) {
                this.pendingFormat = adjustFormat(this.inputFormat);
            } else {
                wu2 inputBuffer = this.decoder;
                inputBuffer.f(false);
                MediaFormat2 format = inputBuffer.j;
                if (format == null) {
                    return false;
                }
                this.pendingFormat = adjustFormat(format);
            }
        }
        fd9 queue = this.frameHandler.c(this.pendingFormat);
        if (queue != null) {
            this.sampleQueue = queue;
            return true;
        }
        return false;
    }

    public void onDecoderInput(au2 buffer) {
    }

    public void onInputFormat(MediaFormat2 newFormat) {
    }

    public abstract void onInputFormatChanged(MediaFormat2 newFormat) throws WrappedException2;

    public boolean supportsFormatChange(MediaFormat2 newFormat) {
        return false;
    }

    public MediaFormat2 adjustFormat(MediaFormat2 format) {
        return format;
    }

    public MediaFormat2 resolveFormat(MediaFormat2 format) {
        return format;
    }

    /**
     * Returns true only for a -4 read; unless that buffer has flag 4, its time goes to sink.x with
     * trackType. A -5 format read is logged and rejected.
     */
    public final boolean readSourceBuffer(au2 buffer) {
        this.formatHolder.X = null;
        int readSource = readSource(this.formatHolder, buffer, 0);
        if (readSource != -5) {
            if (readSource != -4) {
                return false;
            }
            buffer.e();
            if (!buffer.f(4)) {
                long timeUs = buffer.e;
                this.sink.x(this.trackType, timeUs);
            }
            return true;
        }
        Logger3.m("Format changes are not supported.");
        return false;
    }

    public final void render() {
        try {
            if (this.started && !this.outputEnded && readSourceFormat()) {
                if (this.decoder != null) {
                    boolean repositioned;
                    boolean queued;
                    do {
                        // Each pass renders output when the queue is ready, then moves one sample
                        // into the decoder if it takes an input buffer; a skipped sample still
                        // counts as progress.
                        if (prepareDecoder()) {
                            repositioned = renderOutput();
                        } else {
                            repositioned = false;
                        }
                        wu2 inputBuffer = this.decoder;
                        au2 inputBuffer2 = this.inputBuffer;
                        if (inputBuffer.e(inputBuffer2) && readSourceBuffer(inputBuffer2)) {
                            if (!shouldSkipBuffer(inputBuffer2)) {
                                onDecoderInput(inputBuffer2);
                                this.decoder.g(inputBuffer2);
                            }
                            queued = true;
                        } else {
                            queued = false;
                        }
                    } while (repositioned | queued);
                } else if (prepareDecoder()) {
                    boolean flushed;
                    do {
                        au2 inputBuffer = this.sampleQueue.a();
                        if (inputBuffer != null) {
                            if (!this.hasReadSample) {
                                if (!readSourceBuffer(inputBuffer)) {
                                    break;
                                }
                                if (shouldSkipBuffer(inputBuffer)) {
                                    flushed = true;
                                    continue;
                                }
                                this.hasReadSample = true;
                            }
                            boolean isEndOfStream = inputBuffer.f(4);
                            // If the queue rejects the buffer, hasReadSample stays true and the
                            // same buffer is offered on a later call; once accepted, looping
                            // continues unless it carried flag 4, which ends output.
                            if (this.sampleQueue.f()) {
                                this.hasReadSample = false;
                                this.outputEnded = isEndOfStream;
                                flushed = !isEndOfStream;
                                continue;
                            }
                        }
                        flushed = false;
                    } while (flushed);
                }
            }
        } catch (WrappedException2 e) {
            this.started = false;
            this.frameHandler.a(e);
        }
    }

    /**
     * Mutates the buffer: streamOffsetUs is subtracted from any time without flag 4. With a
     * decoder, a negative result clears the buffer and skips it, e.g. 1500000 less 2000000 gives
     * -500000.
     */
    public boolean shouldSkipBuffer(au2 buffer) {
        if (!buffer.f(4)) {
            long bufferTimeUs = buffer.e - this.streamOffsetUs;
            buffer.e = bufferTimeUs;
            if (this.decoder != null && bufferTimeUs < 0) {
                buffer.b();
                return true;
            }
        }
        return false;
    }

    public String getName() {
        return "ExoAssetLoaderAudioRenderer";
    }

    /**
     * Falls back to -9223372036854775807 when the timeline is empty, no period info is set or the
     * period index is -1. Otherwise the period's d is used, replaced by entry c of o7.c.a(b).e
     * when b is not -1, or by 0 when e is not -1.
     */
    public final void updateDurationUs() {
        if (!this.timeline.p() && this.mediaPeriodInfo != null) {
            int periodIndex = this.timeline.b(this.mediaPeriodInfo.a);
            if (periodIndex == -1) {
                this.durationUs = -9223372036854775807L;
                return;
            }
            this.durationUs = this.timeline.f(periodIndex, new r4b(), false).d;
            int adGroupIndex = this.mediaPeriodInfo.b;
            if (adGroupIndex != -1) {
                this.durationUs = o7.c.a(adGroupIndex).e[this.mediaPeriodInfo.c];
                return;
            }
            int groupIndex = this.mediaPeriodInfo.e;
            if (groupIndex != -1) {
                o7.c.a(groupIndex).getClass();
                this.durationUs = 0L;
            }
            return;
        }
        this.durationUs = -9223372036854775807L;
    }

    public long getMinIntervalUs() {
        return this.state == 1 ? 1000000L : 10000L;
    }

    /**
     * Only allowed in state 0. Time 0 is reported to the sink before the stream is installed, and
     * the reset joins, so the stream is not seeked.
     */
    public final void enable(MediaFormat2[] formats, jd9 stream, long lastResetPositionUs, long readingPositionUs, PeriodKey mediaPeriodInfo) {
        MediaUiUtils.checkStateTrue(this.state == 0);
        this.mediaPeriodInfo = mediaPeriodInfo;
        this.state = 1;
        this.sink.x(this.trackType, 0L);
        replaceStream(formats, stream, lastResetPositionUs, readingPositionUs, mediaPeriodInfo);
        resetPosition(lastResetPositionUs, true);
    }

    /**
     * Returns true at once when a format is known and no change is pending. The first read uses
     * flags 2: -5 gives the format, -4 with flag 4 falls back to formats[0], anything else returns
     * false for a retry.
     */
    public final boolean readSourceFormat() throws WrappedException2 {
        boolean requiresChange;
        if (this.inputFormat != null) {
            requiresChange = this.formatChanged;
            if (!requiresChange) {
                return true;
            }
        } else {
            this.formatHolder.X = null;
            au2 inputBuffer = this.inputBuffer;
            int readResult = readSource(this.formatHolder, inputBuffer, 2);
            if (readResult == -4 && inputBuffer.f(4)) {
                this.formats.getClass();
                this.formatHolder.X = this.formats[0];
            } else if (readResult != -5) {
                return false;
            }
            FutureFunction inputFormat = this.formatHolder;
            inputFormat.X.getClass();
            MediaFormat2 rawFormat = (MediaFormat2) inputFormat.X;
            this.inputFormat = resolveFormat(rawFormat);
            onInputFormat(this.inputFormat);
            if (this.inputFormat == null) {
                return false;
            }
            requiresChange = this.frameHandler.g(3, this.inputFormat) && !supportsFormatChange(this.inputFormat);
            this.formatChanged = requiresChange;
        }
        if (requiresChange) {
            // When d39.i(inputFormat.p) is 2 the queue must exist first; if not, formatChanged
            // stays set and false is returned.
            if (d39.i(this.inputFormat.p) == 2 && !prepareDecoder()) {
                return false;
            }
            onInputFormatChanged(this.inputFormat);
            this.formatChanged = false;
        }
        return true;
    }

    /**
     * For a -4 read with flag 4, readingPositionUs resets and -3 is returned unless streamEnded.
     * Other buffers are shifted by offsetUs, e.g. 200000 plus 1000000 gives 1200000, and
     * readingPositionUs keeps the larger value.
     */
    public final int readSource(FutureFunction formatHolder, au2 buffer, int readFlags) {
        this.sampleStream.getClass();
        int result = this.sampleStream.g(formatHolder, buffer, readFlags);
        if (result == -4) {
            if (buffer.f(4)) {
                this.readingPositionUs = Long.MIN_VALUE;
                if (this.streamEnded) {
                    return -4;
                }
                return -3;
            }
            long newTimeUs = buffer.e + this.offsetUs;
            buffer.e = newTimeUs;
            this.readingPositionUs = Math.max(this.readingPositionUs, newTimeUs);
        } else if (result == -5) {
            formatHolder.X.getClass();
            MediaFormat2 format = (MediaFormat2) formatHolder.X;
            long oldTimeUs = format.u;
            // For a -5 read, a format time other than Long.MAX_VALUE is shifted by offsetUs in a
            // rebuilt copy put back in the holder.
            if (oldTimeUs != Long.MAX_VALUE) {
                LayoutOptions copy = format.a();
                copy.timestamp = oldTimeUs + this.offsetUs;
                formatHolder.X = new MediaFormat2(copy);
            }
        }
        return result;
    }
}
