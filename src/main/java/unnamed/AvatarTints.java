package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The default avatar tints KnitSemanticColors picks from (its class load reads them). No file of this version holds
 * their colours; a guess: the launcher shortcuts' avatar palette (IconRenderer.PALETTE), each with white initials.
 */
public final class AvatarTints {
    public static final List<AvatarTint> DEFAULTS;

    static {
        List<AvatarTint> tints = new ArrayList<>();
        for (long background : IconRenderer.PALETTE) {
            tints.add(new AvatarTint(background, IconRenderer.WHITE));
        }
        DEFAULTS = tints;
    }

    private AvatarTints() {
    }
}
