package unnamed

/**
 * Whether this device runs a generic system image on a vendor build older than the system build, as
 * ServiceFactory2 kind 10 works it out from the partition fingerprints.
 */
class EmulatorDetector(val vendorOutdated: Boolean) {
    companion object
}
