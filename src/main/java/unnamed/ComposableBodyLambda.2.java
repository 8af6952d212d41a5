// The rest of ComposableBodyLambda (ComposableBodyLambda.java): kinds 0, 2 to 7, 9 to 22 and the default (rows,
// modifiers, settings, transcripts and changelog entries of other screens), which no file of this version creates, with
// the helpers only they call; out of the build (not-built.txt) until a file creates them.
package unnamed;

import kotlin.coroutines.CoroutineContext;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.valtalio.knit.R;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

// Composable body lambdas shared by several screens. The kind byte selects
// the body, and the two captured values are read differently for each kind.
public final class ComposableBodyLambda implements xe4 {
    /**
     * Kind 18: an avatar of size 44, a 12-unit spacer, then capturedSecond as the title over the
     * peer's subtitle.
     */
    private final Object peerRow(Object first, Object second, Object third) {
        PeerSummary peer = (PeerSummary) capturedFirst;
        String title = (String) capturedSecond;
        va9 rowScope = (va9) first;
        cg4 composer = (cg4) second;
        int changed = (Integer) third;
        // Calling getClass on a null scope throws NullPointerException, so a null receiver fails
        // before anything is emitted.
        rowScope.getClass();
        // If the caller left bits 2 and 4 clear, they are filled in here: 4 when
        // composer.f(rowScope) returns true, otherwise 2.
        if ((changed & 6) == 0) {
            changed |= composer.f(rowScope) ? 4 : 2;
        }
        // The second test is false only when changed & 0x13 equals 18, meaning bits 16 and 2 are
        // set and bit 1 is clear. Starting from 0 with composer.f true gives 4, and 4 & 0x13 = 4,
        // so the body runs. A caller passing 16 with composer.f false gives 18, and the else
        // branch runs.
        if (composer.R(changed & 1, (changed & 0x13) != 18)) {
            lu0.a(peer.avatarName, peer.avatarKey, peer.avatarImage, 44.0F, null, null, null, null, null, false, composer, 3072, 1008);
            ab7 modifier = ab7.s;
            nv8.a(composer, f5a.n(modifier, 12.0F));
            String subtitle = peer.subtitle;
            wza style = ((dgb) composer.j(fgb.a)).h;
            un7.f(title, subtitle, rowScope.a(modifier, 1.0F, true), style, 0L, null, 0, 0, null, composer, 0, 496);
        } else {
            composer.U();
        }
        return zhb.a;
    }

    /**
     * Kind 19 returns the modifier produced by modifierFactory rather than unit.
     */
    private final Object animatedModifier(Object first, Object second, Object third) {
        fe4 target = (fe4) capturedFirst;
        he4 modifierFactory = (he4) capturedSecond;
        db7 receiver = (db7) first;
        cg4 composer = (cg4) second;
        ((Integer) third).getClass();
        composer.a0(759876635);
        Object targetValue = composer.O();
        bz0 empty = bc2.a;
        // derivedTarget is built from target on the first pass only. Later passes keep that
        // instance even if a different target is captured.
        if (targetValue == empty) {
            targetValue = f8a.b(target);
            composer.k0(targetValue);
        }
        jfa derivedTarget = (jfa) targetValue;
        Object animatableValue = composer.O();
        // The animatable is seeded from the derived value once and is never rebuilt here.
        // AnimateTargetLambda is given both derivedTarget and the animatable.
        if (animatableValue == empty) {
            fs7 value = (fs7) derivedTarget.getValue();
            long packed = value.a;
            hfb converter = ft2.k;
            fs7 threshold = new fs7(4333543705419175690L);
            animatableValue = new ps(value, converter, threshold, 8);
            composer.k0(animatableValue);
        }
        ps animatable = (ps) animatableValue;
        boolean animatableChanged = composer.h(animatable);
        Object effect = composer.O();
        if (animatableChanged || effect == empty) {
            effect = new AnimateTargetLambda(derivedTarget, animatable, null, (byte) 23);
            composer.k0(effect);
        }
        ft2.e((ve4) effect, composer, zhb.a);
        vu animatedState = animatable.c;
        boolean stateChanged = composer.f(animatedState);
        Object valueProvider = composer.O();
        if (stateChanged || valueProvider == empty) {
            valueProvider = new AnimatedValueLambda(animatedState, (byte) 9);
            composer.k0(valueProvider);
        }
        db7 result = (db7) modifierFactory.b((fe4) valueProvider);
        composer.p(false);
        return result;
    }

    /**
     * Kind 20 returns a modifier built on ab7.s with key and the handler, rather than unit.
     */
    private final Object pointerModifier(Object first, Object second, Object third) {
        PointerCallbacks callbacks = (PointerCallbacks) capturedFirst;
        PointerKey key = (PointerKey) capturedSecond;
        db7 receiver = (db7) first;
        cg4 composer = (cg4) second;
        ((Integer) third).getClass();
        composer.a0(-102778667);
        Object scopeValue = composer.O();
        bz0 empty = bc2.a;
        // The scope from ft2.F and the state holder below track no input, so each is created on
        // the first pass only.
        if (scopeValue == empty) {
            scopeValue = ft2.F(composer);
            composer.k0(scopeValue);
        }
        CoroutineScope scope = (CoroutineScope) scopeValue;
        Object stateValue = composer.O();
        if (stateValue == empty) {
            stateValue = vr8.p(null);
            composer.k0(stateValue);
        }
        mg7 state = (mg7) stateValue;
        mg7 latestCallbacks = vr8.r(callbacks, composer);
        boolean keyChanged = composer.f(key);
        Object disposeEffect = composer.O();
        // The dispose lambda captures state and key. A new key gives a new lambda, passed to ft2.a
        // together with that same key.
        if (keyChanged || disposeEffect == empty) {
            disposeEffect = new PointerDisposeLambda(state, key, (byte) 9);
            composer.k0(disposeEffect);
        }
        ft2.a(key, (he4) disposeEffect, composer);
        // Bitwise | makes all three checks run on every pass. The handler is rebuilt when the
        // scope, the key or the callbacks holder changes.
        boolean handlerChanged = composer.h(scope) | composer.f(key) | composer.f(latestCallbacks);
        Object handlerValue = composer.O();
        if (handlerChanged || handlerValue == empty) {
            handlerValue = new PointerEventLambda(scope, state, key, latestCallbacks);
            composer.k0(handlerValue);
        }
        PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
        db7 result = qna.b(ab7.s, key, handler);
        composer.p(false);
        return result;
    }

    private final Object transcriptBody(Object first, Object second, Object third) {
        TranscriptUi transcript = (TranscriptUi) capturedFirst;
        fe4 onClick = (fe4) capturedSecond;
        mr5 scope = (mr5) first;
        cg4 composer = (cg4) second;
        int changed = (Integer) third;
        scope.getClass();
        // This form tests only bits 1 and 16, and the scope is not compared. So 16 with bit 1
        // clear sends control to the else branch.
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            ColoredText.transcriptView(transcript, onClick, null, composer, 0, 4);
        } else {
            composer.U();
        }
        return zhb.a;
    }

    @Override
    public final Object e(Object first, Object second, Object third) {
        byte kind = this.kind;
        xa5 nodeFactory = rq5.X0;
        ab7 modifier = ab7.s;
        bz0 empty = bc2.a;
        Unit unit = zhb.a;
        boolean falseFlag = false;
        Object secondValue = capturedSecond;
        Object firstValue = capturedFirst;
        boolean trueFlag = true;
        switch (kind) {
            case 0:
                {
                    int i = 4;
                    BlockedUsersModel model = (BlockedUsersModel) firstValue;
                    mg7 users = (mg7) secondValue;
                    u18 padding = (u18) first;
                    cg4 composer = (cg4) second;
                    int changed = (Integer) third;
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= !composer.f(padding) ? 2 : i;
                    }
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                        // An empty list draws a box holding only the empty text in place of the
                        // list. Each branch opens its own group key.
                        if (((List) users.getValue()).isEmpty()) {
                            composer.a0(1771427533);
                            db7 boxModifier = rga.Y(f5a.c, padding);
                            ri6 measurePolicy = wu0.c(xy8.l0, false);
                            int compositeKey = Long.hashCode(composer.T);
                            a88 locals = composer.l();
                            db7 materialized = lu0.C(composer, boxModifier);
                            vb2.m.getClass();
                            // Every layout block below follows this order: open the node, then
                            // write D0 policy, C0 locals, E0 composite key, call cy8.j, then write
                            // the B0 modifier. The block ends with composer.p(true).
                            composer.d0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.n0();
                            }
                            cy8.k(xy8.D0, composer, measurePolicy);
                            cy8.k(xy8.C0, composer, locals);
                            Integer keyValue = compositeKey;
                            cy8.k(xy8.E0, composer, keyValue);
                            cy8.j(composer);
                            cy8.k(xy8.B0, composer, materialized);
                            String emptyText = dy8.j(R.string.blocked_users_empty, composer);
                            wza style = ((dgb) composer.j(fgb.a)).k;
                            yya.b(emptyText, null, ((g52) composer.j(i52.a)).s, null, 0L, null, null, null, 0L, null, 0L, 0, false,
                                    0, 0, style, composer, 0, 0, 131066);
                            // p(true) pairs with the box node and p(false) with the a0 group. The
                            // list branch emits no node here, so it ends only its group.
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.a0(1771857131);
                            db7 listModifier = rga.Y(f5a.c, padding);
                            w18 contentPadding = rga.k(8.0F, 1);
                            // The | operator evaluates both checks on every pass, whereas || would
                            // skip the second whenever the first is true. The list lambda is
                            // rebuilt when either check is true or nothing has been stored yet.
                            boolean invalid = composer.f(users) | composer.h(model);
                            Object content = composer.O();
                            if (invalid || content == empty) {
                                content = new BlockedUsersListLambda(users, model, (byte) 8);
                                composer.k0(content);
                            }
                            un7.e(384, 506, null, null, null, null, (he4) content, composer, null, listModifier, contentPadding, false, false);
                            composer.p(false);
                        }
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 2:
                {
                    int i = 4;
                    ArrayList licenses = (ArrayList) firstValue;
                    he4 onSelect = (he4) secondValue;
                    u18 padding = (u18) first;
                    cg4 composer = (cg4) second;
                    int changed = (Integer) third;
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= !composer.f(padding) ? 2 : i;
                    }
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                        // Two scans split licenses by kind, each keeping input order. An entry
                        // whose kind is neither RUNTIME nor DATA appears in neither list, and an
                        // empty input gives two empty lists with the list still drawn.
                        ArrayList runtimeLicenses = new ArrayList<>();
                        // size is read once before the scan, so the list must not change while it
                        // is scanned.
                        int size = licenses.size();
                        int index = 0;
                        while (index < size) {
                            Object license = licenses.get(index);
                            index++;
                            if (((ThirdPartyNotice) license).kind == LicenseKind.RUNTIME) {
                                runtimeLicenses.add(license);
                            }
                        }
                        ArrayList dataLicenses = new ArrayList<>();
                        int dataSize = licenses.size();
                        int dataIndex = 0;
                        while (dataIndex < dataSize) {
                            Object license = licenses.get(dataIndex);
                            dataIndex++;
                            if (((ThirdPartyNotice) license).kind == LicenseKind.DATA) {
                                dataLicenses.add(license);
                            }
                        }
                        db7 listModifier = ft2.D0(rga.Y(f5a.c, padding), "licenses_list");
                        w18 contentPadding = rga.k(8.0F, 1);
                        boolean invalid = composer.f(onSelect) | composer.h(runtimeLicenses) | composer.h(dataLicenses);
                        Object content = composer.O();
                        if (invalid || content == empty) {
                            content = new LicensesListLambda(runtimeLicenses, dataLicenses, onSelect, (byte) 26);
                            composer.k0(content);
                        }
                        un7.e(384, 506, null, null, null, null, (he4) content, composer, null, listModifier, contentPadding, false, false);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 3:
                {
                    MeshStats stats = (MeshStats) firstValue;
                    fe4 onAction = (fe4) secondValue;
                    u18 padding = (u18) first;
                    cg4 composer = (cg4) second;
                    int changed = (Integer) third;
                    padding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.f(padding) ? 4 : 2;
                    }
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                        db7 columnModifier = rga.a0(slb.K(rga.Y(f5a.c, padding), slb.H(composer), true), 16.0F, 8.0F);
                        t52 measurePolicy = s52.a(new ny(16.0F, true, new LayoutLambda((byte) 4)), xy8.t0, composer, 6);
                        int compositeKey = Long.hashCode(composer.T);
                        a88 locals = composer.l();
                        db7 materialized = lu0.C(composer, columnModifier);
                        vb2.m.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        cy8.k(xy8.D0, composer, measurePolicy);
                        cy8.k(xy8.C0, composer, locals);
                        Integer keyValue = compositeKey;
                        cy8.k(xy8.E0, composer, keyValue);
                        cy8.j(composer);
                        cy8.k(xy8.B0, composer, materialized);
                        MeshStatsWidgets.statsHeader(stats.summaryValue, stats.summaryLabel, composer, 0);
                        MeshStatsWidgets.historySection(stats.history, 0, composer);
                        MeshStatsWidgets.totalsSection(stats, composer, 0);
                        int groupKey;
                        int messageRes;
                        // A mesh with no totals yet gets the "fresh" encouragement.
                        if (stats.totalSize <= 0L && stats.totalCount <= 0) {
                            // Both totals must be non-positive: a count of 0 with a size of 1
                            // still gets the regular message. Each message has its own group key
                            // for stringInGroup.
                            groupKey = 537753836;
                            messageRes = R.string.your_mesh_encouragement_fresh;
                        } else {
                            groupKey = 537652466;
                            messageRes = R.string.your_mesh_encouragement;
                        }
                        String message = OutlinedCalls.stringInGroup(composer, groupKey, messageRes, composer, false);
                        wza style = ((dgb) composer.j(fgb.a)).k;
                        long textColor = ((g52) composer.j(i52.a)).s;
                        Object messageSemantics = composer.O();
                        // These semantics lambdas capture nothing, so each is built once and never
                        // rebuilt.
                        if (messageSemantics == empty) {
                            messageSemantics = new SemanticsLambda((byte) 22);
                            composer.k0(messageSemantics);
                        }
                        yya.b(message, hr9.b(modifier, false, (he4) messageSemantics), textColor, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                                0, style, composer, 0, 0, 131064);
                        Object buttonSemantics = composer.O();
                        if (buttonSemantics == empty) {
                            buttonSemantics = new SemanticsLambda((byte) 23);
                            composer.k0(buttonSemantics);
                        }
                        hh7.h(onAction, hr9.b(modifier, false, (he4) buttonSemantics), false, null, null, null, MeshSingletons.buttonContent, composer, 805306368, 508);
                        nv8.a(composer, f5a.f(modifier, 8.0F));
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 4:
                {
                    BuildInfo build = (BuildInfo) firstValue;
                    BuildDetails details = (BuildDetails) secondValue;
                    u52 scope = (u52) first;
                    cg4 composer = (cg4) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        String versionLabel = dy8.j(R.string.about_build_version, composer);
                        String versionName = build.versionName;
                        String buildType = build.buildType;
                        int versionCode = build.versionCode;
                        // The version value is the name followed by the code in parentheses, for
                        // example 2.3.1 (57).
                        AboutRows.infoRow(versionLabel, new StringBuilder(versionName).append(" (").append(versionCode).append(")").toString(),
                                ft2.D0(modifier, "about_build_version"), null, null, composer, 384, 24);
                        String commit = details.commit;
                        // With no commit the group still opens and ends. Both branches keep the
                        // a0/p pairing under distinct keys.
                        if (commit == null) {
                            composer.a0(71068991);
                            composer.p(false);
                        } else {
                            composer.a0(71068992);
                            AboutRows.infoRow(dy8.j(R.string.about_build_commit, composer), commit, ft2.D0(modifier, "about_build_commit"), null,
                                    null, composer, 384, 24);
                            composer.p(false);
                        }
                        String typeLabel = dy8.j(R.string.about_build_type, composer);
                        // When minified, buildType is replaced by the formatted minified string,
                        // which takes the original type as its argument.
                        if (build.minified) {
                            composer.a0(71439349);
                            buildType = dy8.k(R.string.about_build_type_minified, new Object[]{buildType}, composer);
                            composer.p(false);
                        } else {
                            composer.a0(71555785);
                            composer.p(false);
                        }
                        AboutRows.infoRow(typeLabel, buildType, ft2.D0(modifier, "about_build_type"), null, null, composer, 384, 24);
                        String sourceLabel = dy8.j(R.string.about_build_installed_from, composer);
                        int ordinal = details.installSource.ordinal();
                        int sourceRes;
                        // Ordinals 0, 1 and 2 map to the play, fdroid and sideloaded strings. Any
                        // other ordinal calls noWhenBranch and returns null instead of unit, so
                        // the rows after it are not drawn.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    LayoutLambda.noWhenBranch();
                                    return null;
                                }
                                sourceRes = R.string.about_install_source_sideloaded;
                            } else {
                                sourceRes = R.string.about_install_source_fdroid;
                            }
                        } else {
                            sourceRes = R.string.about_install_source_play;
                        }
                        AboutRows.infoRow(sourceLabel, dy8.j(sourceRes, composer), ft2.D0(modifier, "about_build_installed_from"), null, null, composer, 384, 24);
                        // The flags row appears only for a non-empty list, which is passed with a
                        // ", " separator.
                        if (!details.flags.isEmpty()) {
                            composer.a0(71972611);
                            AboutRows.infoRow(dy8.j(R.string.about_build_flags, composer), o42.n1(details.flags, ", ", null, null, null, 62),
                                    ft2.D0(modifier, "about_build_flags"), null, null, composer, 384, 24);
                            composer.p(false);
                        } else {
                            composer.a0(72313766);
                            composer.p(false);
                        }
                        AboutRows.infoRow(dy8.j(R.string.about_build_android, composer),
                                dy8.k(R.string.about_build_android_value, new Object[]{build.androidRelease, build.sdkInt}, composer),
                                ft2.D0(modifier, "about_build_android"), null, null, composer, 384, 24);
                        AboutRows.infoRow(dy8.j(R.string.about_build_device, composer), OutlinedCalls.concat(build.deviceBrand, " ", build.deviceModel),
                                ft2.D0(modifier, "about_build_device"), null, null, composer, 384, 24);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 5:
                {
                    AudioDeviceState audio = (AudioDeviceState) firstValue;
                    he4 onSelect = (he4) secondValue;
                    u52 scope = (u52) first;
                    cg4 composer = (cg4) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        db7 columnModifier = rga.d0(f5a.d(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 24.0F, 7);
                        t52 measurePolicy = s52.a(dj.d, xy8.t0, composer, 0);
                        int compositeKey = Long.hashCode(composer.T);
                        a88 locals = composer.l();
                        db7 materialized = lu0.C(composer, columnModifier);
                        vb2.m.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        cy8.k(xy8.D0, composer, measurePolicy);
                        cy8.k(xy8.C0, composer, locals);
                        Integer keyValue = compositeKey;
                        cy8.k(xy8.E0, composer, keyValue);
                        cy8.j(composer);
                        cy8.k(xy8.B0, composer, materialized);
                        String title = dy8.j(R.string.call_audio, composer);
                        wza style = ((dgb) composer.j(fgb.a)).i;
                        long titleColor = ((g52) composer.j(i52.a)).a;
                        yya.b(title, rga.a0(modifier, 24.0F, 8.0F), titleColor, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                                style, composer, 48, 0, 131064);
                        // This group wraps the device loop. The p(false) after the loop ends it,
                        // and the following p(true) ends the column node.
                        composer.a0(-1146062024);
                        ArrayList devices = audio.devices;
                        int size = devices.size();
                        int index = 0;
                        while (index < size) {
                            Object item = devices.get(index);
                            index++;
                            AudioDevice device = (AudioDevice) item;
                            // The selected row is found by equal id with audio.current, not by
                            // identity, so duplicate ids mark several rows as selected. A null
                            // device id throws here.
                            boolean selected = device.id.equals(audio.current.id);
                            l99 role = new l99(3);
                            // Each row's click lambda is rebuilt when onSelect or that device
                            // changes.
                            boolean invalid = composer.f(onSelect) | composer.h(device);
                            Object onClick = composer.O();
                            if (invalid || onClick == empty) {
                                onClick = new SelectAudioDeviceLambda(onSelect, device, (byte) 8);
                                composer.k0(onClick);
                            }
                            db7 itemModifier = cm.F0(modifier, selected, role, (fe4) onClick);
                            n52.a(rga.e0(1140824521, new AudioDeviceTextLambda(device, (byte) 0), composer), itemModifier, null,
                                    rga.e0(1563948101, new AudioDeviceTextLambda(device, (byte) 1), composer),
                                    rga.e0(595987172, new AudioDeviceCheckLambda((byte) 0, selected), composer), null, composer, 221190, 460);
                        }
                        composer.p(false);
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 6:
                {
                    // This kind composes nothing: the third argument is an CoroutineContext, and first is cast
                    // to Throwable, so any other non-null type throws ClassCastException.
                    he4 onUndelivered = (he4) firstValue;
                    Throwable cause = (Throwable) first;
                    j72.k(onUndelivered, secondValue, (CoroutineContext) third);
                    return unit;
                }
            case 7:
                {
                    ContentModel model = (ContentModel) firstValue;
                    ContentOptions options = (ContentOptions) secondValue;
                    db7 contentModifier = (db7) first;
                    cg4 composer = (cg4) second;
                    int changed = (Integer) third;
                    contentModifier.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.f(contentModifier) ? 4 : 2;
                    }
                    if (composer.R(changed & 1, (changed & 0x13) != 18 ? true : falseFlag)) {
                        // The mask for render moves this call's first-parameter bits into render's
                        // second slot, because contentModifier is its second argument. (changed <<
                        // 3) & 0x70 shifts bits 1 to 3 up to 4 to 6, and 8 is always added. For
                        // changed = 4 that gives 32 | 8 = 40, and for changed = 2 it gives 16 | 8
                        // = 24.
                        ContentView.render(model, contentModifier, options, composer, 8 | changed << 3 & 0x70);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 9:
                {
                    he4 buildItems = (he4) firstValue;
                    VerticalState state = (VerticalState) secondValue;
                    u52 scope = (u52) first;
                    cg4 composer = (cg4) second;
                    int changed = (Integer) third;
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        // The builder instance persists across passes, so its list is emptied
                        // before buildItems runs to keep items from an earlier pass out of it.
                        Object builderValue = composer.O();
                        if (builderValue == empty) {
                            builderValue = new ItemsBuilder();
                            composer.k0(builderValue);
                        }
                        ItemsBuilder builder = (ItemsBuilder) builderValue;
                        // Items are collected anew on every composition.
                        builder.items.clear();
                        buildItems.b(builder);
                        builder.content(state, composer, 0);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 10:
                {
                    DiagnosticsUiState state = (DiagnosticsUiState) firstValue;
                    DiagnosticsActions actions = (DiagnosticsActions) secondValue;
                    mr5 scope = (mr5) first;
                    cg4 composer = (cg4) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        DiagnosticsScreen.sectionsList(state.sections, actions, composer, 64, 0);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 11:
                {
                    CodedPhyMode phyMode = (CodedPhyMode) firstValue;
                    he4 onChange = (he4) secondValue;
                    mr5 scope = (mr5) first;
                    cg4 composer = (cg4) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        DiagnosticsScreen.phyModeCard(phyMode, onChange, composer, 0);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 12:
                {
                    LinkStoreState linkStore = (LinkStoreState) firstValue;
                    fe4 onClick = (fe4) secondValue;
                    mr5 scope = (mr5) first;
                    cg4 composer = (cg4) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        DiagnosticsScreen.linkStoreCard(linkStore, onClick, composer, 0);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 13:
                {
                    LinkManager manager = (LinkManager) firstValue;
                    String linkId = (String) secondValue;
                    LinkSignalKind previous = (LinkSignalKind) first;
                    LinkSignalKind current = (LinkSignalKind) second;
                    long elapsedMs = (Long) third;
                    // current must be non-null. previous may be null, and is then logged as
                    // PEER_REFLEXIVE.
                    current.getClass();
                    he4 log = manager.log;
                    String shortId = kia.p0(6, linkId);
                    // Enum valueOf throws IllegalArgumentException when a LinkSignalKind name has
                    // no PathKind constant of the same name, so the two enums must keep matching
                    // names.
                    PathKind path = PathKind.valueOf(current.name());
                    LinkManager.Companion.getClass();
                    PathKind previousPath;
                    if (previous == null || (previousPath = PathKind.valueOf(previous.name())) == null) {
                        previousPath = PathKind.PEER_REFLEXIVE;
                    }
                    // The logged line reads "link <shortId>: path <current> (from <previous>,
                    // +<elapsed>ms)". An elapsedMs of 250 ends it with "+250ms)".
                    OutlinedCalls.appendAndLog(new StringBuilder("link ").append(shortId).append(": path ").append(path).append(" (from ").append(previousPath)
                            .append(", +").append(elapsedMs), "ms)", log);
                    return unit;
                }
            case 14:
                {
                    TransportInfo transport = (TransportInfo) firstValue;
                    he4 onSelect = (he4) secondValue;
                    mr5 scope = (mr5) first;
                    cg4 composer = (cg4) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        FieldLogScreen.entriesList(transport.entries, onSelect, composer, 0);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 15:
                {
                    String label = (String) firstValue;
                    String value = (String) secondValue;
                    u52 scope = (u52) first;
                    cg4 composer = (cg4) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        AlignmentLabel.content(label, value, composer, 0);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 16:
                {
                    KeyLabel profile = (KeyLabel) firstValue;
                    fe4 onSave = (fe4) secondValue;
                    va9 rowScope = (va9) first;
                    cg4 composer = (cg4) second;
                    int changed = (Integer) third;
                    rowScope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                        boolean saveEnabled = profile.saveEnabled;
                        hh7.h(onSave, ft2.D0(f5a.f(modifier, 48.0F), "profile_save"), saveEnabled, null, null, null, ProfileSingletons.saveButtonContent, composer, 805306416,
                                504);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 17:
                {
                    Integer titleRes = (Integer) firstValue;
                    String tag = (String) secondValue;
                    mr5 scope = (mr5) first;
                    cg4 composer = (cg4) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        String title = dy8.j(titleRes, composer);
                        wza style = ((dgb) composer.j(fgb.a)).i;
                        long titleColor = ((g52) composer.j(i52.a)).a;
                        db7 titleModifier = rga.c0(modifier, 16.0F, 12.0F, 16.0F, 4.0F);
                        Object semantics = composer.O();
                        if (semantics == empty) {
                            semantics = new SectionSemanticsLambda((byte) 18);
                            composer.k0(semantics);
                        }
                        // The test tag is search_section_ followed by tag. String.concat throws
                        // NullPointerException for a null tag.
                        yya.b(title, ft2.D0(hr9.b(titleModifier, false, (he4) semantics), "search_section_".concat(tag)), titleColor, null, 0L, null,
                                null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 18:
                return peerRow(first, second, third);
            case 19:
                return animatedModifier(first, second, third);
            case 20:
                return pointerModifier(first, second, third);
            case 21:
                {
                    String label = (String) firstValue;
                    ToggleSetting setting = (ToggleSetting) secondValue;
                    mr5 scope = (mr5) first;
                    cg4 composer = (cg4) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        // The flag passed is the inverse of ON: false when the mode is ON, and
                        // true for every other mode.
                        ColoredText.statusView(label, setting.value.mode == ToggleMode.ON ? false : trueFlag, composer, 0);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 22:
                return transcriptBody(first, second, third);
            // Every kind not listed above lands here, including all values from 23 upward and all
            // negative bytes.
            default:
                {
                    he4 onOpen = (he4) firstValue;
                    ChangelogEntry entry = (ChangelogEntry) secondValue;
                    mr5 scope = (mr5) first;
                    cg4 composer = (cg4) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16 ? true : falseFlag)) {
                        // The click lambda is rebuilt when onOpen or the entry changes. Both
                        // checks always run because of |.
                        boolean invalid = composer.f(onOpen) | composer.h(entry);
                        Object onClick = composer.O();
                        if (invalid || onClick == empty) {
                            onClick = new OpenChangelogLambda(onOpen, entry, (byte) 18);
                            composer.k0(onClick);
                        }
                        // The test tag is whats_new_changelog_ followed by entry.id, and a null id
                        // throws NullPointerException in concat.
                        hh7.h((fe4) onClick, ft2.D0(modifier, "whats_new_changelog_".concat(entry.id)), false, null, null, null,
                                rga.e0(1175719509, new ChangelogTitleLambda(entry, (byte) 1), composer), composer, 805306368, 508);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }
}
