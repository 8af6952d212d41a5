package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import app.valtalio.knit.KnitApplication;
import app.valtalio.knit.MainActivity;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.Callable;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import mockwebserver3.MockResponse;
import mockwebserver3.MockWebServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The chat's media, through the view model the chat screen resolves from the app's container, as the
 * screen's actions call it: an attached picture, a voice note, a link's preview, a shared picture (the draft: DraftTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KnitApplication.class)
public class ChatMediaTest {
    private static Koin koin() {
        return GlobalContext.INSTANCE.get();
    }

    private static <T> T get(Class<T> type) {
        return (T) koin().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    private static ChatViewModel chat(String id) {
        return (ChatViewModel) koin().get(JvmClassMappingKt.getKotlinClass(ChatViewModel.class), null,
                () -> ParametersHolderKt.parametersOf(id));
    }

    private static <T> T run(kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(Dispatchers.getIO(), block);
    }

    /** Runs the main looper until [done] holds. */
    private static void until(Callable<Boolean> done) throws Exception {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.call()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    private static File picture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff2e7d32);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The newest message of the conversation's first page, once one is there. */
    private static MessageEntity sent(ChatViewModel vm) throws Exception {
        until(() -> vm.pollIntervalFlow.getValue() != null && !vm.pollIntervalFlow.getValue().messages.isEmpty());
        List<MessageEntity> messages = vm.pollIntervalFlow.getValue().messages;
        return messages.get(0);
    }

    @Test
    public void anAttachedPictureIsStoredAsABlobAndGoesOutWithItsMessage() throws Exception {
        ChatViewModel vm = chat("nearby");
        // the photo picker's result (ChatViewModelCallback kind 2)
        new ChatViewModelCallback(vm, (byte) 2).invoke(Uri.fromFile(picture()));
        until(() -> vm.postFlow.getValue() != null);
        IngestedMedia staged = vm.postFlow.getValue();
        assertNotNull(run((scope, c) -> vm.getMediaStore().load(staged.hash, c)));

        vm.sendMessage("the view from here", Collections.emptyList(), null, null, null);
        MessageEntity message = sent(vm);
        assertEquals("the view from here", message.body);
        assertEquals(staged.hash, message.attachmentHash);
        assertEquals(staged.mime, message.attachmentMime);
        // the slot is free for the next one
        assertNull(vm.postFlow.getValue());
    }

    @Test
    public void aRecordedVoiceNoteIsStoredAndStaged() throws Exception {
        ChatViewModel vm = chat("nearby");
        // the voice button's start, as the screen hands it (ChatViewModelCallback kind 0: a locked recording)
        new ChatViewModelCallback(vm, (byte) 0).invoke(Boolean.TRUE);
        assertNotNull(vm.activeRecording.getValue());
        // The microphone's bytes as the pipe's drain collects them (Robolectric's pipe is a file the recorder never
        // writes): 40 ADTS frames at 44.1 kHz, about 930 ms.
        byte[] frame = {(byte) 0xFF, (byte) 0xF1, 0x50, 0x40, 0x01, 0x5F, (byte) 0xFC, 1, 2, 3};
        ByteArrayOutputStream audio = new ByteArrayOutputStream();
        for (int i = 0; i < 40; i++) audio.write(frame);
        VoiceRecorder recorder = vm.getVoiceRecorder();
        recorder.buffer.write(audio.toByteArray());
        recorder.startTimeMillis -= 1000;

        // the stop button (ViewModelReference kind 2)
        new ViewModelReference(vm, (byte) 2).invoke();
        until(() -> vm.postFlow.getValue() != null);
        IngestedMedia clip = vm.postFlow.getValue();
        assertEquals("audio/aac", clip.mime);
        assertNull(vm.activeRecording.getValue());
        assertArrayEquals(audio.toByteArray(), run((scope, c) -> vm.getMediaStore().load(clip.hash, c)));
    }

    @Test
    public void aLinksPreviewIsFetchedOnceAndStagedAsItsCard() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.start();
            String page = "<html><head><title>Harbour walk</title>"
                    + "<meta property=\"og:description\" content=\"Two miles along the quay\"></head></html>";
            server.enqueue(new MockResponse.Builder().addHeader("Content-Type", "text/html").body(page).build());
            // This machine's proxy setting points the app's HTTP client at the local server.
            ProxySelector saved = ProxySelector.getDefault();
            ProxySelector.setDefault(ProxySelector.of(new InetSocketAddress(server.getHostName(), server.getPort())));
            try {
                run((scope, c) -> get(SettingsStore.class).setLinkPreviewsEnabled(true, c));
                String url = "http://harbour.example/walk";
                ChatViewModel vm = chat("nearby");
                // typed once the chat's stored draft is in the field
                until(() -> vm.resolvedProfile != null);
                vm.getInputText().setValue("look " + url);
                until(() -> vm.postFlow.getValue() != null);
                IngestedMedia card = vm.postFlow.getValue();
                assertEquals("Harbour walk", card.link.getTitle());
                assertEquals(LinkPreviewUploader.MIME, card.mime);
                // The stored preview reads back as its card through the preview cache the message list draws from.
                LinkPreviewCache cache = get(LinkPreviewCache.class);
                run((scope, c) -> cache.cachePreview(card.hash, null, c));
                assertEquals("Two miles along the quay", cache.getPreviews().getValue().get(card.hash).getDescription());

                // A second chat with the same link takes the preview the service keeps.
                ChatViewModel other = chat("nearby");
                until(() -> other.resolvedProfile != null);
                other.getInputText().setValue(url);
                until(() -> other.postFlow.getValue() != null);
                assertEquals(1, server.getRequestCount());
            } finally {
                ProxySelector.setDefault(saved);
            }
        }
    }

    @Test
    public void aPreviewWhoseReadIsCancelledIsReadOnTheNextCall() throws Exception {
        LinkPreviewCache cache = get(LinkPreviewCache.class);
        byte[] card = new app.valtalio.knit.mesh.protocol.LinkPreviewBlob(1, "http://harbour.example", "Harbour news", null, null, null).encode();
        run((scope, c) -> cache.getStore().getBlobStore().store("hash-card", LinkPreviewUploader.MIME, card, c));
        // The chat that asked is closed while its read runs and the cache is busy with another one.
        java.util.concurrent.ExecutorService chatThread = java.util.concurrent.Executors.newSingleThreadExecutor();
        java.util.concurrent.CountDownLatch held = new java.util.concurrent.CountDownLatch(1);
        chatThread.execute(() -> {
            try { held.await(); } catch (InterruptedException e) { throw new RuntimeException(e); }
        });
        kotlinx.coroutines.Job read = BuildersKt.launch(GlobalScope.INSTANCE, kotlinx.coroutines.ExecutorsKt.from(chatThread),
                kotlinx.coroutines.CoroutineStart.UNDISPATCHED, (scope, c) -> cache.cachePreview("hash-card", null, c));
        assertEquals(true, cache.getFetchMutex().tryLock(null));
        read.cancel(null);
        held.countDown();
        long deadline = System.currentTimeMillis() + 500;
        while (!read.isCompleted() && System.currentTimeMillis() < deadline) Thread.sleep(10);
        cache.getFetchMutex().unlock(null);
        until(read::isCompleted);
        chatThread.shutdown();

        // The next chat to show the link reads it.
        run((scope, c) -> cache.cachePreview("hash-card", null, c));
        assertEquals("Harbour news", cache.getPreviews().getValue().get("hash-card").getTitle());
    }

    @Test
    public void aSharedPictureArrivesInThePickedChat() throws Exception {
        // another app's provider serves it (a share of this app's own files is refused)
        Robolectric.setupContentProvider(app.valtalio.knit.StartCommand.FileShare.class, "gallery");
        Uri shared = new Uri.Builder().scheme("content").authority("gallery").path(picture().getAbsolutePath()).build();
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, shared);
        Robolectric.buildActivity(MainActivity.class, send).setup();
        LoadStateOwner slot = get(LoadStateOwner.class);
        assertNotNull(slot.stateFlow.getValue());

        // The picked chat's screen takes the share (its LoadStateEffect).
        ChatViewModel vm = chat("nearby");
        LoadStateEffect effect = new LoadStateEffect(slot, new ConversationStore(), vm, null, (byte) 0);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, c) -> effect.invoke(scope, c));
        until(() -> vm.postFlow.getValue() != null);
        assertNull(slot.stateFlow.getValue());
        assertNotNull(run((scope, c) -> vm.getMediaStore().load(vm.postFlow.getValue().hash, c)));
    }

    @Test
    public void aSharedLocationGoesOutAsAGeoLineUnderTheText() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.LocationManager manager = app.getSystemService(android.location.LocationManager.class);
        org.robolectric.Shadows.shadowOf(manager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(52.370216);
        here.setLongitude(4.895168);
        here.setAccuracy(12.6f);
        here.setTime(System.currentTimeMillis());
        org.robolectric.Shadows.shadowOf(manager).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, here);

        ChatViewModel vm = chat("nearby");
        // the location action (PublishLinkTask 20)
        vm.startLocation();
        until(() -> vm.locationState.getValue() != null && vm.locationState.getValue().getFix() != null);
        vm.sendMessage("meet here", Collections.emptyList(), null, null, null);
        assertEquals("meet here\ngeo:52.370216,4.895168;u=12", sent(vm).body);
        assertNull(vm.locationState.getValue());
    }

    @After
    public void stopContainer() {
        // The app's tasks run on the container's scope: they end with the test, before the container does.
        CoroutineScopeKt.cancel((CoroutineScope) koin().get(
                JvmClassMappingKt.getKotlinClass(CoroutineScope.class), null, null), null);
        GlobalContext.INSTANCE.stopKoin();
    }
}
