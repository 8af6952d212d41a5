/*
 * Immutable battery reading made of an optional percentage, an optional voltage and a powered
 * marker, with value equality, hashing and a text form; a companion instance is created once when
 * the class loads.
 */
package unnamed;

public final class BoardBattery {
    public static final BoardBatteryCompanion Companion;
    public final Integer percent;
    public final Float voltage;
    public final boolean powered;

    static {
        Companion = new BoardBatteryCompanion();
    }

    public BoardBattery(final Integer percent, final Float voltage, final boolean powered) {
        this.percent = percent;
        this.voltage = voltage;
        this.powered = powered;
    }

    public final boolean equals(final Object o) {
        return this == o || (o instanceof BoardBattery && Equality.areEqual(this.percent, ((BoardBattery) o).percent) && Equality.areEqual(this.voltage, ((BoardBattery) o).voltage) && this.powered == ((BoardBattery) o).powered);
    }

    /**
     * A missing percent or voltage each contributes 0. For example percent 50, no voltage and not
     * powered gives (50*31 + 0)*31 + Boolean.hashCode(false) = 48050 + 1237 = 49287.
     */
    public final int hashCode() {
        final Integer percent = this.percent;
        int hashCode = 0;
        int hashCode2;
        if (percent == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = percent.hashCode();
        }
        final int n = hashCode2 * 31;
        final Float voltage = this.voltage;
        if (voltage != null) {
            hashCode = voltage.hashCode();
        }
        return Boolean.hashCode(this.powered) + (n + hashCode) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("BoardBattery(percent=");
        builder.append(this.percent);
        builder.append(", voltage=");
        builder.append(this.voltage);
        builder.append(", powered=");
        return TextBuilders.appendLast(builder, this.powered, ")");
    }
}
