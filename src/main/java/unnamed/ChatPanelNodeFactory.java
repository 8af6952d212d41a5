/*
 * Describes a selectable preference panel node by seven values and keeps a BooleanPreferenceItem
 * in step with them. createState builds an item from the values, and process pushes a later
 * factory's values into an existing item. equals and hashCode both cover all seven values, so
 * factories built from the same inputs compare equal. onClick is compared by reference and the
 * other objects through Equality.same.
 */
package unnamed;

final class ChatPanelNodeFactory extends AbstractHandler {
    public final boolean selected;
    public final PanelStyle style;
    public final SamplingConfig shape;
    public final boolean enabled;
    public final boolean visible;
    public final ColorChoice colorScheme;
    public final Clock onClick;

    public ChatPanelNodeFactory(boolean selected, PanelStyle style, SamplingConfig shape, boolean enabled, boolean visible, ColorChoice colorScheme, Clock onClick) {
        this.selected = selected;
        this.style = style;
        this.shape = shape;
        this.enabled = enabled;
        this.visible = visible;
        this.colorScheme = colorScheme;
        this.onClick = onClick;
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(selected) * 31;
        PanelStyle style = this.style;
        int withStyle = (hash + (style != null ? style.hashCode() : 0)) * 31;
        SamplingConfig shape = this.shape;
        // enabled and visible are folded in with HashMix.mix. colorScheme contributes the hash of
        // its int value, and any null field adds 0.
        int withFlags = HashMix.mix(HashMix.mix((withStyle + (shape != null ? shape.hashCode() : 0)) * 31, 31, enabled), 31, visible);
        ColorChoice colorScheme = this.colorScheme;
        int withColor = (withFlags + (colorScheme != null ? Integer.hashCode(colorScheme.value) : 0)) * 31;
        // Unlike the other fields, onClick is hashed without a null check.
        return this.onClick.hashCode() + withColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                Class otherClass = other.getClass();
                if (ChatPanelNodeFactory.class == otherClass) {
                    ChatPanelNodeFactory factory = (ChatPanelNodeFactory) other;
                    if (selected == factory.selected) {
                        if (!Equality.same(style, factory.style)) {
                            return false;
                        }

                        if (!Equality.same(shape, factory.shape)) {
                            return false;
                        }

                        if (enabled == factory.enabled) {
                            if (visible != factory.visible) {
                                return false;
                            }

                            if (!Equality.same(colorScheme, factory.colorScheme)) {
                                return false;
                            }

                            // Reference comparison, so two separately created but equivalent click
                            // lambdas make the factories unequal.
                            if (this.onClick != factory.onClick) {
                                return false;
                            }

                            return true;
                        }
                    }
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final ComposeBase createState() {
        Clock onClick = this.onClick;
        PanelStyle style = this.style;
        SamplingConfig shape = this.shape;
        boolean enabled = this.enabled;
        boolean visible = this.visible;
        ColorChoice colorScheme = this.colorScheme;
        BooleanPreferenceItem item = new BooleanPreferenceItem(style, shape, enabled, visible, null, colorScheme, onClick);

        // The item's constructor takes no selected value, so it is set right after construction.
        item.selected = this.selected;

        return item;
    }

    @Override
    public final void process(ComposeBase node) {
        BooleanPreferenceItem item = (BooleanPreferenceItem) node;
        boolean current = item.selected;
        boolean selected = this.selected;
        // CursorUtil.refresh runs only when selected actually changes, e.g. false to true, not on
        // every process call.
        if (current != selected) {
            item.selected = selected;
            CursorUtil.refresh(item);
        }

        // The other six values go to updateState on every call, with the same null fifth argument
        // as in createState.
        item.updateState(style, shape, enabled, visible, null, colorScheme, onClick);
    }
}
