package unnamed;

/** A semantics block that sets nothing (kind 2: AppUtils2.showStatRow merges its card's texts into one node). */
public final class EmptySemantics implements he4 {
    public EmptySemantics(byte kind) {
    }

    @Override
    public final Object invoke(Object receiver) {
        return UnitMarker.INSTANCE;
    }
}
