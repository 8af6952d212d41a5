package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...).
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

    public static kotlin.Lazy lazy(kotlin.LazyThreadSafetyMode p0, kotlin.jvm.functions.Function0 p1) {
        return kotlin.LazyKt.lazy(p0, p1);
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

    // The chat menu's items (ChatMenuComposable), merged here as the other content lambdas: each label, a string
    // resource as text, and each icon a plain placeholder, one filled square (the menu's icons stand nowhere in this
    // version). The block item's label and click are the menu's own (LambdaDispatcher 12, DeferredAction 2).
    public static final r92 searchLambda = menuLabel(-2066250931, app.valtalio.knit.R.string.search_title);
    public static final r92 sendLocationLambda = menuLabel(-1423402890, app.valtalio.knit.R.string.chat_location_card_label);
    public static final r92 commonsDetailsLambda = menuLabel(1549125013, app.valtalio.knit.R.string.chat_menu_room_details);
    public static final r92 groupSettingsLambda = menuLabel(-749214312, app.valtalio.knit.R.string.chat_menu_group_settings);
    public static final r92 largeFileLambda = menuLabel(1180921671, app.valtalio.knit.R.string.chat_menu_send_file_directly);
    public static final r92 searchIcon = menuIconContent(-135322764);
    public static final r92 sendLocationIcon = menuIconContent(1904355543);
    public static final r92 commonsDetailsIcon = menuIconContent(-1003201118);
    public static final r92 groupSettingsIcon = menuIconContent(338461809);
    public static final r92 largeFileIcon = menuIconContent(-424788526);
    public static final r92 fileUploadIcon = menuIconContent(1707655379);
    private static Object menuIconVector;

    private static r92 menuLabel(int key, int res) {
        return new r92(key, ComposeUtils.dialogText(res), false);
    }

    private static r92 menuIconContent(int key) {
        return new r92(key, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            IconComposables.Icon(menuIcon(), null, null, 0L, composer, 48, 12);
            return UnitMarker.INSTANCE;
        }, false);
    }

    /** The menu's placeholder icon: a filled square, built once as the app builds its vectors (AppHelpers). */
    public static Object menuIcon() {
        if (menuIconVector == null) {
            zz4 builder = new zz4("Filled.Square", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            ip5 path = new ip5();
            path.i(4.0F, 4.0F);
            path.f(16.0F);
            path.n(16.0F);
            path.d(4.0F);
            path.a();
            zz4.a(builder, path.X, new z8a(w42.b));
            menuIconVector = builder.b();
        }
        return menuIconVector;
    }
}
