package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// R8 merged members of other origins here too (Kotlin, JDK and Android steps): those members do that work.
public class AppUtilities {
    public static StackTraceElement[] emptyStackTrace = new StackTraceElement[0];
    public AppUtilities() { ComposeStandIn.created(this); }
    // The group settings' menu (GroupSettingsContent), the app's composable singletons merged here: the menu button
    // shows its description, each item its label; the icons' art is absent (no icon is drawn here).
    public static final Object menuButtonIcon = TranslationBannerLambda.label(app.valtalio.knit.R.string.chat_menu_group_settings);
    public static final Object setPhotoText = TranslationBannerLambda.label(app.valtalio.knit.R.string.profile_change_photo_desc);
    public static final Object renameText = TranslationBannerLambda.label(app.valtalio.knit.R.string.chat_group_rename_action);
    public static final Object leaveText = TranslationBannerLambda.label(app.valtalio.knit.R.string.chat_group_leave_confirm_action);
    public static final Object setPhotoIcon = null;
    public static final Object renameIcon = null;
    public static final Object leaveIcon = null;
}
