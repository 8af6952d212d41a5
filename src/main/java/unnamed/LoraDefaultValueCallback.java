package unnamed;

/**
 * The LoRa screen's default one-argument callbacks (MediaUiUtils.LoraSetupContent, kinds 4 to 7: DM switch, room
 * switch, board pick, show all boards), used when a caller leaves them out. Declared nowhere in the first commit;
 * a left-out callback does nothing (guess: the plain Compose default `{}`).
 */
public final class LoraDefaultValueCallback implements he4 {
    public final byte kind;

    public LoraDefaultValueCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return zhb.a;
    }
}
