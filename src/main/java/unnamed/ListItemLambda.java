/*
 * Captures the ten arguments of the attachment-content composable. When invoked with a composer,
 * it calls ChatComposablesKt.attachmentContent with them in constructor order and returns zhb.a.
 */
package unnamed;

import java.util.Map;

public final class ListItemLambda implements ve4 {

    public final TransportMode $colors;

    public final String $description;

    public final boolean $enabled;

    public final Map $extras;

    public final fe4 $icon;

    public final he4 $onClick;

    public final boolean $selected;

    public final TransferSample $shape;

    public final String $subtitle;

    public final String $title;

    public ListItemLambda(String title, String subtitle, String description, boolean selected, boolean enabled, TransportMode colors, TransferSample shape, Map extras, he4 onClick, fe4 icon, int changed) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$description = description;
        this.$selected = selected;
        this.$enabled = enabled;
        this.$colors = colors;
        this.$shape = shape;
        this.$extras = extras;
        this.$onClick = onClick;
        this.$icon = icon;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        cg4 composer = (cg4) obj;

        // The same packed value is passed on every call, whatever changed value was given to the
        // constructor.
        int changed = ju9.q(805306369);

        ChatComposablesKt.attachmentContent(
                $title,
                $subtitle,
                $description,
                $selected,
                $enabled,
                $colors,
                $shape,
                $extras,
                $onClick,
                $icon,
                composer,
                changed);

        return zhb.a;
    }
}
