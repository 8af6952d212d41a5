/*
 * Turns one argument into either a signature or a submitted task, depending on the kind byte.
 * invoke and convert both lead into b, which switches on kind and casts the receiver X and the
 * argument to that case's types. Case 3 returns the CipherPair transform result. Every other case
 * builds a task from the receiver and the argument, passes it to mb7.x together with rga.Q of the
 * receiver, and returns zhb.a. kind is final, so one instance always takes the same branch.
 */
package unnamed;

import app.valtalio.knit.data.settings.BluetoothDownloadLimit;

/**
 * Single-argument callback whose behaviour is picked by kind; each case casts X and the argument
 * to its own types, so a kind paired with the wrong receiver throws ClassCastException. Kinds 3 (the
 * cipher pair's signing, which the contacts repository holds), 12 to 18 (the call settings' switches over
 * SessionStateHolder), 20 to 25 (the chat settings' setters) and 26 (the
 * contacts screen's createGroup) are the ones this version creates; the others wait in the piece ActionDispatcher4.2.java.
 */
public final class ActionDispatcher4 extends hf4 implements he4, UnaryFunction, Logger2 {
    /**
     * Selects the branch in b; a value with no case of its own falls into the default branch,
     * which expects a LanguageCode argument.
     */
    public final byte kind;

    /**
     * Passes the first six arguments to hf4 unchanged and keeps the last one as the branch
     * selector.
     */
    public ActionDispatcher4(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        kind = b;
    }

    /**
     * The descriptor declares a byte array in and out, which matches case 3 casting arg to byte[]
     * and returning the transform result.
     */
    public ActionDispatcher4(Object obj, byte kind) {
        // The only kind made this way here is 3, which names CipherPair.signRaw.
        super(1, obj, CipherPair.class, "signRaw", "signRaw([B)[B", 0);
        this.kind = kind;
    }

    // The contacts screen takes its createGroup reference (kind 26) as UnaryFunction.
    @Override
    public final Object invoke(Object arg) {
        // invoke, convert and b all end in the same switch, so a caller gets the same behaviour
        // whichever interface it holds the object by.
        return b(arg);
    }

    // The chat settings' setters (kinds 20-25) are handed on as Logger2, another name of the same Function1; both
    // names offer convert, which is invoke here.
    @Override
    public final Object convert(Object arg) {
        return invoke(arg);
    }

    @Override
    public final Object b(Object arg) {
        // Each case does its own cast, so a receiver or argument of the wrong type fails with
        // ClassCastException before any work starts.
        switch (kind) {
            case 3:
                byte[] rawMessage = (byte[]) arg;
                // getClass() throws NullPointerException on a null message before transform is
                // reached.
                rawMessage.getClass();
                return ((CipherPair) X).transform(rawMessage);
            case 12:
                // Unboxing a null argument throws NullPointerException, so every Boolean case
                // needs a non-null value.
                boolean isChecked = ((Boolean) arg).booleanValue();
                SessionStateHolder sessionStateHolder = (SessionStateHolder) X;
                CallsFeatureFlags callsFeatureFlags = sessionStateHolder.device;
                // Kinds 12 to 15 do nothing and still return zhb.a when the backing field is null,
                // so a switch flipped without that object is silently ignored.
                if (callsFeatureFlags != null) {
                    mb7.x(rga.Q(sessionStateHolder), null, null, new FlagUpdateTask((byte) 1, null, callsFeatureFlags, isChecked), 3);
                }
                return zhb.a;
            case 13:
                boolean isChecked2 = ((Boolean) arg).booleanValue();
                SessionStateHolder sessionStateHolder2 = (SessionStateHolder) X;
                CallsTakeFeature callsTakeFeature = sessionStateHolder2.session;
                if (callsTakeFeature != null) {
                    // Kinds 13 and 14 build the same task type on the same session and differ only
                    // in the trailing byte, 0 or 1.
                    mb7.x(rga.Q(sessionStateHolder2), null, null, new TakeFeatureUpdateTask(callsTakeFeature, isChecked2, null, (byte) 0), 3);
                }
                return zhb.a;
            case 14:
                boolean isChecked3 = ((Boolean) arg).booleanValue();
                SessionStateHolder sessionStateHolder3 = (SessionStateHolder) X;
                CallsTakeFeature callsTakeFeature2 = sessionStateHolder3.session;
                if (callsTakeFeature2 != null) {
                    mb7.x(rga.Q(sessionStateHolder3), null, null, new TakeFeatureUpdateTask(callsTakeFeature2, isChecked3, null, (byte) 1), 3);
                }
                return zhb.a;
            case 15:
                boolean isChecked4 = ((Boolean) arg).booleanValue();
                SessionStateHolder sessionStateHolder4 = (SessionStateHolder) X;
                CallPreferences callPreferences = sessionStateHolder4.prefs;
                if (callPreferences != null) {
                    mb7.x(rga.Q(sessionStateHolder4), null, null, new FlagUpdateTask((byte) 0, null, callPreferences, isChecked4), 3);
                }
                return zhb.a;
            case 16:
                boolean isChecked7 = ((Boolean) arg).booleanValue();
                SessionStateHolder sessionStateHolder7 = (SessionStateHolder) X;
                // Kind 16 submits its task unconditionally, whereas kinds 17 and 18 below submit
                // the same task type only while debugMode is set.
                mb7.x(rga.Q(sessionStateHolder7), null, null, new SessionUpdateTask(sessionStateHolder7, isChecked7, null, (byte) 0), 3);
                return zhb.a;
            case 17:
                boolean isChecked5 = ((Boolean) arg).booleanValue();
                SessionStateHolder sessionStateHolder5 = (SessionStateHolder) X;
                if (sessionStateHolder5.debugMode) {
                    mb7.x(rga.Q(sessionStateHolder5), null, null, new SessionUpdateTask(sessionStateHolder5, isChecked5, null, (byte) 1), 3);
                }
                return zhb.a;
            case 18:
                boolean isChecked6 = ((Boolean) arg).booleanValue();
                SessionStateHolder sessionStateHolder6 = (SessionStateHolder) X;
                if (sessionStateHolder6.debugMode) {
                    mb7.x(rga.Q(sessionStateHolder6), null, null, new SessionUpdateTask(sessionStateHolder6, isChecked6, null, (byte) 2), 3);
                }
                return zhb.a;
            case 20:
                boolean relayEnabled = ((Boolean) arg).booleanValue();
                RelayHost relayHost = (RelayHost) X;
                // This null check on the receiver comes before rga.Q and the task see it, and the
                // same pattern repeats in cases 21 to 26 and in the default branch.
                relayHost.getClass();
                mb7.x(rga.Q(relayHost), null, null, new RelayCallCoroutine(relayHost, relayEnabled, null, (byte) 3), 3);
                return zhb.a;
            case 21:
                boolean relayEnabled2 = ((Boolean) arg).booleanValue();
                RelayHost relayHost2 = (RelayHost) X;
                relayHost2.getClass();
                mb7.x(rga.Q(relayHost2), null, null, new RelayCallCoroutine(relayHost2, relayEnabled2, null, (byte) 1), 3);
                return zhb.a;
            case 22:
                boolean relayEnabled3 = ((Boolean) arg).booleanValue();
                RelayHost relayHost3 = (RelayHost) X;
                relayHost3.getClass();
                mb7.x(rga.Q(relayHost3), null, null, new RelayCallCoroutine(relayHost3, relayEnabled3, null, (byte) 0), 3);
                return zhb.a;
            case 23:
                // Kind 23 is the only RelayHost case that takes a BluetoothDownloadLimit instead
                // of a Boolean, and both the argument and the receiver are null-checked.
                BluetoothDownloadLimit flavor = (BluetoothDownloadLimit) arg;
                flavor.getClass();
                RelayHost relayHost6 = (RelayHost) X;
                relayHost6.getClass();
                mb7.x(rga.Q(relayHost6), null, null, new SuspendTaskLambda(relayHost6, flavor, null, (byte) 28), 3);
                return zhb.a;
            case 24:
                boolean relayEnabled4 = ((Boolean) arg).booleanValue();
                RelayHost relayHost4 = (RelayHost) X;
                relayHost4.getClass();
                mb7.x(rga.Q(relayHost4), null, null, new RelayCallCoroutine(relayHost4, relayEnabled4, null, (byte) 2), 3);
                return zhb.a;
            case 26:
                // Kind 26 expects a List, null-checks it, and hands that same list to
                // StatusUpdateTask.
                java.util.List entries = (java.util.List) arg;
                entries.getClass();
                StatusMonitor statusMonitor = (StatusMonitor) X;
                statusMonitor.getClass();
                mb7.x(rga.Q(statusMonitor), null, null, new StatusUpdateTask(statusMonitor, entries, null), 3);
                return zhb.a;
            default:
                LanguageCode languageCode = (LanguageCode) arg;
                // Unlike the other cases, a null argument is accepted here and becomes a null code
                // string in the task.
                String str3 = languageCode != null ? languageCode.code : null;
                RelayHost relayHost5 = (RelayHost) X;
                relayHost5.getClass();
                mb7.x(rga.Q(relayHost5), null, null, new SuspendTaskLambda(relayHost5, str3, null, (byte) 29), 3);
                return zhb.a;
        }
    }
}
