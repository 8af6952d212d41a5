/*
 * Pairs a text label with a boolean flag, both fixed at construction.
 */
package unnamed;

public final class LabeledFlag {

    public final boolean flag;

    public final String label;

    public LabeledFlag(String label, boolean flag) {
        this.flag = flag;
        this.label = label;
    }
}
