/*
 * A five-argument coroutine lambda whose kind byte selects one of two computations. invoke copies
 * its arguments into the first, second, third and flag fields of a fresh instance with the same
 * kind, then calls evaluate on it. evaluate reads those fields back and checks the incoming result
 * with ResultChecks.throwOnFailure. Kind 0 returns a TranslationChoice or null, and any other kind
 * returns a ChannelSummary built from a list of RequestOptions. The fields only carry arguments
 * from invoke to evaluate, so evaluate relies on invoke having filled them for the same kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.Unit;

public final class ChannelFilter extends CoroutineLambda implements Function5Lambda {
    /**
     * Selects the branch: 0 picks the translation choice, and any other value picks the channel
     * summary.
     */
    public final byte kind;

    /**
     * These argument slots change type with kind: LanguageOption, String and ReaderKey for kind 0,
     * and Set, Set and List for the other branch.
     */
    public Object first;
    public Object second;
    public Object third;
    public boolean flag;

    public ChannelFilter(int argc, CoroutineContinuation continuation, byte kind) {
        super(argc, continuation);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d, Object e) {
        Unit unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                // For kind 0, a is the chosen language option, b an optional language code reduced
                // to its code string, c an optional reader key, d the enabled flag and e the
                // continuation.
                LanguageOption option = (LanguageOption) a;
                LanguageCode languageCode = (LanguageCode) b;
                String languageCodeValue = languageCode != null ? languageCode.code : null;
                ReaderKey readerKey = (ReaderKey) c;
                boolean enabled = (Boolean) d;
                // A new instance is built for each call, so separate invocations never share
                // argument fields; argc 5 matches the lambda's arity.
                ChannelFilter filter = new ChannelFilter(5, (CoroutineContinuation) e, (byte) 0);
                filter.first = option;
                filter.second = languageCodeValue;
                filter.third = readerKey;
                filter.flag = enabled;
                return filter.evaluate(unit);
            }
            default: {
                // For the other kind, a is the flag, b and c are two sets that are only counted,
                // and d is the RequestOptions list.
                boolean enabled = (Boolean) a;
                Set set = (Set) b;
                Set set2 = (Set) c;
                List list = (List) d;
                ChannelFilter filter = new ChannelFilter(5, (CoroutineContinuation) e, (byte) 1);
                filter.flag = enabled;
                filter.first = set;
                filter.second = set2;
                filter.third = list;
                return filter.evaluate(unit);
            }
        }
    }

    @Override
    public Object evaluate(Object p0) {
        switch (this.kind) {
            case 0: {
                LanguageOption p02 = (LanguageOption) this.first;
                String languageCodeValue = (String) this.second;
                ReaderKey targetKey = (ReaderKey) this.third;
                boolean enabled = this.flag;
                ResultChecks.throwOnFailure(p0);

                // When a reader key is present, its language code replaces the passed code, even
                // if the key's code is null.
                if (targetKey != null)
                    languageCodeValue = targetKey.languageCode;

                // Only a PickedLanguage can yield a direction. For example, source "en" with
                // target "de" gives DirectionCompanion.of("en", "de"), while a null target or one
                // equal to the source gives no choice.
                PickedLanguage picked = p02 instanceof PickedLanguage ? (PickedLanguage) p02 : null;
                TranslationDirection candidate;
                if (picked == null) {
                    candidate = null;
                } else {
                    String source = picked.value;

                    if (languageCodeValue != null && !languageCodeValue.equals(source)) {
                        candidate = DirectionCompanion.of(source, languageCodeValue);
                    } else {
                        candidate = null;
                    }
                }
                if (candidate != null) {
                    // When translation is disabled, the candidate is dropped, so the method ends
                    // by returning null.
                    if (!enabled) {
                        candidate = null;
                    }
                    if (candidate != null) {
                        String name;
                        boolean hasKey;
                        // hasKey and name record whether a reader key set the target; without a
                        // key, name stays null.
                        if (targetKey != null) {
                            name = targetKey.name;
                            hasKey = true;
                        } else {
                            hasKey = false;
                            name = null;
                        }
                        return new TranslationChoice(candidate, hasKey, name);
                    }
                }

                return null;
            }
            default: {
                boolean flag = this.flag;
                Set<Integer> set = (Set<Integer>) this.first;
                Set<String> set2 = (Set<String>) this.second;
                List<RequestOptions> list = (List<RequestOptions>) this.third;
                ResultChecks.throwOnFailure(p0);

                // Only enabled sources feed sourceCount and the aggregates below, except the
                // translate keys, which are gathered from the full list.
                List<RequestOptions> sources = new ArrayList<>();
                for (RequestOptions source : list) {
                    if (source.isEnabled()) {
                        sources.add(source);
                    }
                }

                int firstCount = set.size();
                int secondCount = set2.size();
                int sourceCount = sources.size();
                List<Object> idList = new ArrayList<>();

                for (RequestOptions source : sources) {
                    // Hidden or deleted messages are kept out of allIds, and ids repeated across
                    // sources collapse when the list becomes a set.
                    List<ChatMessage> shownEntries = new ArrayList<>();

                    for (Object element : source.getEntries()) {
                        ChatMessage entry = (ChatMessage) element;
                        if (!entry.isHidden() && !entry.isDeleted()) {
                            shownEntries.add(entry);
                        }
                    }

                    List<Object> shownIds = new ArrayList<>(IterableUtils.sizeOrDefault(shownEntries, 10));

                    for (ChatMessage entry : shownEntries) {
                        shownIds.add(entry.getChatId());
                    }

                    MutableCollectionUtils.addAll(idList, shownIds);
                }

                Set allIds = CollectionUtils.toSet(idList);
                List<Integer> priorities = new ArrayList<>();

                for (RequestOptions source : sources) {
                    Integer priority = source.getPriority();
                    if (priority != null) {
                        priorities.add(priority);
                    }
                }

                // minPriority is null when no enabled source has a priority.
                Integer minPriority = (Integer) CollectionUtils.minOrNull(priorities);
                List<RequestOptions> okSources = new ArrayList<>();

                for (RequestOptions source : sources) {
                    // A source counts as ok only when its settings equal OkStatus.INSTANCE.
                    if (source.getSettings().equals(OkStatus.INSTANCE)) {
                        okSources.add(source);
                    }
                }

                List<SpanMarker> okSpans = new ArrayList<>();

                // An ok source without a priority produces no span, while a span's retry count may
                // itself be null.
                for (RequestOptions source : okSources) {
                    Integer priority = source.getPriority();
                    SpanMarker span;
                    if (priority != null) {
                        int priorityValue = priority.intValue();
                        Integer retryCount = source.getRetryCount();
                        span = new SpanMarker(priorityValue, retryCount);
                    } else {
                        span = null;
                    }
                    if (span != null) {
                        okSpans.add(span);
                    }
                }

                List<Object> newCommonsIds = new ArrayList<>();

                // Unlike the allIds pass, this pass reads every entry, including hidden and
                // deleted ones.
                for (RequestOptions source : sources) {
                    List entries = source.getEntries();
                    List<Object> ids = new ArrayList<>(IterableUtils.sizeOrDefault(entries, 10));

                    for (Object element : entries) {
                        ids.add(((ChatMessage) element).getChatId());
                    }

                    List<Object> commonsIds = new ArrayList<>();

                    for (Object element : ids) {
                        String id = (String) element;

                        // The id decides the conversation kind: "nearby" and "m-public" are exact
                        // matches, checked before the "g-" and "c-" prefixes. Only COMMONS ids are
                        // kept, so "c-42" is collected while "g-7" or "nearby" are dropped.
                        ConversationKind chatKind;
                        if (id.equals("nearby")) {
                            chatKind = ConversationKind.NEARBY;
                        } else if (id.equals("m-public")) {
                            chatKind = ConversationKind.MESHTASTIC;
                        } else if (StringMatcher.startsWith(id, "g-", false)) {
                            chatKind = ConversationKind.GROUP;
                        } else if (StringMatcher.startsWith(id, "c-", false)) {
                            chatKind = ConversationKind.COMMONS;
                        } else {
                            chatKind = ConversationKind.DM;
                        }

                        if (chatKind == ConversationKind.COMMONS) {
                            commonsIds.add(element);
                        }
                    }

                    // Skip commons ids already marked as seen for a source that has a priority
                    List<Object> unseenIds = new ArrayList<>();

                    for (Object element : commonsIds) {
                        String id = (String) element;
                        // Headers are looked up by chat id, and an id with no entry is kept.
                        CacheMeta meta = (CacheMeta) source.getHeaders().get(id);
                        if (meta == null || !meta.isSeen() || source.getPriority() == null) {
                            unseenIds.add(element);
                        }
                    }

                    MutableCollectionUtils.addAll(newCommonsIds, unseenIds);
                }

                // Converting to a set removes commons ids that appear in more than one source.
                Set noticeCommonsNew = CollectionUtils.toSet(newCommonsIds);
                HashSet<Object> translateKeysSet = new HashSet<>();

                // This loop reads the full list rather than the enabled sources, so disabled
                // sources contribute keys too.
                for (RequestOptions source : list) {
                    MutableCollectionUtils.addAll(translateKeysSet, source.getKeys());
                }

                // The argument order must match the ChannelSummary constructor: flag, the two set
                // sizes and the enabled source count first, then the aggregates.
                return new ChannelSummary(
                        flag, firstCount, secondCount, sourceCount, allIds, minPriority, okSpans, noticeCommonsNew,
                        translateKeysSet
                );
            }
        }
    }
}
