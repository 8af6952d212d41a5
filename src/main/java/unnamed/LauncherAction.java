package unnamed;

import android.content.Context;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.Unit;

/**
 * The chat screen's attach buttons: kind 0 opens the photo and video picker (the TaggedContract tag 1 launcher),
 * kind 1 the file picker for any type (tag 0). The inputs are a guess from the contracts.
 */
public final class LauncherAction implements fe4 {
    public final ActivityLauncher launcher;
    public final Context context;
    public final byte kind;

    public LauncherAction(ActivityLauncher launcher, Context context, byte kind) {
        this.launcher = launcher;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            this.launcher.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE)
                    .build(), null);
        } else {
            this.launcher.launch("*/*", null);
        }
        return Unit.INSTANCE;
    }
}
