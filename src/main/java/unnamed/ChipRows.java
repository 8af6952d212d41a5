package unnamed;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The settings' row of option chips (declared nowhere; written from NetworkUtil.optionChipsSection's call): one
 * filter chip an option, each a Pair2 of its value and its label, selected where the value is the selected one; a
 * click hands the chip's value to onSelect. modifier, enabled and colors are defaulted by the only caller (bits 3-5
 * of defaults) and the chips take Material's own.
 */
public final class ChipRows {
    private ChipRows() {
    }

    public static final void chipRow(List options, Object selected, Function1 onSelect, Density modifier,
            boolean enabled, Object colors, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1480326019);
        for (Pair2 option : (List<Pair2>) options) {
            Object value = option.first;
            Function0 onClick = () -> onSelect.invoke(value);
            FilterChips.filterChip(Objects.equals(value, selected), onClick, option.second, null, true, null, null,
                    null, null, composer, 0);
        }
        composer.end(false);
    }
}
