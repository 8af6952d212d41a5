/*
 * A three-argument composable body for the chat screen. Its arguments are a measure scope, the
 * composer and a change bitmask. It builds a full-size outer box holding an inner box with the
 * relay-state view, the LoRA parameters view and an optional toggle. Below the inner box comes a
 * weighted loading container whose content is a ThreadBody. Each call reads the current ChatState
 * for those views. Most of the other stored callbacks and values are passed through unchanged to
 * ThreadBody, and a few feed cached adapters kept in the composer's remembered slots.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChatContent2 implements Callback {
    /**
     * Read afresh on every invocation for the relay state, LoRA parameters, toggle visibility and
     * checked state, and the loading flag.
     */
    public final ChatState chatState;
    public final Clock2 onRoomClick;
    public final ValueHolder onDismiss;
    public final Navigator scrollState;
    public final Callback3 onFocus;
    public final Function2 unreadCount;
    public final Callback3 onSelect;
    public final UiSettings uiSettings;
    public final ValueHolder onAction5;
    public final String avatarUrl;
    public final ContentStore messages;
    public final CoroutineScope theme;
    public final ValueHolder onBack;
    public final ValueHolder onSettings;
    public final ValueHolder onAction1;
    public final String subtitle;
    public final ValueHolder onAction4;
    public final Callback3 onHeaderClick;
    public final ValueHolder onAction3;
    public final Callback3 onCopy;
    public final ValueHolder onNavigate;
    public final long chatId;
    public final Function2 loadingFlow;
    public final String userName;
    public final ValueHolder onAction2;
    public final Callback3 onShare;
    public final Callback3 onRetry;
    public final List items;
    public final HashMap cache;
    public final Function2 errorFlow;
    public final Callback3 onLike;
    public final Callback3 onReport;
    public final Callback3 onProfile;
    public final Callback3 onTyping;

    /**
     * Stores its arguments without checks. Nearly all of them are forwarded to ThreadBody when the
     * loading container's content is built.
     */
    public ChatContent2(ChatState chatState, Clock2 onRoomClick, ValueHolder onNavigate, ValueHolder onBack, ValueHolder onDismiss, Navigator scrollState, Callback3 onCopy, Callback3 onShare, Callback3 onReport, ContentStore messages, List items, Callback3 onSelect, Callback3 onRetry, Function2 loadingFlow, Function2 errorFlow, long chatId, HashMap cache, Callback3 onLike, Function2 unreadCount, ValueHolder onSettings, Callback3 onProfile, String userName, String avatarUrl, String subtitle, CoroutineScope theme, Callback3 onHeaderClick, Callback3 onTyping, Callback3 onFocus, UiSettings uiSettings, ValueHolder onAction1, ValueHolder onAction2, ValueHolder onAction3, ValueHolder onAction4, ValueHolder onAction5) {
        this.chatState = chatState;
        this.onRoomClick = onRoomClick;
        this.onNavigate = onNavigate;
        this.onBack = onBack;
        this.onDismiss = onDismiss;
        this.scrollState = scrollState;
        this.onCopy = onCopy;
        this.onShare = onShare;
        this.onReport = onReport;
        this.messages = messages;
        this.items = items;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.loadingFlow = loadingFlow;
        this.errorFlow = errorFlow;
        this.chatId = chatId;
        this.cache = cache;
        this.onLike = onLike;
        this.unreadCount = unreadCount;
        this.onSettings = onSettings;
        this.onProfile = onProfile;
        this.userName = userName;
        this.avatarUrl = avatarUrl;
        this.subtitle = subtitle;
        this.theme = theme;
        this.onHeaderClick = onHeaderClick;
        this.onTyping = onTyping;
        this.onFocus = onFocus;
        this.uiSettings = uiSettings;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.onAction5 = onAction5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RangeMeasure measureScope = (RangeMeasure) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        measureScope.getClass();
        // When neither bit under mask 6 is set, the caller did not report on the scope, so the
        // composer compares it itself. For example, an incoming 0 with an unchanged scope becomes
        // 2, and with a changed scope it becomes 4.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(measureScope) ? 4 : 2;
        }
        // The second argument is false only when intValue & 19 equals 18, for example for an
        // incoming 18. When shouldExecute returns false, the whole body is replaced by
        // skipCurrentGroup.
        if (composer.shouldExecute((intValue & 1), (intValue & 19) != 18)) {
            Modifier2 modifier = Base.sizedModifier(SizeModifiers.fillMaxSize, measureScope);
            Arrangement arrangement = ListFactory.defaultArrangement;
            Alignment alignment = PolicyKind.start;
            // The outer box uses the default arrangement with start alignment, and its modifier
            // fills the maximum size within the measure scope.
            SideEffectState measurePolicy = BoxLayout.measurePolicy(arrangement, alignment, composer, 0);
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeGroup currentGroup = composer.getCurrentGroup();
            Modifier2 modifier2 = ContextRunner.provide(composer, modifier);
            composer.startGroup();
            boolean inserting = composer.inserting;
            FieldMapping1 fieldMapping1 = DrawContext.nodeFactory;
            // On first composition a new layout node is created from the factory; otherwise the
            // node already in the slot table is reused.
            if (inserting) {
                composer.startNode(fieldMapping1);
            } else {
                composer.useNode();
            }
            NodeProperty setMeasurePolicy = PolicyKind.setMeasurePolicy;
            // The node receives its measure policy, composition locals, compound key hash and
            // modifier in this order, with a flush before the modifier is set.
            ComposerNodeSetter.update(setMeasurePolicy, composer, measurePolicy);
            NodeProperty setLocals = PolicyKind.setLocals;
            ComposerNodeSetter.update(setLocals, composer, currentGroup);
            NodeProperty setKeyHash = PolicyKind.setKeyHash;
            ComposerNodeSetter.update(setKeyHash, composer, Integer.valueOf(compoundKeyHash));
            ComposerNodeSetter.flush(composer);
            NodeProperty setModifier = PolicyKind.setModifier;
            ComposerNodeSetter.update(setModifier, composer, modifier2);
            // The inner box repeats the same node steps with a modifier built from a remembered
            // modifier state. Its key hash is set through StringFormat.setKeyHash instead of the
            // update and flush pair.
            ModifierState modifierState = ComposeUtilsKt.rememberModifierState(composer);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 modifier3 = StateModifiers.withState(companion, modifierState);
            SideEffectState measurePolicy2 = BoxLayout.measurePolicy(arrangement, alignment, composer, 0);
            int compoundKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            ComposeGroup currentGroup2 = composer.getCurrentGroup();
            Modifier2 modifier4 = ContextRunner.provide(composer, modifier3);
            composer.startGroup();
            if (composer.inserting) {
                composer.startNode(fieldMapping1);
            } else {
                composer.useNode();
            }
            ComposerNodeSetter.update(setMeasurePolicy, composer, measurePolicy2);
            ComposerNodeSetter.update(setLocals, composer, currentGroup2);
            StringFormat.setKeyHash(compoundKeyHash2, composer, setKeyHash, composer);
            ComposerNodeSetter.update(setModifier, composer, modifier4);
            ChatState state = this.chatState;
            RelayState relayState = state.relayState;
            // The adapter is built only when the slot still holds EMPTY, so the same object is
            // reused on later passes and keeps the onNavigate value it captured at creation.
            Object rememberedValue = composer.rememberedValue();
            CompositionLocalKey1 empty = ComposeDefaults.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = new CallbackAdapter(this.onNavigate, (byte) 29);
                composer.updateRememberedValue(rememberedValue);
            }
            Clock2 navigateCallback = (Clock2) rememberedValue;
            RelayState currentRelayState = state.relayState;
            currentRelayState.getClass();
            // The room click handler is passed only while the relay state is Room; in any other
            // state the view gets null.
            ChatAttachmentViews.showRelayState(relayState, navigateCallback, currentRelayState == RelayState.Room ? this.onRoomClick : null, composer, 48);
            LoraParameters loraParameters = state.loraParameters;
            // Like the navigate adapter, this one is created once per slot and wraps onBack with
            // selector 0.
            Object backCallback = composer.rememberedValue();
            if (backCallback == empty) {
                backCallback = new ChatEventAdapter(this.onBack, (byte) 0);
                composer.updateRememberedValue(backCallback);
            }
            ChatAttachmentViews.showLoraParameters(loraParameters, (Clock2) backCallback, composer, 48);
            // Each branch gets its own group key, so the composer can tell the two shapes apart
            // when toggleVisible flips. The hidden branch is an empty group.
            if (state.toggleVisible) {
                composer.startReplaceableGroup(1488942422);
                boolean toggleChecked = state.toggleChecked;
                Object dismissCallback = composer.rememberedValue();
                if (dismissCallback == empty) {
                    dismissCallback = new ChatEventAdapter(this.onDismiss, (byte) 1);
                    composer.updateRememberedValue(dismissCallback);
                }
                ChatAttachmentViews.showToggle(toggleChecked, (Clock2) dismissCallback, composer, 48);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1489140388);
                composer.endReplaceableGroup(false);
            }
            // Closes the inner box before the loading container, which then sits as a sibling
            // below it in the outer box.
            composer.endReplaceableGroup(true);
            SpacingSpec spacingSpec = ComposeUtilsKt.getSpacingSpec(composer);
            ContentHandler contentHandler = ComposeUtilsKt.getFadeSpec(composer);
            boolean loading = state.isLoading;
            // The container fills the width and takes weight 1 with fill set to true, so it uses
            // the outer box's remaining space.
            Modifier2 modifier5 = SizeModifiers.fillMaxWidth(companion, 1f).then(new WeightModifier(1f, true));
            Boolean loadingValue = loading;
            // A non-short-circuit | is used so that changed runs for both specs on every pass. The
            // lambda is rebuilt when either spec changed or on first composition.
            boolean changed = composer.changed(spacingSpec) | composer.changed(contentHandler);
            Object obj7 = composer.rememberedValue();
            if (changed || obj7 == empty) {
                obj7 = new TypedDispatchLambda(spacingSpec, contentHandler, (byte) 1);
                composer.updateRememberedValue(obj7);
            }
            // The loading flag drives the container under the label chatLoading. Its content is a
            // composable lambda with a fixed key that builds ThreadBody from the stored fields and
            // the current chat state.
            Base.load(loadingValue, modifier5, (Callback3) obj7, null, "chatLoading", null, BaseNode.composableLambda(168071243, new ThreadBody(this.chatId, this.chatState, this.theme, this.onCopy, this.onShare, this.onReport, this.onSelect, this.onRetry, this.onLike, this.onProfile, this.onHeaderClick, this.onTyping, this.onFocus, this.loadingFlow, this.errorFlow, this.unreadCount, this.messages, this.scrollState, this.onSettings, this.onAction1, this.onAction2, this.onAction3, this.onAction4, this.onAction5, this.uiSettings, this.userName, this.avatarUrl, this.subtitle, this.cache, this.items), composer), composer, 1597440, 40);
            // Closes the outer box opened at the start of the executing branch.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
