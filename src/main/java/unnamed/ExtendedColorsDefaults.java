package unnamed;

import java.util.Collections;

/**
 * The extra colours of the light and dark themes, and the CompositionLocal KnitThemeContent provides them under
 * (light where no theme provides any). This build names no extra colour, so both sets are empty.
 */
public final class ExtendedColorsDefaults {
    private static final ExtendedColors LIGHT = new ExtendedColors(Collections.emptyList());
    private static final ExtendedColors DARK = new ExtendedColors(Collections.emptyList());
    private static final ValueWrapperFactory LOCAL = new ValueWrapperFactory(new Clock2() {
        @Override
        public Object invoke() {
            return LIGHT;
        }
    }, (byte) 1);

    private ExtendedColorsDefaults() {
    }

    public static ExtendedColors light() {
        return LIGHT;
    }

    public static ExtendedColors dark() {
        return DARK;
    }

    public static ValueWrapperFactory local() {
        return LOCAL;
    }
}
