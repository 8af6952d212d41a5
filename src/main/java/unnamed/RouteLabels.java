package unnamed;

import android.content.Context;

/**
 * The label of the call notification's audio-route action: the name the system gives the route it switches to (a
 * headset's or car's own name), or, where that is blank, the kind of route.
 */
public final class RouteLabels {
    private RouteLabels() {
    }

    public static String label(Context context, RouteOption option) {
        if (!option.name.isBlank()) {
            return option.name;
        }
        switch (option.route) {
            case EARPIECE:
                return "Phone";
            case SPEAKER:
                return "Speaker";
            case BLUETOOTH:
                return "Bluetooth";
            case WIRED:
                return "Headset";
            default:
                return "Other";
        }
    }
}
