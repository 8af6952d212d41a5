/*
 * Evaluates two style requests against the view's resources and hands both results to the handler
 * together with the activity's window. Each SizeRequest's resolver receives the view's Resources
 * and must return a Boolean; the two flags go to applyStyle in the same order as the requests.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.Window;

public final class StatusBarStyleRunnable implements Runnable
{
    public final EdgeToEdgeHandler handler;
    public final SizeRequest firstStyle;
    public final SizeRequest secondStyle;
    public final HostActivity activity;
    public final View view;
    
    public StatusBarStyleRunnable(final EdgeToEdgeHandler handler, final SizeRequest firstStyle, final SizeRequest secondStyle, final HostActivity activity, final View view) {
        this.handler = handler;
        this.firstStyle = firstStyle;
        this.secondStyle = secondStyle;
        this.activity = activity;
        this.view = view;
    }
    
    @Override
    public final void run() {
        // The window is read when run executes rather than at construction, so it reflects the
        // activity at that moment.
        final Window window = this.activity.getWindow();
        final SizeRequest firstStyle = this.firstStyle;
        final UnaryFunction resolver = firstStyle.resolver;
        final View view = this.view;
        final Resources resources = view.getResources();
        // The Boolean result is unboxed, so a null from the resolver throws NullPointerException.
        final boolean booleanValue = (Boolean)resolver.invoke(resources);
        final SizeRequest secondStyle = this.secondStyle;
        final UnaryFunction resolver2 = secondStyle.resolver;
        final Resources resources2 = view.getResources();
        final boolean booleanValue2 = (Boolean)resolver2.invoke(resources2);
        this.handler.applyStyle(firstStyle, secondStyle, window, view, booleanValue, booleanValue2);
    }
}
