package unnamed;

/**
 * The LoRa screen's default no-argument callbacks (MediaUiUtils.LoraSetupContent: kinds 0 to 4 dismiss outcome,
 * ask set-up, ask dedicated, switch to shared, dismiss set-up; 27 set up, 28 restore, 29 forget), used when a
 * caller leaves them out. Declared nowhere in the first commit; a left-out callback does nothing (guess: the
 * plain Compose default `{}`).
 */
public final class LoraDefaultCallback implements fe4 {
    public final byte kind;

    public LoraDefaultCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return zhb.a;
    }
}
