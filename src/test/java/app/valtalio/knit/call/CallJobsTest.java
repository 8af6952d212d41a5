package app.valtalio.knit.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import app.valtalio.knit.mesh.protocol.CallPayload;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.valtalio.knit.KnitApplication;
import app.valtalio.knit.ui.call.CallActivity;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import unnamed.CallController;
import unnamed.CallInfo2;
import unnamed.CallIntents;
import unnamed.CallSignalsKt;
import unnamed.CallStatus;
import unnamed.ComposeStandIn;

/** Calls (issue 20) through the app as it starts: the engine the container builds and the call screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KnitApplication.class)
public class CallJobsTest {
    @Test
    public void placingACallHoldsItAndTheCallScreenShowsIt() throws Exception {
        CallInfo2 call = placeAndShow();
        assertEquals("peer-b", call.peerId);
        assertEquals(CallStatus.Calling, call.status);
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("peer-b"));
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Calling…"));
    }

    @Test
    public void muteAndHangUpOnTheCallScreenChangeTheCall() throws Exception {
        placeAndShow();
        assertTrue(ComposeStandIn.print(), ComposeStandIn.click("Mute"));
        settle();
        assertTrue(((CallInfo2) calls.callState.getValue()).muted);
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Unmute"));
        assertTrue(ComposeStandIn.click("Hang up"));
        settle();
        assertEquals(CallStatus.Ended, ((CallInfo2) calls.callState.getValue()).status);
        assertTrue(((java.util.List<?>) calls.calls.getValue()).isEmpty());
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Close"));
    }

    @Test
    public void anIncomingCallRingsOnTheCallScreenAndAnswerTakesIt() throws Exception {
        calls = engine();
        signal("call-1", CallPayload.PHASE_OFFER);
        assertTrue(((CallInfo2) calls.callState.getValue()).incoming);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        Robolectric.buildActivity(CallActivity.class, CallIntents.createCallIntent(RuntimeEnvironment.getApplication(), "call-1")).setup();
        settle();
        assertTrue(ComposeStandIn.print(), ComposeStandIn.click("Answer"));
        settle();
        assertEquals(CallStatus.Connecting, ((CallInfo2) calls.callState.getValue()).status);
    }

    @Test
    public void anOfferForACallThatEndedLatelyDoesNotRingAgain() throws Exception {
        calls = engine();
        signal("call-2", CallPayload.PHASE_OFFER);
        signal("call-2", CallPayload.PHASE_CANCEL);
        assertEquals(CallStatus.Ended, ((CallInfo2) calls.callState.getValue()).status);
        // the caller's offer, sent again late: the ended call's tomb keeps it from ringing
        signal("call-2", CallPayload.PHASE_OFFER);
        assertTrue(((java.util.List<?>) calls.calls.getValue()).isEmpty());
        assertEquals(CallStatus.Ended, ((CallInfo2) calls.callState.getValue()).status);
    }

    private CallController calls;

    private static CallController engine() {
        return (CallController) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(CallController.class), null, null);
    }

    /** A call signal from peer-c, as the relay hands it on. */
    private void signal(String callId, int phase) throws Exception {
        CallPayload payload = new CallPayload(callId, phase, 0, null, null, null, CallPayload.MEDIA_AUDIO, null, null, false, false);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> CallSignalsKt.dispatchPayload(calls, "peer-c", payload, 0L, continuation));
    }

    /** Places a call to peer-b through the engine the container holds, then opens the call screen on it. */
    private CallInfo2 placeAndShow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        calls = engine();
        CallSignalsKt.placeCall(calls, "peer-b");
        CallInfo2 call = awaitCall(calls);
        Robolectric.buildActivity(CallActivity.class, CallIntents.createCallIntent(app, call.callId)).setup();
        settle();
        return call;
    }

    private static CallInfo2 awaitCall(CallController calls) throws InterruptedException {
        for (int i = 0; i < 200 && calls.callState.getValue() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return (CallInfo2) calls.callState.getValue();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            ComposeStandIn.recompose();
        }
    }

    @After
    public void stopContainer() {
        CoroutineScopeKt.cancel((CoroutineScope) GlobalContext.INSTANCE.get().get(
                JvmClassMappingKt.getKotlinClass(CoroutineScope.class), null, null), null);
        GlobalContext.INSTANCE.stopKoin();
    }
}
