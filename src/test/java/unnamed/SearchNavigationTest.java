package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.activity.ComponentActivity;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavType;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Searching within a chat and from everywhere, through the route graph's chat and search callbacks. */
@RunWith(RobolectricTestRunner.class)
public class SearchNavigationTest {
    private static NamedNavArgument nullableString(String name) {
        return NamedNavArgumentKt.navArgument(name, builder -> {
            builder.setType(NavType.StringType);
            builder.setNullable(true);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Test
    public void aHitFoundWithinAChatComesBackToThatChatOnce() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        nl7 controller = new nl7(activity);
        controller.setLifecycleOwner(activity);
        controller.setViewModelStore(activity.getViewModelStore());
        jl7 graph = new jl7(controller.getNavigatorProvider(), "chatlist", null);
        NavigationStandIn.composable(graph, "chatlist", null, null);
        NavigationStandIn.composable(graph, "chat/{conversationId}?messageId={messageId}",
                Arrays.asList(nullableString("conversationId"), nullableString("messageId")), null);
        NavigationStandIn.composable(graph, "search?in={in}", Collections.singletonList(nullableString("in")), null);
        controller.setGraph(graph.build());

        controller.navigate("chat/c-room");
        NavBackStackEntry chat = controller.getCurrentBackStackEntry();
        // The chat's search button opens the search scoped to it; the chosen message returns as its search hit.
        new PairedNavigationAction(controller, "c-room", (byte) 29).invoke();
        NavBackStackEntry search = controller.getCurrentBackStackEntry();
        assertEquals("c-room", search.getArguments().getString("in"));
        new SearchSelectionAction("c-room", controller, rk7.of(search), (byte) 16).invoke("c-room", "m-1");
        assertEquals(chat, controller.getCurrentBackStackEntry());
        assertEquals("m-1", chat.getSavedStateHandle().getStateFlow("searchHit", null).getValue());
        new EntryAction(rk7.of(chat), (byte) 0).invoke();
        assertNull(chat.getSavedStateHandle().getStateFlow("searchHit", null).getValue());

        // A search from elsewhere opens the message's own chat at the message.
        controller.navigate("search");
        new SearchSelectionAction(null, controller, rk7.of(controller.getCurrentBackStackEntry()), (byte) 16).invoke("g-team", "m-2");
        NavBackStackEntry opened = controller.getCurrentBackStackEntry();
        assertEquals("g-team", opened.getArguments().getString("conversationId"));
        assertEquals("m-2", opened.getArguments().getString("messageId"));
    }
}
