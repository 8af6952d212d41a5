/*
 * Builder-style vj2 over a zj2 message; addEntry runs e() before handing the collector to the xv1
 * held in X.
 */
package unnamed;

public final class ActionBinder extends vj2 implements wa4 {
    @Override
    public final zj2 a() {
        return this.s;
    }

    @Override
    public final Object clone() {
        return d_2();
    }

    public final void addEntry(Collector collector) {
        e();
        ((xv1) this.X).A(collector);
    }

    public ActionBinder(zj2 message) {
        super(message);
    }
}
