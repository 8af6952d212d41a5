/*
 * Draws an in-app call alert above the rest of the screen while a call is active. AlertHost looks
 * up a CallController through the current injector and collects its call state flow. When a call
 * that has not ended is present, it lays out a full-size column with a status-bar backdrop and
 * AlertSection on top of a box that holds the caller's content. AlertSection keeps the caller's
 * title and subtitle in remembered mutable state and starts a loader keyed on the call id to fill
 * them. It then builds the two callbacks that AlertContent hands to a clickable card. Each
 * function ends by installing a restart handler that re-invokes it with the same arguments.
 */
package unnamed;

import android.content.Context;

import java.util.WeakHashMap;

import kotlinx.coroutines.flow.StateFlow;

public abstract class AlertComponents {

    public static final int zero = 0;
    /**
     * Card background colour, resolved once at class load and passed as containerColor to every
     * clickableCard built here.
     */
    public static final long containerColor = ContextUtils.color(4279464755L);

    /**
     * The getClass calls reject a null title, clock or clock2 by throwing; subtitle is not checked
     * and may be null, which is also its initial value in AlertSection.
     */
    public static final void AlertContent(CallSnapshot call, String title, String subtitle, Clock clock, Clock clock2, Clock clock3, Composer composition, int i) {
        title.getClass();
        clock.getClass();
        clock2.getClass();
        composition.b0(-1202136116);
        // 0x30000 marks clock3 as defaulted.
        int dirty = i | (composition.f(call) ? 4 : 2) | (composition.f(title) ? 32 : 16) | (composition.f(subtitle) ? 256 : 128) | (composition.h(clock) ? 2048 : 1024)
                | (composition.h(clock2) ? 16384 : 8192) | 0x30000;
        Clock effectiveClock3;
        // dirty packs a pair of bits per parameter on top of the caller's i: call uses 2 or 4,
        // title 16 or 32, subtitle 128 or 256, clock 1024 or 2048, and clock2 8192 or 16384. The
        // higher value of each pair is picked when composition.f or composition.h returns true for
        // that argument; when this test fails, the else branch keeps the passed clock3.
        if (composition.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            // On the first pass the fetched value is ComposerEmpty.EMPTY, so
            // CurrentTimeMillis.INSTANCE is stored and reused as clock3 from then on; the clock3
            // argument is not read on this path.
            Object remembered = composition.O();
            if (remembered == ComposerEmpty.EMPTY) {
                remembered = CurrentTimeMillis.INSTANCE;
                composition.k0(remembered);
            }
            effectiveClock3 = (Clock) remembered;
            // alerting is true only for CallStatus.Alerting and is captured by the card's content
            // lambda together with both texts, call, clock2 and the chosen clock3.
            boolean alerting = call.status == CallStatus.Alerting;
            long contentColor = Palette.content;
            Modifier modifier = SizeModifiers.fillMaxWidth(ModifierRoot.EMPTY, 1.0F);
            ComposableLambda2 content = FlowSharing.composableLambda(-1961872681, new ComposeLambda2(subtitle, title, call, clock2, alerting, effectiveClock3), composition);
            // dirty >> 9 & 0xe moves clock's pair of bits into the lowest parameter slot, because
            // clock is clickableCard's first argument: with clock's 2048 bit set, 2048 >> 9 = 4
            // and 4 & 0xe = 4; with 1024 the result is 2.
            Cards.clickableCard(clock, modifier, false, null, containerColor, contentColor, 0.0F, 0.0F, null, null, content, composition, dirty >> 9 & 0xe | 0x36030, 972);
        } else {
            composition.U();
            effectiveClock3 = clock3;
        }

        // The restart handler captures effectiveClock3 rather than clock3, so a re-run keeps the
        // same clock instance; it passes the original i, not dirty.
        EventRelay eventRelay = composition.t();
        if (eventRelay != null) {
            eventRelay.handler = new AlertContentRestart(call, title, subtitle, clock, clock2, effectiveClock3, i);
        }
    }

    /**
     * content is composed whether or not a call exists; only the alert above it depends on the
     * call state.
     */
    public static final void AlertHost(ComposableLambda2 content, Composer composer, int i) {
        composer.b0(332553544);
        if (composer.R(i & 1, (i & 3) != 2)) {
            Injector injector = Injectors.current(composer);
            boolean injectorChanged = composer.f(injector);
            Object remembered = composer.O();
            // The controller lookup is redone when the injector changes or when nothing is stored
            // yet; getOrNull may yield null, which leaves the host with no flow and no alert.
            if (injectorChanged || remembered == ComposerEmpty.EMPTY) {
                remembered = (CallController) (injector.registry.rootScope).getOrNull(ClassRefs.of(CallController.class));
                composer.k0(remembered);
            }
            CallController controller = (CallController) remembered;
            CallSnapshot call = null;
            StateFlow callStateFlow;
            if (controller != null) {
                callStateFlow = controller.callStateFlow;
            } else {
                callStateFlow = null;
            }
            ObservedState callState;
            if (callStateFlow == null) {
                composer.a0(-1386639351);
                composer.p(false);
                callState = null;
            } else {
                composer.a0(1756385016);
                // The flow's current value seeds the collected state, so the first frame already
                // reflects the live call.
                callState = RuntimeHelpers.collectAsState(callStateFlow, callStateFlow.getValue(), composer, 0, 0);
                composer.p(false);
            }
            if (callState != null) {
                CallSnapshot value = (CallSnapshot) callState.getValue();
                // A call counts only when its snapshot is non-null and its status is not
                // CallStatus.Ended; otherwise call stays null and no alert is drawn.
                if (value != null && value.status != CallStatus.Ended) {
                    call = value;
                }
            }
            SizeModifierFactory size = SizeModifiers.fillMaxSize;
            ColumnPolicy measurePolicy = ColumnPolicies.columnPolicy(Arrangements.top, MeshSupport.topBias, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            Policy locals = composer.l();
            Modifier modifier = Delay2.materialize(composer, size);
            ComposerCompanion.INSTANCE.getClass();
            composer.d0();
            boolean inserting = composer.S;
            NodeFactory factory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            // The column's measure policy, local values, key hash and materialized modifier are
            // written through the four MeshSupport setters, and the same setters are reused for
            // the inner box below.
            NodeSetter setPolicy = MeshSupport.neverEqualC;
            ComposerSetters.set(setPolicy, composer, measurePolicy);
            NodeSetter setLocals = MeshSupport.neverEqualB;
            ComposerSetters.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = MeshSupport.neverEqualD;
            ComposerSetters.set(setKeyHash, composer, keyHashValue);
            ComposerSetters.flush(composer);
            NodeSetter setModifier = MeshSupport.neverEqualA;
            ComposerSetters.set(setModifier, composer, modifier);
            Modifier root = ModifierRoot.EMPTY;
            // With a call, a full-width strip as tall as the status-bar insets is painted in the
            // theme's statusBarColor before AlertSection.
            if (call != null) {
                composer.a0(175520717);
                Modifier fullWidth = SizeModifiers.fillMaxWidth(root, 1.0F);
                WeakHashMap viewMap = InsetsHolders.viewMap;
                // Status bar backdrop above the alert.
                Spacers.spacer(composer, EffectUtils.background(CommonUtils.insetsHeight(fullWidth, SystemInsets.current(composer).statusBars), ((ThemeColors) composer.j(ThemeColorsKey.LOCAL)).statusBarColor, ChannelFactory.rectangleShape));
                AlertSection(call, controller, composer, 64);
                composer.p(false);
            } else {
                composer.a0(175788836);
                composer.p(false);
            }
            // The box modifier starts from FloatFlagInfo(1.0F, true); status-bar window-insets
            // padding is added to root only while an alert is shown.
            Modifier weighted = new FloatFlagInfo(1.0F, true);
            if (call != null) {
                composer.a0(-1656893750);
                WeakHashMap viewMap = InsetsHolders.viewMap;
                root = CryptoComposeUtils.windowInsetsPadding(root, SystemInsets.current(composer).statusBars);
            } else {
                composer.a0(-1656892186);
            }
            composer.p(false);
            Modifier boxModifier = weighted.B(root);
            BottomSheet boxPolicy = BoxPolicies.boxPolicy(MeshSupport.topStart, false);
            int boxKeyHash = Long.hashCode(composer.T);
            Policy boxLocals = composer.l();
            Modifier materialized = Delay2.materialize(composer, boxModifier);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            ComposerSetters.set(setPolicy, composer, boxPolicy);
            ComposerSetters.set(setLocals, composer, boxLocals);
            Utils.setCompositeKey(boxKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, materialized);
            // The caller's content is composed inside the box only after the box's policy, locals,
            // key and modifier are set.
            content.m(composer, 6);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        EventRelay eventRelay = composer.t();
        if (eventRelay != null) {
            eventRelay.handler = new ComposeLambdaB(content, i, (byte) 0);
        }
    }

    /**
     * call must be non-null, because its callId is read directly.
     */
    public static final void AlertSection(CallSnapshot call, CallController callController, Composer composition, int i) {
        composition.b0(-1876058081);
        int dirty = (composition.f(call) ? 4 : 2) | i | (composition.h(callController) ? 32 : 16);
        if (composition.R(dirty & 1, (dirty & 0x13) != 18)) {
            Injector injector = Injectors.current(composition);
            Context context = (Context) composition.j(AndroidLocals.CONTEXT);
            Object remembered = composition.O();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // The title starts as an empty string and the subtitle as null; both persist across
            // passes and are filled in by LoadCallerInfo.
            if (remembered == empty) {
                remembered = States.mutableOf("");
                composition.k0(remembered);
            }
            MutableValue titleState = (MutableValue) remembered;
            Object rememberedSubtitle = composition.O();
            if (rememberedSubtitle == empty) {
                rememberedSubtitle = States.mutableOf(null);
                composition.k0(rememberedSubtitle);
            }
            MutableValue subtitleState = (MutableValue) rememberedSubtitle;
            String callId = call.callId;
            boolean injectorChanged = composition.h(injector);
            int callBits = dirty & 0xe;
            // callBits == 4 means call's higher bit was set, which forces the loader, the context
            // action and the controller action to be rebuilt for that call; an injector change
            // also rebuilds the loader.
            boolean loaderChanged = injectorChanged | callBits == 4;
            Object loader = composition.O();
            if (loaderChanged || loader == empty) {
                loader = new LoadCallerInfo(injector, call, titleState, subtitleState, null);
                composition.k0(loader);
            }
            // Reloads caller details whenever the call id changes.
            EffectUtils.launchedEffect((kotlin.jvm.functions.Function2) loader, composition, callId);
            String title = (String) titleState.getValue();
            String subtitle = (String) subtitleState.getValue();
            boolean contextChanged = composition.h(context) | callBits == 4;
            Object contextAction = composition.O();
            if (contextChanged || contextAction == empty) {
                // TaskDispatcher4, built from the context and the call, becomes AlertContent's
                // clock argument and so the card's first argument.
                contextAction = new TaskDispatcher4(context, call, (byte) 14);
                composition.k0(contextAction);
            }
            Clock clock = (Clock) contextAction;
            // The controller action is also rebuilt when callController's bits in dirty read 32 or
            // when composition.h reports it.
            boolean actionChanged = composition.h(injector) | callBits == 4 | ((dirty & 0x70) == 32 || composition.h(callController));
            Object controllerAction = composition.O();
            if (actionChanged || controllerAction == empty) {
                controllerAction = new InjectorLambda(injector, call, callController, (byte) 7);
                composition.k0(controllerAction);
            }
            // clock3 is passed as null, so AlertContent uses its remembered CurrentTimeMillis
            // clock; callBits carries call's bits in the same position where AlertContent reads
            // them for call.
            AlertContent(call, title, subtitle, clock, (Clock) controllerAction, null, composition, callBits);
        } else {
            composition.U();
        }
        EventRelay eventRelay = composition.t();
        if (eventRelay != null) {
            eventRelay.handler = new RestartLambda((byte) 12, i, call, callController);
        }
    }
}
