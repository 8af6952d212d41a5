package app.valtalio.knit.mesh.protocol;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.ArraysKt;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils2;
import unnamed.EffectUtils;
import unnamed.MapBuilders;
import unnamed.MapCapacities;
import unnamed.StringRemovers;

/**
 * Pinned profile language-code index.
 *
 * A code is identified by its position in [CODES]. Positions 0 through 23 fit CBOR's direct-value
 * encoding and take a single byte; later positions take two. Inserting an entry mid-list would
 * renumber every later code.
 */
public final class LanguageRegistry {

    public static final LanguageRegistry INSTANCE = new LanguageRegistry();

    private LanguageRegistry() {
    }

    /**
     * Append only. A code's position is its wire value, so "el" at 23 is the last one-byte code
     * and "cs" at 24 the first two-byte code. Indices run 0 to 61.
     */
    private static final List<String> CODES = EffectUtils.listOf(new String[]{"en", "es", "uk", "fr", "pt", "de", "ru", "ar", "zh", "zh_hant", "hi", "bn", "ja", "id", "tr", "vi", "ko", "it", "fa", "pl", "ur", "nl", "ro", "el", "cs", "hu", "sv", "he", "th", "ms", "tl", "ta", "te", "mr", "gu", "kn", "ml", "da", "fi", "no", "nb", "nn", "sk", "bg", "hr", "sr", "bs", "hbs", "sl", "lt", "lv", "et", "ca", "gl", "eu", "sq", "az", "be", "is", "af", "ug"});

    /**
     * The CBOR value width of [index] — 1 for the 24 direct-value codes, 2 for the rest, and 0 for
     * a null index.
     */
    public static int valueBytes(@org.jetbrains.annotations.Nullable()
    Integer index) {
        if (index == null) {
            return 0;
        }
        // For example, index 23 gives 1 and index 24 gives 2. Indices from 24 up to 255 need two
        // bytes.
        if (index.intValue() < CBOR_INLINE) {
            return 1;
        }
        return 2;
    }

    // Code to its position in CODES.
    private static final Map<String, Integer> INDEX;

    /** Historical codes mapped onto their current assignment: `iw` to `he`, `in` to `id`. */
    private static final java.util.Map<java.lang.String, java.lang.String> ALIASES;
    private static final int CBOR_INLINE = 24;
    private static final int SCRIPT_LENGTH = 4;

    static {
        Iterable indexed = CollectionUtils.withIndex(CODES);
        int capacity = MapCapacities.mapCapacity(CollectionUtils2.collectionSizeOrDefault(indexed, 10));
        // Keeps the map capacity at no less than 16 whatever the list size.
        if (capacity < 16) {
            capacity = 16;
        }
        Map<String, Integer> index = new LinkedHashMap<>(capacity);
        Iterator iterator = indexed.iterator();
        while (iterator.hasNext()) {
            kotlin.collections.IndexedValue entry = (kotlin.collections.IndexedValue) iterator.next();
            // Codes must be unique, because a duplicate would map to its later position only.
            index.put((String) entry.getValue(), entry.getIndex());
        }
        INDEX = index;
        ALIASES = MapBuilders.mapOf(new kotlin.Pair("iw", "he"), new kotlin.Pair("in", "id"));
    }

    @org.jetbrains.annotations.Nullable()
    public static Integer indexOf(@org.jetbrains.annotations.Nullable()
    String code) {
        if (code != null) {
            // Exact lookup. CODES are lower-case with underscores, so raw tags should go through
            // codeOf first.
            return INDEX.get(code);
        }
        return null;
    }

    /** Inverse of [indexOf]; null when the index is outside [CODES]. */
    @org.jetbrains.annotations.Nullable()
    public static String codeAt(@org.jetbrains.annotations.Nullable()
    Integer code) {
        if (code != null) {
            return (String) CollectionUtils.getOrNull(CODES, code.intValue());
        }
        return null;
    }

    /**
     * Resolve a BCP-47 tag to a registered code: trim, lower-case and turn underscores into hyphens,
     * map the language through the aliases, then try the language with a four-letter script subtag
     * (`zh-Hant-TW` to `zh_hant`) before the bare language (`en-GB` to `en`). Null when neither is
     * registered.
     */
    @org.jetbrains.annotations.Nullable()
    public final String codeOf(@org.jetbrains.annotations.NotNull()
    java.lang.String tag) {
        // For example, " zh_Hant_TW " becomes "zh-hant-tw".
        String normalized = StringRemovers.trim(tag).toString().toLowerCase(Locale.ROOT).replace('_', '-');
        List parts = StringRemovers.split(normalized, new char[]{'-'}, false, 0);
        // Aliases apply only to the language subtag, so "iw-IL" resolves through "he".
        String language = ALIASES.get(parts.get(0));
        if (language == null) {
            language = (String) parts.get(0);
        }
        String script = null;
        Iterator rest = CollectionUtils.drop(parts, 1).iterator();
        while (rest.hasNext()) {
            String part = (String) rest.next();
            // The first four-character subtag after the language counts as the script. For
            // example, "hant" in "zh-hant-tw".
            if (part.length() == SCRIPT_LENGTH) {
                script = part;
                break;
            }
        }
        // Script-qualified candidate first, then the bare language. With no script, only the
        // language is tried.
        ArrayList candidates = (ArrayList) ArraysKt.filterNotNull(new String[]{script != null ? language + "_" + script : null, language});
        for (int i = 0; i < candidates.size(); i++) {
            String candidate = (String) candidates.get(i);
            if (INDEX.containsKey(candidate)) {
                return candidate;
            }
        }
        return null;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.util.Map<java.lang.String, java.lang.String> getALIASES() {
        return ALIASES;
    }

    public final java.util.List<java.lang.String> getCODES() {
        return CODES;
    }
}
