package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import app.valtalio.knit.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The camera screen's gate (its body stands nowhere in this version; written from its caller, ChatScreenHelpers
 * .cameraScreen, which hands it the "no camera" and "camera access" texts, onClose, the screen's tagged modifier and
 * the camera's content): on a phone with no camera the first text; while the user has not allowed the camera the
 * second, with Allow, which asks Android for it, and Close; else the content. Guess: Close also under the first text,
 * and an answer to the request composes the gate again.
 */
public final class CameraPermissionGate {
    private CameraPermissionGate() {
    }

    public static void show(Object noCamera, Object denied, Object onClose, Object modifier, Object content, Object composer) {
        UiComposer c = (UiComposer) composer;
        Context context = (Context) c.consume(AndroidLocals.LOCAL_CONTEXT);
        // an answer to the request writes this state, so the gate is read again
        Object asked = c.rememberedValue();
        if (!(asked instanceof MutableState2)) {
            asked = ComposeHelpers.mutableStateOf(false);
            c.updateRememberedValue(asked);
        }
        MutableState2 answered = (MutableState2) asked;
        answered.getValue();
        ActivityLauncher launcher = CryptoPrimitive.rememberLauncher(new ActivityResultContracts.RequestPermission(),
                granted -> {
                    answered.setValue(granted);
                    return Unit.INSTANCE;
                }, c, 0);
        boolean hasCamera = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
        boolean allowed = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        if (hasCamera && allowed) {
            l52.c(modifier, content, composer, 0, 0);
            return;
        }
        Function2<Object, Object, Object> body = (cc, changed) -> {
            SectionTitle.text(String.valueOf(hasCamera ? denied : noCamera), null, null, 0L, cc);
            if (hasCamera) button((kotlin.jvm.functions.Function0<Object>) () -> { launcher.launch(Manifest.permission.CAMERA, null); return Unit.INSTANCE; },
                    R.string.onboarding_allow, cc);
            // onClose is the screen's Function0 (its class may serve as other kinds too): a tap runs it as one
            button((kotlin.jvm.functions.Function0<Object>) () -> ((kotlin.jvm.functions.Function0<?>) onClose).invoke(), R.string.action_close, cc);
            return Unit.INSTANCE;
        };
        l52.c(modifier, body, composer, 0, 0);
    }

    static void button(Object onClick, int label, Object composer) {
        Buttons.textButton(onClick, null, false, null, null, null, TranslationBannerLambda.label(label), composer, 805306368, 510);
    }
}
