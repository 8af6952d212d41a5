package unnamed

import androidx.activity.ComponentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The group screen (AppHelpers.VerifyRoute, the groupInfo route): Leave asks first, and confirming takes the user off. */
@RunWith(RobolectricTestRunner::class)
class GroupScreenTest {
    @After
    fun stopKoin() {
        GlobalContext.stopKoin()
    }

    private fun leaveNodes(node: ComposeStandIn.Node, found: MutableList<ComposeStandIn.Node>): List<ComposeStandIn.Node> {
        if (node.texts.contains("Leave")) found.add(node)
        node.children.forEach { leaveNodes(it, found) }
        return found
    }

    @Test
    fun leaveAsksThenConfirmingCallsOnLeft() {
        GlobalContext.startKoin { modules(module { factory { params -> VerifyViewModel(params.get()) } }) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var left = 0
        ComposeStandIn.setContent(activity, { composer: Any?, _: Any? ->
            AppHelpers.VerifyRoute("g1", object : fe4 {}, object : he4 {}, object : fe4 {
                override fun invoke(): Any? { left++; return null }
            }, null, composer as cg4, 0)
        })
        assertEquals(1, leaveNodes(ComposeStandIn.root(), mutableListOf()).size)
        assertTrue(ComposeStandIn.click("Leave"))
        assertEquals(0, left)
        // the dialog's confirm button is the second Leave
        val confirm = leaveNodes(ComposeStandIn.root(), mutableListOf())[1]
        var clickable: ComposeStandIn.Node? = confirm
        while (clickable!!.onClick == null) clickable = clickable.parent
        (clickable.onClick as fe4).invoke()
        // the view model's state reaches the screen, and the effect keyed on it runs, on the main looper
        var tries = 0
        while (left == 0 && tries++ < 50) {
            ShadowLooper.idleMainLooper()
            ComposeStandIn.recompose()
        }
        assertEquals(1, left)
    }
}
