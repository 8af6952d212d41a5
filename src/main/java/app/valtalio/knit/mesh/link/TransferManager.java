/*
 * Drives one peer's incoming file transfers as a small state machine held in state. startReceive
 * parses a JSON header and then does one of three things: it opens a fresh temp file (Receiving),
 * prepares a resume from a kept partial (Resuming), or refuses the transfer (Skipping). The
 * CacheWriter returned for a resume is handed to resumeSend, which switches to Receiving once the
 * writer reports success. appendChunk then writes body bytes under a size ceiling. The transfer
 * ends through finishReceive, which records it in index and returns a PipelineNode, or through
 * finishPartial, which may keep the file in the shared PartialFileCache. pending mirrors progress
 * as a TransferSample, and store.lock guards every direct access to the store's maps here.
 */
package app.valtalio.knit.mesh.link;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.serialization.json.Json;

import unnamed.TransferSample;
import unnamed.Clock;
import unnamed.Failure;
import unnamed.FileEntry;
import unnamed.IdleState;
import unnamed.LinkFileFilter;
import unnamed.Logger2;
import unnamed.Logger3;
import unnamed.MimeUtils;
import unnamed.PairKeyedCache;
import unnamed.PartialEntry;
import unnamed.PartialFileCache;
import unnamed.PartialReader;
import unnamed.PipelineNode;
import unnamed.ProgressUpdate;
import unnamed.ReceivingState;
import unnamed.Result2;
import unnamed.Results;
import unnamed.CacheWriter;
import unnamed.ResumingState;
import unnamed.SizeCeiling;
import unnamed.SkippingState;
import unnamed.StringMatcher;
import unnamed.StringRemovers;
import unnamed.Strings;
import unnamed.MessageKind;
import unnamed.RecordIo;
import unnamed.TypedLruCache;
import unnamed.UnitMarker;
import unnamed.Utils;
import unnamed.un7;

public final class TransferManager {
    public static final TransferManagerCompanion Companion = new TransferManagerCompanion();
    public final File dir;
    public final Clock clock;
    public final Logger2 log;
    public final PartialFileCache store;
    public final PairKeyedCache index;
    public final String peer;
    /**
     * Maps an attachment key to the clock time its last resume began. startReceive prunes entries
     * 45 seconds or older, and a key still present refuses a new resume.
     */
    public final HashMap resumeTimes;
    /**
     * Holds the current TransferSample (key, bytes so far, expected total) for the active receive,
     * or null when there is none. It is cleared on each teardown.
     */
    public final AtomicReference pending;
    /**
     * Is one of IdleState, ReceivingState, ResumingState or SkippingState. appendChunk acts only
     * in Receiving, so after a refusal the rest of the body is silently dropped.
     */
    public un7 state;

    public TransferManager(File dir, PartialFileCache store, String peer, Clock clock, Logger2 log, PairKeyedCache index) {
        this.dir = dir;
        this.store = store;
        this.peer = peer;
        this.clock = clock;
        this.log = log;
        this.index = index;
        this.state = IdleState.INSTANCE;
        this.resumeTimes = new HashMap();
        this.pending = new AtomicReference<>(null);
    }

    /**
     * Builds a log suffix from the entry offset via Utils.formatLong only when the offset is
     * positive; a fresh transfer yields an empty string.
     */
    public static String fromSuffix(FileEntry y) {
        return y.getOffset() > 0 ? Utils.formatLong(y.getOffset(), " from ") : "";
    }

    /**
     * Builds a log label of the form kind/key. A key that fails MimeUtils.matchesEmpty is shown as
     * <bad key> instead of being printed.
     */
    public static String describeKey(FileEntry y) {
        String key = y.getKey();
        if (!MimeUtils.matchesEmpty(key)) {
            key = null;
        }
        return Strings.concat3(y.getKind().getLabel(), "/", key == null ? "<bad key>" : key);
    }

    /**
     * Appends one body chunk to the open temp file; a chunk arriving in any state other than
     * Receiving is ignored.
     */
    public void appendChunk(byte[] chunk) {
        ReceivingState inc = (state instanceof ReceivingState) ? (ReceivingState) state : null;
        if (inc == null) return;

        // The ceiling is checked before writing, so the file never grows past the limit. With
        // 8000000 written, a 500000-byte chunk gives 8500000, above 8454144, and the whole
        // transfer is aborted rather than truncated.
        long newSize = inc.getWritten() + chunk.length;
        if (newSize > inc.getCeiling().getLimit()) {
            this.log.log("incoming file from " + this.peer + " exceeds ceiling; aborting");
            // passOver reports only partial-derived ceilings. The temp file is then discarded, and
            // later chunks are dropped in Skipping state.
            this.passOver(inc.getEntry(), inc.getCeiling());
            try { inc.getStream().close(); } catch (Throwable ignored) {}
            inc.getFile().delete();
            this.reset();
            return;
        }

        Object writeResult;
        try {
            inc.getStream().write(chunk);
            writeResult = UnitMarker.INSTANCE;
        } catch (Throwable ex) {
            writeResult = new Failure(ex);
        }
        // A failed write discards the transfer the same way, but without a passOver report.
        if (writeResult instanceof Failure) {
            try { inc.getStream().close(); } catch (Throwable ignored) {}
            inc.getFile().delete();
            this.reset();
            return;
        }

        // written advances only after a successful write, so it matches the bytes accepted by the
        // stream.
        inc.setWritten(newSize);
        ProgressUpdate progress = new ProgressUpdate(newSize);
        // ProgressUpdate is applied atomically to the shared sample through updateAndGet, so
        // readers of pending see the new byte count.
        this.pending.updateAndGet(progress);
    }

    /**
     * Ends an interrupted receive. State and progress are cleared first, so the manager is Idle
     * even when there was nothing to finish.
     */
    public void finishPartial() {
        ReceivingState inc = (state instanceof ReceivingState) ? (ReceivingState) state : null;
        this.state = IdleState.INSTANCE;
        this.pending.set(null);
        if (inc == null) return;

        Object closeResult;
        try {
            inc.getStream().close();
            closeResult = UnitMarker.INSTANCE;
        } catch (Throwable ex) {
            closeResult = new Failure(ex);
        }
        // Only attachments whose stream closed cleanly can be kept; other kinds and files whose
        // close failed are deleted.
        if (closeResult instanceof Failure || inc.getEntry().getKind() != MessageKind.ATTACHMENT) {
            inc.getFile().delete();
            return;
        }

        File file = inc.getFile();
        long length = file.length();
        String key = inc.getEntry().getKey();
        PartialFileCache store = this.store;
        // A non-null serial must still equal the store's access-order stamp for this key;
        // otherwise the partial is treated as stale and not kept.
        Long start = inc.getSerial();
        boolean kept;
        synchronized (store.lock) {
            kept = false;
            // The labelled block lets the stale case exit with kept still false, falling through
            // to the delete below.
            check:
            if (MimeUtils.matchesEmpty(key)) {
                if (start != null) {
                    Long current = (Long) store.accessOrder.get(key);
                    long startVal = start.longValue();
                    if (current == null || current.longValue() != startVal) {
                        store.logger.log("partial " + StringRemovers.prefix(12, key) + " stale, not kept");
                        break check;
                    }
                }
                // A partial is kept only if it is at least 16384 bytes long and longer than any
                // partial already recorded for the key. For example, 20000 bytes against a
                // recorded 15000 goes to keepPartial, while against 25000 it is deleted.
                if (length >= 16384L) {
                    PartialEntry recorded = store.entries.get(key);
                    if ((recorded != null ? recorded.getLength() : 0L) < length) {
                        kept = store.keepPartial(file, length, key);
                    }
                }
            }
        }
        // Whatever keepPartial did not accept is removed from disk.
        if (!kept) {
            file.delete();
        }
    }

    /**
     * Chooses the final file for an entry. Kind ordinal 0 clears files matched by LinkFileFilter
     * and returns a fixed avatar-peer-key.jpg name. Kind ordinal 1 gets a unique attach- temp file
     * whose extension is derived from the MIME type.
     */
    public File tempFileFor(FileEntry y) throws IOException {
        int ordinal = y.getKind().ordinal();
        File dir = this.dir;
        if (ordinal == 0) {
            File[] files = dir.listFiles(new LinkFileFilter(this, (byte) 1));
            if (files != null) {
                for (File f : files) {
                    f.delete();
                }
            }
            String key = y.getKey();
            String avatarName = Utils.concat5("avatar-", this.peer, "-", key, ".jpg");
            return new File(dir, avatarName);
        } else if (ordinal == 1) {
            String prefix = Strings.concat3("attach-", y.getKey(), "-");
            String suffix = ".".concat(MimeUtils.extensionForMime(y.getMime()));
            File tf = File.createTempFile(prefix, suffix, dir);
            return tf;
        } else {
            Logger3.unreachable();
            return null;
        }
    }

    /**
     * Completes a receive. Any pending resume request is discarded and state returns to Idle. Only
     * a Receiving state yields a result: its file and entry, otherwise null.
     */
    public PipelineNode finishReceive() {
        un7 state = this.state;
        if (state instanceof ResumingState) {
            ((ResumingState) state).getRequest().discard();
        }
        ReceivingState inc = (state instanceof ReceivingState) ? (ReceivingState) state : null;
        this.state = IdleState.INSTANCE;
        AtomicReference tracker = this.pending;
        PairKeyedCache keyedCache = this.index;
        String thisPeer = this.peer;
        // Stores the final written count and the tracked total under peer|key in index before
        // pending is cleared, because the total is read from pending.
        if (inc != null) {
            String key = inc.getEntry().getKey();
            long resumeFrom = inc.getWritten();
            TransferSample tr = (TransferSample) tracker.get();
            Long total = tr != null ? tr.total : null;
            TransferSample record = new TransferSample(key, resumeFrom, total);
            String combined = new StringBuilder(thisPeer).append("|").append(key).toString();
            keyedCache.entries.put(combined, record);
        }
        tracker.set(null);
        if (inc == null) return null;

        Object closeResult;
        try {
            inc.getStream().close();
            closeResult = UnitMarker.INSTANCE;
        } catch (Throwable ex) {
            closeResult = new Failure(ex);
        }
        // If the buffered stream cannot be flushed and closed, the index record just written is
        // withdrawn and the file is deleted.
        if (closeResult instanceof Failure) {
            keyedCache.remove(thisPeer, inc.getEntry().getKey());
            inc.getFile().delete();
            return null;
        }

        // Counts only the bytes received in this session: resuming from 20000 and ending at 50000
        // logs 30000.
        long got = inc.getWritten() - inc.getEntry().getOffset();
        String desc = describeKey(inc.getEntry());
        long duration = ((Number) this.clock.now()).longValue() - inc.getStartTime();
        String fs = fromSuffix(inc.getEntry());
        StringBuilder msgSb = Strings.builderWithLong(got, "rx ", desc, " ");
        Utils.appendWithLong(msgSb, "B in ", duration, "ms \u2190 ");
        msgSb.append(thisPeer).append(fs);
        this.log.log(msgSb.toString());
        return new PipelineNode(inc.getFile(), inc.getEntry());
    }

    /**
     * Starts a transfer from a JSON header, first tearing down any receive or resume already in
     * progress. Returns a CacheWriter only for an accepted resume, and null otherwise.
     */
    public CacheWriter startReceive(byte[] headerBytes) throws IOException {
        un7 state = this.state;
        if (state instanceof ReceivingState) {
            try { ((ReceivingState) state).getStream().close(); } catch (Throwable ignored) {}
            ((ReceivingState) state).getFile().delete();
        } else if (state instanceof ResumingState) {
            ((ResumingState) state).getRequest().discard();
        }
        this.state = IdleState.INSTANCE;
        this.pending.set(null);

        // Decoding tries the full FileHeaderWire first, then FileHeaderCore, rebuilt with a null
        // size, so headers without a size still parse.
        Json codec = RecordIo.codec;
        String json = StringMatcher.decode(headerBytes);
        Object parsed;
        try {
            parsed = (FileHeaderWire) codec.decodeFromString(FileHeaderWire.Companion.serializer(), json);
        } catch (Throwable t) {
            parsed = new Failure(t);
        }
        FileHeaderWire header = (FileHeaderWire) (parsed instanceof Failure ? null : parsed);

        if (header == null) {
            // Fallback
            Object fallbackParsed;
            try {
                FileHeaderCore core = codec.decodeFromString(FileHeaderCore.Companion.serializer(), json);
                fallbackParsed = new FileHeaderWire(core.getKind(), core.getKey(), core.getMime(), null, core.getOffset());
            } catch (Throwable t) {
                fallbackParsed = new Failure(t);
            }
            header = (FileHeaderWire) (fallbackParsed instanceof Failure ? null : fallbackParsed);
        }

        // An unparseable header moves the manager to Skipping, so the body that follows is
        // dropped.
        if (header == null) {
            this.reset();
            return null;
        }

        Long offset = header.getOffset();
        // An offset of 0 is treated like no offset, so zero and absent both mean a fresh transfer.
        Long offsetOrNull = (offset != null && offset == 0) ? null : offset;
        String kindStr = header.getKind();
        MessageKind kind = MessageKind.fromName(kindStr);
        String key = header.getKey();
        String mime = header.getMime();
        long startOffset = offsetOrNull != null ? offsetOrNull.longValue() : 0L;
        FileEntry entry = new FileEntry(kind, key, mime, startOffset);

        SizeCeiling acceptanceLimit;
        int eOrdinal = entry.getKind().ordinal();
        // Kind ordinal 0 is capped at 1 MiB. Kind ordinal 1 is capped at 8454144 bytes, or at the
        // length store records for the key when that is smaller, which marks the ceiling as coming
        // from a partial.
        if (eOrdinal == 0) {
            acceptanceLimit = new SizeCeiling(1048576L, false);
        } else if (eOrdinal == 1) {
            Long existingSize = null;
            if (MimeUtils.matchesEmpty(entry.getKey())) {
                PartialFileCache store = this.store;
                String entryKey = entry.getKey();
                synchronized (store.lock) {
                    existingSize = (Long) store.recordedLengths.get(entryKey);
                }
            }
            if (existingSize == null || existingSize >= 8454144L) {
                acceptanceLimit = new SizeCeiling(8454144L, false);
            } else {
                acceptanceLimit = new SizeCeiling(existingSize, true);
            }
        } else {
            Logger3.unreachable();
            return null;
        }

        Long size = header.getSize();
        long resumeOffset = offsetOrNull != null ? offsetOrNull.longValue() : 0L;
        // Only ceilings below 8454144 (the avatar cap or a partial-derived one) are checked up
        // front; the default limit is enforced chunk by chunk in appendChunk. For example, limit
        // 100000, offset 20000 and announced size 90000 give 90000 > 80000, so the transfer is
        // skipped.
        boolean changedOverLimit = acceptanceLimit.getLimit() < 8454144L &&
                (resumeOffset > acceptanceLimit.getLimit() || (size != null ? size.longValue() : 0L) > acceptanceLimit.getLimit() - resumeOffset);

        if (changedOverLimit) {
            String sizeStr = size != null ? size.toString() : "?";
            String desc = describeKey(entry);
            String fs = fromSuffix(entry);
            long limit = acceptanceLimit.getLimit();
            this.log.log("rx " + desc + " " + sizeStr + "B \u2190 " + this.peer + fs + " over its ceiling of " + limit + "B; skipped");
            // A resume offset beyond a partial-derived ceiling also drops the stored partial for
            // the key.
            if (resumeOffset > acceptanceLimit.getLimit() && acceptanceLimit.isFromPartial()) {
                this.store.dropPartial(entry.getKey());
            }
            this.passOver(entry, acceptanceLimit);
            this.reset();
            return null;
        } else {
            // For a fresh transfer, a temp file is opened and Receiving starts right away; no
            // writer is returned.
            if (offsetOrNull == null) {
                File tmpFile = File.createTempFile("link-rx-", ".tmp", this.dir);
                FileOutputStream fileOut = new FileOutputStream(tmpFile);
                BufferedOutputStream bufferedOut = new BufferedOutputStream(fileOut);
                long startTime = ((Number) this.clock.now()).longValue();
                this.state = new ReceivingState(tmpFile, bufferedOut, entry, null, 0L, startTime, acceptanceLimit);
                AtomicReference tracker = this.pending;
                String trackKey = entry.getKey();
                // The announced size is tracked only when it lies in 1..limit; otherwise the total
                // stays unknown.
                Long trackSize = (size != null && 1L <= size && size <= acceptanceLimit.getLimit()) ? size : null;
                tracker.set(new TransferSample(trackKey, 0L, trackSize));

                String sizeDisplay = size != null ? size.toString() : "?";
                String desc = describeKey(entry);
                Strings.appendAndLog(new StringBuilder("rx ").append(desc).append(" ").append(sizeDisplay).append("B \u2190 "), this.peer, this.log);
                return null;
            } else {
                // Resumes are allowed only for attachments whose key passes MimeUtils.matchesEmpty
                // and whose offset is in 1..limit.
                boolean isAttachment = entry.getKind() == MessageKind.ATTACHMENT && MimeUtils.matchesEmpty(entry.getKey());
                boolean isValidOffset = isAttachment && (1L <= resumeOffset && resumeOffset <= acceptanceLimit.getLimit());

                String inFlightDesc = null;
                if (isValidOffset) {
                    String timedKey = entry.getKey();
                    long now = ((Number) this.clock.now()).longValue();
                    HashMap timers = this.resumeTimes;
                    Collection values = timers.values();
                    // Forget resumes older than 45 seconds
                    Iterator iter = ((Iterable<Long>) values).iterator();
                    // Pruning runs on every resume attempt. A key resumed less than 45000 ms ago
                    // is refused, and the elapsed time becomes the log reason.
                    while (iter.hasNext()) {
                        Long startTime = (Long) iter.next();
                        if (now - startTime >= 45000L) {
                            iter.remove();
                        }
                    }
                    Long inFlightTime = (Long) timers.get(timedKey);
                    if (inFlightTime != null) {
                        inFlightDesc = Strings.wrapLong("resumed ", "ms ago", now - inFlightTime.longValue());
                    }
                }

                PartialReader resumeReader = null;
                if (isValidOffset && inFlightDesc == null) {
                    PartialFileCache store = this.store;
                    String resumeKey = entry.getKey();
                    // Under the store lock, a partial must exist and be at least as long as the
                    // offset. Its stream is then opened, and its access-order stamp is reused or
                    // newly assigned from nextSerial.
                    synchronized (store.lock) {
                        PartialEntry entryFound = store.entries.get(resumeKey);
                        if (entryFound != null && 1L <= resumeOffset && entryFound.getLength() >= resumeOffset) {
                            Object inputResult;
                            try {
                                File pFile = entryFound.getFile();
                                inputResult = new FileInputStream(pFile);
                            } catch (Throwable err) {
                                inputResult = new Failure(err);
                            }
                            FileInputStream input = (FileInputStream) (inputResult instanceof Failure ? null : inputResult);
                            // A partial whose file cannot be opened is removed from the store, and
                            // the resume is refused below.
                            if (input == null) {
                                store.removePartial(resumeKey);
                            } else {
                                TypedLruCache order = store.accessOrder;
                                Object stampVal = order.get(resumeKey);
                                if (stampVal == null) {
                                    long nextVal = store.nextSerial;
                                    store.nextSerial = nextVal + 1;
                                    stampVal = Long.valueOf(nextVal);
                                    order.put(resumeKey, stampVal);
                                }
                                long stamp = ((Number) stampVal).longValue();
                                resumeReader = new PartialReader(input, stamp);
                            }
                        }
                    }
                }

                if (resumeReader == null) {
                    String desc = describeKey(entry);
                    // The refusal reason is either the recent-resume note or the length the store
                    // keeps for the key.
                    String status = inFlightDesc == null ? this.store.partialLength(entry.getKey()) + "B kept" : inFlightDesc;
                    this.log.log(Strings.builderOf("rx ", desc, " refused \u2190 ", this.peer, " from ").append(resumeOffset).append(": ").append(status).toString());
                    this.reset();
                    return null;
                } else {
                    long tick = ((Number) this.clock.now()).longValue();
                    // The resume time is stamped before the temp file is created, so a second
                    // resume within 45 s is refused even if this one throws.
                    this.resumeTimes.put(entry.getKey(), tick);
                    Object tempFileResult;
                    try {
                        tempFileResult = File.createTempFile("link-rx-", ".tmp", this.dir);
                    } catch (Throwable th) {
                        tempFileResult = new Failure(th);
                    }
                    // If the temp file cannot be created, the partial's stream is closed before
                    // the failure is rethrown, so it is not left open.
                    if (Result2.exceptionOrNull(tempFileResult) != null) {
                        resumeReader.close();
                    }
                    Results.throwOnFailure(tempFileResult);
                    File tmpFile = (File) tempFileResult;
                    long size1 = acceptanceLimit.getLimit();
                    boolean isOverwrite = acceptanceLimit.isFromPartial();
                    CacheWriter sink = new CacheWriter(tmpFile, entry, size, resumeReader, size1, isOverwrite);
                    // The manager stays in Resuming until resumeSend accepts the writer; chunks
                    // arriving meanwhile are ignored.
                    this.state = new ResumingState(sink);
                    return sink;
                }
            }
        }
    }

    /**
     * Accepts the writer from startReceive only if it is still the current request, reports
     * success and still has an output stream. The file then continues in Receiving from the entry
     * offset.
     */
    public boolean resumeSend(CacheWriter partialSink) {
        un7 state = this.state;
        ResumingState outgoing = (state instanceof ResumingState) ? (ResumingState) state : null;
        BufferedOutputStream preservedStream = partialSink.getStream();
        CacheWriter matching = outgoing != null ? outgoing.getRequest() : null;
        boolean accepted = matching == partialSink && partialSink.isSucceeded() && preservedStream != null;

        if (accepted) {
            FileEntry entry = partialSink.getEntry();
            long kept = entry.getOffset();
            SizeCeiling acceptanceLimit = new SizeCeiling(partialSink.getSize(), partialSink.isOverwrite());
            // The sink's getSourceLength value becomes the state's serial, which finishPartial
            // later compares with the store's access-order stamp.
            this.state = new ReceivingState(partialSink.getFile(), preservedStream, entry, partialSink.getSourceLength(), kept, ((Number) this.clock.now()).longValue(), acceptanceLimit);

            Number announced = partialSink.getKey();
            Long expectedEnd = null;
            // The expected end is the offset plus the writer's announced count, kept only if it
            // falls in 1..limit: offset 20000 plus 30000 gives 50000.
            if (announced != null && announced.longValue() >= 0L) {
                long endVal = kept + announced.longValue();
                if (1L <= endVal && endVal <= acceptanceLimit.getLimit()) {
                    expectedEnd = endVal;
                }
            }
            TransferSample entryTracked = new TransferSample(entry.getKey(), kept, expectedEnd);
            this.pending.set(entryTracked);

            String desc = describeKey(entry);
            Object keyVal = partialSink.getKey();
            String keyStr = keyVal != null ? keyVal.toString() : "?";
            long fStart = entry.getOffset();
            this.log.log("rx " + desc + " " + keyStr + "B \u2190 " + this.peer + " from " + fStart);
            return true;
        } else {
            partialSink.discard();
            // A writer that is no longer current is discarded without touching the present state;
            // only the current one triggers a reset to Skipping.
            if ((outgoing != null ? outgoing.getRequest() : null) == partialSink) {
                String desc = describeKey(partialSink.getEntry());
                long fStart = partialSink.getEntry().getOffset();
                this.log.log(Strings.builderOf("rx ", desc, " refused \u2190 ", this.peer, " from ").append(fStart).append(": the kept prefix would not copy").toString());
                this.reset();
            }
            return false;
        }
    }

    /**
     * Only ceilings taken from a kept partial are reported to the store; the fixed caps are passed
     * over without a report.
     */
    public void passOver(FileEntry y, SizeCeiling acceptance) {
        if (!acceptance.isFromPartial()) return;
        this.store.reportOverCeiling(y.getKey(), this.peer);

        String desc = describeKey(y);
        long limit = acceptance.getLimit();
        this.log.log(Strings.builderOf("rx ", desc, " \u2190 ", this.peer, " passed over: its ceiling is ").append(limit).append("B").toString());
    }

    /**
     * Skipping rather than Idle marks a transfer that was given up; appendChunk ignores its later
     * chunks, and pending is cleared.
     */
    public void reset() {
        this.state = SkippingState.INSTANCE;
        this.pending.set(null);
    }
}
