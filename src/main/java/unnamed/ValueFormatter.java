/*
 * Logger2 function whose behaviour is fixed by the variant byte set at construction; apply
 * switches on it. Some variants only check their input for null and return UnitMarker.INSTANCE.
 * Others format a byte as two lowercase hex digits, build a URL query pair, or replace regex
 * matches with fixed placeholders such as [hex] or [path]. One variant rewrites lines that are not
 * stack frames. Any byte without its own case falls to the default branch, which expects a
 * Boolean.
 */
package unnamed;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.text.MatchResult;

public final class ValueFormatter implements Logger2 {
    /**
     * Values 0 to 24, 26 and 27 have their own cases; every other value, including 25, takes the
     * default.
     */
    public final byte variant;

    public ValueFormatter(byte b) {
        this.variant = b;
    }

    /**
     * The flag is ignored; this always builds variant 5, the table-based hex formatter.
     */
    public ValueFormatter(boolean ignored) {
        this((byte) 5);
    }

    @Override // unnamed.Logger2
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                String prefix = (String) obj;
                prefix.getClass();
                return UnitMarker.INSTANCE;
            case 1:
                String prefix2 = (String) obj;
                prefix2.getClass();
                return UnitMarker.INSTANCE;
            case 2:
                Long offsetMs = (Long) obj;
                offsetMs.getClass();
                return UnitMarker.INSTANCE;
            case 3:
                ValueHolder holder = (ValueHolder) obj;
                holder.getClass();
                return holder.getValue();
            case 4:
                // One byte as two lowercase hex digits with Locale.ROOT: 10 gives 0a, and -1 gives
                // ff because Formatter treats a negative Byte as unsigned.
                return String.format(Locale.ROOT, "%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Byte) obj).byteValue())}, 1));
            case 5:
                byte b = ((Byte) obj).byteValue();
                // Looks up the high and low nibbles in the table. For byte 0xAB (-85), (b>>4)&15
                // is 10, giving a, and b&15 is 11, giving b, so the result is ab. The &15 drops
                // the sign bits that >> copies in.
                return new StringBuilder().append("0123456789abcdef".charAt((b >> 4) & 15)).append("0123456789abcdef".charAt(b & 15)).toString();
            case 6:
            // Variants 6 and 23 share this branch: a cast only, with no null check, then
            // UnitMarker.
            case 23:
                PlaceScope components = (PlaceScope) obj;
                return UnitMarker.INSTANCE;
            case 7:
                Pair2 pair2 = (Pair2) obj;
                pair2.getClass();
                String str = (String) pair2.first;
                // The value is URL-encoded as UTF-8 and each '+' becomes %20, so key q with value
                // "a b" gives q=a%20b. The key itself is not encoded.
                String encode = URLEncoder.encode((String) pair2.second, TextCharsets.UTF_8);
                encode.getClass();
                return new StringBuilder().append(str).append("=").append(StringMatcher.replace(encode, "+", "%20")).toString();
            case 8:
                MatchResult step = (MatchResult) obj;
                step.getClass();
                // Any match is replaced by this fixed text, whatever it contains.
                return "eng.[user].[ts]";
            case 9:
                String regex = (String) obj;
                regex.getClass();
                List prefixes = StackTraceFilter.CAUSE_PREFIXES;
                // Lines that isStackFrame accepts are returned unchanged at the end; only other
                // lines are rewritten.
                if (!StackTraceFilter.isStackFrame(regex)) {
                    int length = regex.length();
                    int i = 0;
                    String indent;
                    // Collects the leading spaces and tabs as indent; an all-blank line keeps the
                    // whole string as its indent.
                    while (true) {
                        if (i >= length) {
                            indent = regex;
                            break;
                        }
                        char charAt = regex.charAt(i);
                        if (charAt != ' ' && charAt != '\t') {
                            indent = regex.substring(0, i);
                            break;
                        } else {
                            i++;
                        }
                    }
                    String substring = regex.substring(indent.length());
                    Iterator it = StackTraceFilter.CAUSE_PREFIXES.iterator();
                    Object found;
                    // Takes the first CAUSE_PREFIXES entry that the trimmed line starts with, or
                    // null if none does.
                    while (true) {
                        if (it.hasNext()) {
                            found = it.next();
                            if (StringMatcher.startsWith(substring, (String) found, false)) {
                                break;
                            }
                        } else {
                            found = null;
                            break;
                        }
                    }
                    String str2 = (String) found;
                    if (str2 == null) {
                        str2 = "";
                    }
                    // With no matching prefix, an empty prefix is used. The text before the first
                    // ": " is kept alone only when the colon is past index 0 and that text matches
                    // IDENTIFIER; otherwise the whole body stays. The result is indent, then
                    // prefix, then that text.
                    String body = StringRemovers.removePrefix(str2, substring);
                    int colon = StringRemovers.indexOf(body, ": ", 0, false, 6);
                    String shortened = colon > 0 && StackTraceFilter.IDENTIFIER.matches(body.substring(0, colon)) ? body.substring(0, colon) : body;
                    return Strings.join(indent, str2, shortened);
                }
                return regex;
            case 10:
                MatchResult buf = (MatchResult) obj;
                buf.getClass();
                return new StringBuilder().append(buf.getGroupValues().get(1)).append("://[uri]").toString();
            case 11:
                MatchResult buf2 = (MatchResult) obj;
                buf2.getClass();
                Object scheme = buf2.getGroupValues().get(1);
                Object host = buf2.getGroupValues().get(2);
                String str3 = new StringBuilder().append(scheme).append("://").append(host).toString();
                if (((CharSequence) buf2.getGroupValues().get(3)).length() != 0) {
                    return str3.concat("/[path]");
                }
                return str3;
            case 12:
                MatchResult query2 = (MatchResult) obj;
                query2.getClass();
                // Variants 12 to 18 each replace any match with one fixed placeholder.
                return "[path]";
            case 13:
                MatchResult step2 = (MatchResult) obj;
                step2.getClass();
                return "[safety-number]";
            case 14:
                MatchResult step3 = (MatchResult) obj;
                step3.getClass();
                return "[group]";
            case 15:
                MatchResult step4 = (MatchResult) obj;
                step4.getClass();
                return "[node]";
            case 16:
                MatchResult step5 = (MatchResult) obj;
                step5.getClass();
                return "[hex]";
            case 17:
                MatchResult step6 = (MatchResult) obj;
                step6.getClass();
                return "[b64]";
            case 18:
                MatchResult step7 = (MatchResult) obj;
                step7.getClass();
                return "[text]";
            case 19:
                String str4 = (String) obj;
                str4.getClass();
                // True for every string except exactly "----".
                return Boolean.valueOf(str4.equals("----") ^ true);
            case 20:
                // Same two-digit hex output as variants 4 and 26.
                return String.format(Locale.ROOT, "%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Byte) obj).byteValue())}, 1));
            case 21:
                String name = (String) obj;
                name.getClass();
                return new StringBuilder().append("\"").append(name).append("\"").toString();
            case 22:
                if (obj instanceof Object[]) {
                    // Arrays are joined inside brackets, and each element is formatted by a new
                    // variant-22 formatter, so nested arrays recurse. Non-arrays go through
                    // String.valueOf, so null prints as null.
                    return ByteArrays.joinToString$default((Object[]) obj, "[", "]", new ValueFormatter((byte) 22), 25);
                }
                return String.valueOf(obj);
            case 24:
                Node model = (Node) obj;
                model.getClass();
                return UnitMarker.INSTANCE;
            case 26:
                return String.format(Locale.ROOT, "%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Byte) obj).byteValue())}, 1));
            case 27:
                Integer blob = (Integer) obj;
                blob.getClass();
                return UnitMarker.INSTANCE;
            // Reached by 25 and every unlisted byte; an input that is not a Boolean throws
            // ClassCastException here.
            default:
                Boolean mode = (Boolean) obj;
                mode.getClass();
                return UnitMarker.INSTANCE;
        }
    }
}
