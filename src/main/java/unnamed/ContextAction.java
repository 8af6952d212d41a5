package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * A callback holding a screen's Context. Kinds 0 (about) and 2 (what's new): the link it is given opens in
 * the app that views it (a browser for a web page). Kind 1 (backup): a byte count in the short form the
 * backup progress shows. Kind 4 (the chat's location panel, when location is off), with no argument: the system's
 * location settings open (guess from the panel's "Turn on").
 */
public final class ContextAction implements he4, Logger2, fe4 {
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
    public final Object a() {
        this.context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return kotlin.Unit.INSTANCE;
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
