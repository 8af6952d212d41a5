package unnamed;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavigatorProvider;

/** androidx.navigation's NavGraphBuilder under the name the route graph's builder lambda casts to. */
public class jl7 extends NavGraphBuilder {
    public jl7(NavigatorProvider provider, String startDestination, String route) {
        super(provider, startDestination, route);
    }
}
