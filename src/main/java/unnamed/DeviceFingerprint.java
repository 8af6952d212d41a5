/*
 * Value holder for a device's brand, product, device name and release. It compares field by field
 * with je5.A, hashes with a 31 multiplier and prints as Print(...).
 */
package unnamed;

/**
 * Brand, product, device and release of an Android device build.
 */
public final class DeviceFingerprint {
    public final String brand;
    public final String product;
    public final String device;
    public final Integer release;

    /**
     * release comes third in the constructor but last in equality, hashing and toString; the three
     * strings are first handed to m62.F.
     */
    public DeviceFingerprint(String brand, String product, Integer release, String device) {
        m62.F(brand, product, device);
        this.brand = brand;
        this.product = product;
        this.device = device;
        this.release = release;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceFingerprint)) return false;

        DeviceFingerprint that = (DeviceFingerprint) other;
        if (!je5.A(brand, that.brand)) return false;
        if (!je5.A(product, that.product)) return false;
        if (!je5.A(device, that.device)) return false;
        if (!je5.A(release, that.release)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = m62.g(m62.g(brand.hashCode() * 31, product, 31), device, 31);
        // A null release adds 0, so it hashes like a release whose hashCode is 0.
        return result + (release == null ? 0 : release.hashCode());
    }

    @Override
    public String toString() {
        return vf1.r("Print(brand=", brand, ", product=", product, ", device=").append(device)
                .append(", release=").append(release)
                .append(")").toString();
    }
}
