package unnamed;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The chat screen's pickers, by tag: 0 a file of a given type (GetContent: the mime type in, a Uri out), 1 a photo
 * or video from the system picker (PickVisualMedia: a PickVisualMediaRequest in, a Uri out). Which picker each tag
 * is, is a guess from the launches LauncherAction makes.
 */
public final class TaggedContract extends ActivityResultContract<Object, Object> {
    public final byte tag;
    private final ActivityResultContract delegate;

    public TaggedContract(byte tag) {
        this.tag = tag;
        this.delegate = tag == 1 ? new ActivityResultContracts.PickVisualMedia() : new ActivityResultContracts.GetContent();
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        return this.delegate.createIntent(context, input);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return this.delegate.parseResult(resultCode, intent);
    }
}
