/*
 * Sets up the database adapters for a header table and for the video, audio and text tables, each
 * tied to the given RoomDatabase.
 */
package unnamed;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;

public final class CodecPools {
    public static final CodecPoolsCompanion Companion;
    public final RoomDatabase context;
    public final TableInsertAdapter headerPool;
    public final EntityUpsertAdapter audioPool;
    public final EntityUpsertAdapter textPool;
    public final EntityUpsertAdapter videoPool;

    public CodecPools(final RoomDatabase context) {
        this.context = context;
        // The byte codes pick the behavior of each adapter: the header gets insert code 4 alone,
        // and each pool pairs its own insert code with its own update code.
        this.headerPool = new TableInsertAdapter((byte)4);
        // Video uses insert 5 with update 1, audio uses 6 with 2, and text uses 7 with 3, so no
        // two tables share a code.
        this.videoPool = new EntityUpsertAdapter(new TableInsertAdapter((byte)5), new EntityUpdateAdapter((byte)1));
        this.audioPool = new EntityUpsertAdapter(new TableInsertAdapter((byte)6), new EntityUpdateAdapter((byte)2));
        this.textPool = new EntityUpsertAdapter(new TableInsertAdapter((byte)7), new EntityUpdateAdapter((byte)3));
    }

    static {
        Companion = new CodecPoolsCompanion();
    }
}
