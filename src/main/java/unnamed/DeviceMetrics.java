/*
 * Immutable record of optional device telemetry: battery level, voltage and two utilisation
 * percentages, any of which may be null. equals, hashCode and toString all cover the four fields
 * in the same order. equals compares each pair through je5.A.
 */
package unnamed;

public final class DeviceMetrics {
    /**
     * Every field is nullable; hashCode counts null as 0 and toString prints it as "null".
     */
    public final Integer batteryLevel;
    public final Float voltage;
    public final Float channelUtilPercent;
    public final Float airUtilTxPercent;

    public DeviceMetrics(Integer batteryLevel, Float voltage, Float channelUtilPercent, Float airUtilTxPercent) {
        this.batteryLevel = batteryLevel;
        this.voltage = voltage;
        this.channelUtilPercent = channelUtilPercent;
        this.airUtilTxPercent = airUtilTxPercent;
    }

    public final Float getAirUtilTxPercent() {
        return this.airUtilTxPercent;
    }

    public final Integer getBatteryLevel() {
        return this.batteryLevel;
    }

    public final Float getChannelUtilPercent() {
        return this.channelUtilPercent;
    }

    public final Float getVoltage() {
        return this.voltage;
    }

    /**
     * Compares in field order and stops at the first pair je5.A rejects.
     */
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeviceMetrics)) return false;
        DeviceMetrics other = (DeviceMetrics) o;
        if (!je5.A(this.batteryLevel, other.batteryLevel)) return false;
        if (!je5.A(this.voltage, other.voltage)) return false;
        if (!je5.A(this.channelUtilPercent, other.channelUtilPercent)) return false;
        return je5.A(this.airUtilTxPercent, other.airUtilTxPercent);
    }

    /**
     * Uses a 31-multiplier chain ((b*31+v)*31+c)*31+a with null as 0; e.g. batteryLevel 50 and the
     * rest null gives 50*29791 = 1489550.
     */
    public final int hashCode() {
        Integer batteryLevel = this.batteryLevel;
        int hash = (batteryLevel == null ? 0 : batteryLevel.hashCode()) * 31;
        Float voltage = this.voltage;
        int voltageHash = (hash + (voltage == null ? 0 : voltage.hashCode())) * 31;
        Float channelUtilPercent = this.channelUtilPercent;
        int channelUtilPercentHash = (voltageHash + (channelUtilPercent == null ? 0 : channelUtilPercent.hashCode())) * 31;
        Float airUtilTxPercent = this.airUtilTxPercent;
        return channelUtilPercentHash + (airUtilTxPercent != null ? airUtilTxPercent.hashCode() : 0);
    }

    /**
     * e.g. batteryLevel 50 and the rest null prints "DeviceMetrics(batteryLevel=50, voltage=null,
     * channelUtilPercent=null, airUtilTxPercent=null)".
     */
    public final String toString() {
        Integer batteryLevel = this.batteryLevel;
        Float voltage = this.voltage;
        Float channelUtilPercent = this.channelUtilPercent;
        Float airUtilTxPercent = this.airUtilTxPercent;
        StringBuilder builder = new StringBuilder("DeviceMetrics(batteryLevel=");
        builder.append(batteryLevel);
        builder.append(", voltage=");
        builder.append(voltage);
        builder.append(", channelUtilPercent=");
        builder.append(channelUtilPercent);
        builder.append(", airUtilTxPercent=");
        builder.append(airUtilTxPercent);
        builder.append(")");
        return builder.toString();
    }
}
