/*
 * Finds the byte offset to read from when seeking to a granule in an Ogg stream, driven as a state
 * machine by repeated readSeekPosition calls. If the total granule count is not given, the first
 * calls jump near the stream end and walk pages to the last granule. They then return to the
 * offset where reading began. startSeek sets a target and a byte and granule bracket over the
 * whole stream, which getNextSeekPosition narrows by interpolation. readSeekPosition then walks
 * pages linearly and reports the granule reached as a negative value.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;

public final class OggSeeker implements SeekProvider {
    private static final byte s_initialized = 0;

    private static final byte s_detectingEnd = 1;

    private static final byte s_searching = 2;

    private static final byte s_idle = 3;

    private static final byte s_end = 4;

    // Largest possible Ogg page: 27 header bytes + 255 segment entries + 255 * 255 payload bytes.
    private static final long MAX_PAGE_SIZE = 65307;

    /**
     * Once the byte bracket is narrower than this, interpolation stops and pages are walked
     * linearly from the lower bound.
     */
    private static final long MATCH_BYTE_RANGE = 100000;

    /**
     * A page whose granule lies below the target by less than this ends the interpolation phase.
     */
    private static final long MATCH_RANGE = 72000;

    public final DataSource dataSource;
    public final OggPageReader pageReader;

    public final long endPosition;
    public final long startPosition;

    public byte state;

    /**
     * Granule of the last page found; 0 makes createSeekMap return null.
     */
    public long totalGranules;

    public long targetGranule;

    public long chunkEndPosition;
    public long lowPosition;
    public long highPosition;

    public long lowGranule;
    public long highGranule;

    public OggSeeker(
            DataSource dataSource, long startPosition, long endPosition, long totalLength, long totalGranules,
            boolean isSeekable) {
        ArgumentChecks.requireTrue(startPosition >= 0 && endPosition > startPosition);

        this.dataSource = dataSource;
        this.startPosition = startPosition;
        this.endPosition = endPosition;

        // If the byte span equals totalLength or the source is seekable, the given count is used
        // and no end scan runs.
        if (totalLength == endPosition - startPosition || isSeekable) {
            this.totalGranules = totalGranules;
            state = s_end;
        } else {
            state = s_initialized;
        }

        pageReader = new OggPageReader();
    }

    /**
     * Returns one of three things: a byte offset for the caller to seek to before calling again,
     * -1 when nothing is pending, or -(granule + 2) once a seek has settled.
     */
    @Override
    public final long readSeekPosition(ExtractorInput input) throws EOFException, InterruptedIOException, ParseException,
            CodedException, TypedException, CorruptStreamException, HttpSourceException,
            ClosedChannelException2, ParserException {
        switch (state) {
            case s_initialized:
                chunkEndPosition = input.position;
                state = s_detectingEnd;
                // The last page must start within MAX_PAGE_SIZE of the end, so seeking there
                // shortens the scan. If that point is not ahead of the current position, the scan
                // starts here.
                long initPosition = endPosition - MAX_PAGE_SIZE;
                if (initPosition > chunkEndPosition) {
                    return initPosition;
                }
                break;
            case s_detectingEnd:
                break;
            case s_searching:
                long nextSeekPosition = getNextSeekPosition(input);
                if (nextSeekPosition != -1) {
                    return nextSeekPosition;
                }
                state = s_idle;
                // fall through
            case s_idle:
                // Skips whole pages while their granule is at or below the target, leaving
                // lowPosition at the start of the first page past it.
                while (true) {
                    pageReader.skipToNextPage(input, -1);
                    pageReader.readPageHeader(input, false);

                    if (pageReader.granulePosition > targetGranule) {
                        break;
                    }

                    input.skip(pageReader.headerSize + pageReader.payloadSize, false);
                    lowPosition = input.position;
                    lowGranule = pageReader.granulePosition;
                }

                input.peekOffset = 0;
                state = s_end;
                // Offsetting by 2 keeps the result at -2 or below, apart from the -1 meaning no
                // seek; a lowGranule of 48000 is reported as -48002.
                return -(lowGranule + 2);
            case s_end:
                return -1;
            default:
                ErrorReporter2.reportUnreachable();
                return 0;
        }

        pageReader.type = 0;
        pageReader.granulePosition = 0;
        pageReader.segmentCount = 0;
        pageReader.headerSize = 0;
        pageReader.payloadSize = 0;

        if (!pageReader.skipToNextPage(input, -1)) {
            throw new EOFException();
        }
        pageReader.readPageHeader(input, false);
        input.skip(pageReader.headerSize + pageReader.payloadSize, false);

        long granulePosition;
        // Records the granule of the last page read. Stops at type bit 0x04 (the Ogg end-of-stream
        // flag), when no further page exists, at endPosition, on an unreadable header, or when
        // skipping the page hits end of input.
        do {
            granulePosition = pageReader.granulePosition;
            if ((pageReader.type & 0x04) == 0x04 || !pageReader.skipToNextPage(input,
                    -1) || input.position >= endPosition || !pageReader.readPageHeader(input, true)) {
                break;
            }

            int pageSize = pageReader.headerSize + pageReader.payloadSize;
            try {
                input.skip(pageSize, false);
            } catch (EOFException e) {
                break;
            }

        } while (true);

        totalGranules = granulePosition;
        state = s_end;
        // Sends the caller back to the offset recorded when the scan began.
        return chunkEndPosition;
    }

    private long getNextSeekPosition(ExtractorInput input) throws EOFException, InterruptedIOException, ParseException,
            CodedException, TypedException, CorruptStreamException, HttpSourceException,
            ClosedChannelException2, ParserException {
        long seekPosition;
        // Equal bounds mean the bracket has collapsed, and the linear walk takes over.
        if (lowPosition == highPosition) {
            seekPosition = -1;
        } else {
            long pagePosition = input.position;

            if (!pageReader.skipToNextPage(input, highPosition)) {

                // If no page is found before highPosition and the lower bound has not moved, the
                // search fails; otherwise it falls back to the lower bound.
                if (lowPosition == pagePosition) {
                    Log2.warn("No ogg page can be found.");
                    throw new EOFException("No ogg page can be found.");
                }

                return lowPosition;
            }

            pageReader.readPageHeader(input, false);

            input.peekOffset = 0;

            // Granules left between this page and the target; negative when the page is past it.
            long currentGranule = targetGranule - pageReader.granulePosition;
            int pageSize = pageReader.headerSize + pageReader.payloadSize;

            if (0 <= currentGranule && currentGranule < MATCH_RANGE) {
                seekPosition = -1;
            } else {
                if (currentGranule < 0) {
                    highPosition = pagePosition;
                    highGranule = pageReader.granulePosition;
                } else {
                    // The target lies beyond this page, so lowPosition moves to the page's end.
                    lowPosition = input.position + pageSize;
                    lowGranule = pageReader.granulePosition;
                }

                // Collapsing the bracket makes the next call return -1, which hands over to the
                // linear walk.
                if (highPosition - lowPosition < MATCH_BYTE_RANGE) {
                    highPosition = lowPosition;
                    return lowPosition;
                } else {
                    // Example: low 504000 and high 1000000 bytes, granules 400000 and 1000000, a
                    // 4000-byte page at 500000, and the target 300000 granules ahead. That gives
                    // 500000 - 4000 + 300000 * 496000 / 600000 = 744000. A page past the target
                    // steps back two page sizes instead of one.
                    long offset = pageSize * (currentGranule <= 0 ? 2L : 1L);
                    long nextPosition = input.position - offset + currentGranule * (highPosition -
                            lowPosition) / (highGranule - lowGranule);
                    // Keeps the probe inside the bracket and strictly before highPosition.
                    seekPosition = ArraySearch.clamp(nextPosition, lowPosition, highPosition - 1);
                }
            }
        }

        return seekPosition;
    }

    @Override
    public final StreamSeekMap createSeekMap() {
        return totalGranules != 0 ? new GranuleSeekMap(this) : null;
    }

    @Override
    public final void startSeek(long granuleCount) {
        // The target is held at or below the last granule, and the bracket restarts at the whole
        // stream from granule 0.
        targetGranule = ArraySearch.clamp(granuleCount, 0, totalGranules - 1);
        state = s_searching;
        lowPosition = startPosition;
        highPosition = endPosition;
        lowGranule = 0;
        highGranule = totalGranules;
    }
}
