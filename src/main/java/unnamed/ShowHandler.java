/*
 * Dialog callback that ignores its argument. Id 0 shows the dialog, and any other id runs the
 * dialog's dismissHandler.
 */
package unnamed;

import kotlin.Unit;

public final class ShowHandler implements Callback3 {
    public final byte $r8$classId;
    public final ShowableDialog f$0;

    public ShowHandler(ShowableDialog dialog, byte classId) {
        this.$r8$classId = classId;
        this.f$0 = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        ShowableDialog dialog = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                dialog.show();
                // Returns a DialogDisposer bound to the same dialog, so the caller can undo the
                // show later.
                return new DialogDisposer(dialog, (byte) 0);
            default:
                dialog.dismissHandler.run();
                return Unit.INSTANCE;
        }
    }
}
