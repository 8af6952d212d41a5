package app.valtalio.knit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
import unnamed.AppHelpers;
import unnamed.ComposeStandIn;
import unnamed.Debug;
import unnamed.GroupRecord;
import unnamed.GroupRepository;
import unnamed.cg4;
import unnamed.fe4;
import unnamed.he4;

/**
 * Private groups (job 36): a group in the group store shows on its screen (groupDetails/{groupId}) with its members;
 * a member's row opens that member's profile.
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

    @Test
    public void aStoredGroupShowsItsMembersOnItsScreen() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Koin koin = GlobalContext.INSTANCE.get();
        // the group as the contacts screen's create-group action (StatusUpdateTask) saves it: this device and the
        // picked people, created by this device, no name yet
        GroupRepository groups = (GroupRepository) koin.get(Debug.keyOf(GroupRepository.class), null, null);
        String groupId = "g-0123456789abcdef01234567";
        block((scope, c) -> groups.saveGroup(new GroupRecord(groupId, "", "[\"self-a\",\"peer-b\"]", "self-a",
                System.currentTimeMillis(), 0L, false, "[]", null, 0L, null), c));

        List<Object> opened = new ArrayList<>();
        fe4 none = new fe4() {
            @Override
            public Object a() {
                return Unit.INSTANCE;
            }
        };
        he4 open = new he4() {
            @Override
            public Object b(Object nodeId) {
                opened.add(nodeId);
                return Unit.INSTANCE;
            }
        };
        ComposeStandIn.setContent(activity, (Function2<Object, Object, Object>) (composer, changed) -> {
            AppHelpers.VerifyRoute(groupId, none, open, none, null, (cg4) composer, 0);
            return Unit.INSTANCE;
        });
        settle(() -> ComposeStandIn.find("peer-b") != null);
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Unnamed group"));
        assertTrue(ComposeStandIn.print(), ComposeStandIn.click("peer-b"));
        assertEquals(List.of("peer-b"), opened);
    }

    @After
    public void stopContainer() {
        CoroutineScopeKt.cancel((CoroutineScope) GlobalContext.INSTANCE.get().get(
                JvmClassMappingKt.getKotlinClass(CoroutineScope.class), null, null), null);
        GlobalContext.INSTANCE.stopKoin();
    }
}
