package unnamed;

public final class CodecPools {
    public static final CodecPoolsCompanion Companion;
    public final CoroutineDispatcher context;
    public final TableInsertAdapter headerPool;
    public final Key2 audioPool;
    public final Key2 textPool;
    public final Key2 videoPool;

    /**
     * The video, audio and text pools differ only in their adapter codes (5/1, 6/2 and 7/3).
     */
    public CodecPools(final CoroutineDispatcher context) {
        this.context = context;
        this.headerPool = new TableInsertAdapter((byte)4);
        this.videoPool = new Key2(new TableInsertAdapter((byte)5), new EntityUpdateAdapter((byte)1), (byte)8);
        this.audioPool = new Key2(new TableInsertAdapter((byte)6), new EntityUpdateAdapter((byte)2), (byte)8);
        this.textPool = new Key2(new TableInsertAdapter((byte)7), new EntityUpdateAdapter((byte)3), (byte)8);
    }

    static {
        Companion = new CodecPoolsCompanion();
    }
}
