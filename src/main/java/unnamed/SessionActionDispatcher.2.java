package unnamed;

import kotlinx.coroutines.CompletableDeferred;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;
import kotlin.Unit;

// The kinds of SessionActionDispatcher that no file of this version creates (4 to 24), with the three constructors
// only they use. Kinds 0 to 3 (the LoRa screen's switches, board pick and show all), 25 (the search screen's
// setQuery) and 26 to 29 (the settings screen's theme, dynamic colour, low-power and Wi-Fi Aware switches) stand in
// SessionActionDispatcher.java.

/**
 * One function object whose behaviour is picked by kind. Each case casts the bound receiver and
 * the argument to its own types, so a kind paired with the wrong receiver fails with
 * ClassCastException.
 */
public final class SessionActionDispatcher extends BoundFunctionReference implements UnaryFunction {
    public final byte kind;

    /**
     * Defaults kind to 6, a Set.contains check on a String.
     */
    public SessionActionDispatcher(Object obj) {
        super(1, obj, Set.class, "contains", "contains(Ljava/lang/Object;)Z", 0);
        this.kind = (byte) 6;
    }

    public SessionActionDispatcher(Set set, byte kind) {
        super(1, set, Set.class, "contains", "contains(Ljava/lang/Object;)Z", 0);
        this.kind = kind;
    }

    /**
     * Kind 10 forwards the command to refuse on the bound provisioner.
     */
    public SessionActionDispatcher(LoraProvisioner loraProvisioner) {
        super(1, loraProvisioner, LoraProvisioner.class, "refuse", "refuse(Lapp/valtalio/knit/mesh/lora/MeshtasticSession$Cmd;)V", 0);
        this.kind = (byte) 10;
    }

    /**
     * The caller must pass a kind whose case matches the receiver's type.
     */
    public SessionActionDispatcher(int i, Object obj, Class owner, String name, String signature, int flags, byte kind) {
        super(i, obj, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Object receiver = this.receiver;
        byte kind = this.kind;
        Unit unit = UnitMarker.INSTANCE;
        boolean isImage = false;
        byte[] keyBytes = null;
        // Kinds 0 to 28 have their own case. Any other value, negative ones included, takes the
        // default branch, which expects a SettingsViewModel and a Boolean.
        switch (kind) {
            case 4: {
                String ext = (String) obj;
                ext.getClass();
                // Kinds 4 to 9 are the same membership test against the bound Set and return a
                // boxed Boolean.
                return ((Set) receiver).contains(ext);
            }
            case 5: {
                String thumb = (String) obj;
                thumb.getClass();
                return ((Set) receiver).contains(thumb);
            }
            case 6: {
                String host = (String) obj;
                host.getClass();
                return ((Set) receiver).contains(host);
            }
            case 7: {
                String path = (String) obj;
                path.getClass();
                return ((Set) receiver).contains(path);
            }
            case 8: {
                String tag = (String) obj;
                tag.getClass();
                return ((Set) receiver).contains(tag);
            }
            case 9: {
                String mime = (String) obj;
                mime.getClass();
                return ((Set) receiver).contains(mime);
            }
            case 10: {
                SessionCmd cmd = (SessionCmd) obj;
                cmd.getClass();
                ((LoraProvisioner) receiver).refuse(cmd);
                return unit;
            }
            case 11: {
                String peer = (String) obj;
                peer.getClass();
                ContactRepository contact = (ContactRepository) receiver;
                contact.getClass();
                ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(contact), null, null, new SuspendAction(contact, peer, null, (byte) 12), 3);
                return unit;
            }
            case 12: {
                String grantPeer = (String) obj;
                grantPeer.getClass();
                ContactRepository contact = (ContactRepository) receiver;
                contact.getClass();
                ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(contact), null, null, new SuspendTask(contact, grantPeer, null, (byte) 17), 3);
                return unit;
            }
            case 13: {
                String pk = (String) obj;
                pk.getClass();
                ContactRepository contact = (ContactRepository) receiver;
                contact.getClass();
                ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(contact), null, null, new ContactTask(contact, pk, null, (byte) 14), 3);
                return unit;
            }
            case 14: {
                byte[] bytes = (byte[]) obj;
                bytes.getClass();
                HashCodec codec = (HashCodec) receiver;
                codec.getClass();
                // The receiver is only null-checked; hash is called statically.
                return HashCodec.hash(bytes);
            }
            case 15: {
                String mime = (String) obj;
                LinkPreviewFetcher fetcher = (LinkPreviewFetcher) receiver;
                FetcherCompanion companion = LinkPreviewFetcher.Companion;
                fetcher.getClass();
                // True for "image/png", false for "image/svg+xml", "text/html" and null.
                if (mime != null) {
                    isImage = StringMatcher.startsWith(mime, "image/", false) && !mime.equals("image/svg+xml");
                }
                return isImage;
            }
            case 16: {
                String mime = (String) obj;
                LinkPreviewFetcher fetcher = (LinkPreviewFetcher) receiver;
                FetcherCompanion companion = LinkPreviewFetcher.Companion;
                fetcher.getClass();
                // A null mime is passed on to the lookup instead of being rejected here.
                return CollectionUtils.contains((Iterable) LinkPreviewFetcher.htmlTypes, mime);
            }
            case 17: {
                String shortPk = (String) obj;
                shortPk.getClass();
                ConversationRef conversation = (ConversationRef) receiver;
                conversation.getClass();
                // The name is truncated to the limit of 32 before it is stored. The error flag is
                // cleared after the name is set.
                ObservableState nameState = conversation.nameState;
                String truncated = Truncator.truncate(32, shortPk);
                nameState.getClass();
                nameState.update(null, truncated);
                ObservableState errorState = conversation.errorState;
                Boolean bool = Boolean.FALSE;
                errorState.getClass();
                errorState.update(null, bool);
                return unit;
            }
            case 18: {
                boolean status = ((Boolean) obj).booleanValue();
                NameResolver badgeRelay = (NameResolver) receiver;
                BadgeStore badgeStore = badgeRelay.badgeStore;
                // With no BadgeStore the status change is dropped.
                if (badgeStore != null) {
                    ChatUiUtilsKt.startUndispatchedCoroutineDefaults(badgeRelay.scope, null, null, new BadgeTask((byte) 4, null, badgeStore, status), 3);
                }
                return unit;
            }
            case 19: {
                String fp = (String) obj;
                fp.getClass();
                NameResolver info = (NameResolver) receiver;
                info.getClass();
                ObservableState nameState = info.nameState;
                String truncated = Truncator.truncate(32, fp);
                nameState.getClass();
                nameState.update(null, truncated);
                return unit;
            }
            case 20: {
                String title = (String) obj;
                title.getClass();
                NameResolver resolver = (NameResolver) receiver;
                resolver.getClass();
                ObservableState descriptionState = resolver.descriptionState;
                // Descriptions get a limit of 100, where names get 32.
                String truncated = Truncator.truncate(100, title);
                descriptionState.getClass();
                descriptionState.update(null, truncated);
                return unit;
            }
            case 21: {
                boolean active = ((Boolean) obj).booleanValue();
                NameResolver sessionState = (NameResolver) receiver;
                sessionState.getClass();
                ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(sessionState), null, null, new BadgeTask((byte) 3, null, sessionState, active), 3);
                return unit;
            }
            case 22: {
                // Moves pending entries to the front, settles the entries ahead of the last
                // active one and drops entries that a later entry supersedes.
                List list = (List) obj;
                list.getClass();
                ActionRegistry registry = (ActionRegistry) receiver;
                registry.getClass();
                // Pending entries move to the front in their original relative order. Adding the
                // reversed list at index 0 gives [A, P1, B, P2] -> [P1, P2, A, B].
                ArrayList pending = new ArrayList();
                for (Object element : list) {
                    if (((ActionEntry) element) instanceof PendingEntry) {
                        pending.add(element);
                    }
                }
                list.removeAll(pending);
                for (ActionEntry action : (List<ActionEntry>) CollectionUtils.reversed(pending)) {
                    list.add(0, action);
                }
                // Scans from the end. After previous(), nextIndex() is the index of the entry just
                // returned. lastActiveIndex stays -1 when no ActiveEntry exists.
                ListIterator previous = list.listIterator(list.size());
                int lastActiveIndex = -1;
                while (true) {
                    if (!previous.hasPrevious()) {
                        break;
                    } else if (((ActionEntry) previous.previous()) instanceof ActiveEntry) {
                        lastActiveIndex = previous.nextIndex();
                        break;
                    }
                }
                // -1 (no active entry) and 0 (nothing ahead of it) both leave the list unchanged
                // here.
                if (lastActiveIndex > 0) {
                    Object activeObject = list.get(lastActiveIndex);
                    activeObject.getClass();
                    ActiveEntry sessionActive = (ActiveEntry) activeObject;
                    // Every remove(0) shifts the list left, so lastActiveIndex removals leave the
                    // last active entry at index 0. With index 3, three removals are made.
                    for (int removedCount = 0; removedCount < lastActiveIndex; removedCount++) {
                        ActionEntry rejected = (ActionEntry) list.remove(0);
                        CompletableDeferred job = null;
                        if (rejected instanceof KeyedEntry) {
                            KeyedEntry keyed = (KeyedEntry) rejected;
                            job = keyed.deferred;
                        } else if (rejected instanceof ActiveEntry) {
                            ActiveEntry activeEntry = (ActiveEntry) rejected;
                            job = activeEntry.deferred;
                        }
                        // Deferred jobs of the removed entries are chained onto the surviving
                        // active entry.
                        if (job != null) {
                            sessionActive.deferred.enqueue(new CameraCallback(job, (byte) 25));
                        }
                        // Removed replies are completed with null.
                        if (rejected instanceof ReplyEntry) {
                            ReplyEntry reject = (ReplyEntry) rejected;
                            reject.handler.complete(null);
                        }
                    }
                }
                // Records the indices of entries that a later entry supersedes. The list is not
                // modified in this loop, so indices stay valid until the removal below.
                LinkedHashSet duplicateIndices = new LinkedHashSet();
                int index = 0;
                for (ActionEntry first : (List<ActionEntry>) list) {
                    int nextIndex = index + 1;
                    Integer secondIndex = null;
                    if (first instanceof ReplyEntry) {
                        ReplyEntry reply = (ReplyEntry) first;
                        String exchangeName = reply.handler.name;
                        // A reply's keys are wrapped with its handler name so they can be compared
                        // with later entries.
                        Set firstRefs = CollectionUtils.toSet(CollectionUtils.mapped(reply.keys, new IdFormatter(exchangeName)));
                        int candidate = nextIndex;
                        int size = list.size();
                        while (true) {
                            if (candidate >= size) {
                                break;
                            }
                            ActionEntry action = (ActionEntry) list.get(candidate);
                            // A later keyed entry supersedes the reply when its wrapped key is
                            // among the reply's wrapped keys.
                            if (!(action instanceof KeyedEntry)) {
                                if (action instanceof ReplyEntry) {
                                    ReplyEntry otherReply = (ReplyEntry) action;
                                    String next = otherReply.handler.name;
                                    Set nextRefs = CollectionUtils.toSet(CollectionUtils.mapped(otherReply.keys, new IdFormatter(next)));
                                    // A later reply supersedes this one when it has the same
                                    // handler name or a different key set.
                                    if (Equality.areEqual(exchangeName, next) || !firstRefs.equals(nextRefs)) {
                                        secondIndex = Integer.valueOf(candidate);
                                        break;
                                    }
                                }
                            } else {
                                String key = ((KeyedEntry) action).key;
                                if (firstRefs.contains(new IdFormatter(key))) {
                                    secondIndex = Integer.valueOf(candidate);
                                    break;
                                }
                            }
                            candidate++;
                        }
                    } else if (first instanceof KeyedEntry) {
                        // A keyed entry is superseded by the next keyed entry with an equal key.
                        int size = list.size();
                        int candidate = nextIndex;
                        while (true) {
                            if (candidate >= size) {
                                break;
                            }
                            ActionEntry target = (ActionEntry) list.get(candidate);
                            if ((target instanceof KeyedEntry) && Equality.areEqual(((KeyedEntry) target).key, ((KeyedEntry) first).key)) {
                                secondIndex = Integer.valueOf(candidate);
                                break;
                            }
                            candidate++;
                        }
                    }
                    if (secondIndex != null) {
                        ActionEntry second = (ActionEntry) list.get(secondIndex.intValue());
                        Objects.toString(first);
                        Objects.toString(second);
                        duplicateIndices.add(Integer.valueOf(index));
                        // The earlier keyed entry is enqueued on the later one's deferred job.
                        if ((first instanceof KeyedEntry) && (second instanceof KeyedEntry)) {
                            KeyedEntry dup = (KeyedEntry) first;
                            KeyedEntry keyedEntry = (KeyedEntry) second;
                            keyedEntry.deferred.enqueue(new CameraCallback(dup, (byte) 26));
                        }
                    }
                    index = nextIndex;
                }
                // Indices are sorted ascending. Each earlier removal shifts later entries left by
                // one, so removed.size() is subtracted: [1, 3, 4] removes at 1, then 2, then 2.
                List idxList = CollectionUtils.sortedOf(duplicateIndices);
                ArrayList removed = new ArrayList();
                Iterator indexIterator = idxList.iterator();
                while (indexIterator.hasNext()) {
                    removed.add(list.remove(((Number) indexIterator.next()).intValue() - removed.size()));
                }
                // Dropped replies are completed only after the list is settled.
                for (Object expired : removed) {
                    if (expired instanceof ReplyEntry) {
                        ReplyEntry expire = (ReplyEntry) expired;
                        expire.handler.complete(null);
                    }
                }
                return unit;
            }
            case 23: {
                String uri = (String) obj;
                uri.getClass();
                FontCatalog catalog = (FontCatalog) receiver;
                catalog.getClass();
                AttachmentRepository attachmentRepository = catalog.feed;
                // Without an attachment repository the URI is ignored.
                if (attachmentRepository != null) {
                    ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(catalog), null, null, new SuspendLambdaTask(attachmentRepository, uri, catalog, null, (byte) 25), 3);
                }
                return unit;
            }
            case 24: {
                // Valid only as "knit-commons:v1:" followed by URL-safe Base64 of exactly 32 bytes.
                String raw = (String) obj;
                raw.getClass();
                FontCatalog catalog = (FontCatalog) receiver;
                catalog.getClass();
                // The input is trimmed before the prefix check, so surrounding whitespace is
                // accepted.
                String trim = StringRemovers.trim(raw).toString();
                if (StringMatcher.startsWith(trim, "knit-commons:v1:", false)) {
                    String removePrefix = StringRemovers.removePrefix("knit-commons:v1:", trim);
                    // 32 bytes encode to 43 characters unpadded or 44 with one "=". A decode
                    // failure leaves keyBytes null, which yields false.
                    try {
                        keyBytes = Base64.getUrlDecoder().decode(removePrefix);
                    } catch (Throwable decodeError) {
                    }
                    if (keyBytes == null || keyBytes.length != 32) {
                        keyBytes = null;
                    }
                }
                // Only the validity is returned; the decoded bytes are discarded.
                return keyBytes != null;
            }
            case 26: {
                ThemeMode mode = (ThemeMode) obj;
                mode.getClass();
                SettingsViewModel cb2 = (SettingsViewModel) receiver;
                cb2.getClass();
                ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(cb2), null, null, new SessionRunner(cb2, mode, null, (byte) 2), 3);
                return unit;
            }
            case 27: {
                boolean allow = ((Boolean) obj).booleanValue();
                SettingsViewModel allowance = (SettingsViewModel) receiver;
                allowance.getClass();
                ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(allowance), null, null, new OwnerInvokeContinuation(allowance, allow, null, (byte) 0), 3);
                return unit;
            }
            case 28: {
                boolean enabled = ((Boolean) obj).booleanValue();
                SettingsViewModel allowance2 = (SettingsViewModel) receiver;
                allowance2.getClass();
                ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(allowance2), null, null, new OwnerInvokeContinuation(allowance2, enabled, null, (byte) 1), 3);
                return unit;
            }
            default: {
                boolean enabled = ((Boolean) obj).booleanValue();
                SettingsViewModel settings = (SettingsViewModel) receiver;
                WifiAwareSettings wifiAwareSettings = settings.wifiAwareSettings;
                // A null wifiAwareSettings drops the change.
                if (wifiAwareSettings != null) {
                    ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(settings), null, null, new BadgeTask((byte) 5, null, wifiAwareSettings, enabled), 3);
                }
                return unit;
            }
        }
    }
}
