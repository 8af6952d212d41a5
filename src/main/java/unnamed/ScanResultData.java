package unnamed;

/** The profile a Bluetooth connection record (BtConnectionRecord) and a read event (ReadEvent) carry; they compare it by identity. */
public final class ScanResultData {
}
