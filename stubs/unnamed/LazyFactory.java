package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...). Made by the Kotlin layer (genfac).
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    /** Room's performSuspending with the statement frame first, as the generated DAO calls run it (DbCalls). */
    public static Object performQuery(kotlin.coroutines.Continuation continuation, Object block, androidx.room.RoomDatabase db, boolean isReadOnly, boolean inTransaction) {
        return DbCalls.performSuspending(block, db, isReadOnly, inTransaction, continuation);
    }

    /** kotlinx.coroutines' safeIsDispatchNeeded: whether the dispatcher dispatches in this context. */
    public static boolean isDispatchNeeded(kotlinx.coroutines.CoroutineDispatcher dispatcher, kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.internal.DispatchedContinuationKt.safeIsDispatchNeeded(dispatcher, context);
    }

    public static kotlin.Lazy lazy(Object p0, kotlin.jvm.functions.Function0 p1) {
        return kotlin.LazyKt.lazy(p0, p1);
    }

    public static kotlin.Lazy lazy(kotlin.LazyThreadSafetyMode p0, kotlin.jvm.functions.Function0 p1) {
        return kotlin.LazyKt.lazy(p0, p1);
    }

    public static kotlin.Lazy lazyOf(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }

    public static kotlin.Lazy lazy(kotlin.jvm.functions.Function0 p0) {
        return kotlin.LazyKt.lazy(p0);
    }

    public static Class javaClassOf(kotlin.reflect.KClass p0) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(p0);
    }

    public static android.content.Intent registerReceiver(android.content.Context context, android.content.BroadcastReceiver receiver, android.content.IntentFilter filter, int flags) {
        return androidx.core.content.ContextCompat.registerReceiver(context, receiver, filter, flags);
    }

    public static int checkPermission(android.content.Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
    public static <T> T composableLambda(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "=rememberComposableLambda", a0, a1, a2); }
    public static <T> T padding(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "LazyFactory.padding", a0, a1, a2); }
    public static Object defaultSpring = ComposeStandIn.field("LazyFactory.defaultSpring", Object.class);
    public static <T> T onPlaced(Object a0, Object a1) { return ComposeStandIn.call(null, "LazyFactory.onPlaced", a0, a1); }

    public static int checkSelfPermission(android.content.Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
    // R8 merged the chat screen's button and dialog-title content lambdas (its composable singletons) into this
    // facade: each is the app's label, a string resource as text. Which string each shows is read from the dialog
    // around it (the transfer, location and public-mesh consents, the free-uploads notice, the save dialog).
    public static final Object transferDismissLabel = TranslationBannerLambda.label(app.valtalio.knit.R.string.chat_transfer_decline);
    public static final Object transferConfirmLabel = TranslationBannerLambda.label(app.valtalio.knit.R.string.chat_transfer_accept);
    public static final Object locationDismissLabel = TranslationBannerLambda.label(app.valtalio.knit.R.string.action_cancel);
    public static final Object locationConfirmLabel = TranslationBannerLambda.label(app.valtalio.knit.R.string.action_send);
    public static final Object declineContent = TranslationBannerLambda.label(app.valtalio.knit.R.string.action_cancel);
    public static final Object acceptContent = TranslationBannerLambda.label(app.valtalio.knit.R.string.action_send);
    public static final Object freeUploadsTitle = TranslationBannerLambda.label(app.valtalio.knit.R.string.relays_free_uploads_title);
    public static final Object DIALOG_SHAPE = TranslationBannerLambda.label(app.valtalio.knit.R.string.chat_file_save);
    // The full-screen image's menu item (ComposableBodyLambda 8 in ChatBubbleContent's menu, whose action is the
    // image's save, ActionLambda 21): its label, Save, and its icon, the download icon.
    public static final r92 labelContent = new r92(-1183482731, ComposeUtils.dialogText(app.valtalio.knit.R.string.action_save), false);
    public static final r92 iconContent = new r92(1712925236, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
        IconComposables.Icon(AppHelpers.getDownloadIcon(), null, null, 0L, composer, 48, 12);
        return UnitMarker.INSTANCE;
    }, false);
}
