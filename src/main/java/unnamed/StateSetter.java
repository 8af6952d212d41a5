package unnamed;

import kotlin.Unit;

/**
 * Callback3 that writes its argument into state. Kind 0 stores the substitution while one is
 * showing and the original otherwise. Any other kind stores the TextLayout as given.
 */
public final class StateSetter implements Callback3 {
    // Selects which value type is written into the state.
    public final byte kind;
    public final ValueHolder state;

    public StateSetter(ValueHolder valueHolder, byte b) {
        this.kind = b;
        this.state = valueHolder;
    }

    @Override // unnamed.Callback3
    public final Object create(Object value) {
        switch (this.kind) {
            case 0:
                TextSubstitutionState substitution = (TextSubstitutionState) value;
                this.state.setValue(substitution.isShowingSubstitution() ? substitution.getSubstitution() : substitution.getOriginal());
                return Unit.INSTANCE;
            default:
                this.state.setValue((TextLayout) value);
                return Unit.INSTANCE;
        }
    }
}
