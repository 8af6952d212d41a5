/*
 * Modifier element for an x/y offset. a creates an ns7 node holding x, y and a flag set to true; b
 * updates an existing node to this element's values. Before writing, b compares the node's stored
 * values through od3.b. If either value differs or the flag was false, it calls
 * ft2.w0(node).V(false). The new values are written in either case.
 */
package unnamed;

final class OffsetModifierElement extends jb7 {
    public final float x;
    public final float y;

    public OffsetModifierElement(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final cb7 a() {
        ns7 offsetNode = new ns7();

        offsetNode.t0 = this.x;
        offsetNode.u0 = this.y;
        offsetNode.v0 = true;

        return offsetNode;
    }

    @Override
    public final void b(cb7 node) {
        ns7 offsetNode = (ns7) node;

        float currentX = offsetNode.t0;
        float f = this.x;

        if (!od3.b(currentX, f) || !od3.b(offsetNode.u0, this.y) || !offsetNode.v0) {
            ft2.w0(offsetNode).V(false);
        }

        offsetNode.t0 = f;
        offsetNode.u0 = this.y;
        offsetNode.v0 = true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        OffsetModifierElement element = other instanceof OffsetModifierElement ? (OffsetModifierElement) other : null;
        return element != null && od3.b(this.x, element.x) && od3.b(this.y, element.y);
    }

    @Override
    public final int hashCode() {
        int i = Float.hashCode(this.x) * 31;
        // The trailing 1231 is Boolean.hashCode(true). It folds in the flag that is always true,
        // which toString reports as rtlAware.
        return (Float.hashCode(this.y) + i) * 31 + 1231;
    }

    @Override
    public final String toString() {
        String displayString = od3.c(this.x);

        String displayString2 = od3.c(this.y);

        return Utils.concat("OffsetModifierElement(x=", displayString, ", y=", displayString2, ", rtlAware=true)");
    }
}
