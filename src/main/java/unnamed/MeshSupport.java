/*
 * Shared statics plus a kind-tagged object that implements several small interfaces. The statics
 * are alignment biases, aliases of the layout node setters, and preallocated instances for many
 * kind bytes. The static helpers derive alias words from a SHA-256 digest, turn alias ids into
 * handles, and drop peer ids that are already resolved. They also keep a map of per-key retry
 * entries and compute retry times from it with capped exponential backoff and jitter. The instance
 * methods save and restore a text edit state as nested lists, and treat no two values as
 * equivalent or matching.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.StyleSpan;
import app.valtalio.knit.mesh.protocol.StyleSpans;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class MeshSupport implements ClearAction, Fingerprinted, EntryProvider, ValuePolicy, Matcher2, ValueSaver {
    public static boolean debugEnabled = true;
    public static SharedHolder sharedHolder;
    /**
     * Instances differ only in kind, and in the shown methods kind is read only by toString, where
     * 28 prints NeverEqualPolicy, so every instance otherwise behaves identically.
     */
    public static final MeshSupport kindOne = new MeshSupport((byte) 1);
    /**
     * Each axis runs from −1 to 1; by these constants the first value is horizontal (start −1, end
     * 1) and the second vertical (top −1, bottom 1), with 0 as the centre.
     */
    public static final Bias2d topStart = new Bias2d(-1.0F, -1.0F);
    public static final Bias2d topCenter = new Bias2d(0.0F, -1.0F);
    public static final Bias2d topEnd = new Bias2d(1.0F, -1.0F);
    public static final Bias2d centerStart = new Bias2d(-1.0F, 0.0F);
    public static final Bias2d center = new Bias2d(0.0F, 0.0F);
    public static final Bias2d centerEnd = new Bias2d(1.0F, 0.0F);
    public static final Bias2d bottomStart = new Bias2d(-1.0F, 1.0F);
    public static final Bias2d bottomCenter = new Bias2d(0.0F, 1.0F);
    public static final Bias2d bottomEnd = new Bias2d(1.0F, 1.0F);
    /**
     * Single-axis biases use the same scale: −1 for top or start, 0 for centre, 1 for bottom or
     * end.
     */
    public static final VerticalBias top = new VerticalBias(-1.0F);
    public static final VerticalBias centerVertically = new VerticalBias(0.0F);
    public static final VerticalBias bottom = new VerticalBias(1.0F);
    // A row's vertical alignment and a box's content alignment, centred (a row of an icon and its label, an icon
    // in its box), under the names the donate screen, chips and mention list read them by.
    public static final VerticalBias rowAlignment = centerVertically;
    public static final Bias2d boxAlignment = center;
    public static final HorizontalBias start = new HorizontalBias(-1.0F);
    public static final HorizontalBias centerHorizontally = new HorizontalBias(0.0F);
    public static final HorizontalBias end = new HorizontalBias(1.0F);
    // The chat screen's column alignment (start) and row alignment (top) under the names it reads them by.
    public static final HorizontalBias topBias = start;
    public static final HorizontalBias startAlignment = start;
    public static final VerticalBias startBias = top;
    // The layout node's setters (modifier, composition locals, measure policy, key hash): the same objects as
    // UiDefaults' under the names the chat screen reads them by.
    public static final NodeSetter neverEqualA = UiDefaults.setModifier;
    public static final NodeSetter neverEqualB = UiDefaults.setLocalMap;
    public static final NodeSetter neverEqualC = UiDefaults.setMeasurePolicy;
    public static final NodeSetter neverEqualD = UiDefaults.setCompositeKeyHash;
    public static final NodeSetter setModifier = UiDefaults.setModifier;
    public static final NodeSetter setCompositionLocals = UiDefaults.setLocalMap;
    public static final NodeSetter setMeasurePolicy = UiDefaults.setMeasurePolicy;
    public static final NodeSetter setCompositeKeyHash = UiDefaults.setCompositeKeyHash;
    // The same setters, the column's start alignment and the row's centred alignment under the names the settings
    // rows (NetworkUtil) read them by.
    public static final NodeSetter SET_MODIFIER = UiDefaults.setModifier;
    public static final NodeSetter SET_LOCALS = UiDefaults.setLocalMap;
    public static final NodeSetter SET_MEASURE_POLICY = UiDefaults.setMeasurePolicy;
    public static final NodeSetter SET_KEY_HASH = UiDefaults.setCompositeKeyHash;
    public static final NodeSetter modifierSetter = SET_MODIFIER;
    public static final NodeSetter localsSetter = SET_LOCALS;
    public static final NodeSetter measurePolicySetter = SET_MEASURE_POLICY;
    public static final NodeSetter keyHashSetter = SET_KEY_HASH;
    public static final HorizontalBias START_ALIGNMENT = start;
    public static final VerticalBias centerBias = centerVertically;
    // The chat input's names: its local map setter, its row's vertical centre and its send column's horizontal centre.
    public static final NodeSetter setLocalMap = UiDefaults.setLocalMap;
    public static final eg0 endBias = xy8.r0;
    public static final HorizontalBias centerVBias = centerHorizontally;
    public static final MeshSupport kindThree = new MeshSupport((byte) 3);
    public static final MeshSupport kindFour = new MeshSupport((byte) 4);
    public static final MeshSupport kindFive = new MeshSupport((byte) 5);
    public static final MeshSupport kindSix = new MeshSupport((byte) 6);
    public static final MultiAction actionTwenty = new MultiAction((byte) 20);
    public static final MultiCallback callbackTwentySix = new MultiCallback((byte) 26);
    public static final MultiCallback callbackTwentySeven = new MultiCallback((byte) 27);
    public static final MultiCallback callbackTwentyEight = new MultiCallback((byte) 28);
    public static final MultiCallback callbackTwentyNine = new MultiCallback((byte) 29);
    public static final MultiProvider providerTwentySix = new MultiProvider((byte) 26);
    public static final MeshSupport kindSeven = new MeshSupport((byte) 7);
    public static final MeshSupport kindNine = new MeshSupport((byte) 9);
    public static final IndexedOption optionZero = new IndexedOption(0);
    public static final IndexedOption optionOne = new IndexedOption(1);
    public static final IndexedOption optionTwo = new IndexedOption(2);
    public static final MeshSupport kindTwelve = new MeshSupport((byte) 12);
    public static final MeshSupport kindThirteen = new MeshSupport((byte) 13);
    public static final MeshSupport kindFourteen = new MeshSupport((byte) 14);
    public static final MeshSupport kindSixteen = new MeshSupport((byte) 16);
    public static final MeshSupport kindSeventeen = new MeshSupport((byte) 17);
    public static final MeshSupport kindEighteen = new MeshSupport((byte) 18);
    /**
     * All four edges are NaN, and NaN compares unequal even to itself, so an == test against any
     * of these edges is always false.
     */
    public static final EdgeValues unspecifiedEdges = new EdgeValues(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    public static final MeshSupport kindTwenty = new MeshSupport((byte) 20);
    public static final MeshSupport kindTwentyOne = new MeshSupport((byte) 21);
    public static final MeshSupport kindTwentyTwo = new MeshSupport((byte) 22);
    public static final MeshSupport kindTwentyThree = new MeshSupport((byte) 23);
    public static final MeshSupport kindTwoFive = new MeshSupport((byte) 25);
    public static final MeshSupport kindTwoSix = new MeshSupport((byte) 26);
    public static final MeshSupport kindTwentySeven = new MeshSupport((byte) 27);
    /**
     * Kind 28 is the instance toString names NeverEqualPolicy, matching equivalent returning false
     * for every pair.
     */
    public static final MeshSupport neverEqualPolicy = new MeshSupport((byte) 28);
    public static final MeshSupport kindTwentyNine = new MeshSupport((byte) 29);
    public final byte kind;

    public MeshSupport(byte b) {
        kind = b;
    }

    // Turns "~...@suffix" into "@suffix" for alias ids; null otherwise.
    public static String aliasHandle(String name, boolean isAlias) {
        // A null name throws NullPointerException here, even when isAlias is false.
        name.getClass();
        if (isAlias) {
            AliasType.Companion.getClass();
            // Worked example: "~ab@cd" gives suffix "cd" and returns "@cd". The fallback "?"
            // doubles as the sentinel tested next, so a suffix that is missing or exactly "?"
            // gives null, as does any name not starting with '~'.
            if (StringExtensions.startsWithChar(name, '~')) {
                String suffix = StringExtensions.substringAfterChar(name, '@', "?");
                if (!suffix.equals("?")) {
                    return "@".concat(suffix);
                }
            }
        }
        return null;
    }

    public static String primaryAlias(String seed) {
        // This is the single word aliasWords produces for count 1, so a given seed always yields
        // the same primary alias.
        seed.getClass();
        return (String) CollectionUtils.first(aliasWords(1, seed));
    }

    // Removes the ids of entries whose mapped key, or its alias handle, is already in the set.
    public static Set dropResolvedIds(ArrayList entries, Set ids, Logger2 keyOf) {
        // An empty set is returned unchanged, and keyOf is never called for it.
        if (!ids.isEmpty()) {
            ArrayList matched = new ArrayList<>();
            int size = entries.size();
            int index = 0;
            int position = 0;
            while (position < size) {
                Object entry = entries.get(position);
                position++;
                PeerEntry peer = (PeerEntry) entry;
                String key;
                // An entry whose own id is not in the set is never matched, as there is nothing to remove.
                // keyOf is not called for it.
                if (!ids.contains(peer.id)) {
                    key = null;
                } else {
                    key = (String) keyOf.invoke(peer);
                }
                // A null key, either because the entry's id is not in the set or because keyOf
                // returned null, leaves the entry unmatched.
                if (key != null) {
                    // An entry matches when its key is itself in the set, or when the alias handle
                    // of that key is in the set; the peer's own id decides whether the key counts
                    // as an alias.
                    if (!ids.contains(key)) {
                        Iterable idList = (Iterable) ids;
                        AliasTypeCompanion companion = AliasType.Companion;
                        String id = peer.id;
                        companion.getClass();
                        if (!CollectionUtils.contains(idList, aliasHandle(key, AliasTypeCompanion.isAliasId(id)))) {
                            continue;
                        }
                    }
                    matched.add(entry);
                }
            }
            if (!matched.isEmpty()) {
                ArrayList matchedIds = new ArrayList<>(CollectionSizes.sizeOrDefault(matched, 10));
                int matchedSize = matched.size();
                while (index < matchedSize) {
                    Object entry = matched.get(index);
                    index++;
                    matchedIds.add(((PeerEntry) entry).id);
                }
                // Worked example: with ids {p1, q} and an entry p1 whose key is q, p1 is matched
                // and the result is {q}. When nothing matches, the original set object is
                // returned.
                return ChangedFlags.minus(ids, matchedIds);
            }
        }
        return ids;
    }

    public static RetrySchedule scheduleRetry(HashMap states, String key, long now, BackoffPolicy policy, fe4 random) {
        states.getClass();
        key.getClass();
        policy.getClass();
        // The first schedule for a key creates and stores its entry, so the map gains one entry
        // per distinct key and keeps it afterwards.
        Object existing = states.get(key);
        if (existing == null) {
            existing = new RetryEntry();
            states.put(key, existing);
        }
        RetryEntry state = (RetryEntry) existing;
        // Attempts is incremented before the delay is computed, so the first call has attempts 1
        // and shift 0, which gives the base delay unchanged.
        state.setAttempts(state.getAttempts() + 1);
        int attempts = state.getAttempts();
        // Exponential backoff capped at 180 s, with +/- 20% jitter.
        int shift = (attempts < 1 ? 1 : attempts) - 1;
        // The shift stops at 16, and the base is widened to long before shifting, so the
        // multiplier never exceeds 65536 and the shift cannot overflow an int.
        int cappedShift = shift > 16 ? 16 : shift;
        long delay = (long) policy.baseDelayMs << cappedShift;
        double capped = delay > 180000L ? 180000L : delay;
        double jitter = 0.2 * capped;
        double jitterRange = jitter + jitter;
        double lowest = capped - jitter;
        // Worked example: a base of 1000 ms on the third attempt gives 4000 ms with 800 ms of
        // jitter, so a draw of 0 yields 3200 and a draw of 1 yields 4800. At the cap, 180000 spans
        // 144000 to 216000.
        long jittered = (long) (((Number) random.invoke()).doubleValue() * jitterRange + lowest);
        // A negative jittered delay is clamped to 0, so the next attempt is never scheduled
        // earlier than now.
        state.setNextAttemptAt(now + (jittered < 0L ? 0L : jittered));
        Integer attemptCount = state.getAttempts();
        Long nextAttemptAt = state.getNextAttemptAt();
        return new RetrySchedule(attemptCount, nextAttemptAt);
    }

    public static ConfigValue currentConfig(UiComposer composer) {
        return (ConfigValue) composer.consume(LocalConfig.KEY);
    }

    public static ViewState currentViewState(UiComposer composer) {
        return (ViewState) composer.consume(LocalViewState.KEY);
    }

    // Earliest scheduled retry later than now, or null if none.
    public static Long nextRetryTime(HashMap states, long now) {
        states.getClass();
        Iterable values = (Iterable) states.values();
        ArrayList pending = new ArrayList<>();
        for (Object state : values) {
            // The comparison is strict, so an entry due exactly at now, or earlier, is left out;
            // when every entry is due, the result is null.
            if (((RetryEntry) state).getNextAttemptAt() > now) {
                pending.add(state);
            }
        }
        Iterator iterator = pending.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        Long earliest = ((RetryEntry) iterator.next()).getNextAttemptAt();
        while (iterator.hasNext()) {
            Long candidate = ((RetryEntry) iterator.next()).getNextAttemptAt();
            // The smaller time is kept, and on ties the first one seen stays.
            if (((Comparable) earliest).compareTo((Object) candidate) > 0) {
                earliest = candidate;
            }
        }
        return earliest;
    }

    public static RetrySchedule nextRetry(HashMap states, String key, boolean reset, long now, BackoffPolicy policy) {
        MultiSupplier random = new MultiSupplier((byte) 13);
        states.getClass();
        key.getClass();
        policy.getClass();
        // A reset returns attempts 0 and a next time of now without reading or changing states, so
        // any stored entry for the key keeps its old count. The null checks above still run first.
        if (reset) {
            Integer attemptCount = 0;
            Long nextAttemptAt = now;
            return new RetrySchedule(attemptCount, nextAttemptAt);
        }
        // Otherwise the retry goes through scheduleRetry with a MultiSupplier of kind 13 as the
        // random source.
        return scheduleRetry(states, key, now, policy, random);
    }

    // Derives count words from a SHA-256 of the seed, three digest bytes per word.
    public static ArrayList aliasWords(int count, String seed) {
        try {
            seed.getClass();
            // The digest is 32 bytes and each word takes 3 of them, so ten words use bytes 0 to
            // 29; an eleventh word would need bytes 30 to 32, which lie past the end.
            if (1 <= count && count < 11) {
                // Because the fixed prefix is joined to the seed before hashing, the same seed
                // always gives the same words.
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(StringMatcher.encode("knit-alias-v2:".concat(seed)));
                ArrayList words = new ArrayList<>(count);
                for (int index = 0; index < count; index++) {
                    int offset = index * 3;
                    List firstWords = Words.adverbs;
                    digest.getClass();
                    // Masking with 0xff turns the signed byte into an index from 0 to 255, so a
                    // byte of −1 reads entry 255; each word list must therefore hold 256 entries.
                    Object first = firstWords.get(digest[offset] & 0xff);
                    Object second = Words.adjectives.get(digest[offset + 1] & 0xff);
                    Object third = Words.nouns.get(digest[offset + 2] & 0xff);
                    // The three words are joined with no separator between them.
                    words.add("" + first + second + third);
                }
                return words;
            }
            Checks.fail(StringConcat.withNumber(count, "count must be in 1..10, was "));
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void clearState(ClearableState state) {
        state.clear();
    }

    /**
     * Returns false for every pair, even for the same object, whatever the kind.
     */
    @Override
    public final boolean equivalent(Object first, Object second) {
        return false;
    }

    @Override
    public final Object restore(Object saved) {
        List parts = (List) saved;
        Object stateParts = parts.get(0);
        Object spans = parts.get(1);
        if (stateParts != null) {
            List values = (List) stateParts;
            Object text = values.get(0);
            Object selectionStart = values.get(1);
            Object selectionEnd = values.get(2);
            Object history = values.get(3);
            text.getClass();
            String textValue = (String) text;
            selectionStart.getClass();
            int start = (Integer) selectionStart;
            selectionEnd.getClass();
            // Start and end are recombined into one long, reversing the split that save performs.
            long selection = RangePacker.pack(start, (Integer) selectionEnd);
            history.getClass();
            EditHistory editHistory = HistorySaver.restoreHistory(history);
            TextEditState state = new TextEditState(textValue, selection, editHistory);
            List<StyleSpan> styleSpans = StyleSpans.INSTANCE.unpack((byte[]) spans);
            // Spans are applied in an edit session only when there are any. finishEdit runs in the
            // finally block, so the edit is closed even if applying or committing the spans
            // throws.
            if (!styleSpans.isEmpty()) {
                EditSession session = state.startEdit();
                try {
                    TextStateSupport.applySpans(session, styleSpans);
                    state.commitEdit(session);
                } finally {
                    state.finishEdit();
                }
                return state;
            }
            return state;
        }
        return null;
    }

    @Override
    public final boolean matches(Object first, Object second) {
        // Like equivalent, this returns false for every pair.
        return false;
    }

    @Override
    public final Object save(SaveScope scope, Object value) {
        Object[] parts = new Object[2];
        Object[] stateParts = new Object[4];
        TextEditState state = (TextEditState) value;
        scope.getClass();
        state.getClass();
        // A fresh snapshot is taken for each field that is read from it.
        stateParts[0] = state.snapshot().text.toString();
        long selection = state.snapshot().selection;
        int emptyRange = TextRanges.emptyRange;
        // Selection is packed as start in the high and end in the low 32 bits.
        stateParts[1] = (int) (selection >> 32);
        stateParts[2] = (int) (state.snapshot().selection & 0xffffffffL);
        stateParts[3] = HistorySaver.saveHistory(scope, state.history);
        parts[0] = TextStateSupport.listOf(stateParts);
        // The spans are packed into bytes, which restore casts item 1 back to.
        parts[1] = StyleSpans.INSTANCE.pack(TextStateSupport.spansOf(state));
        return TextStateSupport.listOf(parts);
    }

    @Override
    public final List snapshotEntries(long time) {
        return EmptyList.INSTANCE;
    }

    public final void content(ComposableLambda2 body, UiComposer composer, int changed) {
        composer.startRestartGroup(-2101003086);
        // Bit 5 (32) is set when this instance changed and bit 4 (16) when it did not, then ORed
        // with the caller's bits.
        int flags = (composer.changed(this) ? 32 : 16) | changed;
        // Skipping is possible only when (flags & 0x13) equals 18. For example, changed 2 with an
        // unchanged instance gives 18 and may skip, while changed 0 gives 16 and always runs.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            body.invoke(composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On a restart the block re-runs content with the same body and the caller's original
            // changed bits.
            scope.updateBlock = new RestartLambda((byte) 0, changed, this, body);
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 28:
                return "NeverEqualPolicy";
            default:
                return super.toString();
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * MaterialTheme.colorScheme: the theme's colours, from their CompositionLocal.
     */
    public static ColorScheme colorScheme(Composer composer) {
        return (ColorScheme) composer.consume(ColorSchemeKey.CURRENT);
    }

    /**
     * MaterialTheme.typography: the theme's text styles, from their CompositionLocal.
     */
    public static ChatTextStyles typography(Composer composer) {
        return (ChatTextStyles) composer.consume(TypographyLocals.LOCAL);
    }
}
