/*
 * Answers F() by casting the owner to xe4 and reading the n0 flag of its s field, so an owner of
 * another type throws ClassCastException.
 */
package unnamed;

public final class EnabledProvider implements bw4 {
    public final lp4 owner;
    public static final StartupAction SCHEMA_TYPE = new StartupAction((byte) 18);

    public EnabledProvider(lp4 owner) {
        this.owner = owner;
    }

    @Override
    public final boolean F() {
        xe4 node = (xe4) this.owner;
        return node.s.n0;
    }
}
