/*
 * Table of length units with their symbols; dp and dip share number 1, so both symbols carry the
 * same number.
 */
package unnamed;

public final class LengthUnit extends UnitBase {
    public static final LengthUnit[] units = new LengthUnit[]{new LengthUnit(0, "px"), new LengthUnit(1, "dp"), new LengthUnit(1, "dip"), new LengthUnit(2, "sp"), new LengthUnit(3, "pt"), new LengthUnit(4, "in"), new LengthUnit(5, "mm")};

    public LengthUnit(int number, String symbol) {
        super(number, symbol);
    }
}
