package unnamed;

/** Compose stand-in: one pointer event as the processor hands it on: its changes (a) and whether movement may not be consumed (c). */
public final class uc5 {
    public final t96 a;
    public final boolean c;

    public uc5(t96 changes, boolean suppressMovementConsumption) {
        this.a = changes;
        this.c = suppressMovementConsumption;
    }
}
