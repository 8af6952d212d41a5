package app.valtalio.knit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.telecom.DisconnectCause;
import app.valtalio.knit.mesh.protocol.CallPayload;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.valtalio.knit.ui.call.CallActivity;
import app.valtalio.knit.ui.call.CallService;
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
import unnamed.CallSnapshot;
import unnamed.CallIntents;
import unnamed.CallSignalsKt;
import unnamed.CallStatus;
import unnamed.ComposeStandIn;
import unnamed.AudioRoute;
import unnamed.TelecomCallSync;
import unnamed.MeshManager;
import unnamed.PeerEntity;
import unnamed.PeerSyncStore;
import unnamed.RelayTicketCoordinator;
import unnamed.SettingsStore;
import unnamed.TimeoutConfig;
import unnamed.WebRtcAudioManager;
import unnamed.WebRtcConnection;
import org.webrtc.PeerConnection;
import androidx.datastore.preferences.core.PreferencesKt;
import app.valtalio.knit.mesh.protocol.Protocol;
import okhttp3.OkHttpClient;
import okhttp3.tls.HandshakeCertificates;
import spoolrelay.SpoolRelay;
import kotlin.jvm.functions.Function1;

/** Calls through the app as it starts: the engine the container builds and the call screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KnitApplication.class)
public class CallJobsTest {
    @Test
    public void placingACallHoldsItAndTheCallScreenAndItsNotificationShowIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        CallSnapshot call = placeAndShow();
        assertEquals("peer-b", call.peerId);
        assertEquals(CallStatus.Calling, call.status);
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("peer-b"));
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Calling…"));
        // With the microphone, the screen starts the call service, whose ongoing-call notification carries the call.
        CallService service = Robolectric.buildService(CallService.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1).get();
        settle();
        assertEquals("knit_call_status", shadowOf(service).getLastForegroundNotification().getChannelId());
    }

    @Test
    public void muteAndHangUpOnTheCallScreenChangeTheCall() throws Exception {
        placeAndShow();
        assertTrue(ComposeStandIn.print(), ComposeStandIn.click("Mute"));
        settle();
        assertTrue(((CallSnapshot) calls.callState.getValue()).muted);
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Unmute"));
        assertTrue(ComposeStandIn.click("Hang up"));
        settle();
        assertEquals(CallStatus.Ended, ((CallSnapshot) calls.callState.getValue()).status);
        assertTrue(((java.util.List<?>) calls.calls.getValue()).isEmpty());
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Close"));
    }

    @Test
    public void showCaptionsOnTheCallScreenShowsTheCaptionsPanel() throws Exception {
        placeAndShow();
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("Made on this phone"));
        assertTrue(ComposeStandIn.print(), ComposeStandIn.click("Show captions"));
        for (int i = 0; i < 20 && ComposeStandIn.find("Hide captions") == null; i++) settle();
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Captions"));
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Made on this phone"));
    }

    @Test
    public void anIncomingCallRingsOnTheCallScreenAndAnswerTakesIt() throws Exception {
        calls = engine();
        signal("call-1", CallPayload.PHASE_OFFER);
        assertTrue(((CallSnapshot) calls.callState.getValue()).incoming);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        activities.add(Robolectric.buildActivity(CallActivity.class, CallIntents.createCallIntent(RuntimeEnvironment.getApplication(), "call-1")).setup());
        settle();
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Incoming voice call"));
        assertTrue(ComposeStandIn.print(), ComposeStandIn.click("Answer"));
        settle();
        assertEquals(CallStatus.Connected, ((CallSnapshot) calls.callState.getValue()).status);
    }

    @Test
    public void anOfferForACallThatEndedLatelyDoesNotRingAgain() throws Exception {
        calls = engine();
        signal("call-2", CallPayload.PHASE_OFFER);
        signal("call-2", CallPayload.PHASE_CANCEL);
        assertEquals(CallStatus.Ended, ((CallSnapshot) calls.callState.getValue()).status);
        // the caller's offer, sent again late: the ended call's tomb keeps it from ringing
        signal("call-2", CallPayload.PHASE_OFFER);
        assertTrue(((java.util.List<?>) calls.calls.getValue()).isEmpty());
        assertEquals(CallStatus.Ended, ((CallSnapshot) calls.callState.getValue()).status);
        // nor does one sent longer ago than a call rings, as a relay keeps it for a phone that was away
        CallPayload old = new CallPayload("call-11", CallPayload.PHASE_OFFER, 0, null, null, null, CallPayload.MEDIA_AUDIO, null, null, false, false);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> CallSignalsKt.dispatchPayload(calls, "peer-c", old, System.currentTimeMillis() - 60_000L, c));
        assertTrue(((java.util.List<?>) calls.calls.getValue()).isEmpty());
    }

    @Test
    public void theChatsCallButtonCallsAPeerThatTakesCallsAndItsDeclineEndsTheCall() throws Exception {
        startPastOnboarding();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        calls = engine();
        // peer-b, as its hello left it: it takes calls; and a relay is ready to carry a live call
        PeerSyncStore peers = ConversationsTest.get(PeerSyncStore.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> peers.upsertPeer(new PeerEntity("peer-b", "", "",
                null, null, false, null, null, Protocol.CAP_CALL, 0L, null, null, null, null, false, null, null), c));
        relayReady();
        start.openChat("peer-b");
        start.run("wait 500");
        assertNull(ComposeStandIn.print(), start.run("click Call"));
        start.run("wait 500");
        CallSnapshot call = (CallSnapshot) calls.callState.getValue();
        assertNotNull(call);
        assertEquals("peer-b", call.peerId);
        assertTrue(call.outgoing);
        assertEquals(CallStatus.Calling, call.status);
        // the call alert over the chats opens the caller's call screen
        assertNull(ComposeStandIn.print(), start.run("click Return to call · Calling…"));
        assertTrue(start.controller.get() instanceof CallActivity);
        // peer-b declines: the call ends here with the decline's reason, told by the peer, and the screen shows it ended
        signal("peer-b", call.callId, CallPayload.PHASE_DECLINE, CallPayload.REASON_BUSY);
        call = (CallSnapshot) calls.callState.getValue();
        assertEquals(CallStatus.Ended, call.status);
        assertEquals(Integer.valueOf(CallPayload.REASON_BUSY), call.endReason);
        start.run("wait 300");
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Close"));
        assertNull(ComposeStandIn.find("Hang up"));
        // peer-b's new profile takes no live calls: the chat, open under the screen, drops its Call button
        start.run("click Close");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> peers.upsertPeer(new PeerEntity("peer-b", "", "",
                null, null, false, null, null, 0L, 0L, null, null, null, null, false, null, null), c));
        start.run("wait 500");
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("Call"));
    }

    @Test
    public void theChatMenusWalkieTalkieCallsAsAWalkieAndAWalkieOfferRingsAsOne() throws Exception {
        startPastOnboarding();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        calls = engine();
        PeerSyncStore peers = ConversationsTest.get(PeerSyncStore.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> peers.upsertPeer(new PeerEntity("peer-b", "", "",
                null, null, false, null, null, Protocol.CAP_CALL | Protocol.CAP_WALKIE, 0L, null, null, null, null, false, null, null), c));
        start.openChat("peer-b");
        start.run("wait 500");
        start.run("click More options");
        assertNull(ComposeStandIn.print(), start.run("click Walkie-talkie"));
        start.run("wait 500");
        CallSnapshot call = (CallSnapshot) calls.callState.getValue();
        assertTrue(call.outgoing && call.walkie);
        // a walkie offer rings as a walkie-talkie call
        CallPayload offer = new CallPayload("call-10", CallPayload.PHASE_OFFER, 0, null, null, null, CallPayload.MEDIA_WALKIE, null, null, false, false);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> CallSignalsKt.dispatchPayload(calls, "peer-c", offer, System.currentTimeMillis(), c));
        assertTrue(((CallSnapshot) calls.callState.getValue()).walkie);
        String shown = notificationWith("Incoming walkie-talkie call");
        assertTrue(shown, shown.contains("knit_calls_v2: peer-c | Incoming walkie-talkie call"));
    }

    @Test
    public void theCallersScreenFromTheCallAlertShowsTheCallConnectedOnceAnswered() throws Exception {
        startPastOnboarding();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        calls = engine();
        CallSignalsKt.placeCall(calls, "peer-b");
        CallSnapshot call = awaitCall(calls);
        start.run("wait 300");
        assertNull(ComposeStandIn.print(), start.run("click Return to call · Calling…"));
        assertTrue(start.controller.get() instanceof CallActivity);
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Calling…"));
        // peer-b answers: the caller's screen shows the call connected
        signal("peer-b", call.callId, CallPayload.PHASE_ANSWER, null);
        start.run("wait 300");
        assertEquals(CallStatus.Connected, ((CallSnapshot) calls.callState.getValue()).status);
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Voice call"));
    }

    @Test
    public void anIncomingCallRingsInTheNotificationsWhoseDeclineEndsItAndAnswerTakesIt() throws Exception {
        startPastOnboarding();
        calls = engine();
        signal("peer-c", "call-3", CallPayload.PHASE_OFFER, null);
        start.run("wait 300");
        String shown = start.run("notifications");
        assertTrue(shown, shown.contains("notification knit_calls_v2: ") && shown.contains("Incoming voice call"));
        // and the call alert over the chats says so
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Incoming call"));
        // Decline on the ring: CallActionReceiver ends the call, and the ring goes
        assertNull(start.run("action Decline"));
        start.run("wait 300");
        assertEquals(CallStatus.Ended, ((CallSnapshot) calls.callState.getValue()).status);
        assertEquals(Integer.valueOf(CallPayload.REASON_USER), ((CallSnapshot) calls.callState.getValue()).endReason);
        shown = start.run("notifications");
        assertTrue(shown, !shown.contains("knit_calls_v2"));
        // Answer on the next ring opens the call screen on it (on top, as Android opens it), which takes the call:
        // the caller gets the answer, and the call is connected; hung up, the screen closes back to the chats
        signal("peer-c", "call-4", CallPayload.PHASE_OFFER, null);
        start.run("wait 300");
        assertNull(start.run("action Answer"));
        start.run("wait 300");
        assertTrue(start.controller.get() instanceof CallActivity);
        assertEquals(CallStatus.Connected, ((CallSnapshot) calls.callState.getValue()).status);
        assertTrue(ComposeStandIn.print(), ComposeStandIn.click("Hang up"));
        start.run("click Close");
        assertEquals(MainActivity.class, start.controller.get().getClass());
    }

    @Test
    public void withDynamicColourOnAnIncomingCallRingsInTheNotifications() throws Exception {
        startPastOnboarding();
        // Dynamic colour on: the caller's picture takes its colour from the wallpaper (IconRenderer)
        start.run("route settings");
        start.run("click settings_dynamic_color");
        start.run("wait 300");
        assertTrue(ComposeStandIn.print(), ComposeStandIn.print().contains("#settings_dynamic_color [x]"));
        start.run("route chatlist");
        calls = engine();
        signal("peer-c", "call-9", CallPayload.PHASE_OFFER, null);
        String shown = notificationWith("knit_calls_v2");
        assertTrue(shown, shown.contains("notification knit_calls_v2: ") && shown.contains("Incoming voice call"));
    }

    @Test
    public void aCallItsCallerGivesUpBeforeItIsAnsweredIsMissed() throws Exception {
        startPastOnboarding();
        calls = engine();
        signal("peer-c", "call-6", CallPayload.PHASE_OFFER, null);
        signal("peer-c", "call-6", CallPayload.PHASE_CANCEL, null);
        start.run("wait 300");
        assertTrue(((CallSnapshot) calls.callState.getValue()).missed);
        String shown = start.run("notifications");
        assertTrue(shown, shown.contains("knit_call_status: Missed call | peer-c"));
    }

    @Test
    public void aCallItsCallerGivesUpBeforeItIsAnsweredIsMissedInThePhonesCallLog() throws Exception {
        SystemTelecom.lastDisconnect = null;
        startPastOnboarding();
        calls = engine();
        signal("peer-c", "call-7", CallPayload.PHASE_OFFER, null);
        signal("peer-c", "call-7", CallPayload.PHASE_CANCEL, null);
        start.run("wait 300");
        assertNotNull(SystemTelecom.lastDisconnect);
        assertEquals(DisconnectCause.MISSED, SystemTelecom.lastDisconnect.getCode());
    }

    @Test
    public void aRingingCallHungUpOnTheCallScreenIsDeclinedNotMissed() throws Exception {
        startPastOnboarding();
        calls = engine();
        signal("peer-c", "call-12", CallPayload.PHASE_OFFER, null);
        start.run("wait 300");
        // the call alert opens the call screen on the ringing call, whose Hang up declines it as the user's end
        assertNull(ComposeStandIn.print(), start.run("click Incoming call"));
        assertTrue(start.controller.get() instanceof CallActivity);
        assertNull(ComposeStandIn.print(), start.run("click Hang up"));
        start.run("wait 300");
        CallSnapshot call = (CallSnapshot) calls.callState.getValue();
        assertEquals(CallStatus.Ended, call.status);
        assertEquals(Integer.valueOf(CallPayload.REASON_USER), call.endReason);
        assertTrue(!call.missed);
        String shown = start.run("notifications");
        assertTrue(shown, !shown.contains("Missed call"));
    }

    @Test
    public void anAnsweredCallRunsItsTimeFromItsStartOnTheCallAlert() throws Exception {
        startPastOnboarding();
        calls = engine();
        CallSignalsKt.placeCall(calls, "peer-b");
        CallSnapshot call = awaitCall(calls);
        signal("peer-b", call.callId, CallPayload.PHASE_ANSWER, null);
        start.run("wait 300");
        call = (CallSnapshot) calls.callState.getValue();
        assertTrue(call.live);
        assertNotNull(call.startedAt);
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Return to call · 0:00"));
        // and counts up while it shows
        start.run("wait 2100");
        assertTrue(ComposeStandIn.print(), ComposeStandIn.print().matches("(?s).*Return to call · 0:0[23].*"));
    }

    @Test
    public void aLiveCallIsRefusedWhileLiveCallsAreOff() throws Exception {
        startPastOnboarding();
        calls = engine();
        SettingsStore settings = ConversationsTest.get(SettingsStore.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> PreferencesKt.edit(settings.getDataStore(), (prefs, c2) -> {
            prefs.set(unnamed.CallsTakeFeature.takeLiveFlag, false);
            return kotlin.Unit.INSTANCE;
        }, c));
        unnamed.CallsTakeFeature takes = ConversationsTest.get(unnamed.CallsTakeFeature.class);
        for (int i = 0; i < 200 && ((unnamed.ConnectionStatus) takes.flows.getValue()).getLive(); i++) Thread.sleep(10);
        signal("peer-c", "call-7", CallPayload.PHASE_OFFER, null);
        assertNull(calls.callState.getValue());
        assertTrue(((java.util.List<?>) calls.calls.getValue()).isEmpty());
    }

    @Test
    public void answerOnTheCallAlertOpensTheCallScreenWhichTakesTheCallAndPostsItsNotification() throws Exception {
        startPastOnboarding();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        calls = engine();
        signal("peer-c", "call-8", CallPayload.PHASE_OFFER, null);
        start.run("wait 300");
        assertNull(ComposeStandIn.print(), start.run("click Answer"));
        start.run("wait 500");
        assertTrue(start.controller.get() instanceof CallActivity);
        assertEquals(CallStatus.Connected, ((CallSnapshot) calls.callState.getValue()).status);
        String shown = start.run("notifications");
        assertTrue(shown, shown.contains("knit_call_status: peer-c | Voice call"));
    }

    @Test
    public void muteAndSpeakerOnTheCallNotificationChangeItsButtonsAndTheCall() throws Exception {
        startPastOnboarding();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        calls = engine();
        CallSignalsKt.placeCall(calls, "peer-b");
        CallSnapshot call = awaitCall(calls);
        signal("peer-b", call.callId, CallPayload.PHASE_ANSWER, null);
        // the call screen starts the call service, whose notification the system call's audio routes join
        activities.add(Robolectric.buildActivity(CallActivity.class, CallIntents.createCallIntent(RuntimeEnvironment.getApplication(), call.callId)).setup());
        start.run("wait 1000");
        // the peer's name is looked up as the service follows the call
        String shown = notificationWith("peer-b |");
        // titled with the peer (its id: no name is known here), its time running since it connected
        assertTrue(shown, shown.matches("(?s).*knit_call_status: peer-b \\| Voice call \\(0:0\\d\\) \\[Hang Up] \\[Mute] \\[Speaker].*"));
        // as by hand: the screen the start shows after the notification's Mute, and the notifications looked at later
        start.run("action Mute");
        assertTrue(((CallSnapshot) calls.callState.getValue()).muted);
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Unmute"));
        start.run("action Speaker");
        shown = notificationWith("[Earpiece]");
        assertTrue(shown, shown.matches("(?s).*Voice call, muted \\(0:0\\d\\) \\[Hang Up] \\[Unmute] \\[Earpiece].*"));
        assertEquals(AudioRoute.SPEAKER, ConversationsTest.get(TelecomCallSync.class).activeCallState.getValue().current.route);
        // hung up, the call service stops itself and is gone: a later ring shows no call notification beside it
        assertNull(start.run("action Hang Up"));
        start.run("wait 500");
        signal("peer-c", "call-9", CallPayload.PHASE_OFFER, null);
        start.run("wait 300");
        shown = start.run("notifications");
        assertTrue(shown, shown.contains("Incoming voice call") && !shown.contains("knit_call_status: peer-b |"));
    }

    @Test
    public void aCallRefusedAsBusyLeavesTheNextCallItsAudioRoutes() throws Exception {
        startPastOnboarding();
        calls = engine();
        CallSignalsKt.placeCall(calls, "peer-b");
        CallSnapshot refused = awaitCall(calls);
        start.run("wait 300");
        // peer-b takes no live calls: its phone refuses the offer as busy, and the system's call ends
        signal("peer-b", refused.callId, CallPayload.PHASE_DECLINE, CallPayload.REASON_BUSY);
        start.run("wait 300");
        CallSignalsKt.placeCall(calls, "peer-b");
        for (int i = 0; i < 200 && refused.callId.equals(((CallSnapshot) calls.callState.getValue()).callId); i++) Thread.sleep(10);
        signal("peer-b", ((CallSnapshot) calls.callState.getValue()).callId, CallPayload.PHASE_ANSWER, null);
        // the next call is added to the system too, whose routes (Speaker) it publishes
        TelecomCallSync system = ConversationsTest.get(TelecomCallSync.class);
        for (int i = 0; i < 30 && system.activeCallState.getValue() == null; i++) start.run("wait 100");
        assertNotNull(system.activeCallState.getValue());
    }

    @Test
    public void aCallsOfferWaitsForTheRelaysSealedInTheDirectScopeWithThePeer() throws Exception {
        startPastOnboarding();
        calls = engine();
        String peer = contactWithKey();
        java.util.Queue<kotlin.Pair<unnamed.DeliveryPolicy, unnamed.SealedPayload>> outbox = ConversationsTest.get(unnamed.GroupMessenger.class).getOutbox();
        outbox.clear();
        CallSignalsKt.placeCall(calls, peer);
        // no relay is ready: the offer waits, sealed into the scope with the peer, as a call signal ("talk") to it
        CallPayload offer = sentSignal(outbox, peer, CallPayload.PHASE_OFFER);
        assertEquals(((CallSnapshot) calls.callState.getValue()).callId, offer.getId());
    }

    @Test
    public void aWalkiesTalkRecordsABurstThatGoesToThePeer() throws Exception {
        startPastOnboarding();
        calls = engine();
        String peer = contactWithKey();
        java.util.Queue<kotlin.Pair<unnamed.DeliveryPolicy, unnamed.SealedPayload>> outbox = ConversationsTest.get(unnamed.GroupMessenger.class).getOutbox();
        CallSignalsKt.placeCall(calls, peer, unnamed.TalkMode.WALKIE);
        CallSnapshot call = awaitCall(calls);
        activities.add(Robolectric.buildActivity(CallActivity.class, CallIntents.createCallIntent(RuntimeEnvironment.getApplication(), call.callId)).setup());
        settle();
        outbox.clear();
        // held for half a second: the phone's microphone and Opus encoder (the start's) give its frames as they come
        assertTrue(ComposeStandIn.print(), ComposeStandIn.click("Talk"));
        start.run("wait 500");
        assertTrue(ComposeStandIn.print(), ComposeStandIn.click("Send"));
        start.run("wait 300");
        int frames = 0;
        for (kotlin.Pair<unnamed.DeliveryPolicy, unnamed.SealedPayload> waiting : outbox) {
            unnamed.OpenedUnit opened = unnamed.KnitCrypto.openSeal(new unnamed.TaggedHolder2(waiting.getFirst().keys.aesKey,
                    waiting.getFirst().keys.macKey), waiting.getFirst().scope, waiting.getSecond().key);
            app.valtalio.knit.mesh.protocol.RelayEnvelope envelope = app.valtalio.knit.mesh.protocol.WireCodec.decodeEnvelope(opened.signed);
            if ("talk".equals(envelope.getType()) && envelope.getPayload().length == 2560) frames++;
        }
        assertTrue("frames " + frames, frames >= 3);
    }

    @Test
    public void aBurstThePeerOfAWalkieSendsIsPlayed() throws Exception {
        startPastOnboarding();
        calls = engine();
        String peer = contactWithKey();
        CallSignalsKt.placeCall(calls, peer, unnamed.TalkMode.WALKIE);
        awaitCall(calls);
        // what the phone plays: the peer's packets, given back by the start's codec as they are
        java.io.ByteArrayOutputStream played = new java.io.ByteArrayOutputStream();
        org.robolectric.shadows.ShadowAudioTrack.addAudioDataListener((track, data, format) -> {
            synchronized (played) {
                played.write(data, 0, data.length);
            }
        });
        // three packets of the peer's burst, as its sendTalk puts them in talk frames to this phone
        MeshManager mesh = ConversationsTest.get(MeshManager.class);
        String own = ConversationsTest.get(unnamed.KeyCache.class).getCachedKey();
        for (int i = 0; i < 3; i++) {
            byte[] packet = new byte[2560];
            java.util.Arrays.fill(packet, (byte) (i + 1));
            app.valtalio.knit.mesh.protocol.RelayEnvelope talk = new app.valtalio.knit.mesh.protocol.RelayEnvelope("talk",
                    "t-" + i, peer, System.currentTimeMillis(), own, null, packet);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> mesh.dispatchEnvelope(talk,
                    new app.valtalio.knit.mesh.protocol.WireEnvelope(8, 0, true, new byte[64], new byte[0]), "spool:relay", unnamed.TransportKind.WifiAware, c));
        }
        for (int i = 0; i < 300 && heard(played)[3] < 2560; i++) Thread.sleep(10);
        int[] heard = heard(played);
        assertEquals(java.util.Arrays.toString(heard), java.util.List.of(2560, 2560, 2560), java.util.List.of(heard[1], heard[2], heard[3]));
    }

    @Test
    public void aHeardBurstIsCountedInTheWalkieDetailsOfTheCallScreen() throws Exception {
        startPastOnboarding();
        calls = engine();
        String peer = contactWithKey();
        CallSignalsKt.placeCall(calls, peer, unnamed.TalkMode.WALKIE);
        CallSnapshot call = awaitCall(calls);
        signal(peer, call.callId, CallPayload.PHASE_ANSWER, null);
        activities.add(Robolectric.buildActivity(CallActivity.class, CallIntents.createCallIntent(RuntimeEnvironment.getApplication(), call.callId)).setup());
        settle();
        // one packet of the peer's burst, as its sendTalk puts it in a talk frame to this phone
        MeshManager mesh = ConversationsTest.get(MeshManager.class);
        app.valtalio.knit.mesh.protocol.RelayEnvelope talk = new app.valtalio.knit.mesh.protocol.RelayEnvelope("talk", "t-0", peer,
                System.currentTimeMillis(), ConversationsTest.get(unnamed.KeyCache.class).getCachedKey(), null, new byte[2560]);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> mesh.dispatchEnvelope(talk,
                new app.valtalio.knit.mesh.protocol.WireEnvelope(8, 0, true, new byte[64], new byte[0]), "spool:relay", unnamed.TransportKind.WifiAware, c));
        // the connected walkie's details, refreshed each second, count it among the bursts heard
        start.run("wait 1500");
        assertTrue(ComposeStandIn.print(), ComposeStandIn.click("Show walkie-talkie details"));
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("0 sent · 1 heard"));
    }

    /** How many bytes of each packet (each its own byte value, 1 to 3) were played. */
    private static int[] heard(java.io.ByteArrayOutputStream played) {
        int[] heard = new int[4];
        synchronized (played) {
            for (byte b : played.toByteArray()) if (b >= 1 && b <= 3) heard[b]++;
        }
        return heard;
    }

    @Test
    public void aPlacedAndAnsweredCallsPeerConnectionsConnectAndHangUpClosesThem() throws Exception {
        startPastOnboarding();
        calls = engine();
        String peer = contactWithKey();
        java.util.Queue<kotlin.Pair<unnamed.DeliveryPolicy, unnamed.SealedPayload>> outbox = ConversationsTest.get(unnamed.GroupMessenger.class).getOutbox();
        outbox.clear();
        CallSignalsKt.placeCall(calls, peer);
        // the offer goes out with the caller's description; the peer's connection (from the same engine) answers it
        CallPayload offer = sentSignal(outbox, peer, CallPayload.PHASE_OFFER);
        WebRtcConnection callee = (WebRtcConnection) calls.connections.load(java.util.List.of(), false, false, (Function1) event -> kotlin.Unit.INSTANCE);
        String answer = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> callee.answer(offer.getSdp(), c));
        CallPayload payload = new CallPayload(offer.getId(), CallPayload.PHASE_ANSWER, 0, answer, null, null, CallPayload.MEDIA_AUDIO, null, null, false, false);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> CallSignalsKt.dispatchPayload(calls, peer, payload, 0L, c));
        for (int i = 0; i < 300 && ((CallSnapshot) calls.callState.getValue()).status != CallStatus.Connected; i++) Thread.sleep(10);
        // the call shows connected once its peer connection connects, and both ends hold both descriptions
        assertEquals(CallStatus.Connected, ((CallSnapshot) calls.callState.getValue()).status);
        WebRtcConnection caller = (WebRtcConnection) calls.sessions.get(offer.getId()).audioState;
        for (WebRtcConnection end : java.util.List.of(caller, callee)) {
            assertNotNull(end.peerConnection.getLocalDescription());
            assertNotNull(end.peerConnection.getRemoteDescription());
            assertEquals(PeerConnection.PeerConnectionState.CONNECTED, end.peerConnection.connectionState());
        }
        // hang-up closes the caller's connection, which leaves the engine's calls
        calls.hangUp();
        assertEquals(PeerConnection.PeerConnectionState.CLOSED, caller.peerConnection.connectionState());
        assertTrue(!((WebRtcAudioManager) calls.connections).getActiveCalls().contains(caller));
    }

    @Test
    public void anIncomingCallsOfferIsAnsweredByItsConnectionOnceTakenAndConnects() throws Exception {
        startPastOnboarding();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        calls = engine();
        String peer = contactWithKey();
        java.util.Queue<kotlin.Pair<unnamed.DeliveryPolicy, unnamed.SealedPayload>> outbox = ConversationsTest.get(unnamed.GroupMessenger.class).getOutbox();
        outbox.clear();
        // the caller's connection (from the same engine) offers; the call rings here, and Answer on the ring takes it
        WebRtcConnection caller = (WebRtcConnection) calls.connections.load(java.util.List.of(), false, false, (Function1) event -> kotlin.Unit.INSTANCE);
        String offer = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> caller.offer(c));
        CallPayload payload = new CallPayload("call-5", CallPayload.PHASE_OFFER, 0, offer, null, null, CallPayload.MEDIA_AUDIO, null, null, false, false);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> CallSignalsKt.dispatchPayload(calls, peer, payload, System.currentTimeMillis(), c));
        start.run("wait 300");
        assertNull(start.run("action Answer"));
        start.run("wait 500");
        // the answer goes out with this end's description, and both ends connect
        CallPayload answer = sentSignal(outbox, peer, CallPayload.PHASE_ANSWER);
        assertTrue((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> caller.setRemoteAnswer(answer.getSdp(), c)));
        for (int i = 0; i < 300 && ((CallSnapshot) calls.callState.getValue()).status != CallStatus.Connected; i++) Thread.sleep(10);
        assertEquals(CallStatus.Connected, ((CallSnapshot) calls.callState.getValue()).status);
        WebRtcConnection callee = (WebRtcConnection) calls.sessions.get("call-5").audioState;
        assertEquals(PeerConnection.PeerConnectionState.CONNECTED, callee.peerConnection.connectionState());
        assertEquals(PeerConnection.PeerConnectionState.CONNECTED, caller.peerConnection.connectionState());
    }

    @Test
    public void anAnswerOnTheRingGoesToTheCallerWhileTheStartWaitsForItsNextCommand() throws Exception {
        startPastOnboarding();
        calls = engine();
        String peer = contactWithKey();
        relayReady();
        signal(peer, "call-6", CallPayload.PHASE_OFFER, null);
        start.run("wait 300");
        // Answer on the ring, then nothing for a second: the call screen's answer goes to the relay meanwhile, through
        // the reads it waits for on the main thread (the relay scopes), as a phone's main thread runs them; once it has
        // gone, the call (whose offer carried no description) is connected
        java.io.PipedWriter typed = new java.io.PipedWriter();
        java.io.BufferedReader in = new java.io.BufferedReader(new java.io.PipedReader(typed));
        new Thread(() -> {
            try {
                typed.write("action Answer\n");
                typed.flush();
                Thread.sleep(1000);
                typed.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }).start();
        start.commands(in);
        assertEquals(CallStatus.Connected, ((CallSnapshot) calls.callState.getValue()).status);
    }

    /** A contact whose card gave its identity key, as the add-contact screen stores it: the two share a relay scope. */
    private static String contactWithKey() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        String bundle = new app.valtalio.knit.data.crypto.IdentityKeyStore(new unnamed.KeystoreSecretFile(context, "peer_identity_key",
                "peer-identity.key", null, new unnamed.KeyWrapper(context), 232)).loadIdentity().keys.publicKey.encodedKey;
        String peer = unnamed.NodeIdCodec.nodeIdFor(bundle);
        PeerSyncStore peers = ConversationsTest.get(PeerSyncStore.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> peers.upsertPeer(new PeerEntity(peer, "", "",
                null, bundle, false, null, null, Protocol.CAP_CALL, 0L, null, null, null, null, false, null, null), c));
        return peer;
    }

    /** The call signal of this phase waiting in the outbox for [peer], opened (SealedPayload holds the blob's id, then the blob). */
    private static CallPayload sentSignal(java.util.Queue<kotlin.Pair<unnamed.DeliveryPolicy, unnamed.SealedPayload>> outbox, String peer, int phase) throws Exception {
        for (int i = 0; i < 500; i++) {
            for (kotlin.Pair<unnamed.DeliveryPolicy, unnamed.SealedPayload> waiting : outbox) {
                assertEquals(peer, waiting.getFirst().peerId);
                unnamed.OpenedUnit opened = unnamed.KnitCrypto.openSeal(new unnamed.TaggedHolder2(waiting.getFirst().keys.aesKey,
                        waiting.getFirst().keys.macKey), waiting.getFirst().scope, waiting.getSecond().key);
                app.valtalio.knit.mesh.protocol.RelayEnvelope envelope = app.valtalio.knit.mesh.protocol.WireCodec.decodeEnvelope(opened.signed);
                assertEquals("talk", envelope.getType());
                assertEquals(peer, envelope.getRecipientId());
                CallPayload payload = app.valtalio.knit.mesh.protocol.WireCodec.INSTANCE.getCbor()
                        .decodeFromByteArray(CallPayload.Companion.serializer(), envelope.getPayload());
                if (payload.getPh() == phase) return payload;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no signal " + phase);
    }

    /** The notifications once one holds part, as the start prints them (a few seconds at most). */
    private String notificationWith(String part) throws Exception {
        String shown = start.run("notifications");
        for (int i = 0; i < 30 && !shown.contains(part); i++) {
            start.run("wait 200");
            shown = start.run("notifications");
        }
        return shown;
    }

    final StartCommand start = new StartCommand();
    private final SpoolRelay relay = new SpoolRelay();

    void startPastOnboarding() throws Exception {
        start.launch(null);
        SettingsStore settings = ConversationsTest.get(SettingsStore.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> PreferencesKt.edit(settings.getDataStore(), (prefs, c2) -> {
            prefs.set(SettingsStore.ONBOARDING_SEEN_KEY, true);
            return kotlin.Unit.INSTANCE;
        }, c));
        StartCommand.settle();
        start.run("route chatlist");
        start.run("wait 300");
    }

    /** The relay list holds the relay on this machine, and the mesh's relay session to it is open (trusting it). */
    void relayReady() throws Exception {
        String url = relay.start(0);
        SettingsStore settings = ConversationsTest.get(SettingsStore.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> PreferencesKt.edit(settings.getDataStore(), (prefs, c2) -> {
            prefs.set(SettingsStore.spoolEnabledKey, true);
            return kotlin.Unit.INSTANCE;
        }, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> settings.writeSpoolUrls(java.util.Set.of(url), java.util.Set.of(), c));
        HandshakeCertificates trust = new HandshakeCertificates.Builder().addTrustedCertificate(relay.getCertificate().certificate()).build();
        OkHttpClient client = ConversationsTest.get(TimeoutConfig.class).client.newBuilder()
                .sslSocketFactory(trust.sslSocketFactory(), trust.trustManager()).build();
        RelayTicketCoordinator relays = new RelayTicketCoordinator(settings, client);
        relays.setScope(ConversationsTest.get(CoroutineScope.class));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> relays.refreshTickets(c));
        for (int i = 0; i < 500 && !relays.sessions.get(url).isReady(); i++) Thread.sleep(10);
        ConversationsTest.get(MeshManager.class).relayCoordinator = relays;
    }

    private CallController calls;

    private static CallController engine() {
        return (CallController) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(CallController.class), null, null);
    }

    /** A call signal from peer-c, as the relay hands it on. */
    private void signal(String callId, int phase) throws Exception {
        signal("peer-c", callId, phase, null);
    }

    private void signal(String peer, String callId, int phase, Integer reason) throws Exception {
        CallPayload payload = new CallPayload(callId, phase, 0, null, null, reason, CallPayload.MEDIA_AUDIO, null, null, false, false);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> CallSignalsKt.dispatchPayload(calls, peer, payload, System.currentTimeMillis(), continuation));
    }

    /** Places a call to peer-b through the engine the container holds, then opens the call screen on it. */
    private CallSnapshot placeAndShow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        calls = engine();
        CallSignalsKt.placeCall(calls, "peer-b");
        CallSnapshot call = awaitCall(calls);
        activities.add(Robolectric.buildActivity(CallActivity.class, CallIntents.createCallIntent(app, call.callId)).setup());
        settle();
        return call;
    }

    private static CallSnapshot awaitCall(CallController calls) throws InterruptedException {
        for (int i = 0; i < 200 && calls.callState.getValue() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return (CallSnapshot) calls.callState.getValue();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            ComposeStandIn.recompose();
        }
    }

    private final java.util.List<org.robolectric.android.controller.ActivityController<?>> activities = new java.util.ArrayList<>();

    @After
    public void stopContainer() {
        relay.close();
        // The screens go first, with their content and the tasks they started.
        for (org.robolectric.android.controller.ActivityController<?> activity : activities) activity.pause().stop().destroy();
        if (start.controller != null) {
            start.stop();
            return;
        }
        CoroutineScopeKt.cancel((CoroutineScope) GlobalContext.INSTANCE.get().get(
                JvmClassMappingKt.getKotlinClass(CoroutineScope.class), null, null), null);
        GlobalContext.INSTANCE.stopKoin();
    }
}
