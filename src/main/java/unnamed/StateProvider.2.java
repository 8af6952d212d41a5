/*
 * Builds ProvidedEntry objects from a plain value or from a factory, and turns an entry into a
 * record of how the value is held. It reuses the current record when that record still fits the
 * entry.
 */
package unnamed;

// Provider with a lazily computed default; decides how a provided value is held.
public abstract class StateProvider {
    public final StateHolder stateHolder;

    public StateProvider(Clock defaultFactory) {
        // The default factory is wrapped once in a StateHolder, which currentState returns on
        // every call.
        this.stateHolder = new StateHolder(defaultFactory);
    }

    // Each call produces a fresh entry; a null value counts as explicitly provided.
    public ProvidedEntry requestValue(Object obj) {
        return new ProvidedEntry(this, obj, obj == null, null, null, true);
    }

    public ResultFactory currentState() {
        return this.stateHolder;
    }

    public final ProvidedEntry requestFactory(Logger logger) {
        return new ProvidedEntry(this, null, false, null, logger, false);
    }

    // Reuses the current holder when it still fits the entry, else builds a new one.
    public final ResultFactory resolveRecord(ProvidedEntry providedValue, ResultFactory current) {
        ResultFactory resolved = null;
        // A mutable record is reused only for an optional entry. Its state is updated in place
        // with the entry's resolved value.
        if (current instanceof MutableRecord) {
            if (providedValue.optional) {
                MutableRecord mutableRecord = (MutableRecord) current;
                ParcelableMutableState parcelableMutableState = mutableRecord.state;
                Object resolve = providedValue.resolve();
                parcelableMutableState.setValue(resolve);
                resolved = mutableRecord;
            }
        } else if (current instanceof ValueRecord) {
            // A value record is reused only for a non-optional entry that is provided or has a
            // value, and only when the resolved value equals the stored one.
            if (providedValue.provided || providedValue.value != null) {
                if (!providedValue.optional) {
                    Object resolve2 = providedValue.resolve();
                    ValueRecord valueRecord = (ValueRecord) current;
                    if (StringUtils.valuesEqual(resolve2, valueRecord.value)) {
                        resolved = valueRecord;
                    }
                }
            }
        } else if (current instanceof CallbackRecord) {
            Logger converter = providedValue.converter;
            CallbackRecord callbackRecord = (CallbackRecord) current;
            // A callback record is kept only when the entry carries the very same converter
            // instance, compared by reference.
            if (converter == callbackRecord.factory) {
                resolved = callbackRecord;
            }
        }
        if (resolved != null) {
            return resolved;
        }
        // Otherwise a new record is built, checked in this order: optional gives a mutable state,
        // using KIND_THIRTEEN when the entry has no source; then a converter gives a callback
        // record; anything else gives a value record.
        if (providedValue.optional) {
            Object value = providedValue.value;
            VisitState state = providedValue.source;
            if (state == null) {
                state = VoiceAudioHelper.KIND_THIRTEEN;
            }
            return new MutableRecord(new ParcelableMutableState(value, state));
        }
        if (providedValue.converter != null) {
            return new CallbackRecord(providedValue.converter);
        }
        return new ValueRecord(providedValue.resolve());
    }
}
