/*
 * Builds the body of a call screen inside a constraints scope, from values captured as final
 * fields when the object is built. invoke first works out whether the layout is narrow, a route
 * label from routeLabel and networkInfo, and a status line from capture state, quality report or a
 * remembered route-switch message. It then emits a full-size column holding mute and speaker
 * toggles, a header (two panes when routeStatus is set, the layout is not compact and the call is
 * active), a centre panel, and primary or secondary controls chosen by isEnded. Every startGroup
 * and startNode is matched by an endGroup on each branch. Breaking that pairing would corrupt the
 * composition.
 */
package unnamed;

import android.content.Context;

import app.valtalio.knit.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;

public final class CallRouteContent implements PairFactoryFunction {
    /**
     * When true, the two-pane header is never used and the width check for narrow layout is
     * enabled.
     */
    public final boolean isCompact;
    public final String routeLabel;
    public final CallRecord callInfo;
    public final String displayName;
    public final SignalStatus qualityReport;
    public final CaptureEvent captureState;
    public final CallStatus callState;
    /**
     * Chooses PrimaryControls over SecondaryControls, switches the source of the second toggle,
     * and rules out the active-call state.
     */
    public final boolean isEnded;
    public final ConnectionStats networkInfo;
    public final MutableState2 muteState;
    public final boolean speakerOn;
    public final Logger2 onToggleMute;
    public final MutableState2 speakerState;
    public final CallerContext routeStatus;
    public final String sessionId;
    public final Clock onClick;
    public final MessageTimestamp videoState;
    public final LiveCaptions audioState;
    public final ComposableContent overlayState;
    public final SendCommand walkieState;
    public final TalkMode walkieMode;
    public final CallInfo actions;
    public final Clock onCallAction;
    public final Logger2 onRetry;
    public final Clock onSpeaker;
    public final Clock onVideoToggle;
    public final Clock onFlip;
    public final Clock onHangup;
    public final Clock onReject;
    public final Logger2 onAnswer;
    public final Clock onHold;
    public final Clock onMore;
    public final MessageTimestamp transcript;
    public final LiveCaptions liveCaptions;
    public final boolean showCaptions;
    public final boolean showStatus;
    public final Clock onCaptionTap;
    public final Clock onSwitchCamera;
    public final Clock onEndCall;
    public final Clock onTranscriptOpen;

    /**
     * Each argument goes, in order, into the field of the same position. Nothing is checked or
     * copied.
     */
    public CallRouteContent(boolean z, String str, CallRecord callRecord, String str2, SignalStatus qualityReport, CaptureEvent captureEvent, CallStatus callState, boolean z2, ConnectionStats connectionStats, MutableState2 mutableState2, boolean z3, Logger2 logger2, MutableState2 mutableState22, CallerContext callerContext, String str3, Clock clipFunction, MessageTimestamp messageTimestamp, LiveCaptions captions, ComposableContent overlay, SendCommand sendCommand, TalkMode talkMode, CallInfo callInfo, Clock clipFunction2, Logger2 logger22, Clock clipFunction3, Clock clipFunction4, Clock clipFunction5, Clock clipFunction6, Clock clipFunction7, Logger2 logger23, Clock clipFunction8, Clock clipFunction9, MessageTimestamp messageTimestamp2, LiveCaptions captions2, boolean z4, boolean z5, Clock clipFunction10, Clock clipFunction11, Clock clipFunction12, Clock clipFunction13) {
        this.isCompact = z;
        this.routeLabel = str;
        this.callInfo = callRecord;
        this.displayName = str2;
        this.qualityReport = qualityReport;
        this.captureState = captureEvent;
        this.callState = callState;
        this.isEnded = z2;
        this.networkInfo = connectionStats;
        this.muteState = mutableState2;
        this.speakerOn = z3;
        this.onToggleMute = logger2;
        this.speakerState = mutableState22;
        this.routeStatus = callerContext;
        this.sessionId = str3;
        this.onClick = clipFunction;
        this.videoState = messageTimestamp;
        this.audioState = captions;
        this.overlayState = overlay;
        this.walkieState = sendCommand;
        this.walkieMode = talkMode;
        this.actions = callInfo;
        this.onCallAction = clipFunction2;
        this.onRetry = logger22;
        this.onSpeaker = clipFunction3;
        this.onVideoToggle = clipFunction4;
        this.onFlip = clipFunction5;
        this.onHangup = clipFunction6;
        this.onReject = clipFunction7;
        this.onAnswer = logger23;
        this.onHold = clipFunction8;
        this.onMore = clipFunction9;
        this.transcript = messageTimestamp2;
        this.liveCaptions = captions2;
        this.showCaptions = z4;
        this.showStatus = z5;
        this.onCaptionTap = clipFunction10;
        this.onSwitchCamera = clipFunction11;
        this.onEndCall = clipFunction12;
        this.onTranscriptOpen = clipFunction13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ConstraintsScope scope = (ConstraintsScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        BoxAlignment contentAlignment = ErrorHandlerKey.contentAlignment;
        float f = CallScreenKt.SpacingTiny;
        float f2 = CallScreenKt.SpacingDefault;
        // When the flags say nothing about the scope (bits 2 and 4 clear), the composer is asked:
        // 4 means changed and 2 means unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(scope) ? 4 : 2;
        }
        // If (flags & 0x13) equals 18, the scope is reported unchanged (2), bit 16 is set and bit
        // 1 is clear, so the composer may skip. Any other value runs the body.
        if (composer.shouldRun(intValue & 1, (intValue & 0x13) != 18)) {
            boolean compactLayout = this.isCompact;
            boolean narrow = false;
            if (compactLayout) {
                DensityScope density = scope.density;
                long constraints = scope.constraints;
                // An unbounded width counts as infinity, so it never makes the layout narrow. A
                // bounded maximum below ScreenMaxWidth does.
                float width = ConstraintsMath.hasBoundedWidth(constraints) ? density.toDp(ConstraintsMath.maxWidth(constraints)) : Float.POSITIVE_INFINITY;
                if (DpMath.compare(width, CallScreenKt.ScreenMaxWidth) < 0) {
                    narrow = true;
                }
            }

            String str = this.routeLabel;
            RouteView route;
            // The empty group with its own key keeps the group structure matching whether or not a
            // route label is present.
            if (str == null) {
                composer.startGroup(-591709655);
                composer.endGroup(false);
                route = null;
            } else {
                composer.startGroup(-591709654);
                Context context = (Context) composer.current(ConfigurationKey.ANDROID_CONTEXT);

                // Splits the label on '/'. otherParts is the same list with every "wifi-direct"
                // part removed.
                List parts = StringSplitter.split(str, new char[]{'/'}, 0, 6);
                ArrayList otherParts = CollectionUtils.without(parts, "wifi-direct");

                ConnectionStats connectionStats = this.networkInfo;
                String label = null;
                // The wifi-direct flag wins over the network type. Known types become localized
                // strings, an unknown type string is used as it is, and missing stats give no
                // label.
                if (connectionStats != null) {
                    label = connectionStats.networkType;
                    if (connectionStats.isWifiDirect) {
                        label = context.getString(R.string.call_route_wifi_direct);
                    } else if (StringUtils.areEqual(label, "wifi")) {
                        label = context.getString(R.string.call_network_wifi);
                    } else if (StringUtils.areEqual(label, "cellular")) {
                        label = context.getString(R.string.call_network_cellular);
                    } else if (StringUtils.areEqual(label, "ethernet")) {
                        label = context.getString(R.string.call_network_ethernet);
                    } else if (StringUtils.areEqual(label, "vpn")) {
                        label = context.getString(R.string.call_network_vpn);
                    }
                }

                // Precedence is as follows: any "wifi-direct" part gives WIFI_DIRECT, then "relay"
                // gives RELAYED, then the same-network check.
                if (parts.contains("wifi-direct")) {
                    String string = context.getString(R.string.call_route_wifi_direct);
                    route = new RouteView(string, RouteKind.WIFI_DIRECT);
                } else if (otherParts.contains("relay")) {
                    String string2 = context.getString(R.string.call_route_relayed);
                    String str3 = string2;
                    if (label != null) {
                        // With a network label, the route text becomes the route string and the
                        // label joined by joined_with_dot. Otherwise it is the plain route string.
                        String string3 = context.getString(R.string.joined_with_dot, string2, label);
                        if (string3 != null) {
                            str3 = string3;
                        }
                    }
                    route = new RouteView(str3, RouteKind.RELAYED);
                } else {
                    // Same network unless a part other than "host" remains
                    boolean sameNetwork = true;
                    for (Object part : otherParts) {
                        if (!StringUtils.areEqual(part, "host")) {
                            sameNetwork = false;
                            break;
                        }
                    }

                    if (sameNetwork) {
                        String string4 = context.getString(R.string.call_route_same_network);
                        route = new RouteView(Objects.requireNonNull(string4), RouteKind.DIRECT);
                    } else {
                        String string5 = context.getString(R.string.call_route_direct);
                        String str5 = string5;
                        if (label != null) {
                            String string6 = context.getString(R.string.joined_with_dot, string5, label);
                            if (string6 != null) {
                                str5 = string6;
                            }
                        }
                        route = new RouteView(str5, RouteKind.DIRECT);
                    }
                }
                composer.endGroup(false);
            }

            // This group is closed once inside whichever statusBlock branch runs.
            composer.startGroup(-901125747);
            CallRecord info = this.callInfo;
            // Both states are recreated whenever callId changes, so each call starts with fresh
            // null values.
            boolean z3 = composer.changed(info != null ? info.callId : null);
            Object s = composer.rememberedValue();
            EmptySlot empty = ComposerEmpty.instance;
            if (z3 || s == empty) {
                s = ByteRange.createState(null);
                composer.updateRememberedValue(s);
            }
            MutableState2 mutableState = (MutableState2) s;
            boolean z4 = composer.changed(info != null ? info.callId : null);
            Object s2 = composer.rememberedValue();
            if (z4 || s2 == empty) {
                s2 = ByteRange.createState(null);
                composer.updateRememberedValue(s2);
            }
            // Its value is read below as the route name shown in the call_route_switched message.
            ReadableState mutableState2 = (MutableState2) s2;
            String routeText = route != null ? route.label : null;
            String callId = info != null ? info.callId : null;
            boolean f4 = composer.changed(routeText) | composer.changed(mutableState) | composer.changed(mutableState2);
            Object s3 = composer.rememberedValue();
            // The effect object is rebuilt when the route text or either state changes. It is
            // launched with callId and routeText as keys, so a change to either one restarts it.
            if (f4 || s3 == empty) {
                s3 = new RouteChangeEffect(routeText, mutableState, mutableState2, null, (byte) 14);
                composer.updateRememberedValue(s3);
            }
            EffectUtils.launch(callId, routeText, (BinaryFunction) s3, composer);

            CallStatus callState = info != null ? info.state : null;
            String contactName = this.displayName;

            CallStatusLine status;
            statusBlock:
            {
                // A status line appears only for a connected call that is not switching. A
                // non-null callState there implies info is non-null.
                if (callState == CallStatus.Connected && !info.isSwitching) {
                    Context context = (Context) composer.current(ConfigurationKey.ANDROID_CONTEXT);

                    CaptureEvent capture = this.captureState;
                    CaptureExcuse captureStatus = capture != null ? capture.status : null;
                    // A null capture status maps to -1. Case 1 gives the dead warning, case 2 the
                    // silenced warning, and any other case gives none.
                    int captureCase = captureStatus == null ? -1 : CaptureSwitchMap.$SwitchMap$unnamed$ka9[captureStatus.ordinal()];
                    String captureWarning;
                    if (captureCase != 1) {
                        if (captureCase != 2) {
                            captureWarning = null;
                        } else {
                            captureWarning = context.getString(R.string.call_capture_silenced, contactName);
                        }
                    } else {
                        captureWarning = context.getString(R.string.call_capture_dead, contactName);
                    }
                    if (captureWarning != null) {
                        // A capture warning takes priority over quality and route messages and is
                        // always shown as POOR.
                        status = new CallStatusLine(captureWarning, SignalQuality.POOR);
                        composer.endGroup(false);
                    } else {
                        SignalQuality good = SignalQuality.GOOD;
                        SignalStatus qualityState = this.qualityReport;
                        if (qualityState != null) {
                            SignalQuality qualityLevel = qualityState.level;
                            QualityIssue qualityIssue = qualityState.issue;
                            // An issue reported together with GOOD level is ignored. Otherwise
                            // issue ordinals 0 to 4 each pick a message, and the line keeps the
                            // reported level.
                            if (qualityIssue != null) {
                                if (qualityLevel == good) {
                                    qualityIssue = null;
                                }
                                if (qualityIssue != null) {
                                    String message;
                                    int ordinal = qualityIssue.ordinal();
                                    if (ordinal != 0) {
                                        if (ordinal != 1) {
                                            if (ordinal != 2) {
                                                if (ordinal != 3) {
                                                    if (ordinal == 4) {
                                                        message = context.getString(R.string.call_quality_delay);
                                                    } else {
                                                        LoggerHelper.unreachable();
                                                        return null;
                                                    }
                                                } else {
                                                    message = context.getString(R.string.call_quality_both_break);
                                                }
                                            } else {
                                                message = context.getString(R.string.call_quality_heard_breaks, contactName);
                                            }
                                        } else {
                                            message = context.getString(R.string.call_quality_hearing_breaks, contactName);
                                        }
                                    } else {
                                        message = context.getString(R.string.call_quality_not_hearing, contactName);
                                    }
                                    status = new CallStatusLine(message, qualityLevel);
                                    composer.endGroup(false);
                                    break statusBlock;
                                }
                            }
                        }
                        // With no quality message, a remembered route switch gives a GOOD line.
                        // Without one, there is no status.
                        String switchedTo = (String) mutableState2.getValue();
                        if (switchedTo == null) {
                            composer.startGroup(-1890553089);
                            composer.endGroup(false);
                            status = null;
                        } else {
                            composer.startGroup(-1890553088);
                            String switchedText = StringResources.stringResource(R.string.call_route_switched, new Object[]{switchedTo}, composer);
                            status = new CallStatusLine(switchedText, good);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    }
                } else {
                    composer.endGroup(false);
                    status = null;
                }
            }

            CallStatus callState2 = this.callState;
            boolean z5 = this.isEnded;
            // Uses the callState field, not info.state. An active call needs a state that is
            // neither null nor Ended, and isEnded false.
            boolean z6 = callState2 != null && callState2 != CallStatus.Ended && !z5;

            FillModifier fillMaxSize = ModifierFactory.FILL_MAX_SIZE;
            HorizontalAlignment centerHorizontally = ErrorHandlerKey.horizontalCenter;
            // A column that is top-arranged and centred horizontally. Its node is created on first
            // insertion and reused afterwards, and the setters apply the policy, locals, key hash
            // and modifier.
            StackPolicy measurePolicy = StackPolicies.column(Arrangements.top, centerHorizontally, composer, 48);

            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.localMap();
            UiModifier columnModifier = ComposeLayoutHelper.materialize(composer, fillMaxSize);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ErrorHandlerKey.setMeasurePolicy;
            ComposerSetters.set(setMeasurePolicy, composer, measurePolicy);
            NodeSetter setLocalMap = ErrorHandlerKey.setLocalMap;
            ComposerSetters.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ErrorHandlerKey.setKeyHash;
            ComposerSetters.set(setKeyHash, composer, keyHashValue);
            ComposerSetters.applyPending(composer);
            NodeSetter setModifier = ErrorHandlerKey.setModifier;
            ComposerSetters.set(setModifier, composer, columnModifier);

            Boolean bo = null;
            MutableState2 memoizedState = this.muteState;
            // The mute value is passed only for states in MuteToggleStates. Otherwise
            // ToggleButtons gets null.
            if (CollectionUtils.contains(CallScreenKt.MuteToggleStates, callState2)) {
                bo = (Boolean) memoizedState.getValue();
            }

            boolean muteChanged = composer.changed(memoizedState);
            Object s4 = composer.rememberedValue();
            // The setter wrapping muteState is rebuilt only when muteState itself changes.
            if (muteChanged || s4 == empty) {
                s4 = new ConfigValueSetter(memoizedState, (byte) 6);
                composer.updateRememberedValue(s4);
            }
            Logger2 toggleMute = (Logger2) s4;

            ReadableState speakerStateVar = this.speakerState;
            Boolean bo2;
            // When isEnded is set, the value comes from speakerState, or null if there is no
            // transcript. Otherwise it is speakerOn, made null when liveCaptions is missing, the
            // state is not in SecondToggleStates, or the call is switching.
            if (z5) {
                bo2 = (Boolean) speakerStateVar.getValue();
                if (this.transcript == null) {
                    bo2 = null;
                }
            } else {
                bo2 = this.speakerOn;
                if (this.liveCaptions == null || !CollectionUtils.contains(CallScreenKt.SecondToggleStates, callState2) || info != null && info.isSwitching) {
                    bo2 = null;
                }
            }

            // The action is rebuilt when any value it captures changes: muteState, isEnded,
            // speakerState or onToggleMute.
            boolean speakerChanged = composer.changed(memoizedState) | composer.changedFlag(z5) | composer.changed(speakerStateVar);
            Logger2 toggleCallback = this.onToggleMute;
            speakerChanged = speakerChanged | composer.changed(toggleCallback);

            Object s5 = composer.rememberedValue();
            if (speakerChanged || s5 == empty) {
                s5 = new SpeakerAction(z5, toggleCallback, memoizedState, speakerStateVar, (byte) 1);
                composer.updateRememberedValue(s5);
            }
            Logger2 toggleSpeaker = (Logger2) s5;

            CallScreenKt.ToggleButtons(bo, toggleMute, z5, bo2, toggleSpeaker, composer, 0);

            CallerContext routeInfo = this.routeStatus;
            CallerContext sideStatus;
            // For example, a compact layout always takes the single-column path, even with
            // routeStatus set.
            if (routeInfo != null && !compactLayout && z6) {
                sideStatus = routeInfo;
            } else {
                sideStatus = null;
            }
            String sessionId = this.sessionId;
            Clock onClick = this.onClick;
            if (sideStatus != null) {
                composer.startGroup(1174045297);
                ComposableContent mainPane = ComposableLambda2.create(570543109, new CallRouteContent2(info, contactName, sessionId, sideStatus, route, status, onClick), composer);

                boolean z7 = this.showCaptions;
                boolean z8 = this.showStatus;
                Clock onCaptionTap = this.onCaptionTap;
                ComposableContent sidePane = ComposableLambda2.create(-877843802, new CallRouteContent3(sideStatus, contactName, z7, z8, onClick, onCaptionTap), composer);

                // The two panes share a weight of 1.6 in the column and fill its width.
                CallScreenKt.TwoPaneLayout(mainPane, sidePane, ModifierFactory.fillMaxWidth(ModifierHelper2.weight(1.6f), 1.0f), composer, 54);
                composer.endGroup(false);
            } else {
                composer.startGroup(1174752221);
                ModifierRoot root = ModifierRoot.INSTANCE;
                // A narrow layout gets a tiny spacer and CompactCallHeader. Otherwise the spacer
                // is tiny in compact mode and weighted 0.6 elsewhere, followed by CallHeader.
                if (narrow) {
                    composer.startGroup(1174737372);
                    SpacerHelper.show(composer, ModifierFactory.height(root, f));
                    CallScreenKt.CompactCallHeader(info, contactName, sessionId, routeInfo != null ? routeInfo.title : null, route, status, onClick, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(1174926224);
                    UiModifier spacerModifier;
                    if (compactLayout) {
                        composer.startGroup(176449111);
                        spacerModifier = ModifierFactory.height(root, f);
                    } else {
                        composer.startGroup(176450555);
                        spacerModifier = ModifierHelper2.weight(0.6f);
                    }
                    SpacerHelper.show(composer, spacerModifier);
                    composer.endGroup(false);
                    CallScreenKt.CallHeader(info, contactName, sessionId, routeInfo != null ? routeInfo.title : null, route, status, compactLayout, onClick, composer, 0);
                    composer.endGroup(false);
                }

                MessageTimestamp video = this.videoState;
                Clock onSwitchCamera = this.onSwitchCamera;
                Clock onEndCall = this.onEndCall;
                // The centre slot is filled by the first present source: videoState, audioState,
                // then overlayState. Failing all three, a spacer with weight 1 takes the space a
                // panel would have.
                if (video != null) {
                    composer.startGroup(1175231326);
                    UiModifier panelModifier = ComposableLambda2.padding(ModifierFactory.fillMaxWidth(ModifierHelper2.weight(1.0f), 1.0f), 0.0f, f2, 1);
                    BoxPolicy boxPolicy = BoxPolicies.box(contentAlignment, false);
                    int panelKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap panelLocals = composer.localMap();
                    UiModifier panelMaterialized = ComposeLayoutHelper.materialize(composer, panelModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(setMeasurePolicy, composer, boxPolicy);
                    ComposerSetters.set(setLocalMap, composer, panelLocals);
                    ComposerHelper.setKeyHash(panelKeyHash, composer, setKeyHash, composer);
                    ComposerSetters.set(setModifier, composer, panelMaterialized);
                    CallTranscriptUiKt.TranscriptView(video, contactName, onSwitchCamera, onEndCall, fillMaxSize, this.onTranscriptOpen, null, composer, 24576);
                    // endGroup(true) closes the box node, and the next call closes the enclosing
                    // group.
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    LiveCaptions audio = this.audioState;
                    if (audio != null) {
                        composer.startGroup(1175626638);
                        UiModifier panelModifier = ComposableLambda2.padding(ModifierFactory.fillMaxWidth(ModifierHelper2.weight(1.0f), 1.0f), 0.0f, f2, 1);
                        BoxPolicy boxPolicy = BoxPolicies.box(contentAlignment, false);
                        int panelKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap panelLocals = composer.localMap();
                        UiModifier panelMaterialized = ComposeLayoutHelper.materialize(composer, panelModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(setMeasurePolicy, composer, boxPolicy);
                        ComposerSetters.set(setLocalMap, composer, panelLocals);
                        ComposerHelper.setKeyHash(panelKeyHash, composer, setKeyHash, composer);
                        ComposerSetters.set(setModifier, composer, panelMaterialized);

                        boolean toggleChanged = composer.changed(toggleCallback);
                        Object s6 = composer.rememberedValue();
                        // The wrapper around onToggleMute is rebuilt only when that callback
                        // changes.
                        if (toggleChanged || s6 == empty) {
                            s6 = new ToggleAction(toggleCallback, (byte) 3);
                            composer.updateRememberedValue(s6);
                        }

                        CallTranscriptUiKt.CaptionView(audio, contactName, onSwitchCamera, onEndCall, (Clock) s6, fillMaxSize, composer, 196616);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        ComposableContent overlay = this.overlayState;
                        if (overlay != null) {
                            composer.startGroup(1175950402);
                            UiModifier overlayModifier = ComposableLambda2.padding(ModifierFactory.fillMaxWidth(ModifierHelper2.weight(1.0f), 1.0f), 0.0f, f2, 1);
                            BoxPolicy overlayPolicy = BoxPolicies.box(ErrorHandlerKey.overlayAlignment, false);
                            int overlayKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalValueMap overlayLocals = composer.localMap();
                            UiModifier overlayMaterialized = ComposeLayoutHelper.materialize(composer, overlayModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerSetters.set(setMeasurePolicy, composer, overlayPolicy);
                            ComposerSetters.set(setLocalMap, composer, overlayLocals);
                            ComposerHelper.setKeyHash(overlayKeyHash, composer, setKeyHash, composer);
                            ComposerSetters.set(setModifier, composer, overlayMaterialized);

                            overlay.invoke(LazyFlow.withState(root, LazyFlow.rememberState(composer), true), composer, 0);

                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1176343079);
                            SpacerHelper.show(composer, ModifierHelper2.weight(1.0f));
                            composer.endGroup(false);
                        }
                    }
                }
                composer.endGroup(false);
            }

            CallInfo act = this.actions;
            Clock onCallAction = this.onCallAction;
            Logger2 onRetry = this.onRetry;

            // isEnded gives PrimaryControls with walkie and speaker, video and flip callbacks.
            // Otherwise SecondaryControls gets the hangup, reject, answer, hold and more
            // callbacks.
            if (z5) {
                composer.startGroup(1176468133);
                CallScreenKt.PrimaryControls(info, contactName, this.walkieState, this.walkieMode, act, onCallAction, onRetry, this.onSpeaker, this.onVideoToggle, this.onFlip, composer, 32768);
                composer.endGroup(false);
            } else {
                composer.startGroup(1176621118);
                Logger2 onAnswer = this.onAnswer;
                CallScreenKt.SecondaryControls(info, act, this.onHangup, this.onReject, onCallAction, onAnswer, onRetry, this.onHold, this.onMore, composer, 64);
                composer.endGroup(false);
            }

            // Closes the column node opened before the toggles.
            composer.endGroup(true);
        } else {
            // Taken when the flags allow skipping. The previous output is kept unchanged.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
