/*
 * Implements a two-argument function reference whose behaviour is chosen by the mode byte fixed at
 * construction, with the bound receiver cast to a different type in each branch. Modes 0 to 3
 * forward to an encoder check or launch chat coroutines that react to, play or seek a voice
 * message. Mode 4 acquires or releases a selection registrar on a session. Mode 5 picks one queued
 * CallModeType entry, applies it to a ConsumingCollector and edits the list in place. Mode 6
 * launches a like job, mode 7 parses a prefixed deeplink, and any other mode sets an element flag.
 */
package unnamed;

import kotlinx.serialization.internal.ElementMarker;

import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ModeInvoker extends FunctionReference implements Function2 {
    public final byte mode;

    /**
     * Each branch casts both arguments to its own types, so arguments that do not match the mode
     * throw ClassCastException.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.mode) {
            case 0: {
                byte[] input = (byte[]) first;
                Continuation completion = (Continuation) second;
                // The result passes straight through, so a suspension marker from isImageExplicit
                // reaches the caller unchanged.
                return ((Encoder) this.receiver).isImageExplicit(input, completion);
            }
            case 1: {
                String message = (String) first;
                String reaction = (String) second;
                // Calling getClass on both strings and on the receiver throws NullPointerException
                // early if any of them is null.
                message.getClass();
                reaction.getClass();
                ChatViewModel chatViewModel = (ChatViewModel) this.receiver;
                chatViewModel.getClass();
                // Searches the messages of the current UI state in order; msg is left null when no
                // envelope id equals the message argument.
                Iterator it = ((ChatState) chatViewModel.uiState.flow.getValue()).messages.iterator();
                Object msg;
                do {
                    if (!it.hasNext()) {
                        msg = null;
                        break;
                    }
                    msg = it.next();
                } while (!Objects2.equal(((Envelope) msg).id, message));
                Envelope envelope = (Envelope) msg;
                // Becomes true only when the message is found and already has a selected reaction
                // with the same emoji. For example, reactions [thumbs-up selected] with reaction
                // thumbs-up gives true. A missing message, or a null or empty reaction list,
                // leaves it false.
                boolean reacted = false;
                if (envelope != null) {
                    List list = envelope.reactions;
                    if (list != null && !list.isEmpty()) {
                        Iterator iterator2 = list.iterator();
                        while (iterator2.hasNext()) {
                            ReactionUi reaction2 = (ReactionUi) iterator2.next();
                            if (reaction2.selected && reaction2.emoji.equals(reaction)) {
                                reacted = true;
                                break;
                            }
                        }
                    }
                }
                // The current selection state goes to the job, and invoke returns Unit as soon as
                // the job has been handed to launch.
                CoroutineLaunchers.launch(Placeholder.viewModelScope(chatViewModel), null, null, new ReactionToggleJob(chatViewModel, message, reaction, reacted, null), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                String voiceUrl = (String) first;
                String messageId = (String) second;
                voiceUrl.getClass();
                ChatViewModel chatViewModel = (ChatViewModel) this.receiver;
                chatViewModel.getClass();
                // Playback is launched on the voice player's own scope, not on the view model
                // scope. Only voiceUrl is null-checked, so messageId may be null.
                VoicePlayer voicePlayer = chatViewModel.sessionScope;
                voicePlayer.getClass();
                CoroutineLaunchers.launch(voicePlayer.scope, null, null, new AttachmentImporter(voicePlayer, voiceUrl, messageId, null), 3);
                return Unit.INSTANCE;
            }
            case 3: {
                String voiceUrl = (String) first;
                // The position may arrive as any Number and is narrowed with intValue, so a Long
                // outside the int range wraps.
                int position = ((Number) second).intValue();
                voiceUrl.getClass();
                ChatViewModel chatViewModel = (ChatViewModel) this.receiver;
                chatViewModel.getClass();
                VoicePlayer voicePlayer = chatViewModel.sessionScope;
                voicePlayer.getClass();
                CoroutineLaunchers.launch(voicePlayer.scope, null, null, new SeekPlaybackCoroutine(voicePlayer, voiceUrl, position, null), 3);
                return Unit.INSTANCE;
            }
            case 4: {
                ToggleState oldInput = (ToggleState) first;
                ToggleState newInput = (ToggleState) second;
                ChatSession chatSession = (ChatSession) this.receiver;
                // Does anything only while the session is enabled and the on/off state actually
                // changes between the old and the new input.
                if (chatSession.enabled) {
                    boolean isOn = newInput.isOn();
                    if (isOn != oldInput.isOn()) {
                        if (isOn) {
                            // The registrar is read back from the holder after observeReads has
                            // run the SwitchTask. A null result is stored without calling acquire.
                            ObjectHolder holder = new ObjectHolder();
                            FlowBuilder.observeReads(chatSession, new SwitchTask(holder, chatSession, (byte) 10));
                            SelectionRegistrar selectionRegister = (SelectionRegistrar) holder.value;
                            if (selectionRegister != null) {
                                selectionRegister.acquire();
                            }
                            chatSession.selectionRegistrar = selectionRegister;
                        } else {
                            // Switching off releases the registrar stored when switching on and
                            // clears the field, so each acquire is matched by at most one release.
                            SelectionRegistrar selectionRegister = chatSession.selectionRegistrar;
                            if (selectionRegister != null) {
                                selectionRegister.release();
                            }
                            chatSession.selectionRegistrar = null;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                List entries = (List) first;
                Continuation completion = (Continuation) second;
                ConsumingCollector consumingCollector = (ConsumingCollector) this.receiver;
                consumingCollector.getClass();
                // The entry is chosen in this order: the only entry if there is one, then the last
                // control mode found scanning from the end, then the last CallbackMarker, then the
                // forward fallback below. The list must be non-empty: an empty list ends at index
                // 0, and get throws IndexOutOfBoundsException.
                CallMode awaitMode = CallMode.AWAIT;
                CallMode skipMode = CallMode.SKIP;
                CallMode resetMode = CallMode.RESET;
                CallMode flushMode = CallMode.FLUSH;
                int activeIndex;
                select: {
                    if (entries.size() == 1) {
                        activeIndex = 0;
                    } else {
                        // Scan from the end for a control mode; otherwise fall back to the last callback.
                        activeIndex = entries.size() - 1;
                        if (activeIndex >= 0) {
                            int lastCallback = -1;
                            while (true) {
                                int previous = activeIndex - 1;
                                CallModeType entry = (CallModeType) entries.get(activeIndex);
                                if (Objects2.equal(entry, resetMode) || Objects2.equal(entry, skipMode) || Objects2.equal(entry, flushMode) || Objects2.equal(entry, awaitMode)) {
                                    break select;
                                }
                                // Because lastCallback is set only once, the callback nearest the
                                // end wins. For [CallbackA, Item, CallbackB] with no control mode,
                                // the scan records index 2 and ends there.
                                if (entry instanceof CallbackMarker && lastCallback < 0) {
                                    lastCallback = activeIndex;
                                }
                                if (previous < 0) {
                                    activeIndex = lastCallback;
                                    break;
                                }
                                activeIndex = previous;
                            }
                        } else {
                            activeIndex = -1;
                        }
                        // The forward scan stops at the first entry that is not a MapMarker,
                        // ErrorMarker or SpacerMarker. The last MapMarker before that point wins,
                        // then the last ErrorMarker. Next, when the collector is anchored and
                        // enabled, comes the first ItemListWrapper or MapHolder. Otherwise the
                        // last entry of a leading run of spacers is used, else index 0. For
                        // example, [Spacer, Spacer, Item] with no anchor selects index 1.
                        if (activeIndex < 0) {
                            int size = entries.size();
                            int scan = 0;
                            int lastMap = -1;
                            activeIndex = -1;
                            fallback: while (true) {
                                if (scan < size) {
                                    CallModeType entry = (CallModeType) entries.get(scan);
                                    if (entry instanceof MapMarker) {
                                        lastMap = scan;
                                        scan++;
                                        continue;
                                    }
                                    if (entry instanceof ErrorMarker) {
                                        activeIndex = scan;
                                        scan++;
                                        continue;
                                    }
                                    if (entry instanceof SpacerMarker) {
                                        scan++;
                                        continue;
                                    }
                                }
                                if (lastMap >= 0) {
                                    activeIndex = lastMap;
                                    break;
                                }
                                if (activeIndex >= 0) {
                                    break;
                                }
                                if (consumingCollector.anchor != null && consumingCollector.enabled.isActive()) {
                                    int count = entries.size();
                                    for (activeIndex = 0; activeIndex < count; activeIndex++) {
                                        CallModeType entry = (CallModeType) entries.get(activeIndex);
                                        if (entry instanceof ItemListWrapper || entry instanceof MapHolder) {
                                            break fallback;
                                        }
                                    }
                                }
                                // Reached after the item search found nothing and left activeIndex
                                // equal to count, so the index is reset before the spacer run is
                                // measured.
                                int count = entries.size();
                                activeIndex = -1;
                                int spacer = 0;
                                while (spacer < count && entries.get(spacer) instanceof SpacerMarker) {
                                    activeIndex = spacer++;
                                }
                                if (activeIndex >= 0) {
                                    break;
                                }
                                activeIndex = 0;
                                break;
                            }
                        }
                    }
                }
                CallModeType current = (CallModeType) entries.get(activeIndex);
                // A SKIP entry is simply dropped, with no other effect on the collector.
                if (Objects2.equal(current, skipMode)) {
                    entries.remove(activeIndex);
                } else if (Objects2.equal(current, awaitMode)) {
                    // A suspension marker from awaitSelection is returned so that the caller
                    // suspends; any other result falls through to Unit.
                    Object awaitResult = consumingCollector.awaitSelection(entries, completion);
                    if (awaitResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return awaitResult;
                    }
                } else if (Objects2.equal(current, resetMode)) {
                    // RESET disposes the token, clears the anchor and removes itself. It then
                    // removes every earlier FLUSH, RESET, SpacerMarker, MapHolder and
                    // ItemListWrapper entry, releasing each item list. activeIndex shrinks with
                    // each removal so the loop covers only the original prefix. For example,
                    // [Spacer, Item, Callback, RESET] ends as [Callback].
                    Disposable3 token = consumingCollector.disposable;
                    if (token != null) {
                        token.dispose();
                    }
                    consumingCollector.anchor = null;
                    entries.remove(activeIndex);
                    int index = 0;
                    while (index < activeIndex) {
                        CallModeType entry = (CallModeType) entries.get(index);
                        if (!Objects2.equal(entry, flushMode) && !Objects2.equal(entry, resetMode) && !(entry instanceof SpacerMarker) && !(entry instanceof MapHolder)) {
                            if (!(entry instanceof ItemListWrapper)) {
                                index++;
                                continue;
                            }
                            consumingCollector.releaseItem(((ItemListWrapper) entry).items);
                        }
                        entries.remove(index);
                        activeIndex--;
                    }
                } else if (Objects2.equal(current, flushMode)) {
                    // FLUSH flushes the graph while holding the node's lock instead of disposing
                    // the token, and afterwards removes only earlier FLUSH and SpacerMarker
                    // entries.
                    Disposable3 token = consumingCollector.disposable;
                    if (token != null) {
                        GraphNode graphNode = (GraphNode) token.node;
                        synchronized (graphNode.lock) {
                            graphNode.toString();
                            graphNode.graph.flush();
                        }
                    }
                    consumingCollector.anchor = null;
                    entries.remove(activeIndex);
                    int index = 0;
                    while (index < activeIndex) {
                        CallModeType entry = (CallModeType) entries.get(index);
                        if (!Objects2.equal(entry, flushMode) && !(entry instanceof SpacerMarker)) {
                            index++;
                            continue;
                        }
                        entries.remove(index);
                        activeIndex--;
                    }
                } else if (current instanceof CallbackMarker) {
                    // A suspension marker from handleCallback is passed back to the caller; any
                    // other result continues to Unit.
                    Object callbackResult = consumingCollector.handleCallback(entries, activeIndex, (CallbackMarker) current, completion);
                    if (callbackResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return callbackResult;
                    }
                } else if (current instanceof ItemListWrapper) {
                    consumingCollector.handleItem(entries, activeIndex, (ItemListWrapper) current, true);
                } else if (current instanceof MapHolder) {
                    consumingCollector.handleDivider(entries, activeIndex, (MapHolder) current);
                } else if (current instanceof MapMarker) {
                    MapMarker mapMarker = (MapMarker) current;
                    // An empty marker map reuses baseMap as it is. Otherwise marker entries are
                    // added to the builder first and baseMap entries second.
                    Map mergedMap = consumingCollector.baseMap;
                    consumingCollector.currentTag = mapMarker.tag;
                    Map markerMap = mapMarker.map;
                    consumingCollector.currentMap = markerMap;
                    if (!markerMap.isEmpty()) {
                        OrderedSetStore builder = new OrderedSetStore();
                        builder.putAll(markerMap);
                        builder.putAll(mergedMap);
                        mergedMap = builder.build();
                    }
                    consumingCollector.mergedMap = mergedMap;
                    entries.remove(activeIndex);
                    int index = 0;
                    // Clears every older MapMarker so that only the newest marker's tag and map
                    // stay in effect before refresh runs.
                    while (index < activeIndex) {
                        if (entries.get(index) instanceof MapMarker) {
                            entries.remove(index);
                            activeIndex--;
                            continue;
                        }
                        index++;
                    }
                    consumingCollector.refresh();
                } else {
                    if (current instanceof ErrorMarker) {
                        throw null;
                    }
                    if (!(current instanceof SpacerMarker)) {
                        BranchErrors.noMatch();
                        return null;
                    }
                    // Only a SpacerMarker reaches this call; every other unhandled type has
                    // already left the method.
                    consumingCollector.handleSpacer(activeIndex, entries, true);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                String postId = (String) first;
                // Unboxing the Boolean throws NullPointerException when the liked argument is
                // null.
                boolean liked = (Boolean) second;
                postId.getClass();
                StateViewModel stateViewModel = (StateViewModel) this.receiver;
                stateViewModel.getClass();
                CoroutineLaunchers.launch(Placeholder.viewModelScope(stateViewModel), null, null, new ViewModelJob(stateViewModel, postId, liked, null, (byte) 2), 3);
                return Unit.INSTANCE;
            }
            case 7: {
                String content = (String) first;
                String deeplink = (String) second;
                content.getClass();
                deeplink.getClass();
                ((StateViewModel) this.receiver).getClass();
                // The deeplink is trimmed before the prefix test, so surrounding whitespace does
                // not stop a match.
                String prefix = StringSearch.trim(deeplink).toString();
                if (BytesKt.startsWith(prefix, "knit-commons:v1:", false)) {
                    String depositQuoteToken = StringSearch.removePrefix(prefix, "knit-commons:v1:");
                    Object decodeResult;
                    // Any exception from the URL-safe Base64 decoder is captured as a Result
                    // failure, so a malformed token gives null instead of escaping invoke.
                    try {
                        decodeResult = Base64.getUrlDecoder().decode(depositQuoteToken);
                    } catch (Throwable e) {
                        decodeResult = new kotlin.Result.Failure(e);
                    }
                    byte[] decoded = (byte[]) (!(decodeResult instanceof kotlin.Result.Failure) ? decodeResult : null);
                }
                return Unit.INSTANCE;
            }
            default: {
                Annotated serializerDescriptor = (Annotated) first;
                int elementIndex = ((Number) second).intValue();
                serializerDescriptor.getClass();
                ElementMarker elementMarker = (ElementMarker) this.receiver;
                elementMarker.getClass();
                // The flag stays true only when the element at elementIndex is non-nullable and
                // inline. A nullable element, for example, gives false. The same value is stored
                // on the marker and returned.
                boolean flag = true;
                if (serializerDescriptor.isNullable(elementIndex) || !serializerDescriptor.getElement(elementIndex).isInline()) {
                    flag = false;
                }
                elementMarker.flagged = flag;
                return flag;
            }
        }
    }

    /**
     * A general constructor that passes arity, receiver, owner class, name, signature and flags
     * through unchanged.
     */
    public ModeInvoker(int i, Object receiver, Class cls, String str, String str2, int i2, byte b) {
        this.mode = b;
        super(i, receiver, cls, str, str2, i2);
    }

    /**
     * Fixes mode 0 as a two-argument reference to Encoder.isImageExplicit.
     */
    public ModeInvoker(Object receiver) {
        super(2, receiver, Encoder.class, "isImageExplicit", "isImageExplicit([BLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.mode = 0;
    }

    public ModeInvoker(ChatViewModel chatViewModel, byte b) {
        this.mode = b;
        // Mode 2 names playVoice, mode 3 names seekVoice, and any other byte names react, with the
        // matching JVM signature.
        super(2, chatViewModel, ChatViewModel.class, b == 2 ? "playVoice" : b == 3 ? "seekVoice" : "react", b == 2 ? "playVoice(Ljava/lang/String;Ljava/lang/String;)V" : b == 3 ? "seekVoice(Ljava/lang/String;I)V" : "react(Ljava/lang/String;Ljava/lang/String;)V", 0);
    }
}
