package unnamed;

import android.content.Context;
import android.text.format.Formatter;

/**
 * The restore confirmation's text (declared nowhere; written from ComposeUtils.LinkedActionRow, the dialog's text
 * slot): the confirmation's title, then the staged backup's file name with its size.
 */
public final class ConfirmText implements BinaryFunction {
    public final String title;
    public final String fileName;
    public final long size;

    public ConfirmText(String title, String fileName, long size) {
        this.title = title;
        this.fileName = fileName;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        Context context = (Context) c.consume(AndroidLocals.LOCAL_CONTEXT);
        Texts.text(this.title, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        Texts.text(this.fileName + " (" + Formatter.formatShortFileSize(context, this.size) + ")", null, 0L, null, 0L,
                null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        return UnitMarker.INSTANCE;
    }
}
