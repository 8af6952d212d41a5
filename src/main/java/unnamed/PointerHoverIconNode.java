/*
 * Focus-scope node that carries the pointer hover icon key. When given a target icon, it sends
 * that icon to the service read from the HoverIconKey local.
 */
package unnamed;

public final class PointerHoverIconNode extends FocusScopeNode {
    public PointerHoverIconNode(FocusTarget focusTarget, ModifierScope modifierScope) {
        super(focusTarget, modifierScope);
    }

    @Override // unnamed.FocusScopeNode
    public final Object getKey() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    @Override // unnamed.FocusScopeNode
    public final void setTarget(PointerIconType pointerIconType) {
        // Nothing happens when no service is provided. A service that is not a ConnectionHolder
        // throws ClassCastException. A null icon falls back to PointerIcons.DEFAULT.
        IconService iconService = (IconService) ContextRunner2.readLocal(this, LocalKeys.HoverIconKey);
        if (iconService != null) {
            ConnectionHolder connectionHolder = (ConnectionHolder) iconService;
            if (pointerIconType == null) {
                PointerIconType.Companion.getClass();
                pointerIconType = PointerIcons.DEFAULT;
            }
            PointerIconHelper.INSTANCE.setIcon(connectionHolder.connection, pointerIconType);
        }
    }
}
