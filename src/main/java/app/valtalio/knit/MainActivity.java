/*
 * Single activity that routes incoming intents into app routers and then shows the composed UI. On
 * create, and again for each new intent, the intent goes through four handlers in turn: a send
 * handler that submits text or an attachment to the share sender, a notification route, a view
 * link for the deep-link router and shared text for the text router. Each handler writes its
 * result into a router's state. The routers and helpers are lazy fields built on first use under a
 * lock, so a router is not created until a handler reaches it. When the activity stops for a
 * reason other than a configuration change, a job starts on the lifecycle tracker's scope.
 */
package app.valtalio.knit;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.contentcapture.ContentCaptureManager;

import unnamed.ActionExecutor;
import unnamed.ActivityCompanion;
import unnamed.AppInitializer;
import unnamed.AttachmentPayload;
import unnamed.BaseNode;
import unnamed.CacheHolder4;
import unnamed.ChannelFactory;
import unnamed.ChatUiUtilsKt;
import unnamed.ComposableLambda2;
import unnamed.ContentSetter;
import unnamed.CursorUtil;
import unnamed.Equality;
import unnamed.FeedSource;
import unnamed.LazyFactory;
import unnamed.LazyInitializer;
import unnamed.LazyMode;
import kotlin.Lazy;
import unnamed.LoadStateOwner;
import unnamed.MainActivityJob;
import unnamed.MeshSupport;
import unnamed.NotificationRouter;
import unnamed.PreDrawCallback;
import unnamed.RequestFactory;
import unnamed.ShortcutLauncher;
import unnamed.StringMatcher;
import unnamed.StringRemovers;
import unnamed.SuspendBlock;
import unnamed.TaggedLambda2;
import unnamed.UrlTokens;
import androidx.activity.ComponentActivity;

public final class MainActivity extends ComponentActivity {
    public static final ActivityCompanion Companion = new ActivityCompanion();
    public static volatile long lastNavigationTime;
    public static volatile int navigationCount;
    public final Lazy appRouter;
    public final Lazy deepLinkRouter;
    public final Lazy initializer;
    public final Lazy lifecycleTracker;
    public final Lazy notificationRouter;
    public final Lazy shareSender;
    public final Lazy sharedTextRouter;

    /**
     * Each lazy is built from a LazyInitializer with this activity and its own tag, 0 through 6.
     */
    public MainActivity() {
        this.shareSender = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new LazyInitializer(this, (byte) 0));
        this.notificationRouter = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new LazyInitializer(this, (byte) 1));
        this.deepLinkRouter = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new LazyInitializer(this, (byte) 2));
        this.sharedTextRouter = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new LazyInitializer(this, (byte) 3));
        this.appRouter = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new LazyInitializer(this, (byte) 4));
        this.initializer = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new LazyInitializer(this, (byte) 5));
        this.lifecycleTracker = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new LazyInitializer(this, (byte) 6));
    }

    public final AppInitializer getInitializer() {
        return (AppInitializer) this.initializer.getValue();
    }

    /**
     * Extracts a link from the action, data string and EXTRA_TEXT, and publishes it to the
     * deep-link router's state only if RequestFactory.isResolvable accepts it.
     */
    public final void handleViewIntent(Intent intent) {
        CharSequence textExtra;
        String action = intent != null ? intent.getAction() : null;
        String dataString = intent != null ? intent.getDataString() : null;
        // EXTRA_TEXT can be any CharSequence, so it is read as one and converted; a null intent or
        // missing extra gives null.
        String sharedText = (intent == null || (textExtra = intent.getCharSequenceExtra("android.intent.extra.TEXT")) == null) ? null : textExtra.toString();
        String resolve = BaseNode.extractSharedLink(action, dataString, sharedText);
        if (resolve != null) {
            // The router lazy is read only once a link is found, so a launch without a link never
            // builds it.
            CacheHolder4 router = (CacheHolder4) this.deepLinkRouter.getValue();
            if (RequestFactory.isResolvable(resolve)) {
                router.state.setValue(resolve);
            }
        }
    }

    /**
     * Same pattern as handleViewIntent, with CursorUtil.resolveShare for extraction and
     * UrlTokens.isValidLink as the check before the feed source's navigator is set.
     */
    public final void handleSharedText(Intent intent) {
        CharSequence textExtra;
        String action = intent != null ? intent.getAction() : null;
        String dataString = intent != null ? intent.getDataString() : null;
        String sharedText = (intent == null || (textExtra = intent.getCharSequenceExtra("android.intent.extra.TEXT")) == null) ? null : textExtra.toString();
        String resolveShare = CursorUtil.resolveShare(action, dataString, sharedText);
        if (resolveShare != null) {
            FeedSource feedSource = (FeedSource) this.sharedTextRouter.getValue();
            if (UrlTokens.isValidLink(resolveShare)) {
                feedSource.navigator.setValue(resolveShare);
            }
        }
    }

    public final void handleNotificationRoute(Intent intent) {
        if (intent == null) {
            return;
        }
        // A missing NOTIF_ROUTE extra returns early.
        String stringExtra = intent.getStringExtra("app.valtalio.knit.NOTIF_ROUTE");
        if (stringExtra == null) {
            return;
        }
        // The router is built before the blank check, so a blank route creates it but leaves its
        // navigator unchanged.
        NotificationRouter router = (NotificationRouter) this.notificationRouter.getValue();
        if (!StringRemovers.isBlank(stringExtra)) {
            router.navigator.setValue(stringExtra);
        }
    }

    /**
     * Acts only on ACTION_SEND. Text that either link resolver accepts returns early and is left
     * to handleViewIntent and handleSharedText, which run after this on the same intent.
     */
    public final void handleShareIntent(Intent intent) {
        Object parcelableExtraCompat;
        if (Equality.equalsNullable(intent != null ? intent.getAction() : null, "android.intent.action.SEND")) {
            CharSequence textExtra = intent.getCharSequenceExtra("android.intent.extra.TEXT");
            String sharedText = textExtra != null ? textExtra.toString() : null;
            if (BaseNode.extractSharedLink(intent.getAction(), null, sharedText) != null) {
                return;
            }
            if (CursorUtil.resolveShare(intent.getAction(), null, sharedText) != null) {
                return;
            }
            // API 34 and up use the typed getParcelableExtra; older versions use the untyped form
            // and drop anything that is not a Uri.
            if (Build.VERSION.SDK_INT >= 34) {
                parcelableExtraCompat = intent.getParcelableExtra("android.intent.extra.STREAM", Uri.class);
            } else {
                Class<Uri> uriClass = Uri.class;
                Object parcelableExtra = intent.getParcelableExtra("android.intent.extra.STREAM");
                parcelableExtraCompat = uriClass.isInstance(parcelableExtra) ? parcelableExtra : null;
            }
            Uri uri = (Uri) parcelableExtraCompat;
            String uriString = uri != null ? uri.toString() : null;
            String type = intent.getType();
            // Media here means a MIME type starting with image/ or video/.
            boolean isMedia = type != null
                    && (StringMatcher.startsWithPrefix(type, "image/", false) || StringMatcher.startsWithPrefix(type, "video/", false));
            LoadStateOwner sender = (LoadStateOwner) this.shareSender.getValue();
            String mediaType = intent.getType();
            // The URI goes to the second argument for media and to the third otherwise; the type
            // is kept only for media with a URI. Example: image/png with a URI fills the second
            // and fourth, application/pdf fills only the third, and no URI sends just the text.
            sender.submit(new AttachmentPayload(sharedText, (uriString == null || !isMedia) ? null : uriString, (uriString == null || isMedia) ? null : uriString, (mediaType == null || !isMedia || uriString == null) ? null : mediaType, null, 16));
        }
    }

    /**
     * The intent handlers run before the initializer starts and before content is set, so router
     * states are filled before the UI is first composed.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActionExecutor.configure(this);
        // Turns off content capture for this activity when the service exists; getSystemService
        // returns null where it is not available.
        ContentCaptureManager contentCaptureManager = getSystemService(ContentCaptureManager.class);
        if (contentCaptureManager != null) {
            contentCaptureManager.setContentCaptureEnabled(false);
        }
        MeshSupport.debugEnabled = false;
        ChatUiUtilsKt.startUndispatchedCoroutineDefaults(ChannelFactory.scopeFor(this), null, null, new MainActivityJob(this, null, (byte) 1), 3);
        handleShareIntent(getIntent());
        handleNotificationRoute(getIntent());
        handleViewIntent(getIntent());
        handleSharedText(getIntent());
        getInitializer().start();
        ChatUiUtilsKt.startUndispatchedCoroutineDefaults(ChannelFactory.scopeFor(this), null, null, new MainActivityJob(this, null, (byte) 0), 3);
        TaggedLambda2 content = new TaggedLambda2(this, (byte) 10);
        ContentSetter.setContent(this, new ComposableLambda2(1872259581, content, true));
        View contentView = findViewById(android.R.id.content);
        // Registered on the content view's tree observer only after setContent; the callback gets
        // both this activity and that view.
        contentView.getViewTreeObserver().addOnPreDrawListener(new PreDrawCallback(this, contentView));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent, so later getIntent calls return this one instead
        // of the launch intent.
        setIntent(intent);
        // Same four handlers in the same order as onCreate; the initializer, the jobs and the
        // content are not run again.
        handleShareIntent(intent);
        handleNotificationRoute(intent);
        handleViewIntent(intent);
        handleSharedText(intent);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Skipped during rotation and other configuration changes, so the tracker's job runs only
        // on a real stop.
        if (!isChangingConfigurations()) {
            ShortcutLauncher shortcutLauncher = (ShortcutLauncher) this.lifecycleTracker.getValue();
            ChatUiUtilsKt.startUndispatchedCoroutineDefaults(shortcutLauncher.scope, null, null, new SuspendBlock(shortcutLauncher, null, (byte) 10), 3);
        }
    }
}
