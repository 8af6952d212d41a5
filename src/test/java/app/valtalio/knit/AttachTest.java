package app.valtalio.knit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.ComposeStandIn;
import unnamed.MessageEntity;

/**
 * The chat composer's media through the start (issue 17): a photo picked from the attach button goes out with its
 * message, and the voice button shows in an empty composer of a direct chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KnitApplication.class)
public class AttachTest {
    final ConversationsTest chats = new ConversationsTest();
    final StartCommand start = chats.start;

    @Test
    public void aPhotoFromThePickerIsStoredWithItsMessageAndShows() throws Exception {
        chats.startPastOnboarding();
        start.run("click Nearby");
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "harbour.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff2e7d32);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // an empty composer's main button attaches: the picker answers with the photo's content URI
        start.run("click chat_send");
        assertNull(start.run("pick " + photo.getAbsolutePath()));
        start.run("wait 1000");
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Attachment preview"));
        start.run("type chat_input the harbour");
        start.run("click chat_send");
        start.run("wait 1500");
        List<MessageEntity> stored = ConversationsTest.stored("nearby");
        assertEquals(1, stored.size());
        assertEquals("the harbour", stored.get(0).body);
        assertNotNull(stored.get(0).attachmentHash);
        assertTrue(stored.get(0).attachmentMime, stored.get(0).attachmentMime.startsWith("image/"));
        // the chat shows the message with its picture
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("the harbour"));
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Image"));
    }

    @Test
    public void theVoiceButtonShowsInAnEmptyDirectChat() throws Exception {
        chats.startPastOnboarding();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        start.run("route chat/peer-a");
        start.run("wait 500");
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("chat_voice_record"));
        // typed text takes its place
        start.run("type chat_input hi");
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("chat_voice_record"));
    }

    @After
    public void stop() {
        start.stop();
    }
}
