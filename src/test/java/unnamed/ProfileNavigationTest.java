package unnamed;

import static org.junit.Assert.assertEquals;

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

/** A person's profile, reached from a chat, and messaging that person from it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileNavigationTest {
    private static NamedNavArgument string(String name, boolean nullable) {
        return NamedNavArgumentKt.navArgument(name, builder -> {
            builder.setType(NavType.StringType);
            builder.setNullable(nullable);
            return kotlin.Unit.INSTANCE;
        });
    }

    private static String route(nl7 controller) {
        return controller.getCurrentBackStackEntry().getDestination().getRoute();
    }

    @Test
    public void messagingFromAProfileGoesBackToItsChatOrOpensItInPlaceOfTheProfile() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        nl7 controller = new nl7(activity);
        controller.setLifecycleOwner(activity);
        controller.setViewModelStore(activity.getViewModelStore());
        jl7 graph = new jl7(controller.getNavigatorProvider(), "chatlist", null);
        NavigationStandIn.composable(graph, "chatlist", null, null);
        NavigationStandIn.composable(graph, "chat/{conversationId}?messageId={messageId}",
                Arrays.asList(string("conversationId", true), string("messageId", true)), null);
        NavigationStandIn.composable(graph, "profileDetails/{nodeId}", Collections.singletonList(string("nodeId", false)), null);
        controller.setGraph(graph.build());

        // From the person's own chat, the author's profile, then "message": back to that chat.
        controller.navigate("chat/ab12");
        NavBackStackEntry chat = controller.getCurrentBackStackEntry();
        new ConversationNavigationAction(controller, (byte) 3).invoke("ab12");
        assertEquals("profileDetails/{nodeId}", route(controller));
        new EntryResultAction(controller, rk7.of(controller.getCurrentBackStackEntry()), (byte) 0).invoke("ab12");
        assertEquals(chat, controller.getCurrentBackStackEntry());

        // From a group chat, a member's profile, then "message": the direct chat replaces the profile.
        controller.navigate("chat/g-team");
        new ConversationNavigationAction(controller, (byte) 3).invoke("cd34");
        new EntryResultAction(controller, rk7.of(controller.getCurrentBackStackEntry()), (byte) 0).invoke("cd34");
        assertEquals("cd34", controller.getCurrentBackStackEntry().getArguments().getString("conversationId"));
        assertEquals("g-team", controller.getPreviousBackStackEntry().getArguments().getString("conversationId"));
    }
}
