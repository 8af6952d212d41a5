package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Objects;

/**
 * The dialog a screen shows when the user refused a permission it needs (the chat's location and microphone
 * prompts: LazyFactory.showDeniedDialog and l2a.d, one call shape): the permission's icon and title, and one
 * button, labelled by the caller, that opens the app's settings page, where the permission can be granted. A tap
 * outside or back dismisses it. Declared nowhere; written from those two calls.
 */
public final class DeniedDialogs {
    private DeniedDialogs() {
    }

    public static final void showDeniedDialog(a05 icon, int titleRes, int settingsRes, Clock onDismiss, Object modifier, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        UiParts.alertDialog(onDismiss,
                FlowSharing.composableLambda(-1191716544, new DeniedDialogPart(context, onDismiss, settingsRes, (byte) 0), composer),
                modifier, null,
                FlowSharing.composableLambda(-1191716543, new DeniedDialogPart(icon, null, 0, (byte) 1), composer),
                null,
                FlowSharing.composableLambda(-1191716542, new DeniedDialogPart(null, null, titleRes, (byte) 2), composer),
                null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
    }

    /**
     * Opens the system app-details settings screen for this package. 268435456 is
     * FLAG_ACTIVITY_NEW_TASK, which a non-Activity context needs in order to start an activity.
     * Any failure to start it is ignored, so callers get no signal.
     */
    public static final void openAppSettings(Context context) {
        context.getClass();
        Intent intent = new Intent(
                "android.settings.APPLICATION_DETAILS_SETTINGS",
                Objects.requireNonNull(Uri.parse("package:" + context.getPackageName()))
        ).addFlags(268435456);
        intent.getClass();
        try {
            context.startActivity(intent);
        } catch (Throwable unused) {
        }
    }

    /** The dialog's slots, by kind: 0 the settings button, 1 the icon, 2 the title. */
    public static final class DeniedDialogPart implements BinaryFunction {
        public final Object first;
        public final Clock onDismiss;
        public final int res;
        public final byte kind;

        public DeniedDialogPart(Object first, Clock onDismiss, int res, byte kind) {
            this.first = first;
            this.onDismiss = onDismiss;
            this.res = res;
            this.kind = kind;
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                switch (this.kind) {
                    case 0: {
                        // The dialog closes before the settings page opens over the app.
                        kotlin.jvm.functions.Function0 openSettings = () -> {
                            onDismiss.invoke();
                            openAppSettings((Context) first);
                            return UnitMarker.INSTANCE;
                        };
                        Buttons.textButton(openSettings, null, false, null, null, null,
                                TranslationBannerLambda.label(this.res), composer, 805306368, 510);
                        break;
                    }
                    case 1:
                        ImageComposables.drawVector((a05) first, null, null, 0L, composer, 48, 4);
                        break;
                    default:
                        PanelBuilder.text(StringResources.stringResource(this.res, composer), null, 0L, null, 0L, null, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        break;
                }
            } else {
                composer.skipToGroupEnd();
            }
            return UnitMarker.INSTANCE;
        }
    }
}
