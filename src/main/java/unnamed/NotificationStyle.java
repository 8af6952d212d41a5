/*
 * Writes an optional summary text and a compat template name into a notification Bundle, and
 * subclasses apply themselves to a builder holder.
 */
package unnamed;

import android.os.Bundle;

public abstract class NotificationStyle {
    public Object builder;
    public Object compatBuilder;
    public boolean showSummary;

    public NotificationStyle() {
        super();
        this.showSummary = false;
    }

    public NotificationStyle(Element element) {
        super();
        this.showSummary = false;
        this.builder = new SummaryText();
        this.compatBuilder = element;
    }

    public void addToBundle(Bundle bundle) {
        if(this.showSummary) {
            // When showSummary is true, builder must hold a CharSequence, or this cast throws
            // ClassCastException.
            bundle.putCharSequence("android.summaryText", ((CharSequence)this.builder));
        }

        bundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", this.getTemplateName());
    }

    public abstract void applyTo(NotificationBuilderHolder holder);

    /**
     * Subclasses can override this to write another template name.
     */
    public String getTemplateName() {
        return "androidx.core.app.NotificationCompat$CallStyle";
    }
}
