package app.valtalio.knit.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.valtalio.knit.KnitApplication;
import app.valtalio.knit.SystemOpus;
import app.valtalio.knit.ui.call.CallActivity;
import java.util.List;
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
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;
import unnamed.BurstEntry;
import unnamed.BurstState;
import unnamed.BurstTranscriber;
import unnamed.CallController;
import unnamed.CallSnapshot;
import unnamed.CallIntents;
import unnamed.CallSignalsKt;
import unnamed.ComposeStandIn;
import unnamed.TalkMode;

/**
 * Walkie-talkie on the call screen: Talk records a burst through the device's microphone and Opus encoder
 * (the walkie session shows it recording), Send ends it. Each encoded frame goes to the mesh's talk send as it comes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KnitApplication.class)
public class WalkieJobTest {
    @Test
    public void talkRecordsABurstAndSendEndsIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        // The device: a microphone that hears a tone, and an Opus encoder (SystemOpus).
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            int t;
            @Override public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                for (int i = offset; i + 1 < offset + size; i += 2, t++) {
                    short s = (short) (8000 * Math.sin(t / 5.0));
                    data[i] = (byte) s;
                    data[i + 1] = (byte) (s >> 8);
                }
                return size;
            }
        });
        SystemOpus.install();

        CallController calls = (CallController) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(CallController.class), null, null);
        CallSignalsKt.placeCall(calls, "peer-b", TalkMode.WALKIE);
        for (int i = 0; i < 200 && calls.callState.getValue() == null; i++) Thread.sleep(10);
        CallSnapshot call = (CallSnapshot) calls.callState.getValue();
        activities.add(Robolectric.buildActivity(CallActivity.class, CallIntents.createCallIntent(RuntimeEnvironment.getApplication(), call.callId)).setup());
        settle();
        assertTrue(ComposeStandIn.print(), ComposeStandIn.click("Talk"));
        settle();
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Send"));
        assertTrue(ComposeStandIn.click("Send"));
        // the burst's end reaches the screen a step after the click (up to 2 s)
        for (int i = 0; i < 200 && ComposeStandIn.find("Talk") == null; i++) {
            Thread.sleep(10);
            settle();
        }
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Talk"));
    }

    @Test
    public void theWalkiesModeSwitchTakesTheCallLive() throws Exception {
        CallController calls = (CallController) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(CallController.class), null, null);
        CallSignalsKt.placeCall(calls, "peer-b", TalkMode.WALKIE);
        for (int i = 0; i < 200 && calls.callState.getValue() == null; i++) Thread.sleep(10);
        CallSnapshot call = (CallSnapshot) calls.callState.getValue();
        activities.add(Robolectric.buildActivity(CallActivity.class, CallIntents.createCallIntent(RuntimeEnvironment.getApplication(), call.callId)).setup());
        settle();
        assertTrue(ComposeStandIn.print(), ComposeStandIn.click("Switch to live call"));
        settle();
        // live calls can be made here, so the call goes live (setMode), and the screen shows a voice call's controls
        assertFalse(((CallSnapshot) calls.callState.getValue()).walkie);
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("Talk"));
    }

    @Test
    public void aFinishedBurstKeepsOneEntryOnTheList() {
        // A burst let go at once is too short to transcribe: its Pending entry becomes TooShort, with no second entry.
        BurstTranscriber transcriber = (BurstTranscriber) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(BurstTranscriber.class), null, null);
        transcriber.startBurst(7, true);
        transcriber.finishBurst(7, true);
        List<BurstEntry> entries = transcriber.getEntries().getValue();
        assertEquals(entries.toString(), 1, entries.size());
        assertEquals(BurstState.TooShort.INSTANCE, entries.get(0).getKind());
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            ComposeStandIn.recompose();
        }
    }

    private final java.util.List<org.robolectric.android.controller.ActivityController<?>> activities = new java.util.ArrayList<>();

    @After
    public void stopContainer() {
        // The screens go first, with their content and the tasks they started.
        for (org.robolectric.android.controller.ActivityController<?> activity : activities) activity.pause().stop().destroy();
        CoroutineScopeKt.cancel((CoroutineScope) GlobalContext.INSTANCE.get().get(
                JvmClassMappingKt.getKotlinClass(CoroutineScope.class), null, null), null);
        GlobalContext.INSTANCE.stopKoin();
    }
}
