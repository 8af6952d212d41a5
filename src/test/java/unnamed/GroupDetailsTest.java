package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import app.valtalio.knit.KnitApplication;
import app.valtalio.knit.MainActivity;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Private groups: a group in the group store shows on its screen (groupDetails/{groupId}) with its members;
 * a member's row opens that member's profile; Leave asks first, and confirming keeps the group as left and takes
 * the user off the screen; the settings menu's Rename renames it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KnitApplication.class)
public class GroupDetailsTest {
    private static Object block(Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> body) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, body);
    }

    private static void settle(java.util.function.BooleanSupplier until) throws InterruptedException {
        for (int i = 0; i < 300 && !until.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            ComposeStandIn.recompose();
        }
    }

    private static final String GROUP = "g-0123456789abcdef01234567";

    /**
     * Saves the group as the contacts screen's create-group action (StatusUpdateTask) saves it: this device and the
     * picked people, created by this device, no name yet; then shows its screen.
     */
    private GroupRepository showGroup(he4 open, fe4 onLeft) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Koin koin = GlobalContext.INSTANCE.get();
        GroupRepository groups = (GroupRepository) koin.get(Debug.keyOf(GroupRepository.class), null, null);
        block((scope, c) -> groups.saveGroup(new GroupRecord(GROUP, "", "[\"self-a\",\"peer-b\"]", "self-a",
                System.currentTimeMillis(), 0L, false, "[]", null, 0L, null), c));
        fe4 none = new fe4() {
            @Override
            public Object a() {
                return Unit.INSTANCE;
            }
        };
        ComposeStandIn.setContent(activity, (Function2<Object, Object, Object>) (composer, changed) -> {
            AppHelpers.VerifyRoute(GROUP, none, open, onLeft, null, (cg4) composer, 0);
            return Unit.INSTANCE;
        });
        settle(() -> ComposeStandIn.find("peer-b") != null);
        return groups;
    }

    @Test
    public void aStoredGroupShowsItsMembersOnItsScreen() throws Exception {
        List<Object> opened = new ArrayList<>();
        showGroup(new he4() {
            @Override
            public Object b(Object nodeId) {
                opened.add(nodeId);
                return Unit.INSTANCE;
            }
        }, new fe4() {
            @Override
            public Object a() {
                return Unit.INSTANCE;
            }
        });
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Unnamed group"));
        assertTrue(ComposeStandIn.print(), ComposeStandIn.click("peer-b"));
        assertEquals(List.of("peer-b"), opened);
    }

    private static void leaveNodes(ComposeStandIn.Node node, List<ComposeStandIn.Node> found) {
        if (node.texts.contains("Leave")) found.add(node);
        for (ComposeStandIn.Node child : node.children) leaveNodes(child, found);
    }

    @Test
    public void leaveAsksThenKeepsTheGroupLeftAndTakesTheUserOff() throws Exception {
        int[] left = new int[1];
        GroupRepository groups = showGroup(new he4() {
            @Override
            public Object b(Object nodeId) {
                return Unit.INSTANCE;
            }
        }, new fe4() {
            @Override
            public Object a() {
                left[0]++;
                return Unit.INSTANCE;
            }
        });
        assertTrue(ComposeStandIn.click("Leave"));
        assertEquals(0, left[0]);
        // the dialog's confirm button is the second Leave
        List<ComposeStandIn.Node> leaves = new ArrayList<>();
        leaveNodes(ComposeStandIn.root(), leaves);
        ComposeStandIn.Node confirm = leaves.get(1);
        while (confirm.onClick == null) confirm = confirm.parent;
        ((fe4) confirm.onClick).invoke();
        settle(() -> left[0] > 0);
        assertEquals(1, left[0]);
        assertTrue(((GroupRecord) block((scope, c) -> groups.findGroup(GROUP, c))).left);
    }

    @Test
    public void theSettingsMenuRenamesTheGroup() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GroupRepository groups = (GroupRepository) GlobalContext.INSTANCE.get().get(Debug.keyOf(GroupRepository.class), null, null);
        block((scope, c) -> groups.saveGroup(new GroupRecord(GROUP, "", "[\"self-a\",\"peer-b\"]", "self-a",
                System.currentTimeMillis(), 0L, false, "[]", null, 0L, null), c));
        fe4 none = new fe4() {
            @Override
            public Object a() {
                return Unit.INSTANCE;
            }
        };
        he4 nowhere = new he4() {
            @Override
            public Object b(Object nodeId) {
                return Unit.INSTANCE;
            }
        };
        // the group's route screen, as SceneActionHandler shows groupDetails/{groupId}
        ComposeStandIn.setContent(activity, (Function2<Object, Object, Object>) (composer, changed) -> {
            GroupScreensKt.GroupSettingsScreen(GROUP, none, nowhere, none, null, (cg4) composer, 0);
            return Unit.INSTANCE;
        });
        settle(() -> ComposeStandIn.find("Group settings") != null);
        assertTrue(ComposeStandIn.print(), ComposeStandIn.click("Group settings"));
        assertTrue(ComposeStandIn.print(), ComposeStandIn.click("group_rename"));
        assertTrue(ComposeStandIn.type("group_name", "Hikers"));
        assertTrue(ComposeStandIn.click("group_rename_confirm"));
        // kept by GroupMessenger.sendGroupUpdate, which sends it to the members, and shown as the group's name
        settle(() -> ComposeStandIn.find("Hikers") != null);
        assertEquals("Hikers", ((GroupRecord) block((scope, c) -> groups.findGroup(GROUP, c))).name);
    }

    @After
    public void stopContainer() {
        CoroutineScopeKt.cancel((CoroutineScope) GlobalContext.INSTANCE.get().get(
                JvmClassMappingKt.getKotlinClass(CoroutineScope.class), null, null), null);
        GlobalContext.INSTANCE.stopKoin();
    }
}
