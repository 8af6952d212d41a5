package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Both fields hold the DEFAULT constants themselves, not new instances. defaultTextStyle is the main
 * dispatcher, that of the main scopes made with it (the app's last startup task, the animation-scale
 * flow).
 */
public abstract class DefaultStyles2 {

    public static final MainCoroutineDispatcher defaultTextStyle = Dispatchers.getMain();

    public static final ThemePalette defaultColors = ThemePalette.DEFAULT;
}
