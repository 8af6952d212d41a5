package app.valtalio.knit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import java.lang.reflect.Method;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.ChatViewModel;
import unnamed.ComposeStandIn;
import unnamed.MessageEntity;
import unnamed.UiSettings;

/**
 * Voice notes through the start: the record button of a direct chat records (the microphone's stand-in,
 * SystemMicrophone, writes its frames through the pipe's drain), Send stores the clip and sends it, and the chat's row
 * of the note plays it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KnitApplication.class)
public class VoiceNoteTest {
    final ConversationsTest chats = new ConversationsTest();
    final StartCommand start = chats.start;

    @After
    public void stop() throws Exception {
        start.stop();
    }

    /** The chat screen's view model, in the store the navigation keeps for the chat's entry (lifecycle's StateHolder). */
    ChatViewModel chat() throws Exception {
        ViewModelStore activityStore = ((ComponentActivity) start.controller.get()).getViewModelStore();
        for (Object key : activityStore.keys()) {
            Object holder = activityStore.get((String) key);
            if (!holder.getClass().getName().endsWith("StateHolder")) continue;
            Method entries = holder.getClass().getMethod("getEntries");
            entries.setAccessible(true);
            for (Object entry : ((androidx.collection.ScatterMap<?, ?>) entries.invoke(holder)).values) {
                if (entry == null) continue;
                Method getStore = entry.getClass().getMethod("getStore");
                getStore.setAccessible(true);
                ViewModelStore store = (ViewModelStore) getStore.invoke(entry);
                for (Object k : store.keys()) {
                    if (store.get((String) k) instanceof ChatViewModel) return (ChatViewModel) store.get((String) k);
                }
            }
        }
        throw new AssertionError("no chat view model");
    }

    @Test
    public void aRecordedNoteIsSentAndItsRowPlays() throws Exception {
        chats.startPastOnboarding();
        start.openChat("peer-a");
        start.run("wait 500");
        start.run("click chat_voice_record");
        start.run("wait 800");
        start.run("click chat_voice_stop_send");
        start.run("wait 1500");
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("chat_voice_staged_play"));
        start.run("click chat_send");
        start.run("wait 1500");
        MessageEntity sent = ConversationsTest.stored("peer-a").get(0);
        assertEquals("audio/aac", sent.attachmentMime);
        assertNotNull(sent.voiceDurationMs);
        // the row's play button plays the stored note for its length, its position moving, and turns to Pause
        start.run("click Play");
        start.run("wait 500");
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Pause"));
        UiSettings playing = chat().audioPlayer.getState().getValue();
        assertNotNull(ComposeStandIn.print(), playing);
        assertEquals(sent.attachmentHash, playing.attachmentId);
        assertTrue(playing.playing);
        assertEquals(sent.voiceDurationMs.intValue(), playing.durationMs);
        assertTrue(playing.toString(), playing.positionMs > 0);
    }
}
