/*
 * Captures every argument of a TransferInputs.field call so the call can be repeated later with
 * the same values. invoke, given a Composer and an Integer, replays the call on that Composer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TransferContentFunction implements BinaryFunction {

    public final String label;

    public final String value;

    public final Function1 onValueChange;

    public final Clock onDone;

    public final Density modifier;

    public final String placeholder;

    public final Density fieldModifier;

    public final KeyboardOptions keyboardOptions;

    public final InputActions keyboardActions;

    public final int changed;

    /**
     * Stored as a short, so only the low 16 bits of the int passed in are kept.
     */
    public final short defaults;

    public TransferContentFunction(String label, String value, Function1 onValueChange, Clock onDone, Density modifier, String placeholder, Density fieldModifier, KeyboardOptions keyboardOptions, InputActions keyboardActions, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.onValueChange = onValueChange;
        this.onDone = onDone;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.fieldModifier = fieldModifier;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.changed = changed;
        this.defaults = (short) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is forced on in the captured flags before RecomposeFlags.updateChanged derives the
        // value passed along; for example, changed 6 becomes 7 before the update.
        int updated = RecomposeFlags.updateChanged(this.changed | 1);
        TransferInputs.field(this.label, this.value, this.onValueChange, this.onDone, this.modifier, this.placeholder, this.fieldModifier, this.keyboardOptions, this.keyboardActions, composer, updated, this.defaults);
        return UnitMarker.INSTANCE;
    }
}
