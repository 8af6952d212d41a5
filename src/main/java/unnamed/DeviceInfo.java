/*
 * Value type pairing a manufacturer and a model string, compared, hashed and printed by both
 * fields.
 */
package unnamed;

public final class DeviceInfo {

    public final String manufacturer;
    public final String model;

    public DeviceInfo(String manufacturer, String model) {
        this.manufacturer = manufacturer;
        this.model = model;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof DeviceInfo) {
                DeviceInfo other = (DeviceInfo) object;
                // Both fields are dereferenced here and in hashCode, so they must be non-null.
                return manufacturer.equals(other.manufacturer)
                        && model.equals(other.model);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * manufacturer hash + model hash, consistent with equals over the same two
        // fields.
        return model.hashCode() + (manufacturer.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DeviceInfo(manufacturer=" + this.manufacturer +
                ", model=" + this.model + ")";
    }
}
