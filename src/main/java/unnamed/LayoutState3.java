/*
 * Mutable layout state with no behaviour of its own; callers read and write the fields directly.
 */
package unnamed;

import java.util.List;

public final class LayoutState3 {
    public FlowAdjuster adjuster;
    public List items;
    public List pending;
    public int start;
    public int end;
    public boolean finished;
    public PositionStore positions;
}
