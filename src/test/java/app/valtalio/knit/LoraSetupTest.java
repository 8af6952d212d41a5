package app.valtalio.knit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.ComposeStandIn;
import unnamed.LoraBoardStandIn;
import unnamed.SettingsStore;

/**
 * LoRa set-up through the start: on route "lora" a board in reach is listed, picked and dialled; set up, Knit gets a
 * free channel on it; the status shows the link, the battery and, once another board is heard, the signal (its text
 * post reaches the public room while the rooms switch is on); restore
 * takes Knit off the board again, and forget drops the board. The app starts as StartCommand starts it, past onboarding.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KnitApplication.class)
public class LoraSetupTest {
    final StartCommand start = new StartCommand();

    @After
    public void stop() {
        start.stop();
    }

    /** Runs the start for up to 20 s until the tree holds text. */
    String waitFor(String text) throws Exception {
        for (int i = 0; i < 40 && !ComposeStandIn.print().contains(text); i++) start.run("wait 500");
        return ComposeStandIn.print();
    }

    /** Past onboarding with the mesh on, the board in reach is picked on route "lora" and set up: Knit on slot 1. */
    SettingsStore setUpBoard() throws Exception {
        start.launch(null);
        SettingsStore settings = ConversationsTest.get(SettingsStore.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                PreferencesKt.edit(settings.getDataStore(), (MutablePreferences p, kotlin.coroutines.Continuation<? super Unit> c) -> {
                    p.set(SettingsStore.ONBOARDING_SEEN_KEY, Boolean.TRUE);
                    p.set(SettingsStore.MESH_ENABLED_KEY, Boolean.TRUE);
                    return Unit.INSTANCE;
                }, cont));
        // The mesh starts as the app starts it while it is on; the LoRa bridge is one of its links.
        app.valtalio.knit.mesh.MeshService.start(org.robolectric.RuntimeEnvironment.getApplication());
        StartCommand.settle();
        start.run("lora-board Trail board");
        start.run("route lora");
        start.run("wait 300");
        start.run("click lora_switch");
        assertTrue(waitFor("#lora_switch [x]"), ComposeStandIn.print().contains("lora_board_AA:BB:CC:DD:4B:01"));
        start.run("click lora_board_AA:BB:CC:DD:4B:01");
        assertTrue(waitFor("Connected"), ComposeStandIn.print().contains("Connected"));
        assertTrue(ComposeStandIn.print(), ComposeStandIn.print().contains("Battery 87% (4.05 V)"));

        start.run("click lora_setup");
        start.run("click Set up");
        String set = waitFor("The board is set up.");
        assertTrue(set, set.contains("The board is set up."));
        return settings;
    }

    @Test
    public void theLoraScreenPairsWithABoardSetsItUpAndShowsItsStatus() throws Exception {
        SettingsStore settings = setUpBoard();
        // Slot 0 is the board's primary channel, so Knit went to slot 1, which the bridge now sends on.
        assertEquals(Integer.valueOf(1), BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                kotlinx.coroutines.flow.FlowKt.first(settings.getLoraChannelIndex(), cont)));

        start.run("click lora_room_switch");
        assertTrue(waitFor("#lora_room_switch [x]"), ComposeStandIn.print().contains("#lora_room_switch [x]"));
        // Another board on the same air is heard: its signal shows.
        LoraBoardStandIn other = new LoraBoardStandIn(0x55aa, start.air, "Hill board");
        byte[] text = {0x08, 0x01, 0x12, 0x02, 'h', 'i'};
        byte[] packet = {0x15, -1, -1, -1, -1, 0x22, (byte) text.length};
        other.getToRadio().setValue(concat(new byte[] {0x0a, (byte) (packet.length + text.length)}, concat(packet, text)));
        assertTrue(waitFor("SNR 9.5 dB, RSSI -72 dBm"), ComposeStandIn.print().contains("SNR 9.5 dB, RSSI -72 dBm"));
        // Its text post on the primary channel reaches the public room while the room switch is on.
        unnamed.MessageDao messages = ConversationsTest.get(unnamed.MessageDao.class);
        String room = "";
        for (int i = 0; i < 20 && !room.contains("body=hi,"); i++, start.run("wait 500")) {
            room = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                    kotlinx.coroutines.flow.FlowKt.first(messages.observeMessages("m-public"), cont)).toString();
        }
        assertTrue(room, room.contains("body=hi,"));

        start.run("click lora_restore");
        String restored = waitFor("The board's settings are restored.");
        assertTrue(restored, restored.contains("The board's settings are restored."));

        start.run("click Forget board");
        start.run("wait 500");
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("Forget board"));
    }

    /**
     * With the board ready, the public room m-public has its own composer (the post hint, no voice, file or block), and
     * with direct messages over LoRa on, a long line in a direct chat shows the LoRa hint.
     */
    @Test
    public void thePublicRoomHasItsComposerAndALongDirectLineTheLoraHint() throws Exception {
        setUpBoard();
        start.run("route chat/m-public");
        String room = waitFor("Post to everyone in range");
        assertTrue(room, room.contains("Post to everyone in range") && !room.contains("chat_voice_record") && !room.contains("\"Block\""));
        // The post's byte limit (200) runs on each edit: one past it is undone and told.
        start.run("type chat_input " + "p".repeat(200));
        start.run("type chat_input " + "p".repeat(269));
        assertTrue(ComposeStandIn.print(), ComposeStandIn.print().contains("\"200/200\"")
                && "The post is too long.".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        start.run("route lora");
        start.run("click lora_dm_switch");
        assertTrue(waitFor("#lora_dm_switch [x]"), ComposeStandIn.print().contains("#lora_dm_switch [x]"));
        start.openChat("abcdef0123456789");
        start.run("wait 1000");
        start.run("type chat_input " + "a long line to a peer reached over LoRa, ".repeat(3));
        assertTrue(ComposeStandIn.print(), ComposeStandIn.print().contains("Long messages take a while to send over LoRa."));
    }

    /**
     * With direct messages over LoRa on, a line written in the chat goes out through the board and reaches a
     * second device over the air (Bob, LoraPeer), and his reply, heard through the board, shows in the chat; the chat
     * says he is reached over LoRa only.
     */
    @Test
    public void aDirectMessageGoesOutThroughTheBoardAndTheReplyHeardShowsInTheChat() throws Exception {
        setUpBoard();
        start.run("click lora_dm_switch");
        assertTrue(waitFor("#lora_dm_switch [x]"), ComposeStandIn.print().contains("#lora_dm_switch [x]"));
        LoraPeer bob = new LoraPeer(start.air);
        try {
            // Bob's profile, heard over the air, gives Alice his prekey.
            bob.sendProfile();
            for (int i = 0; i < 40 && ((unnamed.PeerEntity) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                    ConversationsTest.get(unnamed.PeerDatabase.class).fetchByKey(bob.getId(), cont))).prekeyId == null; i++) start.run("wait 500");
            start.openChat(bob.getId());
            start.run("wait 500");
            // Only the LoRa link reaches him (his profile came through the board), and no relay takes the chat.
            assertTrue(waitFor("Reached over LoRa only"), ComposeStandIn.print().contains("Reached over LoRa only"));
            start.run("type chat_input hello bob");
            start.run("click chat_send");
            // The bridge spaces its sends 3 s apart on the phone's clock, which runs while the start waits.
            start.run("wait 4000");
            assertEquals("hello bob", bob.nextChat());
            bob.reply("hi alice");
            assertTrue(waitFor(": hi alice\""), ComposeStandIn.print().contains(": hi alice\""));
            // The board's link heard it: stored as received over LoRa (Transport.LoRa, 1), not Nearby.
            String rows = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> kotlinx.coroutines.flow.FlowKt.first(
                    ConversationsTest.get(unnamed.MessageDao.class).observeMessages(bob.getId()), cont)).toString();
            int at = rows.indexOf("body=hi alice,");
            assertTrue(rows, at >= 0 && rows.indexOf("receivedVia=", at) == rows.indexOf("receivedVia=1,", at));
            // The LoRa notice opens its explanation.
            start.run("click Reached over LoRa only");
            assertTrue(ComposeStandIn.print(), ComposeStandIn.print().contains("This person is only in range of a LoRa board."));
        } finally {
            bob.stop();
        }
    }

    /**
     * A line typed in the public room (m-public) asks the channel's consent first, whose Continue sends it
     * through the board on its public channel (another board on the air hears it); the field clears and the own post
     * shows in the room; a second line within 30 s is refused as too soon and stays in the field. The room, open to
     * all, claims no end-to-end encryption.
     */
    @Test
    public void aLineTypedInThePublicRoomGoesOnAirOnceConsentedAndNotTooSoon() throws Exception {
        setUpBoard();
        start.run("click lora_room_switch");
        assertTrue(waitFor("#lora_room_switch [x]"), ComposeStandIn.print().contains("#lora_room_switch [x]"));
        LoraBoardStandIn other = new LoraBoardStandIn(0x55aa, start.air, "Hill board");
        start.run("route chat/m-public");
        start.run("wait 500");
        start.run("type chat_input hello mesh");
        start.run("click chat_send");
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("End-to-end encrypted"));
        start.run("click chat_mesh_consent_accept");
        String heard = "";
        for (int i = 0; i < 20 && !heard.contains("hello mesh"); i++, start.run("wait 500")) {
            for (byte[] frame; (frame = other.getFromRadio().getValue()).length > 0; ) heard += new String(frame, "ISO-8859-1");
        }
        assertTrue(heard, heard.contains("hello mesh"));
        assertTrue(ComposeStandIn.print(), ComposeStandIn.print().contains("TextInputField.show #chat_input"));
        assertTrue(ComposeStandIn.print(), ComposeStandIn.print().contains("PanelBuilder.text \"hello mesh\""));
        start.run("type chat_input again");
        start.run("click chat_send");
        start.run("wait 500");
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast(
                org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.chat_mesh_post_too_soon)));
        assertTrue(ComposeStandIn.print(), ComposeStandIn.print().contains("\"again\" #chat_input"));
    }

    static byte[] concat(byte[] a, byte[] b) {
        byte[] out = java.util.Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }
}
