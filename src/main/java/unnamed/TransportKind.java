package unnamed;

public enum TransportKind {
    Bluetooth,
    WifiAware,
    LoRa,
    Other,
    DirectLink
}
