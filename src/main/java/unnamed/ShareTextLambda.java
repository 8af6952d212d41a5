package unnamed;

import android.content.Context;

import kotlin.Unit;

/**
 * The click of the donate screen's share entry (ComposableBodyLambda kind 1, kind 18 here): the text goes out
 * through the share chooser with that title (AppUtils.shareText).
 */
public final class ShareTextLambda implements fe4 {
    public final Context context;
    public final String text;
    public final String title;
    public final byte kind;

    public ShareTextLambda(Context context, String text, String title, byte kind) {
        this.context = context;
        this.text = text;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        AppUtils.shareText(this.context, this.text, this.title);
        return Unit.INSTANCE;
    }
}
