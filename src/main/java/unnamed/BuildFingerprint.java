package unnamed;

/**
 * The parts of an Android build fingerprint ("brand/product/device:release/id/incremental:type/tags") that the
 * emulator check (ServiceFactory2 10) compares: the product and device names, and the release's major version, null
 * when the release does not start with a number.
 */
public final class BuildFingerprint {
    public final String product;
    public final String device;
    public final Integer version;

    public BuildFingerprint(String product, String device, Integer version) {
        this.product = product;
        this.device = device;
        this.version = version;
    }
}
