package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.activity.ComponentActivity;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavType;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sharing into the app: the chat picked on the share route opens in place of the picker. */
@RunWith(RobolectricTestRunner.class)
public class ShareNavigationTest {
    private static NamedNavArgument string(String name) {
        return NamedNavArgumentKt.navArgument(name, builder -> {
            builder.setType(NavType.StringType);
            builder.setNullable(true);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Test
    public void aPickedChatReplacesTheShareScreen() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        nl7 controller = new nl7(activity);
        controller.setLifecycleOwner(activity);
        controller.setViewModelStore(activity.getViewModelStore());
        jl7 graph = new jl7(controller.getNavigatorProvider(), "chatlist", null);
        NavigationStandIn.composable(graph, "chatlist", null, null);
        NavigationStandIn.composable(graph, "share", null, null);
        NavigationStandIn.composable(graph, "chat/{conversationId}?messageId={messageId}",
                Arrays.asList(string("conversationId"), string("messageId")), null);
        controller.setGraph(graph.build());

        controller.navigate("share");
        new NavigationResultAction(controller, (byte) 13).invoke("ab12");
        assertEquals("ab12", controller.getCurrentBackStackEntry().getArguments().getString("conversationId"));
        assertEquals("chatlist", controller.getPreviousBackStackEntry().getDestination().getRoute());
    }
}
