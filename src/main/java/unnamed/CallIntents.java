/*
 * Builds an explicit Intent that opens CallActivity with the given call id stored under the
 * "call_id" extra.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import app.valtalio.knit.ui.call.CallActivity;

public final class CallIntents {
    public static Intent createCallIntent(Context context, String str) {
        // Both arguments are null-checked through getClass() before the Intent is built.
        context.getClass();
        str.getClass();
        Intent putExtra = new Intent(context, (Class<?>) CallActivity.class).putExtra("call_id", str);
        putExtra.getClass();
        return putExtra;
    }
}
