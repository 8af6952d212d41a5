package app.valtalio.knit.data.settings;

/**
 * The largest attachment fetched over Bluetooth alone without asking: never, up to 1 MB, up to 5 MB.
 */
public enum BluetoothDownloadLimit {
    NEVER,
    MB_1,
    MB_5
}
