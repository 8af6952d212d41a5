/*
 * A suspend lambda that writes a last-read long into DataStore preferences under a key built from
 * the preference name. invoke gets the MutablePreferences to edit, makes a fresh copy bound to
 * them through create, and runs that copy's body at once. The body never suspends, so invoke
 * returns Unit directly.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LastReadSaveAction extends ContinuationBase implements Function2 {
    public Object suspendScope;
    public final String preferenceName;
    public final long lastReadValue;
    public final SettingsStore preferences;

    public LastReadSaveAction(final SettingsStore preferences,
                              final String preferenceName,
                              final long lastReadValue,
                              final Continuation continuation
    ) {
        super(2, continuation);
        this.preferences = preferences;
        this.preferenceName = preferenceName;
        this.lastReadValue = lastReadValue;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final MutablePreferences coroutineScope = (MutablePreferences) p1;
        // create copies the captured name and value into a new instance, so each call edits only
        // the preferences object it was given.
        final LastReadSaveAction instance = (LastReadSaveAction) this.create(
                (Continuation) p2,
                (Object) coroutineScope
        );
        final Unit instance2 = Unit.INSTANCE;
        instance.invokeSuspend((Object) instance2);

        return instance2;
    }

    @Override
    public final Continuation create(final Continuation completion, final Object value) {
        final LastReadSaveAction action = new LastReadSaveAction(this.preferences, this.preferenceName, this.lastReadValue, completion);
        action.suspendScope = value;

        return action;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final MutablePreferences scope = (MutablePreferences) this.suspendScope;
        // A failed resume result is rethrown before anything is written.
        ResultKt.throwOnFailure(result);
        // The key is "last_read_" plus the name, so the name "inbox" gives "last_read_inbox"; any
        // value already under that key is replaced.
        Preferences.Key pref = PreferencesKeys.longKey("last_read_" + preferenceName);
        Long value = new Long(lastReadValue);
        scope.set(pref, value);
        return Unit.INSTANCE;
    }
}
