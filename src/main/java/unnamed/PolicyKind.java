/*
 * Holds shared constants (node setters, alignments and biases, byte-coded instances) and static
 * helpers for chat display names. disambiguate gives each key a label from its name or from
 * aliases generated from the key, and lengthens a per-key suffix until the labels stop colliding.
 * generateAliases derives up to ten word-triple aliases from a SHA-256 hash of the key.
 * isVisibleGroup decides from a conversation id and four key sets whether a conversation is shown.
 * Each instance carries only a code byte, which toString reads; equivalent and matches return
 * false for any arguments.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.CoroutineContext;

public final class PolicyKind implements CoroutineContext.Key, ValuePolicy, PairMatcher2, ClearAction {
    public static boolean enabled = true;
    public static SharedHolder sharedHolder;
    public static final PolicyKind POLICY_1;
    // The layout node's setters (UiDefaults') and the centre alignments under the names the profile details screen
    // reads them by.
    public static final NodeSetter SET_MEASURE_POLICY = UiDefaults.setMeasurePolicy;
    public static final NodeSetter SET_RESOLVED_LOCALS = UiDefaults.setLocalMap;
    public static final NodeSetter SET_KEY_HASH = UiDefaults.setCompositeKeyHash;
    public static final NodeSetter SET_MODIFIER = UiDefaults.setModifier;
    // R8's names of the same two setters (RelayScreenLambda, ScaffoldContent)
    public static final NodeSetter x0 = SET_MEASURE_POLICY;
    public static final NodeSetter v0 = SET_MODIFIER;
    // and the names GroupSettingsContent reads them by, with the Box's default alignment
    public static final NodeSetter setMeasurePolicy = SET_MEASURE_POLICY;
    public static final NodeSetter setLocals = SET_RESOLVED_LOCALS;
    public static final NodeSetter setKeyHash = SET_KEY_HASH;
    public static final NodeSetter setModifier = SET_MODIFIER;
    /**
     * Assigned in the static block from ALIGN_TOP_START, so it refers to that same object.
     */
    public static final BiasPoint alignment;
    public static final VerticalAlignment CENTER_VERTICALLY = ComposeUiSetters.CENTER_VERTICALLY;
    public static final HorizontalAlignment CENTER_HORIZONTALLY = new HorizontalAlignment();
    public static final BiasPoint ALIGN_TOP_START;
    public static final BiasPoint ALIGN_TOP_CENTER;
    public static final BiasPoint ALIGN_TOP_END;
    public static final BiasPoint ALIGN_CENTER_START;
    public static final BiasPoint ALIGN_CENTER;
    public static final BiasPoint ALIGN_CENTER_END;
    public static final BiasPoint ALIGN_BOTTOM_START;
    public static final BiasPoint ALIGN_BOTTOM_CENTER;
    public static final BiasPoint ALIGN_BOTTOM_END;
    public static final HorizontalBias BIAS_NEG_ONE;
    public static final HorizontalBias BIAS_ZERO;
    public static final HorizontalBias BIAS_ONE;
    public static final VerticalBias VBIAS_NEG_ONE;
    public static final VerticalBias VBIAS_ZERO;
    public static final VerticalBias VBIAS_ONE;
    public static final PolicyKind POLICY_3;
    public static final PolicyKind POLICY_4;
    public static final PolicyKind POLICY_5;
    public static final ActionRequest ACTION_0;
    public static final PolicyKind POLICY_6;
    public static final PolicyKind POLICY_9;
    public static final PolicyKind POLICY_10;
    public static final PolicyKind POLICY_11;
    public static final PolicyKind POLICY_12;
    public static final PolicyKind POLICY_13;
    public static final PolicyKind POLICY_14;
    public static final Buffer2 BUFFER_NAN;
    public static final PolicyKind POLICY_16;
    public static final PolicyKind POLICY_17;
    public static final PolicyKind POLICY_18;
    public static final PolicyKind POLICY_19;
    public static final PolicyKind POLICY_21;
    public static final PolicyKind POLICY_22;
    public static final PolicyKind POLICY_23;
    public static final PolicyKind POLICY_24;
    public static final PolicyKind POLICY_25;
    public static final PolicyKind POLICY_26;
    public static final PolicyKind POLICY_27;
    public static final PolicyKind POLICY_28;
    public static final PolicyKind POLICY_29;
    /**
     * Chooses the toString text; only 24 has a name of its own.
     */
    public final byte code;

    public PolicyKind(final byte code) {
        this.code = code;
    }

    /**
     * Returns the same alias as the first of the ten that disambiguate generates for the key,
     * because alias i depends only on digest bytes 3i to 3i+2.
     */
    public static String aliasFor(final String senderKey) {
        // Throws NullPointerException for a null key before any hashing.
        senderKey.getClass();
        return (String) CollectionFlattenKt.single(generateAliases(1, senderKey));
    }

    public static ColorScheme readLocalA(final Composer c) {
        return (ColorScheme) c.consume(ColorSchemeLocal.LOCAL);
    }

    public static ChatTextStyles readLocalB(final Composer c) {
        return (ChatTextStyles) c.consume(TextStylesLocal.LOCAL);
    }

    /**
     * Takes (key, name) pairs and the user's own pair, and returns a resolver built from the name,
     * label and alias maps computed here.
     */
    public static DisplayNameResolver disambiguate(final Iterable polled, final Pair2 self) {
        polled.getClass();
        final LinkedHashMap namesByKey = new LinkedHashMap();
        for (final Pair2 pair2 : (Iterable<Pair2>) polled) {
            namesByKey.put((String) pair2.first, (String) pair2.second);
        }
        // Added last: if a polled pair has the same key, its name is replaced but it keeps its
        // first position in iteration order.
        namesByKey.put(self.first, self.second);
        final HashMap aliasesByKey = new HashMap();
        final HashMap baseNames = new HashMap();
        final HashMap keysByName = new HashMap();
        for (final Map.Entry entry : (Set<Map.Entry>) namesByKey.entrySet()) {
            final String key = (String) entry.getKey();
            String name = (String) entry.getValue();
            aliasesByKey.put(key, generateAliases(10, key));
            // A blank name counts as no name.
            if (StringSearch.isBlank(name)) {
                name = null;
            }
            if (name == null) {
                // Without a usable name the first generated alias stands in.
                name = (String) CollectionFlattenKt.first((List) Maps.getValue(key, aliasesByKey));
            }
            baseNames.put(key, name);
            // Keys are grouped by normalized name, so names that normalize to the same string
            // count as a clash.
            final String normalized = TextNormalizer3.normalize(name);
            Object keys = keysByName.get(normalized);
            if (keys == null) {
                keys = new LinkedHashSet();
                keysByName.put(normalized, keys);
            }
            ((Set) keys).add(key);
        }
        final HashMap suffixLengths = new HashMap();
        for (final Object value : keysByName.values()) {
            value.getClass();
            final Set keys = (Set) value;
            // Only keys that share a normalized name get a stored suffix length, one more than the
            // default. Example: two keys both named "Sam" both get entries; a key with a unique
            // name has none and uses the default in assignAlias.
            if (keys.size() > 1) {
                for (final String key : (Set<String>) keys) {
                    suffixLengths.put(key, ComposeUtilsKt.blankCheckCode((String) namesByKey.get(key)) + 1);
                }
            }
        }
        final HashMap labels = new HashMap();
        // First labelling pass, in the insertion order of namesByKey.
        for (final Object key : namesByKey.keySet()) {
            key.getClass();
            assignAlias(suffixLengths, namesByKey, labels, baseNames, aliasesByKey, (String) key);
        }
        // Receives the same five maps that assignAlias works on; reassign is called on each key
        // whose suffix length grew.
        final GroupBuilder g = new GroupBuilder(suffixLengths, namesByKey, labels, baseNames, aliasesByKey);
        // Lengthens the suffix of every still colliding label, for at most ten rounds.
        for (int i = 0; i < 10; ++i) {
            final LinkedHashMap keysPerLabel = new LinkedHashMap();
            for (final Map.Entry entry : (Iterable<Map.Entry>) labels.entrySet()) {
                final String label = (String) entry.getValue();
                Object list = keysPerLabel.get(label);
                if (list == null) {
                    list = new ArrayList();
                    keysPerLabel.put(label, list);
                }
                ((List) list).add((String) entry.getKey());
            }
            final ArrayList collisions = new ArrayList();
            for (final Object list : keysPerLabel.values()) {
                if (((List) list).size() > 1) {
                    collisions.add(list);
                }
            }
            final ArrayList colliding = new ArrayList();
            final int size = collisions.size();
            for (int j = 0; j < size; j++) {
                ListUtils.appendAll((Iterable) collisions.get(j), colliding);
            }
            // Every label is unique, so no more rounds are needed.
            if (colliding.isEmpty()) {
                break;
            }
            boolean changed = false;
            final int count = colliding.size();
            for (int j = 0; j < count; j++) {
                final String key = (String) colliding.get(j);
                final Integer n = (Integer) suffixLengths.get(key);
                int length;
                if (n != null) {
                    length = n;
                }
                else {
                    // Same default length assignAlias uses when a key has no stored entry.
                    length = ComposeUtilsKt.blankCheckCode((String) namesByKey.get(key));
                }
                // Lengths stop at 10; if no colliding key can grow, the round changes nothing and
                // the loop ends early.
                if (length < 10) {
                    length++;
                    suffixLengths.put(key, length);
                    g.reassign(key);
                    changed = true;
                }
            }
            if (!changed) {
                break;
            }
        }
        // Inverse of labels. Labels still shared after the rounds map to a set of more than one
        // key.
        final HashMap keysByLabel = new HashMap();
        for (final Map.Entry entry : (Set<Map.Entry>) labels.entrySet()) {
            final String key = (String) entry.getKey();
            final String label = (String) entry.getValue();
            Object keys = keysByLabel.get(label);
            if (keys == null) {
                keys = new LinkedHashSet();
                keysByLabel.put(label, keys);
            }
            ((Set) keys).add(key);
        }
        // The labels map itself is not passed; only its inverse keysByLabel is.
        return new DisplayNameResolver(namesByKey, keysByName, keysByLabel, suffixLengths, aliasesByKey);
    }

    public static final void assignAlias(final HashMap hashMap, final LinkedHashMap linkedHashMap, final HashMap hashMap2, final HashMap hashMap3, final HashMap hashMap4, final String s) {
        // Parameters are, in order: suffix lengths, names, labels (written), base names, aliases
        // and the key. Without a stored length the default comes from blankCheckCode of the raw
        // name.
        final Integer n = (Integer) hashMap.get(s);
        int length;
        if (n != null) {
            length = n;
        }
        else {
            length = ComposeUtilsKt.blankCheckCode((String) linkedHashMap.get(s));
        }
        final MessageUtil companion = PeerLabel.Companion;
        final String baseName = (String) Maps.getValue(s, hashMap3);
        final String joinSubList = ComposeUtilsKt.joinSubList((List) Maps.getValue(s, hashMap4), (String) linkedHashMap.get(s), length);
        companion.getClass();
        // Overwrites any earlier label for the key, so repeated calls leave only the latest
        // suffix.
        hashMap2.put(s, MessageUtil.withDetail(baseName, joinSubList));
    }

    /**
     * True for "nearby", "m-public", any id starting with "c-", and any id in one of the first
     * three sets. Otherwise only a group id can pass, when some member in set4 is in one of those
     * sets. Example: "g-x" with set4 {"k1"} and "k1" in set2 gives true; "abc" in no set gives
     * false.
     */
    public static boolean isVisibleGroup(final String s, final Set set, final Set set2, final Set set3, final Set set4) {
        s.getClass();
        set.getClass();
        set2.getClass();
        set3.getClass();
        set4.getClass();
        if (!s.equals("nearby") && !s.equals("m-public") && !BytesKt.startsWith(s, "c-", false) && !set.contains(s)
                && !set2.contains(s) && !set3.contains(s)) {
            final boolean equals = s.equals("nearby");
            final ConversationKind group = ConversationKind.GROUP;
            // Ids "nearby", "m-public" and "c-…" have already returned true, so here this gives
            // GROUP for "g-" ids and DM for everything else.
            final ConversationKind conversationKind = equals ? ConversationKind.NEARBY
                    : s.equals("m-public") ? ConversationKind.MESHTASTIC
                    : BytesKt.startsWith(s, "g-", false) ? group
                    : BytesKt.startsWith(s, "c-", false) ? ConversationKind.COMMONS : ConversationKind.DM;
            if (conversationKind == group) {
                final Iterable iterable = set4;
                // An empty Collection is skipped; any other iterable is always iterated.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    for (final String member : (Iterable<String>) iterable) {
                        if (set.contains(member) || set2.contains(member) || set3.contains(member)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    public static ArrayList generateAliases(final int n, final String key) {
        try {
            key.getClass();
            // The upper bound keeps indices inside the 32-byte digest: ten aliases read bytes 0 to
            // 29, while an eleventh would read index 32. Other values of n go to
            // throwIllegalArgumentMessage.
            if (1 <= n && n < 11) {
                final byte[] digest = MessageDigest.getInstance("SHA-256").digest(BytesKt.encodeToBytes("knit-alias-v2:".concat(key)));
                final ArrayList list = new ArrayList(n);
                // Each alias uses three digest bytes, one index into each word list.
                for (int n2 = 0; n2 < n; n2++) {
                    final int n3 = n2 * 3;
                    final List adverbs = Words.adverbs;
                    digest.getClass();
                    // Each byte is masked to 0..255 and indexes one list, so every word list needs
                    // at least 256 entries. The three words are joined with no separator; alias 2
                    // (n2 = 1) reads bytes 3, 4 and 5.
                    list.add("" + adverbs.get(digest[n3] & 0xFF) + Words.adjectives.get(digest[n3 + 1] & 0xFF) + Words.nouns.get(digest[n3 + 2] & 0xFF));
                }
                return list;
            }
            KeyProtoSerializer.throwIllegalArgumentMessage(StringFormat.withInt(n, "count must be in 1..10, was "));
            return null;
        } catch (Throwable thrown) {
            // Passes on the checked NoSuchAlgorithmException unchanged, without declaring it.
            throw rethrowUnchecked(thrown);
        }
    }

    public void render(final Alignment content, final Composer composer, final int n) {
        composer.startRestartGroup(-2101003086);
        // Sets bit 32 when this changed and 16 otherwise, then adds the caller's bits n.
        final int n2 = (composer.changed(this) ? 32 : 16) | n;
        // The second argument is false only when n has bit 0x2, bit 0x1 is clear and this is
        // unchanged. Example: n = 2 with this unchanged gives n2 = 0x12.
        if (composer.shouldExecute(n2 & 0x1, (n2 & 0x13) != 0x12)) {
            content.invoke(composer, 6);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores a RestartAction holding code 0, the same n, this and content as the scope's
            // update block.
            scope.updateBlock = new RestartAction((byte) 0, n, this, content);
        }
    }

    @Override
    public void clearState(final ClearableState state) {
        state.clear();
    }

    @Override
    public boolean equivalent(final Object o, final Object o2) {
        // Reports any two values as different, just like matches below.
        return false;
    }

    @Override
    public boolean matches(final Object o, final Object o2) {
        return false;
    }

    @Override
    public String toString() {
        final byte code = this.code;
        // Every code other than 24 falls back to Object.toString, since this class extends no
        // other class.
        if (code != 24) {
            return super.toString();
        }
        return "NeverEqualPolicy";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        POLICY_1 = new PolicyKind((byte) 1);
        // Must come before the alignment assignment, or alignment would copy null. In each
        // BiasPoint the first value follows the start/center/end part of the name and the second
        // the top/center/bottom part.
        ALIGN_TOP_START = new BiasPoint(-1.0f, -1.0f);
        alignment = ALIGN_TOP_START;
        ALIGN_TOP_CENTER = new BiasPoint(0.0f, -1.0f);
        ALIGN_TOP_END = new BiasPoint(1.0f, -1.0f);
        ALIGN_CENTER_START = new BiasPoint(-1.0f, 0.0f);
        ALIGN_CENTER = new BiasPoint(0.0f, 0.0f);
        ALIGN_CENTER_END = new BiasPoint(1.0f, 0.0f);
        ALIGN_BOTTOM_START = new BiasPoint(-1.0f, 1.0f);
        ALIGN_BOTTOM_CENTER = new BiasPoint(0.0f, 1.0f);
        ALIGN_BOTTOM_END = new BiasPoint(1.0f, 1.0f);
        BIAS_NEG_ONE = new HorizontalBias(-1.0f);
        BIAS_ZERO = new HorizontalBias(0.0f);
        BIAS_ONE = new HorizontalBias(1.0f);
        VBIAS_NEG_ONE = new VerticalBias(-1.0f);
        VBIAS_ZERO = new VerticalBias(0.0f);
        VBIAS_ONE = new VerticalBias(1.0f);
        POLICY_3 = new PolicyKind((byte) 3);
        POLICY_4 = new PolicyKind((byte) 4);
        POLICY_5 = new PolicyKind((byte) 5);
        ACTION_0 = new ActionRequest((byte) 0);
        POLICY_6 = new PolicyKind((byte) 6);
        POLICY_9 = new PolicyKind((byte) 9);
        POLICY_10 = new PolicyKind((byte) 10);
        POLICY_11 = new PolicyKind((byte) 11);
        POLICY_12 = new PolicyKind((byte) 12);
        POLICY_13 = new PolicyKind((byte) 13);
        POLICY_14 = new PolicyKind((byte) 14);
        BUFFER_NAN = new Buffer2(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
        POLICY_16 = new PolicyKind((byte) 16);
        POLICY_17 = new PolicyKind((byte) 17);
        POLICY_18 = new PolicyKind((byte) 18);
        POLICY_19 = new PolicyKind((byte) 19);
        POLICY_21 = new PolicyKind((byte) 21);
        POLICY_22 = new PolicyKind((byte) 22);
        POLICY_23 = new PolicyKind((byte) 23);
        POLICY_24 = new PolicyKind((byte) 24);
        POLICY_25 = new PolicyKind((byte) 25);
        POLICY_26 = new PolicyKind((byte) 26);
        POLICY_27 = new PolicyKind((byte) 27);
        POLICY_28 = new PolicyKind((byte) 28);
        POLICY_29 = new PolicyKind((byte) 29);
    }
}
