/*
 * Defines two fraction units, index 0 with suffix "%" and index 1 with "%p"; both report FRACTION
 * as their value type.
 */
package unnamed;

public final class PercentUnit extends DimensionUnit {
    public static final PercentUnit[] VALUES = {new PercentUnit(0, "%"), new PercentUnit(1, "%p")};

    public PercentUnit(int index, String suffix) {
        super(index, suffix);
    }

    @Override
    public final ResourceValueType getUnit() {
        return ResourceValueType.FRACTION;
    }
}
