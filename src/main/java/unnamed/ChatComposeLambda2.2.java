// The rest of ChatComposeLambda2 (ChatComposeLambda2.java): kinds 0 to 4, 6 to 9, 11 to 18, 20, 21, 23 to 28 and the
// default, which no file of this version creates. They wait here, out of the build (not-built.txt), until a caller
// or their names join.
package unnamed;

import android.graphics.RectF;
import android.net.Uri;

import app.valtalio.knit.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ChatComposeLambda2 implements ai2 {
    public final Object h(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                ScreenModel model = (ScreenModel) this.capture;
                fj2 composer = (fj2) arg1;
                ((Integer) arg2).intValue();
                CommonComposables.screen(model, composer, ComposeUtilsKt.expandBits(1));
                return p87.a;
            }
            case 1: {
                ErrorMessages self = (ErrorMessages) this.capture;
                RectF left = (RectF) arg1;
                RectF right = (RectF) arg2;
                Buffer2 leftRange = AsyncRunner.toComposeRect(left);
                Buffer2 rightRange = AsyncRunner.toComposeRect(right);
                // Mode 1 matches on any overlap; every other mode requires the left rectangle's
                // center to lie inside the right one.
                if (self.mode == 1) {
                    return leftRange.overlaps(rightRange);
                } else {
                    return rightRange.contains(leftRange.center());
                }
            }
            case 2: {
                DragTarget target = (DragTarget) this.capture;
                GestureEvent event = (GestureEvent) arg1;
                Long pos = (Long) arg2;
                // Returns the position only when it falls inside the target, else null.
                return DragGate.containsPosition(target, pos.longValue()) ? pos : null;
            }
            case 3: {
                ListState state = (ListState) this.capture;
                fj2 composer = (fj2) arg1;
                int changed = (Integer) arg2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    ClipboardHelper.show(390,
                            BaseNode.composableLambda(1253486001, new ListLambda(state, (byte) 0), composer), composer,
                            null);
                } else {
                    composer.R();
                }
                return p87.a;
            }
            case 4: {
                RelayIssue reason = (RelayIssue) this.capture;
                fj2 composer = (fj2) arg1;
                int changed = (Integer) arg2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    int textRes = reason == RelayIssue.Unsupported ? R.string.chat_relay_unsupported_title : R.string.chat_relay_too_large_title;
                    // Unsupported gets its own title; every other reason shows the too-large
                    // title.
                    ActionButton.text(StringResources.get(textRes, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return p87.a;
            }
            case 6: {
                Update update = (Update) this.capture;
                fj2 composer = (fj2) arg1;
                int changed = (Integer) arg2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    Modifier2 modifier = Base.padding(ComposeTheme.baseModifier, 8.0F, 3.0F);
                    AlignmentSpec verticalAlignment = PolicyKind.centerVertically;
                    ProtoSerialization arrangementAlignment = new ProtoSerialization((byte) 5);
                    xq5 arrangement = RememberHelper.rememberKeyed(new SpacedArrangement(3.0F, true, arrangementAlignment), verticalAlignment, composer, 54);
                    // The composer's key hash is folded to an int for the node's composite key.
                    int compositeHash = Long.hashCode(composer.T);
                    ComposeGroup map = composer.l();
                    Modifier2 rowMod = ContextRunner.materialize(composer, modifier);
                    ThemeHolder.companion.getClass();
                    // Emit the row node and set its policy, locals, key hash and modifier
                    composer.a0();
                    // While inserting, a new row node is created; otherwise the existing one is
                    // reused.
                    if (composer.S) {
                        composer.k(yh3.S0);
                    } else {
                        composer.k0();
                    }
                    ComposerNodeSetter.set(PolicyKind.setMeasurePolicy, composer, arrangement);
                    ComposerNodeSetter.set(PolicyKind.setCompositionLocalMap, composer, map);
                    ComposerNodeSetter.set(PolicyKind.setCompositeKeyHash, composer, Integer.valueOf(compositeHash));
                    ComposerNodeSetter.applyDeferred(composer);
                    ComposerNodeSetter.set(PolicyKind.setModifier, composer, rowMod);
                    ActionButton.text(update.label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((ChatTextStyles) composer.j(FieldSelector.fieldKey)).body, composer, 0, 0, 131070);
                    // The count badge appears only above 1, so a single update shows just its
                    // label.
                    if (update.count > 1) {
                        composer.X(102486983);
                        ActionButton.text(String.valueOf(update.count), null, 0L, 0L, null, kd2.Z, null, 0L, null, 0L, 0, false, 0, 0, ((ChatTextStyles) composer.j(FieldSelector.fieldKey)).caption, composer, 1572864, 0, 131006);
                        composer.p(false);
                    } else {
                        composer.X(102688266);
                        composer.p(false);
                    }
                    composer.p(true);
                } else {
                    composer.R();
                }
                return p87.a;
            }
            case 7: {
                PickupRequest pickupRequest = (PickupRequest) this.capture;
                fj2 composer = (fj2) arg1;
                int changed = (Integer) arg2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    String fileName = pickupRequest.fileName;
                    // Without a file name a localized placeholder is used in the warning text.
                    if (fileName == null) {
                        fileName = BuilderFinisher.groupedString(composer, -1838759506, R.string.chat_file_unnamed, composer, false);
                    } else {
                        composer.X(-1838760002);
                        composer.p(false);
                    }
                    ActionButton.text(StringResources.format(R.string.chat_file_risky_body, new Object[]{fileName}, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return p87.a;
            }
            case 8: {
                fj2 composer = (fj2) this.capture;
                Modifier2 outer = (Modifier2) arg1;
                Modifier2 inner = (ModifierElement) arg2;
                // Scoped modifier factories are invoked with the base modifier and materialized
                // before chaining, so they can read composition locals.
                if (inner instanceof ScopeAdapter sa) {
                    Callback target = sa.owner;
                    CombineFlowsKt.checkArity(3, target);
                    inner = ContextRunner.materializeElement(composer, (Modifier2) target.call(ComposeTheme.baseModifier, composer, 0));
                }
                return outer.then(inner);
            }
            case 9: {
                CacheSession entry = (CacheSession) this.capture;
                fj2 composer = (fj2) arg1;
                ((Integer) arg2).intValue();
                CachedIcons.sessionRow(entry, composer, ComposeUtilsKt.expandBits(1));
                return p87.a;
            }
            case 11: {
                Absent entry = (Absent) this.capture;
                fj2 composer = (fj2) arg1;
                ((Integer) arg2).intValue();
                DiagnosticsComposables.absentRow(entry, composer, ComposeUtilsKt.expandBits(1));
                return p87.a;
            }
            case 12: {
                LiveStatus status = (LiveStatus) this.capture;
                fj2 composer = (fj2) arg1;
                ((Integer) arg2).intValue();
                DiagnosticsComposables.liveStatusRow(status, composer, ComposeUtilsKt.expandBits(1));
                return p87.a;
            }
            case 13: {
                MeshStatsSnapshot snapshot = (MeshStatsSnapshot) this.capture;
                fj2 composer = (fj2) arg1;
                ((Integer) arg2).intValue();
                DiagnosticsComposables.meshStatsCard(snapshot, composer, ComposeUtilsKt.expandBits(1));
                return p87.a;
            }
            case 14: {
                Entry entry = (Entry) this.capture;
                fj2 composer = (fj2) arg1;
                ((Integer) arg2).intValue();
                DiagnosticsComposables.entryRow(entry, composer, ComposeUtilsKt.expandBits(1));
                return p87.a;
            }
            case 15: {
                ComposableSlot value = (ComposableSlot) this.capture;
                fj2 composer = (fj2) arg1;
                ((Integer) arg2).intValue();
                value.render(ComposeUtilsKt.expandBits(1), composer);
                return p87.a;
            }
            case 16: {
                Callback3 callback = (Callback3) this.capture;
                fj2 composer = (fj2) arg1;
                int token = (Integer) arg2;
                if (composer.O(token & 1, (token & 3) != 2)) {
                    boolean callbackChanged = composer.f(callback);
                    Object lambda = composer.L();
                    if (callbackChanged || lambda == ComposeDefaults.empty) {
                        ClickLambda lambdaL = new ClickLambda(callback, (byte) 5);
                        composer.h0(lambdaL);
                        lambda = lambdaL;
                    }
                    Clock2 callbackTyped = (Clock2) lambda;
                    gf4.S(callbackTyped, Base.testTag(ComposeTheme.baseModifier, "emoji_search_clear"), false, null, null, ButtonComposable.clearIconContent, composer, 1572912, 60);
                } else {
                    composer.R();
                }
                return p87.a;
            }
            case 17: {
                fj2 composer = (fj2) arg1;
                int changed = (Integer) arg2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Reaching the content path throws, so this slot must only be composed in its
                    // skipped state.
                    throw null;
                }
                composer.R();
                return p87.a;
            }
            case 18: {
                DisplayNameResolver resolver = (DisplayNameResolver) this.capture;
                String uri = (String) arg1;
                String mimeType = (String) arg2;
                Resolution result = resolver.resolve(uri, mimeType);
                return result.value();
            }
            case 20: {
                HoursOption hours = (HoursOption) this.capture;
                fj2 composer = (fj2) arg1;
                int changed = (Integer) arg2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    ActionButton.text(hours.label, null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
                } else {
                    composer.R();
                }
                return p87.a;
            }
            case 21: {
                EffectSpec effect = (EffectSpec) this.capture;
                fj2 composer = (fj2) arg1;
                ((Integer) arg2).intValue();
                EffectComposables.effectRow(effect, composer, ComposeUtilsKt.expandBits(1));
                return p87.a;
            }
            case 23: {
                RxQuality base = (RxQuality) this.capture;
                MergeContext context = (MergeContext) arg1;
                RxQuality fallback = (RxQuality) arg2;
                // Fill the missing values from the fallback, keeping this one's time
                if (fallback != null) {
                    Float snr = base.snr;
                    // Values already present are kept; each missing one comes from the fallback
                    // independently.
                    Float mergedSnr = snr == null ? fallback.snr : snr;
                    Integer rssi = base.rssi;
                    Integer mergedRssi = rssi == null ? fallback.rssi : rssi;
                    long receivedAt = base.receivedAt;
                    base = new RxQuality(mergedSnr, mergedRssi, receivedAt);
                }
                return base;
            }
            case 24: {
                LoraRadioUiState state = (LoraRadioUiState) this.capture;
                fj2 composer = (fj2) arg1;
                ((Integer) arg2).intValue();
                TableInfoReader.radioSettings(state, composer, ComposeUtilsKt.expandBits(1));
                return p87.a;
            }
            case 25: {
                ReactionFilter filter = (ReactionFilter) this.capture;
                fj2 composer = (fj2) arg1;
                int changed = (Integer) arg2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    String emoji = filter.emoji;
                    ActionButton.text(StringResources.format(R.string.message_details_filter_emoji, new Object[]{emoji, filter.count}, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.R();
                }
                return p87.a;
            }
            case 26: {
                FlagEntry entry = (FlagEntry) this.capture;
                fj2 composer = (fj2) arg1;
                ((Integer) arg2).intValue();
                FlagFormatter.flagRow(entry, composer, ComposeUtilsKt.expandBits(1));
                return p87.a;
            }
            case 27: {
                ComposableBlock handler = (ComposableBlock) this.capture;
                fj2 composer = (fj2) arg1;
                ((Integer) arg2).intValue();
                handler.render(ComposeUtilsKt.expandBits(1), composer);
                return p87.a;
            }
            case 28: {
                cc6 sheet = (cc6) this.capture;
                LongValue size = (LongValue) arg1;
                float fullHeight = h71.g(((h71) arg2).a);
                // Anchor positions of the sheet for each state
                Map anchors = new LinkedHashMap<>();
                dc6 target = dc6.Hidden;
                anchors.put(target, fullHeight);
                // The low 32 bits of packed hold the measured height.
                float height = (int) (size.packed & 0xffffffffL);
                float halfHeight = fullHeight / 2.0F;
                dc6 partial = dc6.PartiallyExpanded;
                // A half-height anchor exists only when content is taller than half the screen and
                // the sheet allows it; e.g. full 800 and content 500 gives partial at 400.
                if (height > halfHeight && !sheet.a) {
                    anchors.put(partial, halfHeight);
                }
                int measuredHeight = (int) (0xffffffffL & size.packed);
                dc6 expanded = dc6.Expanded;
                if (measuredHeight != 0) {
                    // Expanded sits at full height minus content height, clamped at 0; e.g. 800
                    // minus 500 gives 300. Zero height adds no expanded anchor.
                    anchors.put(expanded, Math.max(0.0F, fullHeight - measuredHeight));
                }
                AnchorMap anchorMap = new AnchorMap(anchors);
                int ordinal = ((dc6) ((ObservableValue) sheet.d.j).getValue()).ordinal();
                // Ordinal 0 keeps Hidden; 1 moves to Expanded if present; 2 prefers
                // PartiallyExpanded, then Expanded, else Hidden.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            ProtoSerialization.throwUnsupported();
                            return null;
                        }
                        if (anchors.containsKey(partial)) {
                            target = partial;
                        } else if (anchors.containsKey(expanded)) {
                            target = expanded;
                        }
                    } else if (anchors.containsKey(expanded)) {
                        target = expanded;
                    }
                }
                return new Pair2(anchorMap, target);
            }
            default: {
                SelectionNode node = (SelectionNode) this.capture;
                h16 state = (h16) arg1;
                ((Boolean) arg2).booleanValue();
                // Selects the whole text, with start and end swapped when the node is reversed.
                return node.reversed ? state.e(state.f.a.a.X.length(), 0) : state.e(0, state.f.a.a.X.length());
            }
        }
    }
}
