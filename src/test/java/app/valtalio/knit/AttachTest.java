package app.valtalio.knit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.text.format.Formatter;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import android.graphics.BitmapFactory;
import unnamed.CameraFeed;
import unnamed.ComposeStandIn;
import unnamed.MessageEntity;

/**
 * The chat composer's media through the start: a photo picked from the attach button goes out with its
 * message, and the voice button shows in an empty composer of a direct chat; a picked file shows its name and size
 * (removed again by the staged attachment's button, it goes with none), a location shared after consent its place
 * (refreshed to a newer fix, stopped on pause and by its clear; without location access, once Android's request is
 * allowed, and said so when refused), a typed
 * link the preview card of its page, and a shared text lands in the chat picked for it (a shared file of the app's
 * own provider, or an installable one, does not).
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
        // with its size, as stored
        String size = Formatter.formatShortFileSize(RuntimeEnvironment.getApplication(), stored.get(0).attachmentSize);
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find(size));
    }

    @Test
    public void aPhotoTakenWithTheCameraGoesAsAPickedOneDoesAndTheViewerSavesIt() throws Exception {
        chats.startPastOnboarding();
        start.run("click Nearby");
        // a 64x48 frame before the back camera: a bright left half, a dark right one
        byte[] plane = new byte[64 * 48];
        for (int i = 0; i < plane.length; i++) {
            plane[i] = (byte) (i % 64 < 32 ? 230 : 20);
        }
        CameraFeed.show(new CameraFeed.Frame(plane, 64, 1, 64, 48));
        try {
            // a long press on an empty composer's button opens the camera; the shutter attaches what it took
            assertNull(start.run("longclick chat_send"));
            assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("screen_camera"));
            start.run("click camera_shutter");
            start.run("wait 1000");
            assertNull(ComposeStandIn.print(), ComposeStandIn.find("screen_camera"));
            assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Attachment preview"));
            start.run("click chat_send");
            start.run("wait 1500");
        } finally {
            CameraFeed.show(null);
        }
        MessageEntity sent = ConversationsTest.stored("nearby").get(0);
        assertEquals("image/jpeg", sent.attachmentMime);
        // the viewer opens on the row's image, and its Save writes the photo where the save dialog points
        start.run("click Image");
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Just now"));
        start.run("click Save");
        start.run("wait 500");
        // the save dialog offers the picture under its hash (it has no name), not under its type
        assertEquals(sent.attachmentHash, shadowOf(start.controller.get()).peekNextStartedActivityForResult().intent
                .getStringExtra(android.content.Intent.EXTRA_TITLE));
        File saved = new File(RuntimeEnvironment.getApplication().getCacheDir(), "saved.jpg");
        assertNull(start.run("pick " + saved.getAbsolutePath()));
        start.run("wait 1000");
        Bitmap photo = BitmapFactory.decodeFile(saved.getAbsolutePath());
        assertNotNull(photo);
        assertEquals(64, photo.getWidth());
        assertEquals(48, photo.getHeight());
        assertTrue(Integer.toHexString(photo.getPixel(8, 24)), (photo.getPixel(8, 24) & 0xff) > 200);
        assertTrue(Integer.toHexString(photo.getPixel(56, 24)), (photo.getPixel(56, 24) & 0xff) < 50);
    }

    @Test
    public void theCameraScreenAsksForTheCameraWhileTheUserHasNotAllowedIt() throws Exception {
        chats.startPastOnboarding();
        start.run("click Nearby");
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        // the screen says why it needs the camera and shows no shutter; Allow asks Android, Close leaves
        assertNull(start.run("longclick chat_send"));
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Knit needs camera access to scan codes and take photos."));
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("camera_shutter"));
        start.run("click Allow");
        assertEquals(Manifest.permission.CAMERA,
                shadowOf(start.controller.get()).getLastRequestedPermission().requestedPermissions[0]);
        start.run("click Close");
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("screen_camera"));
    }

    @Test
    public void aPickedFileGoesWithItsNameAndShowsItsSize() throws Exception {
        chats.startPastOnboarding();
        File notes = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.txt");
        Files.write(notes.toPath(), "the tide turns at six\n".getBytes(StandardCharsets.UTF_8));
        start.openChat("peer-a");
        start.run("wait 500");
        // the file button's picker answers with the text file
        start.run("click chat_attach_file");
        assertNull(start.run("pick " + notes.getAbsolutePath()));
        start.run("wait 1000");
        start.run("type chat_input the tides");
        start.run("click chat_send");
        start.run("wait 1500");
        MessageEntity sent = ConversationsTest.stored("peer-a").get(0);
        assertEquals("text/plain", sent.attachmentMime);
        assertEquals("notes.txt", sent.attachmentName);
        assertEquals(Long.valueOf(22), sent.attachmentSize);
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("notes.txt"));
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("22 B"));
    }

    @Test
    public void aStagedFileIsTakenAwayByItsRemoveButton() throws Exception {
        chats.startPastOnboarding();
        File notes = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.txt");
        Files.write(notes.toPath(), "the tide turns at six\n".getBytes(StandardCharsets.UTF_8));
        start.openChat("peer-a");
        start.run("wait 500");
        start.run("click chat_attach_file");
        start.run("pick " + notes.getAbsolutePath());
        start.run("wait 1000");
        assertNull(start.run("click Remove attachment"));
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("Attachment preview"));
        start.run("type chat_input the tides");
        start.run("click chat_send");
        start.run("wait 1500");
        assertNull(ConversationsTest.stored("peer-a").get(0).attachmentName);
    }

    @Test
    public void aLocationSharedAfterConsentShowsItsPlace() throws Exception {
        chats.startPastOnboarding();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.370216);
        fix.setLongitude(4.895168);
        fix.setAccuracy(12f);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        start.openChat("peer-a");
        start.run("wait 500");
        // the first share asks for consent
        start.run("click Location");
        start.run("wait 300");
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Share your location?"));
        start.run("click Share location");
        start.run("wait 1000");
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("52.370216, 4.895168"));
        // Refresh takes the phone's newer fix, and the panel says when it was taken
        start.run("location 48.8566 2.3522");
        start.run("click chat_location_action");
        start.run("wait 500");
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("48.856600, 2.352200"));
        assertTrue(ComposeStandIn.print(), ComposeStandIn.print().contains("within 12 m, as of "));
        // the screen's pause stops the share (NearbyStateListener): the chat is the active one again only on resume
        unnamed.NotificationHelper notifier = ConversationsTest.get(unnamed.NotificationHelper.class);
        start.controller.pause();
        assertNull(notifier.activeConversationId);
        start.controller.resume();
        assertEquals("peer-a", notifier.activeConversationId);
        // the panel's clear stops it for good; the consent given, Location shares again at once
        start.run("click chat_location_clear");
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("48.856600, 2.352200"));
        start.run("click Location");
        start.run("wait 1000");
        start.run("click chat_send");
        start.run("wait 1500");
        assertEquals("geo:48.856600,2.352200;u=12", ConversationsTest.stored("peer-a").get(0).body);
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("48.856600, 2.352200"));
    }

    @Test
    public void aLocationWithoutAccessAsksForItSharesOnceAllowedAndSaysWhenRefused() throws Exception {
        chats.startPastOnboarding();
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        start.openChat("peer-a");
        start.run("wait 500");
        // after the consent Android is asked for location access; refused, the toast says why it is needed
        String asked = "Permission request: android.permission.ACCESS_FINE_LOCATION, android.permission.ACCESS_COARSE_LOCATION\n";
        start.run("click Location");
        String said = start.run("click Share location") + start.run("wait 500");
        assertTrue(said, said.contains(asked));
        start.run("permission deny");
        assertEquals("Knit needs location access to share where you are.", ShadowToast.getTextOfLatestToast());
        // asked again and allowed, Location goes on, finding the phone's fix until it has one
        said = start.run("click Location") + start.run("wait 300");
        assertTrue(said, said.contains(asked));
        start.run("permission allow");
        start.run("wait 1000");
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Finding your location…"));
        start.run("location 52.370216 4.895168");
        start.run("wait 500");
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("52.370216, 4.895168"));
        assertTrue(ComposeStandIn.print(), ComposeStandIn.print().contains("within 12 m, as of "));
        // turned off in the phone's settings and refused again, for good: the notice with Open settings, which closes
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        start.run("click chat_location_clear");
        said = start.run("click Location") + start.run("wait 300");
        assertTrue(said, said.contains(asked));
        start.run("permission deny");
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Location access is off"));
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Open settings"));
        start.run("click Location access is off");
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("Location access is off"));
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("chat_input"));
    }

    @Test
    public void aTypedLinkShowsThePreviewCardOfItsPage() throws Exception {
        // the page, served on this machine; the phone's HTTP proxy setting points there
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] page = "<html><head><title>Harbour news</title></head><body>Boats</body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
        System.setProperty("http.proxyHost", InetAddress.getLoopbackAddress().getHostAddress());
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        try {
            chats.startPastOnboarding();
            for (String step : new String[]{"route settings", "click settings_chats", "click Link previews", "route chatlist", "click Nearby"}) {
                start.run(step);
                start.run("wait 300");
            }
            start.run("type chat_input see http://harbour.example/news");
            start.run("wait 3000");
            assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Harbour news"));
            // it goes with the message (the draft's card is gone), whose row shows the card
            start.run("click chat_send");
            start.run("wait 1500");
            assertEquals("application/vnd.knit.link-preview", ConversationsTest.stored("nearby").get(0).attachmentMime);
            assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Harbour news"));
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            server.stop(0);
        }
    }

    @Test
    public void aSharedTextOrFileLandsInTheChosenChat() throws Exception {
        chats.startPastOnboarding();
        // a share that arrives while a chat is open waits for the pick (the open chat does not take it)
        start.run("click Nearby");
        start.run("wait 300");
        start.run("share the harbour at dawn");
        start.run("wait 300");
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("share_title"));
        start.run("click share_target_nearby");
        start.run("wait 500");
        start.run("click chat_send");
        start.run("wait 1500");
        assertEquals("the harbour at dawn", ConversationsTest.stored("nearby").get(0).body);
        // a shared file is the picked chat's draft attachment, and goes with the next Send
        File notes = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.txt");
        Files.write(notes.toPath(), "the tide turns at six\n".getBytes(StandardCharsets.UTF_8));
        start.run("share-file " + notes.getAbsolutePath());
        start.run("wait 300");
        start.run("click share_target_nearby");
        start.run("wait 1000");
        assertNotNull(ComposeStandIn.print(), ComposeStandIn.find("Attachment preview"));
        start.run("click chat_send");
        start.run("wait 1500");
        assertEquals("notes.txt", ConversationsTest.stored("nearby").get(0).attachmentName);
    }

    @Test
    public void aSharedFileOfTheAppsOwnProviderOrAnInstallableIsNotAttached() throws Exception {
        chats.startPastOnboarding();
        // a share of this app's own provider (its crash reports) is refused, whoever hands it on
        File report = new File(RuntimeEnvironment.getApplication().getCacheDir(), "crash/report.txt");
        report.getParentFile().mkdirs();
        Files.write(report.toPath(), "boom".getBytes(StandardCharsets.UTF_8));
        start.deliver(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM,
                Uri.parse("content://app.valtalio.knit.fileprovider/crash/report.txt")));
        start.run("wait 300");
        start.run("click share_target_nearby");
        start.run("wait 1000");
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("Attachment preview"));
        // an installable file is refused before it is read, and the toast says it could not be read
        File tool = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tool.apk");
        Files.write(tool.toPath(), new byte[3000]);
        start.run("share-file " + tool.getAbsolutePath());
        start.run("wait 300");
        start.run("click share_target_nearby");
        start.run("wait 1000");
        assertEquals("This file could not be read.", ShadowToast.getTextOfLatestToast());
        assertNull(ComposeStandIn.print(), ComposeStandIn.find("Attachment preview"));
    }

    @Test
    public void theVoiceButtonShowsInAnEmptyDirectChat() throws Exception {
        chats.startPastOnboarding();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        start.openChat("peer-a");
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
