package unnamed;

import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The calls' feature flags as flows over the settings' preferences (CallsFeatureFlags); kind picks the flag:
 * 6 the transcripts switch, 7 whether the transcript offer was dismissed, 8 the live-captions switch.
 */
public final class ArbitraryPrefFlow implements Flow {
    public final Flow store;
    public final byte kind;

    public ArbitraryPrefFlow(Flow store, byte kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.kind) {
            case 6:
                return this.store.collect(new SpoolPreferenceFlow(collector, (byte) 19), continuation);
            case 7:
                // Not dismissed until the user dismisses the offer.
                return this.store.collect(new FlowCollector() {
                    @Override
                    public Object emit(Object value, Continuation emitted) {
                        Object dismissed = ((Preferences) value).get(CallsFeatureFlags.TRANSCRIPT_OFFER_DISMISSED_KEY);
                        return collector.emit(dismissed == null ? Boolean.FALSE : dismissed, emitted);
                    }
                }, continuation);
            default:
                return this.store.collect(new SpoolPreferenceFlow(collector, (byte) 20), continuation);
        }
    }
}
