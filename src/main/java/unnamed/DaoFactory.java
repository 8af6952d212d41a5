/*
 * Builds a new object over the given database each time get is called, with the variant byte
 * choosing its type. Values 0 to 12 select the types listed in the switch, and any other value
 * yields a SessionState.
 */
package unnamed;

import app.valtalio.knit.data.KnitDatabase_Impl;

public final class DaoFactory implements Clock2 {
    /**
     * Fixed at construction and read on every get call.
     */
    public final byte variant;
    public final KnitDatabase_Impl database;

    public DaoFactory(KnitDatabase_Impl knitDatabase_Impl, byte b) {
        this.variant = b;
        this.database = knitDatabase_Impl;
    }

    @Override
    public final Object get() {
        byte b = this.variant;
        KnitDatabase_Impl knitDatabase_Impl = this.database;
        // No instance is cached, so two get calls on the same factory return two distinct objects.
        switch (b) {
            case 0:
                return new MessageDatabase(knitDatabase_Impl);
            case 1:
                return new GroupDao(knitDatabase_Impl);
            case 2:
                return new RatchetDao(knitDatabase_Impl);
            case 3:
                return new CodecPools(knitDatabase_Impl);
            case 4:
                return new PreviewDatabase(knitDatabase_Impl);
            case 5:
                return new StateHolder2(knitDatabase_Impl);
            case 6:
                return new ForwardDao(knitDatabase_Impl);
            case 7:
                return new MetPeerDao(knitDatabase_Impl);
            case 8:
                return new ReactionDao(knitDatabase_Impl);
            case 9:
                return new PeerDao(knitDatabase_Impl);
            case 10:
                return new BlobVerdictDao(knitDatabase_Impl);
            case 11:
                return new ConfigHolder2(knitDatabase_Impl);
            case 12:
                return new GroupKeyDao(knitDatabase_Impl);
            // Covers 13 and every other value not listed, including negative bytes.
            default:
                return new SessionState(knitDatabase_Impl);
        }
    }
}
