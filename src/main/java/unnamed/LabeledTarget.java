/*
 * Immutable pairing of a label with a PipelineNode target.
 */
package unnamed;

public final class LabeledTarget {
    public final String label;
    public final PipelineNode target;

    public LabeledTarget(String label, PipelineNode target) {
        // Calling getClass throws NullPointerException when target is null. label may be null.
        target.getClass();
        this.label = label;
        this.target = target;
    }

    public final String getLabel() {
        return this.label;
    }

    public final PipelineNode getTarget() {
        return this.target;
    }
}
