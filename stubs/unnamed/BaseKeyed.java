package unnamed;

import androidx.navigation.NavDestination;
import androidx.navigation.Navigator;

/**
 * Library layer: androidx.navigation's NavDestination, under the name the in-tree navigation fragments give it (a
 * navigator's destination, a deep link match's destination); equality, hash and text are the real class's.
 */
public class BaseKeyed extends NavDestination {
    public BaseKeyed(Navigator navigator) {
        super(navigator);
    }
}
