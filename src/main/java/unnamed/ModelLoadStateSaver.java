/*
 * Coroutine body that saves one model's load record into a MutablePreferences. h() binds the
 * preferences through s() into a fresh instance and runs u(). u() writes the record's stamp,
 * pending count and fail count under keys built from fixed prefixes and the model name.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;

public final class ModelLoadStateSaver extends xp6 implements ai2 {
    public Object storage;
    public final DispatcherHolder modelStore;
    public final String modelName;
    public final ModelLoadRecord loadInfo;

    public ModelLoadStateSaver(final DispatcherHolder modelStore, final String modelName, final ModelLoadRecord loadInfo, final Continuation continuation) {
        super(2, continuation);
        this.modelStore = modelStore;
        this.modelName = modelName;
        this.loadInfo = loadInfo;
    }

    @Override
    public final Object h(final Object preferences, final Object completion) {
        return ((ModelLoadStateSaver)this.s((Continuation)completion, (MutablePreferences)preferences)).u(p87.a);
    }

    @Override
    public final Continuation s(final Continuation continuation, final Object storage) {
        final ModelLoadStateSaver modelLoadStateSaver = new ModelLoadStateSaver(modelStore, modelName, loadInfo, continuation);
        modelLoadStateSaver.storage = storage;
        return modelLoadStateSaver;
    }

    @Override
    public final Object u(final Object o) {
        final MutablePreferences preferences = (MutablePreferences)this.storage;
        c66.O(o);
        final String modelName = this.modelName;
        final Preferences.Key stampKey = new Preferences.Key(eh0.n("model_load_stamp_", modelName));
        final ModelLoadRecord loadInfo = this.loadInfo;
        final String a = loadInfo.stamp;
        preferences.set(stampKey, (String)a);
        // For modelName "m" the keys are "model_load_pending_m" and "model_load_fails_m".
        // Different model names therefore never share a pending or fails key.
        final Preferences.Key pendingKey = new Preferences.Key("model_load_pending_" + modelName);
        final long b = loadInfo.pending;
        // set replaces any earlier value under the same key, so the store keeps only the latest
        // record for each model.
        preferences.set(pendingKey, Long.valueOf(b));
        final Preferences.Key failsKey = new Preferences.Key("model_load_fails_" + modelName);
        final int c = loadInfo.fails;
        preferences.set(failsKey, c);
        return p87.a;
    }
}
