package unnamed;

import java.util.List;

/** The audio routes a call on the speaker is offered back to, most preferred first. */
public final class RouteOrder {
    public static final List preference = EffectUtils.listOf(new AudioRoute[]{AudioRoute.BLUETOOTH, AudioRoute.WIRED, AudioRoute.OTHER, AudioRoute.EARPIECE});

    private RouteOrder() {
    }
}
