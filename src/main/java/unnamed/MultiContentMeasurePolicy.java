/*
 * Adapts a ContentListMeasurePolicy to the MeasurePolicy interface. Each of the five measuring
 * calls forwards to the wrapped policy with its other arguments unchanged. The list argument is
 * replaced by the result of KeyEncoder.resolveList on the scope or factory. Equality and hashing
 * depend only on the wrapped policy.
 */
package unnamed;

import java.util.List;

public final class MultiContentMeasurePolicy implements MeasurePolicy {
    public final ContentListMeasurePolicy measurePolicy;

    public MultiContentMeasurePolicy(ContentListMeasurePolicy measurePolicy) {
        this.measurePolicy = measurePolicy;
    }

    @Override
    public final int minIntrinsicWidth(LayoutDirectionScope scope, List list, int i) {
        // The caller's list is ignored and the children come from KeyEncoder.resolveList(scope),
        // so the result depends on the scope rather than the list passed in.
        return this.measurePolicy.minIntrinsicWidth(scope, KeyEncoder.resolveList(scope), i);
    }

    @Override
    public final int maxIntrinsicWidth(LayoutDirectionScope scope, List list, int i) {
        return this.measurePolicy.maxIntrinsicWidth(scope, KeyEncoder.resolveList(scope), i);
    }

    @Override
    public final MeasureResult measure(LayoutFactory factory, List list, long j) {
        // measure resolves the list from the factory instead of a LayoutDirectionScope; the long
        // argument j is passed through untouched.
        return this.measurePolicy.measure(factory, KeyEncoder.resolveList(factory), j);
    }

    @Override
    public final int minIntrinsicHeight(LayoutDirectionScope scope, List list, int i) {
        return this.measurePolicy.minIntrinsicHeight(scope, KeyEncoder.resolveList(scope), i);
    }

    @Override
    public final int maxIntrinsicHeight(LayoutDirectionScope scope, List list, int i) {
        return this.measurePolicy.maxIntrinsicHeight(scope, KeyEncoder.resolveList(scope), i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiContentMeasurePolicy)) {
            return false;
        }
        if (!Objects2.equal(this.measurePolicy, ((MultiContentMeasurePolicy) obj).measurePolicy)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the wrapped policy's own hash, which matches equals since equals compares
        // only that field; measurePolicy must be non-null for this call.
        return this.measurePolicy.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiContentMeasurePolicyImpl(measurePolicy=" + this.measurePolicy + ")";
    }
}
