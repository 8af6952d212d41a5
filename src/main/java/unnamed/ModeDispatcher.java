/*
 * One callback class serves several pickers, chosen by variant: each call forwards the picked
 * value to onSelect, writes false to expanded, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Passes the selected value on and closes the owner by setting its flag to false.
 */
public final class ModeDispatcher implements Function1 {
    public final byte variant;
    public final Function1 onSelect;
    public final MutableValue expanded;

    public ModeDispatcher(Function1 onSelect, MutableValue expanded, byte variant) {
        this.variant = variant;
        this.onSelect = onSelect;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object value) {
        // A value of the wrong type for the variant fails its cast before either effect takes
        // place.
        byte variant = this.variant;
        Unit unit = UnitValue.INSTANCE;
        MutableValue expanded = this.expanded;
        Function1 onSelect = this.onSelect;
        switch (variant) {
            // Variant 0 expects a ModeOption and clears expanded before calling onSelect, so the
            // menu is closed even if onSelect throws.
            case 0:
                {
                    ModeOption option = (ModeOption) value;
                    expanded.setValue(Boolean.FALSE);
                    onSelect.invoke(option);
                    return unit;
                }
            // Variants 1, 2 and any other value expect a String and call onSelect first, so if it
            // throws, expanded stays unchanged.
            case 1:
                {
                    String text = (String) value;
                    onSelect.invoke(text);
                    expanded.setValue(Boolean.FALSE);
                    return unit;
                }
            case 2:
                {
                    String text = (String) value;
                    onSelect.invoke(text);
                    expanded.setValue(Boolean.FALSE);
                    return unit;
                }
            default:
                {
                    String text = (String) value;
                    onSelect.invoke(text);
                    expanded.setValue(Boolean.FALSE);
                    return unit;
                }
        }
    }
}
