package unnamed;

import java.util.Iterator;

/**
 * TranslationDirection's companion: looks a direction up among the models the app ships.
 */
public final class DirectionCompanion {

    /** The shipped direction from source to target, or null when no model translates that pair. */
    public static TranslationDirection of(String source, String target) {
        Iterator iterator = TranslationModels.allModels.iterator();
        while (iterator.hasNext()) {
            TranslationDirection direction = (TranslationDirection) iterator.next();
            if (direction.source.equals(source) && direction.target.equals(target)) {
                return direction;
            }
        }
        return null;
    }
}
