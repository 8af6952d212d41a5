/*
 * Continuation frame for MeshManager.request. Its public fields keep that method's locals across
 * suspensions, and step records the resumed result, marks label and re-enters request with this
 * frame.
 */
package unnamed;

import java.util.List;

public final class SuspendableRequest2 extends ContinuationBase {
    public String text;
    public List items;
    public List results;
    public Object current;
    public MeshEntry entry;
    public int index;
    public boolean firstFlag;
    public boolean secondFlag;
    public Object result;
    public int label;
    public final MeshManager manager;

    public SuspendableRequest2(MeshManager bw, CallerFrame dk) {
        this.manager = bw;
        super(dk);
    }

    @Override
    public final Object step(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.manager.request(null, null, 0, false, false, null, this);
    }
}
