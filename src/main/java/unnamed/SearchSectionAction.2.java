// The rest of SearchSectionAction (SearchSectionAction.java): kind 0, which launches the chosen app to share to and
// then closes the scope it is handed. No file of this version creates it (ShareLauncher, ClosableScope and TimeMark
// are declared nowhere), so it stays out of the build (not-built.txt).
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

public final class SearchSectionAction implements ClickAction {
    // Kind 0: launches the chosen app, then closes the scope passed to invoke.
    public SearchSectionAction(Context context, ResolveInfo resolveInfo, boolean flag, CharSequence label, long timeMillis) {
        this.kind = 0;
        this.payload = context;
        this.item = resolveInfo;
        this.flag = flag;
        this.label = label;
        this.timeMillis = timeMillis;
    }

    public final Object invoke(Object v) {
        if (kind == 0) {
            final Context context = (Context) payload;
            final ResolveInfo resolveInfo = (ResolveInfo) item;
            final CharSequence label2 = (CharSequence) label;
            final ClosableScope scope = (ClosableScope) v;
            try {
                ShareLauncher.INSTANCE.launch(context, resolveInfo, flag, label2, new TimeMark(timeMillis));
            } finally {
                // The scope is closed after launch, whether it returns or throws.
                scope.close();
            }
            return unit;
        }
    }
}
