/*
 * Packs several unrelated helpers into one class, and the kind set by each constructor decides
 * what payload, extra and position mean. Kind 1 walks a byte array of headers laid out as in CBOR
 * (major type in the top three bits, argument info in the low five) and builds a text outline
 * through describe, readValue, readArray and readText, accepting only keys from its set. Kind 2
 * collects key/value pairs for build, and kind 3 merges two long slots. Kind 5 does cursor lookups
 * in a SparseArray, kind 6 prints a status line, and kind 7 scans fixed-size packets for a
 * timestamp.
 */
package unnamed;

import android.util.SparseArray;
import android.view.MotionEvent;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/** Holds the state of several small helpers; {@code kind} tells which one an instance is. */
public class TaggedState implements ChunkReader {
    public final byte kind;
    public Object payload;
    public Object extra;
    public int position;

    /**
     * Kind 6: position holds the status code and extra holds the reason text that toString prints.
     */
    public TaggedState(sn8 version, int code, String reason) {
        this.kind = 6;
        this.payload = version;
        this.position = code;
        this.extra = reason;
    }

    /**
     * Kind 3: two slots for mergeLongs, each either a long[] in payload or, when that slot is
     * null, a single value in extra.
     */
    public TaggedState() {
        this.kind = 3;
        this.payload = new Object[2];
        this.extra = new long[2];
    }

    public TaggedState(og0 source, ArrayList list, int index) {
        this.kind = 4;
        this.extra = source;
        this.payload = list;
        this.position = index;
    }

    /**
     * Kind 5: a position of -1 means no lookup has happened yet, and findValue then starts from
     * index 0.
     */
    public TaggedState(ErrorReporter reporter) {
        this.kind = 5;
        this.payload = new SparseArray();
        this.extra = reporter;
        this.position = -1;
    }

    /**
     * Kind 1: bytes is the encoded input and set lists the only text keys readText accepts. The
     * cursor starts at 0.
     */
    public TaggedState(byte[] bytes, Set set) {
        this.kind = 1;
        bytes.getClass();
        this.payload = bytes;
        this.extra = set;
    }

    /**
     * Kind 7: index is passed to yx8.w for every packet, and the timeline maps raw timestamps. The
     * SampleBuffer is shared by seekTo and writeBytes.
     */
    public TaggedState(int index, b5b timeline) {
        this.kind = 7;
        this.position = index;
        this.payload = timeline;
        this.extra = new SampleBuffer();
    }

    /**
     * Kind 2: room for capacity entries at two slots each (key, then value). Position counts
     * entries, not slots.
     */
    public TaggedState(int capacity) {
        this.kind = 2;
        this.payload = new Object[capacity << 1];
        this.position = 0;
    }

    /**
     * Kind 0 rejects an empty change list.
     */
    public TaggedState(ArrayList list, int index, MotionEvent event) {
        this.kind = 0;
        this.payload = list;
        this.position = index;
        this.extra = event;
        if (list.isEmpty()) {
            Logger2.r("changes cannot be empty");
            throw null;
        }
    }

    // Scans 188-byte packets (sync byte 71) for the timestamp nearest to timeUs.
    @Override
    public final ReadResult2 seekTo(pv2 input, long timeUs) throws EOFException, InterruptedIOException, ParseException, DecodeException, StreamException, DataException, ChecksumException, StateException {
        long startPosition = input.Z;
        // Reads at most 112800 bytes (600 packets of 188) from the current position Z, or fewer
        // when the end Y is closer.
        int readLength = (int) Math.min(112800L, input.Y - startPosition);
        SampleBuffer buffer = (SampleBuffer) this.extra;
        // The buffer is sized first and then filled from offset 0 of its array. The valid byte
        // count is read back as limit.
        buffer.J(readLength);
        input.p(0, readLength, false, buffer.a);
        int limit = buffer.c;
        long lastPacketEnd = -1;
        long candidatePosition = -1;
        // -9223372036854775807L is the no-timestamp sentinel, both from yx8.w and in lastTimeUs.
        long lastTimeUs = -9223372036854775807L;
        while (buffer.a() >= 188) {
            byte[] data = buffer.a;
            int packetStart = buffer.b;
            // Skips bytes until the sync byte, so a window that starts mid-packet still lines up.
            // A packet that would run past limit ends the scan.
            while (packetStart < limit && data[packetStart] != 71) {
                packetStart++;
            }
            int packetEnd = packetStart + 188;
            if (packetEnd > limit) {
                break;
            }
            long pcr = yx8.w(buffer, packetStart, this.position);
            if (pcr != -9223372036854775807L) {
                long packetTimeUs = ((b5b) this.payload).b(pcr);
                // If the first timestamp found is already later than the target, the target lies
                // before this window, so the result is code -1 with that time and the window
                // start. Otherwise the result is the last packet seen whose time was at least
                // 100000 below the target.
                if (packetTimeUs > timeUs) {
                    if (lastTimeUs == -9223372036854775807L) {
                        return new ReadResult2(-1, packetTimeUs, startPosition);
                    }
                    return new ReadResult2(0, -9223372036854775807L, startPosition + candidatePosition);
                }
                lastTimeUs = packetTimeUs;
                // A packet at or before the target and less than 100000 before it is close enough
                // to return directly. Example: with target 5,000,000 and times 4,800,000 then
                // 4,950,000, the first becomes the candidate and the second is returned.
                if (100000 + lastTimeUs > timeUs) {
                    return new ReadResult2(0, -9223372036854775807L, startPosition + packetStart);
                }
                candidatePosition = packetStart;
            }
            buffer.M(packetEnd);
            lastPacketEnd = packetEnd;
        }
        // If every timestamp was at or before the target, the result is code -2 with the latest
        // time and the byte after the last full packet, so scanning can resume there.
        if (lastTimeUs != -9223372036854775807L) {
            return new ReadResult2(-2, lastTimeUs, startPosition + lastPacketEnd);
        }
        return ReadResult2.e;
    }

    /**
     * Appends one non-null element at position and advances it. Nothing grows the array, so the
     * caller must size payload for every add.
     */
    public final void add(Object obj) {
        obj.getClass();
        Object[] os = (Object[]) this.payload;
        int i = this.position;
        this.position = i + 1;
        os[i] = obj;
    }

    // Reads the header argument at the current position: inline below 24, else 1, 2, 4 or 8 following bytes.
    public final long readArgument(int i) {
        byte[] buf = (byte[]) this.payload;
        int pos = this.position;
        this.position = pos + 1;
        // Only the low five bits are used here. The major type in the top three bits is left to
        // readMajorType.
        int additional = buf[pos] & 0x1f;
        if (additional < 24) {
            return additional;
        }
        // Values 28 to 31 have no defined length and are rejected, and so is an argument that
        // would run past the buffer end.
        if (additional > 27) {
            throw new wl1(PathHelpers.formatIntPrefix(i, "!@"));
        }
        // Additional info 24, 25, 26 and 27 gives 1, 2, 4 and 8 bytes.
        int argumentSize = 1 << (additional - 24);
        if (buf.length - this.position < argumentSize) {
            throw new wl1(PathHelpers.formatIntPrefix(i, "!@"));
        }
        long value = 0;
        for (int j = 0; j < argumentSize; j++) {
            // Bytes are read big-endian. Example: 0x19 0x01 0x00 reads 1, then 0, giving 256. An
            // 8-byte argument with its top bit set comes out negative, which describe and
            // readArray reject.
            value = (value << 8) | (buf[this.position++] & 255);
        }
        return value;
    }

    /**
     * When disableCheck is true, a duplicate key recorded by this call or by an earlier
     * build(false) throws duplicateKeyError. When it is false, building goes through and keeps
     * only the deduplicated entries.
     */
    public final fz8 build(boolean disableCheck) {
        if (disableCheck) {
            DuplicateKeyPair pair = (DuplicateKeyPair) this.extra;
            if (pair != null) {
                throw pair.duplicateKeyError();
            }
        }
        int size = this.position;
        Object[] buffer = (Object[]) this.payload;
        fz8 result;
        // Zero entries share fz8.l0. A single entry needs no lookup table, only non-null checks on
        // its key and value.
        if (size == 0) {
            result = fz8.l0;
        } else if (size == 1) {
            Objects.requireNonNull(buffer[0]);
            Objects.requireNonNull(buffer[1]);
            result = new fz8(1, null, buffer);
        } else {
            // Checks that the entry count fits the pair array before g15.j picks a table size for
            // fz8.i.
            MediaUiUtils.checkIndex(size, buffer.length >> 1);
            int tableSize = g15.j(size);
            Object tables = fz8.i(buffer, size, tableSize, 0);
            // A duplicate key yields {table, size, duplicate}.
            if (tables instanceof Object[]) {
                Object[] duplicateInfo = (Object[]) tables;
                this.extra = (DuplicateKeyPair) duplicateInfo[2];
                tables = duplicateInfo[0];
                size = (Integer) duplicateInfo[1];
                // Trims the pair array to the entries left after duplicates were dropped.
                buffer = Arrays.copyOf(buffer, size << 1);
            }
            result = new fz8(size, tables, buffer);
        }
        if (disableCheck) {
            DuplicateKeyPair pair = (DuplicateKeyPair) this.extra;
            if (pair != null) {
                throw pair.duplicateKeyError();
            }
        }
        return result;
    }

    @Override
    public final void writeBytes() {
        // Kind 7: passes the ArraySearch.b array and its length to the sample buffer's K.
        SampleBuffer buffer = (SampleBuffer) this.extra;
        byte[] bytes = ArraySearch.b;
        buffer.K(bytes.length, bytes);
    }

    /**
     * Builds even when keys repeat. The duplicate stays recorded in extra, so a later build(true)
     * still throws.
     */
    public e15 buildWithoutCheck() {
        return build(false);
    }

    /**
     * Describes one array element. A known key text becomes key:description of the item after it.
     * A small integer (additional info up to 24) becomes an empty string, and a map goes to
     * readArray. Anything else, such as a directly nested array, throws a wl1 tied to the
     * element's start.
     */
    public final String readValue(int i) {
        int savedPos = this.position;
        String text = readText();
        if (text != null) {
            return withKeyPrefix(i, text);
        }
        int majorType = readMajorType(i);
        if (majorType == 0 || majorType == 1) {
            byte additionalInfo = (byte) (((byte[]) this.payload)[this.position] & 0x1F);
            if (additionalInfo <= 24) {
                readArgument(savedPos);
                return "";
            }
            throw new wl1(PathHelpers.formatIntPrefix(savedPos, "!@"));
        } else if (majorType == 5) {
            return readArray(savedPos, i);
        } else {
            throw new wl1(PathHelpers.formatIntPrefix(savedPos, "!@"));
        }
    }

    /**
     * Reads a map header whose argument is the pair count, and a count of zero or below throws.
     * Example: a map of two pairs with known keys yields {k1:...,k2:...}.
     */
    public final String readArray(int i, int i2) {
        long argument = readArgument(i);
        if (argument > 0) {
            int startPos = this.position;
            // Probes the first key and then restores the cursor, because a successful readText
            // advances it and the loop must read that key again.
            boolean valid = readText() != null;
            this.position = startPos;
            if (valid) {
                ArrayList values = new ArrayList();
                for (long j = 0; j < argument; j++) {
                    try {
                        int itemStart = this.position;
                        String s = readText();
                        // Every key must be in the known set, and its value is described one level
                        // deeper.
                        if (s != null) {
                            values.add(withKeyPrefix(i2 + 1, s));
                        } else {
                            throw new wl1("!@" + itemStart);
                        }
                    } catch (wl1 e) {
                        // The rethrown wl1 carries the pairs read so far together with the failed
                        // item's partial text e.s.
                        throw new wl1("{".concat(CollectionUtils.n1(CollectionUtils.A1(values, e.s), ",", null, null, null, 62)), e);
                    }
                }
                return ExceptionUnwrapper.l("{", CollectionUtils.n1(values, ",", null, null, null, 62), "}");
            }
        }
        throw new wl1(PathHelpers.formatIntPrefix(i, "!@"));
    }

    /**
     * Joins a key with the description of the item after it. On failure, the key is prefixed to
     * the partial text in the rethrown wl1.
     */
    public final String withKeyPrefix(int i, String str) {
        try {
            return str + ":" + describe(i);
        } catch (wl1 e) {
            throw new wl1(ExceptionUnwrapper.l(str, ":", e.s), e);
        }
    }

    /**
     * Kind 5: returns the value of the entry with the largest key not above i, or the first entry
     * if i is below every key. The cursor stays where the last call left it, so nearby successive
     * lookups move only a few steps. Example: with keys 0, 10 and 20, i = 15 moves the cursor from
     * 0 to 1 and returns key 10's value; a next call with i = 5 moves it back to 0.
     */
    public final Object findValue(int i) {
        SparseArray array = (SparseArray) this.payload;
        if (this.position == -1) {
            this.position = 0;
        }
        while (true) {
            int pos = this.position;
            if (pos <= 0 || i >= array.keyAt(pos)) {
                break;
            }
            this.position--;
        }
        while (this.position < array.size() - 1) {
            int nextPos = this.position;
            if (i < array.keyAt(nextPos + 1)) {
                break;
            }
            this.position++;
        }
        return array.valueAt(this.position);
    }

    /**
     * Kinds 0 and 4 keep their list in payload.
     */
    public final List asList() {
        return (ArrayList) this.payload;
    }

    public final int getPosition() {
        return this.position;
    }

    /**
     * Peeks at the top three bits of the byte at the cursor without advancing. A depth i above 16
     * or a cursor past the end throws, which caps nesting and stops reads off the buffer.
     */
    public final int readMajorType(int i) {
        if (i > 16 || this.position >= ((byte[]) this.payload).length) {
            throw new wl1(PathHelpers.formatIntPrefix(this.position, "!@"));
        }
        return (((byte[]) this.payload)[this.position] & 0xFF) >>> 5;
    }

    // Returns a short text item at the current position if it is one of the known keys.
    public final String readText() {
        byte[] buf = (byte[]) this.payload;
        int pos = this.position;
        buf.getClass();
        Byte b = (pos >= 0 && pos < buf.length) ? Byte.valueOf(buf[pos]) : null;
        if (b == null) {
            return null;
        }
        byte header = b.byteValue();
        int additional = header & 0x1F;
        // Only a text item (major type 3) with an inline length below 24 whose bytes fit in the
        // buffer is accepted. Otherwise the method returns null and leaves the cursor where it
        // was.
        if ((header & 0xFF) >>> 5 != 3 || additional >= 24 || additional >= buf.length - this.position) {
            return null;
        }
        String text = StringExt.y(this.position + 1, this.position + 1 + additional, 4, buf);
        // An unknown key also returns null without advancing, so callers can treat the item
        // another way.
        if (((Set) this.extra).contains(text)) {
            this.position += additional + 1;
            return text;
        }
        return null;
    }

    /**
     * Stores the pair at slots 2*position and 2*position+1, first growing the array through u05.e
     * when needed. Example: after two puts, payload starts k0, v0, k1, v1 and position is 2. A
     * null key or value throws NullPointerException and leaves position unchanged.
     */
    public TaggedState put(Object obj, Object obj2) {
        int size = this.position + 1;
        if ((size << 1) > ((Object[]) this.payload).length) {
            this.payload = Arrays.copyOf((Object[]) this.payload, u05.e(((Object[]) this.payload).length, size << 1));
        }
        if (obj == null) {
            throw new NullPointerException("null key in entry: null=" + obj2);
        } else if (obj2 != null) {
            Object[] os = (Object[]) this.payload;
            int i = this.position;
            os[i << 1] = obj;
            os[(i << 1) + 1] = obj2;
            this.position = i + 1;
            return this;
        } else {
            throw new NullPointerException("null value in entry: " + obj + "=null");
        }
    }

    /**
     * Grows once for the whole set so put does not resize on every entry. Each element must be a
     * Map.Entry, and repeated keys are only caught later in build.
     */
    public TaggedState putAll(Set set) {
        if (set instanceof Collection) {
            Object array = set;
            int newSize = this.position + ((Collection) array).size();
            if ((newSize << 1) > ((Object[]) this.payload).length) {
                this.payload = Arrays.copyOf((Object[]) this.payload, u05.e(((Object[]) this.payload).length, newSize << 1));
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) set) {
            put(entry.getKey(), entry.getValue());
        }
        return this;
    }

    /**
     * Kind 3: concatenates slot 0 then slot 1, taking the long[] from payload when it is set and
     * the single value from extra otherwise. Example: payload {null, {7, 8}} and extra {5, x} give
     * length 1 + 2 = 3 and the result {5, 7, 8}.
     */
    public final long[] mergeLongs() {
        Object[] arrays = (Object[]) this.payload;
        long[] primitives = (long[]) this.extra;
        int totalLength = 0;
        int k = 0;
        while (true) {
            Object value = arrays[k];
            totalLength += value != null ? ((long[]) value).length : 1;
            if (k == 1) {
                break;
            }
            k++;
        }
        long[] result = new long[totalLength];
        int j = 0;
        int m = 0;
        int i = 0;
        while (true) {
            Object value = arrays[i];
            // m is the first slot not yet copied. Single values waiting since m are copied before
            // each array so the slot order is kept.
            if (value != null) {
                if (m < i) {
                    int gapSize = i - m;
                    System.arraycopy(primitives, m, result, j, gapSize);
                    j += gapSize;
                }
                int valueLength = ((long[]) value).length;
                System.arraycopy(value, 0, result, j, valueLength);
                j += valueLength;
                m = i + 1;
            }
            if (i == 1) {
                break;
            }
            i++;
        }
        // Copies any single values left after the last array.
        if (m < 2) {
            System.arraycopy(primitives, m, result, j, 2 - m);
        }
        return result;
    }

    /**
     * Describes the item at the cursor. An integer gives an empty string, a map goes to readArray,
     * and an array gives [ ... ] built from its elements' descriptions. Any other type throws a
     * wl1 tied to its start. Consecutive equal element descriptions fold into one xl1 token whose
     * count c grows.
     */
    public final String describe(int i) {
        int pos = this.position;
        int majorType = readMajorType(i);
        if (majorType == 0 || majorType == 1) {
            readArgument(pos);
            return "";
        } else if (majorType != 4) {
            if (majorType == 5) {
                return readArray(pos, i);
            }
            throw new wl1(PathHelpers.formatIntPrefix(pos, "!@"));
        } else {
            long length = readArgument(pos);
            // Rejects a length that came out negative from an 8-byte argument.
            if (length < 0) {
                throw new wl1(PathHelpers.formatIntPrefix(pos, "!@"));
            }
            ArrayList tokens = new ArrayList();
            for (long j = 0; j < length; j++) {
                try {
                    int itemStart = this.position;
                    String value = readValue(i + 1);
                    xl1 last = (xl1) CollectionUtils.p1(tokens);
                    if (last == null || !last.a.equals(value)) {
                        tokens.add(new xl1(value, itemStart));
                    } else {
                        last.c++;
                    }
                } catch (wl1 e) {
                    // When an element fails, the tokens so far and the partial text e.s are
                    // wrapped into the new wl1.
                    throw new wl1(ExceptionUnwrapper.l("[", CollectionUtils.n1(CollectionUtils.W1(tokens), "", null, null, new ChatListTracker((byte) 15), 30), e.s), e);
                }
            }
            return ExceptionUnwrapper.l("[", StringHelper.s0(CollectionUtils.n1(CollectionUtils.W1(tokens), "", null, null, new ChatListTracker((byte) 15), 30)).toString(), "]");
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 6:
                StringBuilder builder = new StringBuilder();
                // Any version other than HTTP_1_0 prints as HTTP/1.1. Example: code 404 with
                // reason Not Found gives HTTP/1.1 404 Not Found.
                if (((sn8) this.payload) == sn8.HTTP_1_0) {
                    builder.append("HTTP/1.0");
                } else {
                    builder.append("HTTP/1.1");
                }
                return builder.append(' ').append(this.position).append(' ').append((String) this.extra).toString();
            default:
                return super.toString();
        }
    }
}
