/*
 * Parses an HEVC video stream. onPacket passes each chunk unchanged to the track output, then
 * scans it for NAL start codes and feeds the bytes between them into the VPS, SPS, PPS and SEI
 * buffers (NAL types 32, 33, 34, 39 and 40). At each start code, maybeOutputFormat closes the
 * previous unit: it emits samples, builds the track format once VPS, SPS and PPS are complete, and
 * queues SEI payloads. onNalUnitEnd then begins tracking the new unit. initTracks must run before
 * onPacket or onIdle, since it creates trackOutput and pesState.
 */
package unnamed;

import java.util.Collections;

public final class TsPayloadReader implements PacketSink {
    public final SeiTrackReader timestampAdjuster;
    /**
     * Running total of bytes forwarded; absolute NAL positions are computed back from it. onClose
     * resets it to 0.
     */
    public long bytesWritten;
    public boolean formatWritten;
    /**
     * State passed to findNalUnit on every call and kept between packets; cleared in onClose.
     */
    public final boolean[] prefixFlags;
    public final NalBuffer vpsBuffer;
    public final NalBuffer spsBuffer;
    public final NalBuffer ppsBuffer;
    public final NalBuffer prefixSeiBuffer;
    public final NalBuffer suffixSeiBuffer;
    public String language;
    public TrackOutput trackOutput;
    public NalSampleState pesState;
    /**
     * Sentinel value set here and in onClose, replaced by the next onTick.
     */
    public long pesTimeUs;
    /**
     * Scratch buffer reused for every SEI payload.
     */
    public final SampleBuffer scratchBytes;

    public TsPayloadReader(SeiTrackReader seiTrackReader) {
        this.timestampAdjuster = seiTrackReader;
        this.prefixFlags = new boolean[3];
        this.vpsBuffer = new NalBuffer(32);
        this.spsBuffer = new NalBuffer(33);
        this.ppsBuffer = new NalBuffer(34);
        this.prefixSeiBuffer = new NalBuffer(39);
        this.suffixSeiBuffer = new NalBuffer(40);
        this.pesTimeUs = -9223372036854775807L;
        this.scratchBytes = new SampleBuffer();
    }

    @Override // unnamed.PacketSink
    public final void onPacket(SampleBuffer sampleBuffer) {
        // Throws NullPointerException if initTracks has not run.
        this.trackOutput.getClass();
        String str = ArraySearch.NAME;
        while (sampleBuffer.bytesLeft() > 0) {
            // The scan range and array are captured before sampleData, so the scan covers the
            // whole chunk as received.
            int i = sampleBuffer.position;
            int i2 = sampleBuffer.limit;
            byte[] bArr = sampleBuffer.data;
            this.bytesWritten += sampleBuffer.bytesLeft();
            this.trackOutput.sampleData(sampleBuffer.bytesLeft(), sampleBuffer);
            while (i < i2) {
                int nalUnitOffset = NalUnitParser.findNalUnit(bArr, i, i2, this.prefixFlags);
                // No further start code in this chunk: the rest belongs to the open NAL unit,
                // which stays open for the next packet.
                if (nalUnitOffset == i2) {
                    feedNalData(bArr, i, i2);
                    return;
                }
                // NAL unit type taken from the header byte after the start code
                int i3 = (bArr[nalUnitOffset + 3] & 126) >> 1;
                int i5 = 3;
                // A zero byte just before the 3-byte start code makes it a 4-byte one, so the
                // offset moves back one and the skip becomes 4.
                if (nalUnitOffset > i && bArr[nalUnitOffset - 1] == 0) {
                    nalUnitOffset--;
                    i5 = 4;
                }
                int i4 = nalUnitOffset - i;
                // i4 is negative only when findNalUnit returns an offset before i; then nothing
                // new is fed.
                if (i4 > 0) {
                    feedNalData(bArr, i, nalUnitOffset);
                }
                // Example: bytesWritten 1000, chunk end 200 and start code at 150 give i6 = 50 and
                // j = 950, the stream position of the start code.
                int i6 = i2 - nalUnitOffset;
                long j = this.bytesWritten - i6;
                // When the start code began before i, i7 counts those bytes so endNalUnit can
                // discard them; otherwise it is 0.
                int i7 = i4 < 0 ? -i4 : 0;
                maybeOutputFormat(j, this.pesTimeUs, i6, i7);
                onNalUnitEnd(j, this.pesTimeUs, i6, i3);
                // Example: a start code found at 150 with the 3-byte form resumes the scan at 153.
                i = nalUnitOffset + i5;
            }
        }
    }

    /**
     * Closes the NAL unit ending at stream position j. j2 is the packet time, i is the byte count
     * from the start code to the chunk end, and i2 is the byte count to drop from the NAL buffers.
     */
    public final void maybeOutputFormat(long j, long j2, int i, int i2) {
        SeiMessageQueue messageQueue = this.timestampAdjuster.messageQueue;
        NalSampleState sampleState = this.pesState;
        boolean z = this.formatWritten;
        // Inside an open prefix run, the first slice only adopts the keyframe flag and ends the
        // prefix, so the sample started at the prefix continues.
        if (sampleState.readingPrefix && sampleState.isFirstSlice) {
            sampleState.sampleIsKeyframe = sampleState.nalUnitIsKeyframe;
            sampleState.readingPrefix = false;
        } else if (sampleState.isFirstPrefixNalUnit || sampleState.isFirstSlice) {
            if (z && sampleState.readingSample) {
                // Example: j 950, nalUnitPosition 900 and i 50 pass 100; samples are emitted only
                // after the format is written.
                sampleState.outputSample(i + ((int) (j - sampleState.nalUnitPosition)));
            }
            sampleState.samplePosition = sampleState.nalUnitPosition;
            sampleState.sampleTimeUs = sampleState.nalUnitTimeUs;
            sampleState.sampleIsKeyframe = sampleState.nalUnitIsKeyframe;
            sampleState.readingSample = true;
        }
        // The parameter-set buffers matter only until the format is written; the format is built
        // once, when VPS, SPS and PPS are all complete.
        if (!this.formatWritten) {
            NalBuffer vps = this.vpsBuffer;
            vps.endNalUnit(i2);
            NalBuffer sps = this.spsBuffer;
            sps.endNalUnit(i2);
            NalBuffer pps = this.ppsBuffer;
            pps.endNalUnit(i2);
            if (vps.isCompleted && sps.isCompleted && pps.isCompleted) {
                String str = this.language;
                int i3 = vps.nalLength;
                // Initialization data is the VPS, SPS and PPS concatenated in that order.
                byte[] bArr = new byte[sps.nalLength + i3 + pps.nalLength];
                System.arraycopy(vps.nalData, 0, bArr, 0, i3);
                System.arraycopy(sps.nalData, 0, bArr, vps.nalLength, sps.nalLength);
                System.arraycopy(pps.nalData, 0, bArr, vps.nalLength + sps.nalLength, pps.nalLength);
                SpsData spsData = NalUnitParser.parseSps(sps.nalData, 3, sps.nalLength, null);
                ProfileTierLevel profileTierLevel = spsData.profileTierLevel;
                String codecs = profileTierLevel != null ? CodecStrings.buildHevcCodecString(profileTierLevel.profileSpace, profileTierLevel.tierFlag, profileTierLevel.profileIdc, profileTierLevel.compatibilityFlags, profileTierLevel.constraintBytes, profileTierLevel.levelIdc) : null;
                TrackFormatBuilder builder = new TrackFormatBuilder();
                builder.id = str;
                builder.containerMimeType = Strings2.normalizeMimeType("video/mp2t");
                builder.sampleMimeType = Strings2.normalizeMimeType("video/hevc");
                builder.codecs = codecs;
                builder.width = spsData.width;
                builder.height = spsData.height;
                builder.decodedWidth = spsData.decodedWidth;
                builder.decodedHeight = spsData.decodedHeight;
                // Bit depths are stored minus 8, so a stored 0 becomes 8-bit.
                builder.colorInfo = new ColorDescription(spsData.colorSpace, spsData.colorRange, spsData.colorTransfer, null, spsData.lumaBitDepthMinus8 + 8, spsData.chromaBitDepthMinus8 + 8);
                builder.pixelAspectRatio = spsData.pixelAspectRatio;
                builder.maxNumReorderSamples = spsData.maxNumReorderSamples;
                builder.maxSubLayers = spsData.maxSubLayersMinusOne + 1;
                builder.initializationData = Collections.singletonList(bArr);
                TrackFormat format = new TrackFormat(builder);
                this.trackOutput.format(format);
                // The reorder count must not be -1, since it sets the SEI queue's maximum size
                // next.
                MediaUiUtils.checkStateTrue(format.maxNumReorderSamples != -1);
                messageQueue.setMaxSize(format.maxNumReorderSamples);
                this.formatWritten = true;
            }
        }
        NalBuffer prefixSei = this.prefixSeiBuffer;
        // Prefix SEI is handled before suffix SEI; both are unescaped in place, read through
        // scratchBytes and queued under time j2.
        boolean prefixSeiEnded = prefixSei.endNalUnit(i2);
        SampleBuffer sampleBuffer = this.scratchBytes;
        if (prefixSeiEnded) {
            byte[] bArr2 = prefixSei.nalData;
            int i4 = prefixSei.nalLength;
            int unescapedLength = NalUnitParser.unescape(i4, bArr2);
            sampleBuffer.reset(unescapedLength, prefixSei.nalData);
            sampleBuffer.skipBytes(5);
            messageQueue.add(j2, sampleBuffer);
        }
        NalBuffer suffixSei = this.suffixSeiBuffer;
        if (suffixSei.endNalUnit(i2)) {
            byte[] bArr3 = suffixSei.nalData;
            int i5 = suffixSei.nalLength;
            int unescapedLength2 = NalUnitParser.unescape(i5, bArr3);
            sampleBuffer.reset(unescapedLength2, suffixSei.nalData);
            sampleBuffer.skipBytes(5);
            messageQueue.add(j2, sampleBuffer);
        }
    }

    @Override // unnamed.PacketSink
    public final void onClose() {
        // Resets the byte count, time, start-code flags, every NAL buffer and the SEI queue, so
        // the next packet parses as a fresh stream.
        this.bytesWritten = 0L;
        this.pesTimeUs = -9223372036854775807L;
        NalUnitParser.clearPrefixFlags(this.prefixFlags);
        this.vpsBuffer.reset();
        this.spsBuffer.reset();
        this.ppsBuffer.reset();
        this.prefixSeiBuffer.reset();
        this.suffixSeiBuffer.reset();
        this.timestampAdjuster.messageQueue.trimTo(0);
        NalSampleState sampleState = this.pesState;
        // pesState is null until initTracks runs, hence the check.
        if (sampleState != null) {
            sampleState.lookingForFirstSliceFlag = false;
            sampleState.isFirstSlice = false;
            sampleState.isFirstPrefixNalUnit = false;
            sampleState.readingSample = false;
            sampleState.readingPrefix = false;
        }
    }

    @Override // unnamed.PacketSink
    public final void onIdle() {
        this.trackOutput.getClass();
        String str = ArraySearch.NAME;
        long j = this.bytesWritten;
        long j2 = this.pesTimeUs;
        // The queue is emptied before the final flush.
        this.timestampAdjuster.messageQueue.trimTo(0);
        maybeOutputFormat(j, j2, 0, 0);
        // Type 48 is at least 32, not 40, outside 32–35 and not 39, and not a keyframe, so it ends
        // any open sample without starting a prefix run.
        onNalUnitEnd(j, j2, 0, 48);
    }

    @Override // unnamed.PacketSink
    public final void onTick(int i, long j) {
        // The first argument is ignored; only the time is kept for the NAL units that follow.
        this.pesTimeUs = j;
    }

    @Override // unnamed.PacketSink
    public final void initTracks(TrackProvider trackProvider, TrackIdGenerator trackIdGenerator) {
        trackIdGenerator.generateNewId();
        trackIdGenerator.ensureInitialized();
        this.language = trackIdGenerator.formatId;
        trackIdGenerator.ensureInitialized();
        TrackOutput output = trackProvider.track(trackIdGenerator.trackId, 2);
        this.trackOutput = output;
        this.pesState = new NalSampleState(output);
        this.timestampAdjuster.createTracks(trackProvider, trackIdGenerator);
    }

    /**
     * Appends bytes i to i2 of the current NAL unit to the open buffers, and reads the first-slice
     * flag when it is awaited.
     */
    public final void feedNalData(byte[] bArr, int i, int i2) {
        NalSampleState sampleState = this.pesState;
        if (sampleState.lookingForFirstSliceFlag) {
            int i3 = sampleState.nalUnitBytesRead;
            // The flag is the top bit of the unit's third byte. Example: i 10 and 0 bytes read
            // give index 12; a chunk ending at 11 instead stores 1 byte read, so the next call at
            // i 0 checks index 1.
            int i4 = (i + 2) - i3;
            if (i4 < i2) {
                sampleState.isFirstSlice = (bArr[i4] & 128) != 0;
                sampleState.lookingForFirstSliceFlag = false;
            } else {
                sampleState.nalUnitBytesRead = (i2 - i) + i3;
            }
        }
        // Parameter-set buffers are fed only until the format is written, while the SEI buffers
        // are always fed.
        if (!this.formatWritten) {
            this.vpsBuffer.append(bArr, i, i2);
            this.spsBuffer.append(bArr, i, i2);
            this.ppsBuffer.append(bArr, i, i2);
        }
        this.prefixSeiBuffer.append(bArr, i, i2);
        this.suffixSeiBuffer.append(bArr, i, i2);
    }

    /**
     * Starts tracking a new NAL unit of type i2 at stream position j with time j2, after closing
     * any running sample; i is passed to outputSample.
     */
    public final void onNalUnitEnd(long j, long j2, int i, int i2) {
        NalSampleState sampleState = this.pesState;
        boolean z = this.formatWritten;
        sampleState.isFirstSlice = false;
        sampleState.isFirstPrefixNalUnit = false;
        sampleState.nalUnitTimeUs = j2;
        sampleState.nalUnitBytesRead = 0;
        sampleState.nalUnitPosition = j;
        // Types 32 and above, except 40, end a running sample unless a prefix run is open; types
        // 32–35 and 39 start or extend a prefix run.
        if (i2 >= 32 && i2 != 40) {
            if (sampleState.readingSample && !sampleState.readingPrefix) {
                if (z) {
                    sampleState.outputSample(i);
                }
                sampleState.readingSample = false;
            }
            if (32 <= i2 && i2 <= 35 || i2 == 39) {
                // True only for the first unit of a prefix run.
                sampleState.isFirstPrefixNalUnit = !sampleState.readingPrefix;
                sampleState.readingPrefix = true;
            }
        }
        boolean z2 = false;
        // Types 16 to 21 mark keyframes.
        if (i2 >= 16 && i2 <= 21) {
            z2 = true;
        }
        sampleState.nalUnitIsKeyframe = z2;
        boolean z3 = true;
        // The first-slice flag is awaited for types 0–9 and 16–21: type 1 and 19 give true, type
        // 12 gives false.
        if (!z2 && i2 > 9) {
            z3 = false;
        }
        sampleState.lookingForFirstSliceFlag = z3;
        if (!this.formatWritten) {
            this.vpsBuffer.startNalUnit(i2);
            this.spsBuffer.startNalUnit(i2);
            this.ppsBuffer.startNalUnit(i2);
        }
        this.prefixSeiBuffer.startNalUnit(i2);
        this.suffixSeiBuffer.startNalUnit(i2);
    }
}
