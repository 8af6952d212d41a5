package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * A callback holding a screen's Context. Kinds 0 (about) and 2 (what's new): the link it is given opens in
 * the app that views it (a browser for a web page). Kind 1 (backup): a byte count in the short form the
 * backup progress shows.
 */
public final class ContextAction implements he4, Logger2 {
    public final Context context;
    public final byte kind;

    public ContextAction(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object b(Object arg) {
        return invoke(arg);
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 1:
                return android.text.format.Formatter.formatShortFileSize(this.context, ((Number) arg).longValue());
            case 0:
            case 2:
                this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) arg)));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
