package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * The voice button's microphone permission answer (ChatComposablesKt, kind 9): a refusal shows the denied message
 * and sets micDenied, which opens the dialog that leads to the app's settings. A grant changes nothing; the next
 * press records.
 */
public final class PermissionResultLambda implements he4 {
    public final Context context;
    public final String deniedMessage;
    public final mg7 micDenied;
    public final byte kind;

    public PermissionResultLambda(Context context, String deniedMessage, mg7 micDenied, byte kind) {
        this.context = context;
        this.deniedMessage = deniedMessage;
        this.micDenied = micDenied;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object granted) {
        if (!((Boolean) granted)) {
            Toast.makeText(this.context, this.deniedMessage, Toast.LENGTH_SHORT).show();
            this.micDenied.setValue(Boolean.TRUE);
        }
        return UnitMarker.INSTANCE;
    }
}
