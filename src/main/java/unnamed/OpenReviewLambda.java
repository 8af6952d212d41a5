package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

/**
 * The click of the donate screen's review entry (ComposableBodyLambda kind 1, kind 1 here): the store page the
 * screen was given opens in the app that views it, as a donate entry's page does (OpenDonateOptionLambda).
 */
public final class OpenReviewLambda implements fe4 {
    public final Context context;
    public final String target;
    public final byte kind;

    public OpenReviewLambda(Context context, String target, byte kind) {
        this.context = context;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.target)));
        return Unit.INSTANCE;
    }
}
