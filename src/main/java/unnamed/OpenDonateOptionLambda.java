package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

/**
 * The click of a donate entry (ComposableBodyLambda kind 1, kind 2 here): the entry's page opens in the
 * app that views it (a browser).
 */
public final class OpenDonateOptionLambda implements fe4 {
    public final Context context;
    public final DonateOption option;
    public final byte kind;

    public OpenDonateOptionLambda(Context context, DonateOption option, byte kind) {
        this.context = context;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.option.url)));
        return Unit.INSTANCE;
    }
}
