/*
 * No-argument action that launches a picker through FilePicker.launch with the stored launcher and
 * context. $id 0 sends a photo picker request limited to images. Any other id sends the MIME
 * wildcard, which accepts every file type. Both paths return Unit.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;

public final class FilePickerAction implements fe4 {
    public final FileLauncher $launcher;
    public final byte $id;
    public final Context $appContext;

    public FilePickerAction(FileLauncher fileLauncher, Context context, byte b) {
        this.$id = b;
        this.$launcher = fileLauncher;
        this.$appContext = context;
    }

    @Override // unnamed.Clock
    public final Object invoke() {
        int i = this.$id;
        Unit unit = zhb.a;
        FileLauncher fileLauncher = this.$launcher;
        Context context = this.$appContext;
        switch (i) {
            case 0:
                FilePicker.launch(fileLauncher, context, AppHelpers.buildPhotoPickerRequest(MediaType.IMAGES));
                return unit;
            default:
                FilePicker.launch(fileLauncher, context, new String[]{"*/*"});
                return unit;
        }
    }
}
