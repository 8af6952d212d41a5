/*
 * Keeps one o70 text layout and builds a new one only when updateLayout finds no cached layout,
 * different constraints, or a layout whose g() reports true. The constructor fixes maxLines at
 * Integer.MAX_VALUE and softWrap and fontPadding at true. It stores its boolean argument as
 * overflowVisible, which is passed to each new layout together with context, density, resolver and
 * spans.
 */
package unnamed;

import java.util.List;

public final class LayoutCache {
    public final gv context;
    public final wza text;
    public final int maxLines;
    public final boolean softWrap;
    public final boolean overflowVisible;
    public final boolean fontPadding;
    public final o03 density;
    public final z74 resolver;
    public final List spans;
    public o70 cachedLayout;
    public yp5 lastConstraints;

    public LayoutCache(gv context, wza text, boolean softWrap, o03 density, z74 resolver) {
        this.context = context;
        this.text = text;
        this.maxLines = Integer.MAX_VALUE;
        this.softWrap = true;
        this.overflowVisible = softWrap;
        this.fontPadding = true;
        this.density = density;
        this.resolver = resolver;
        this.spans = to3.s;
    }

    /** Rebuilds the cached layout when it is missing, the direction changed or its fonts are stale. */
    public final void updateLayout(yp5 constraints) {
        o70 layout = this.cachedLayout;
        // Constraints are compared by reference, so an equal but distinct constraints object still
        // forces a rebuild.
        if (layout == null || constraints != this.lastConstraints || layout.g()) {
            this.lastConstraints = constraints;
            wza resolvedStyle = q79.h(this.text, constraints);
            layout = new o70(this.context, resolvedStyle, this.spans, this.density, this.resolver, this.overflowVisible);
        }
        this.cachedLayout = layout;
    }
}
