package unnamed;

/**
 * One callable shared by four composables; kind picks which composable to call and how payload is
 * cast.
 */
public final class TypedAction implements ai2 {
    public final Object payload;
    public final int index;
    public final byte kind;

    public TypedAction(byte kind, int index, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.index = index;
    }

    /**
     * Builds kind 3, which the default branch treats as MeshStatusSection.
     */
    public TypedAction(int i, AdapterState adapterState, int ignored) {
        this.kind = (byte) 3;
        this.index = i;
        this.payload = adapterState;
    }

    @Override
    public final Object h(Object arg1, Object arg2) {
        switch (this.kind) {
            // Kinds 0 to 2 wait in TypedAction.2.java until ChatAttachmentViews builds.
            default:
                AdapterState state = (AdapterState) this.payload;
                Composer composer4 = (Composer) arg1;
                ((Integer) arg2).getClass();
                MeshScreenKt.MeshStatusSection(this.index, state, composer4, ComposeUtilsKt.expandBits(1));
                return p87.a;
        }
    }
}
