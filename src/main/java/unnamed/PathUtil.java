/*
 * Joins and normalizes file paths held as byte sequences, accepting both forward slashes and
 * backslashes. resolve returns an absolute or drive-lettered child unchanged; otherwise it joins
 * base and child with a separator and hands the bytes to normalize. normalize reads the root,
 * splits the rest on either slash, drops empty and dot segments, handles dot-dot, and rejoins with
 * one separator. rootLength and the separator lookups decide which root form and separator a path
 * uses.
 */
package unnamed;

import java.util.ArrayList;

public abstract class PathUtil {
    public static final ByteSeq SLASH;

    public static final ByteSeq BACKSLASH;

    public static final ByteSeq ANY_SLASH;

    public static final ByteSeq DOT;

    public static final ByteSeq DOT_DOT;

    static {
        ByteSeq empty = ByteSeq.EMPTY;
        SLASH = ByteSeqs.encode("/");
        BACKSLASH = ByteSeqs.encode("\\");
        // ANY_SLASH holds both separators, so indexOfElement finds whichever comes first.
        ANY_SLASH = ByteSeqs.encode("/\\");
        DOT = ByteSeqs.encode(".");
        DOT_DOT = ByteSeqs.encode("..");
    }

    public static final Logger2 resolve(Logger2 base, Logger2 child, boolean collapseParents) {
        // A child with its own root or volume letter replaces base entirely; for example,
        // resolving /etc against /home gives /etc.
        if (rootLength(child) != -1 || child.volumeLetter() != null) {
            return child;
        }
        // The separator comes from base first, then from child, then from the platform directory
        // separator, so joining a\b with c gives a\b\c.
        ByteSeq separator = getSeparatorPrefix(base);
        if (separator == null) {
            separator = getSeparatorPrefix(child);
            if (separator == null) {
                separator = separatorOfString(Logger2.DIRECTORY_SEPARATOR);
            }
        }
        Buffer4 buffer = new Buffer4(0);
        buffer.write(base.bytes);
        // An empty base gets no separator, so a relative child does not become rooted by a leading
        // slash.
        if (buffer.size > 0) {
            buffer.write(separator);
        }
        buffer.write(child.bytes);
        return normalize(buffer, collapseParents);
    }

    // Returns the first kind of separator the path contains, or null when it has none.
    public static final ByteSeq getSeparatorPrefix(Logger2 path) {
        ByteSeq bytes = path.bytes;
        ByteSeq slash = SLASH;
        // When a path contains both kinds, the slash wins.
        if (ByteSeq.indexOf(bytes, slash) != -1) {
            return slash;
        }
        ByteSeq backslash = BACKSLASH;
        if (ByteSeq.indexOf(bytes, backslash) != -1) {
            return backslash;
        }
        return null;
    }

    /**
     * Returns how many leading bytes form the root, or -1 for a relative path. A leading slash or
     * a single backslash gives 1, and a drive such as C:\ gives 3. A UNC path such as \\host\share
     * gives the index of the backslash after the host (6 here), or the whole length when there is
     * none.
     */
    public static final int rootLength(Logger2 path) {
        ByteSeq bytes = path.bytes;
        if (bytes.size() == 0) {
            return -1;
        }
        if (bytes.byteAt(0) == 47) {
            return 1;
        }
        if (bytes.byteAt(0) == 92) {
            // A path of exactly two backslashes, or a backslash followed by another character,
            // counts as a one-byte root.
            if (bytes.size() <= 2 || bytes.byteAt(1) != 92) {
                return 1;
            }
            ByteSeq backslash = BACKSLASH;
            backslash.getClass();
            int uncRootEnd = bytes.indexOfFrom(2, backslash.internalArray());
            return uncRootEnd == -1 ? bytes.size() : uncRootEnd;
        }
        // A drive letter counts only when a backslash follows the colon, so C:/x and C:x are
        // treated as relative and give -1.
        if (bytes.size() <= 2 || bytes.byteAt(1) != 58 || bytes.byteAt(2) != 92) {
            return -1;
        }
        char drive = (char) bytes.byteAt(0);
        // Accepts the letters a to z and A to Z; '{' and '[' are the characters just past z and Z.
        if ('a' <= drive && drive < '{') {
            return 3;
        }
        return ('A' > drive || drive >= '[') ? -1 : 3;
    }

    /**
     * Reads source through to the end and builds the normalized path in result. An empty outcome
     * becomes ".".
     */
    public static final Logger2 normalize(Buffer4 source, boolean collapseParents) {
        ByteSeq part;
        Buffer4 result = new Buffer4(0);
        ByteSeq separator = null;
        int leadingSlashes = 0;
        // Counts and drops the leading slashes of either kind; the first one fixes the separator
        // for the whole output.
        while (true) {
            if (!source.rangeEquals(0L, SLASH) && !source.rangeEquals(0L, BACKSLASH)) {
                break;
            }
            byte slashByte = source.readByte();
            if (separator == null) {
                separator = separatorOf(slashByte);
            }
            leadingSlashes++;
        }
        // Two or more leading backslashes mark a UNC root, written back as exactly two. Any other
        // run of leading slashes collapses to one, so ///a becomes /a.
        boolean isUnc = leadingSlashes >= 2 && Objects2.areEqual(separator, BACKSLASH);
        if (isUnc) {
            separator.getClass();
            result.write(separator);
            result.write(separator);
        } else if (leadingSlashes > 0) {
            separator.getClass();
            result.write(separator);
        } else {
            // A path without leading slashes takes its separator from its first slash of either
            // kind, or from the platform separator when it has none.
            long slashIndex = source.indexOfElement(ANY_SLASH);
            if (separator == null) {
                separator = slashIndex == -1 ? separatorOfString(Logger2.DIRECTORY_SEPARATOR) : separatorOf(source.getByte(slashIndex));
            }
            // A backslash path that starts with a drive letter and colon writes the drive prefix
            // into result. That prefix is three bytes, as in C:\, when the first slash follows the
            // colon directly, and two bytes, as in C:, otherwise.
            if (Objects2.areEqual(separator, BACKSLASH) && source.size >= 2 && source.getByte(1L) == 58) {
                char drive = (char) source.getByte(0L);
                if (('a' <= drive && drive < '{') || ('A' <= drive && drive < '[')) {
                    if (slashIndex == 2) {
                        result.writeFrom(source, 3L);
                    } else {
                        result.writeFrom(source, 2L);
                    }
                }
            }
        }
        // A root of any kind (slash, UNC or drive) changes how .. is handled below.
        boolean hasRoot = result.size > 0;
        ArrayList arrayList = new ArrayList();
        while (!source.exhausted()) {
            // Each segment ends at the next slash of either kind, which is read and dropped; the
            // last segment runs to the end.
            long partEnd = source.indexOfElement(ANY_SLASH);
            if (partEnd == -1) {
                part = source.readByteSeq(source.size);
            } else {
                part = source.readByteSeq(partEnd);
                source.readByte();
            }
            ByteSeq dotDot = DOT_DOT;
            // On a rooted path with no segments left, .. is dropped, since nothing lies above the
            // root. With collapseParents, .. removes the previous segment when the path is rooted
            // or that segment is a real name; otherwise .. is kept. On a UNC path the first
            // segment, the host, is never removed. For example, /a/../../b gives /b, while
            // a/../../b gives ../b.
            if (Objects2.areEqual(part, dotDot)) {
                if (!hasRoot || !arrayList.isEmpty()) {
                    if (collapseParents && (hasRoot || (!arrayList.isEmpty() && !Objects2.areEqual(CollectionFlattenKt.last(arrayList), dotDot)))) {
                        if (!isUnc || arrayList.size() != 1) {
                            ListUtils.removeLast(arrayList);
                        }
                    } else {
                        arrayList.add(part);
                    }
                }
            } else if (!Objects2.areEqual(part, DOT) && !Objects2.areEqual(part, ByteSeq.EMPTY)) {
                arrayList.add(part);
            }
        }
        int partCount = arrayList.size();
        // No separator goes before the first segment: a root written above already ends with one,
        // and a bare drive such as C: needs none.
        for (int index = 0; index < partCount; index++) {
            if (index > 0) {
                result.write(separator);
            }
            result.write((ByteSeq) arrayList.get(index));
        }
        // An empty result, as from "" or from a/.. with collapseParents, becomes ".".
        if (result.size == 0) {
            result.write(DOT);
        }
        return new Logger2(result.readByteSeq(result.size));
    }

    /**
     * Maps a slash or backslash byte to its shared sequence; any other byte is reported as not a
     * directory separator.
     */
    public static final ByteSeq separatorOf(byte separatorByte) {
        if (separatorByte == 47) {
            return SLASH;
        }
        if (separatorByte == 92) {
            return BACKSLASH;
        }
        ProtoSerialization.throwIllegalArgumentMessage(StringFormat.withNumber(separatorByte, "not a directory separator: "));
        return null;
    }

    /**
     * String form of the same lookup, accepting only "/" or "\".
     */
    public static final ByteSeq separatorOfString(String str) {
        if (Objects2.areEqual(str, "/")) {
            return SLASH;
        }
        if (Objects2.areEqual(str, "\\")) {
            return BACKSLASH;
        }
        ProtoSerialization.throwIllegalArgumentMessage(StringFormat.concatPair("not a directory separator: ", str));
        return null;
    }
}
