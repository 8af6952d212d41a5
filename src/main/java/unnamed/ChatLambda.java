/*
 * Bundles five different callbacks into one Function2 selected by the kind byte, with the three
 * stored objects reinterpreted for each kind. Kinds 0 and 1 reuse or build a DispatchTask3 through
 * the composer and pass it to ButtonComposable.k. Kind 2 forwards to SheetController.a, and kind 3
 * takes two floats and hands a new ProgressLambda to BuildersKt.B0 with a coroutine scope. Every
 * other kind passes two SyncWorker values keyed on a ChatRef to BuildersKt.U and then calls the
 * sheet. The casts at the top of each case must match what the constructor stored for that kind,
 * or a ClassCastException follows.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChatLambda implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ChatLambda(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Fixes kind to 2 so invoke forwards to SheetController.a; the int argument is not stored.
     */
    public ChatLambda(SettingsModel settings, EnvironmentInfo environment, DismissCallback onDismiss, int i) {
        this.kind = (byte) 2;
        this.first = settings;
        this.second = environment;
        this.third = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        byte b = this.kind;
        Defaults4 defaults4 = ComposeDefaults.EMPTY;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;
        switch (b) {
            case 0:
                Callback3 shareCode = (Callback3) obj5;
                ClipManager clipManager = (ClipManager) obj4;
                ValueHolder coroutineScope = (ValueHolder) obj3;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body runs only when composer.O returns true for the low bit and for whether
                // the two low bits differ from 2; otherwise only composer.R is called.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    boolean changed = composer.f(shareCode) | composer.h(clipManager);
                    Object result = composer.L();
                    // A new DispatchTask3 with variant byte 2 is built when composer.f or
                    // composer.h returns true, or when composer.L returns the
                    // ComposeDefaults.EMPTY marker; otherwise the value from composer.L is reused.
                    // The single | evaluates both checks.
                    if (changed || result == defaults4) {
                        result = new DispatchTask3(shareCode, clipManager, coroutineScope, (byte) 2);
                        composer.h0(result);
                    }
                    ButtonComposable.k((Clock2) result, null, false, null, null, null, Objects2.H0, composer, 805306368, 510);
                } else {
                    composer.R();
                }
                return unit;
            case 1:
                Callback3 shareCode2 = (Callback3) obj5;
                Envelope clipManager2 = (Envelope) obj4;
                ValueHolder coroutineScope2 = (ValueHolder) obj3;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Works as kind 0 does, but with an Envelope, variant byte 5 and Lists.EMPTY
                    // as the content argument.
                    boolean changed2 = composer2.f(shareCode2) | composer2.h(clipManager2);
                    Object result2 = composer2.L();
                    if (changed2 || result2 == defaults4) {
                        result2 = new DispatchTask3(shareCode2, clipManager2, coroutineScope2, (byte) 5);
                        composer2.h0(result2);
                    }
                    ButtonComposable.k((Clock2) result2, null, false, null, null, null, Lists.EMPTY, composer2, 805306368, 510);
                } else {
                    composer2.R();
                }
                return unit;
            case 2:
                SettingsModel settings = (SettingsModel) obj5;
                EnvironmentInfo env = (EnvironmentInfo) obj4;
                DismissCallback onDismiss = (DismissCallback) obj3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only null-checked, and BitUtils.L(1) supplies the last
                // argument.
                SheetController.a(settings, env, onDismiss, composer3, BitUtils.L(1));
                return unit;
            case 3:
                CoroutineScope coroutineScope3 = (CoroutineScope) obj5;
                EasingSpec easing = (EasingSpec) obj4;
                ProgressHolder rawProgress = (ProgressHolder) obj3;
                // The first float goes into a new ProgressLambda with the easing and progress
                // holder; the second float is only null-checked.
                float floatValue = ((Float) obj).floatValue();
                ((Float) obj2).getClass();
                BuildersKt.B0(coroutineScope3, null, null, new ProgressLambda(floatValue, easing, rawProgress, null), 3);
                return unit;
            default:
                ChatRef ref = (ChatRef) obj5;
                Sheet settingsDialog = (Sheet) obj4;
                DismissCallback onDismiss2 = (DismissCallback) obj3;
                Composer composer4 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer4.O(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Both SyncWorker values, variants 0 and 1, are reused or rebuilt the same
                    // way, keyed on ref. Each is passed with ref.s to BuildersKt.U before the
                    // sheet's a method receives ref.s and the dismiss callback.
                    Anchor settings2 = ref.s;
                    boolean refChanged = composer4.h(ref);
                    Object result3 = composer4.L();
                    if (refChanged || result3 == defaults4) {
                        result3 = new SyncWorker(ref, null, (byte) 0);
                        composer4.h0(result3);
                    }
                    BuildersKt.U((Function2) result3, composer4, settings2);
                    boolean refChanged2 = composer4.h(ref);
                    Object result4 = composer4.L();
                    if (refChanged2 || result4 == defaults4) {
                        result4 = new SyncWorker(ref, null, (byte) 1);
                        composer4.h0(result4);
                    }
                    BuildersKt.U((Function2) result4, composer4, settings2);
                    settingsDialog.a(settings2, onDismiss2, composer4, 0);
                } else {
                    composer4.R();
                }
                return unit;
        }
    }
}
