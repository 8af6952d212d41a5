/*
 * Captures one peer's twenty column values and writes them to the `peers` table as a coroutine
 * body. `invoke` calls `create` to make a fresh copy holding the SQLiteConnection, then runs that
 * copy's `invokeSuspend` once. `invokeSuspend` prepares an insert-or-update statement, binds
 * parameters 1 to 20 in column order, steps it once and closes it. The `connection` field is the
 * only state passed between the two steps: `create` sets it and `invokeSuspend` reads it.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Inserts a peer row or updates it in place; lastSeenAt never moves backwards.
public final class PeerUpsert extends TypedContinuation implements BinaryFunction {
    /**
     * Null on the instance built by the caller; only copies made by `create` receive a connection,
     * and `invokeSuspend` needs one.
     */
    public Object connection;
    public final String $advertisedAvatar;
    public final boolean $advertisedKnown;
    public final String $avatarHash;
    public final Long $capabilities;
    public final String $deviceTag;
    public final String $loraKey;
    public final Long $loraNode;
    public final long $lastSeenAt;
    public final String $name;
    public final String $nodeId;
    public final boolean $openToChat;
    public final String $prekeyPub;
    public final String $prekeySig;
    public final Long $prekeyProfileAt;
    public final Integer $prekeyId;
    public final String $pubKey;
    public final String $status;
    public final Integer $protoVersion;
    public final long $updatedAt;
    public final boolean $verified;

    /**
     * Parameters follow the same order as the SQL column list and bind indices 1 to 20. Adding a
     * column means changing the fields, this constructor, `create`, the SQL and the binds
     * together.
     */
    public PeerUpsert(String str, String str2, String str3, String str4, String str5, boolean z, String str6, Integer num, Long l, long j, Integer num2, String str7, String str8, Long l2, boolean z2, Long l3, String str9, long j2, String str10, boolean z3, Continuation continuation) {
        // 2 is the lambda's arity: the connection and the continuation.
        super(2, continuation);
        this.$nodeId = str;
        this.$name = str2;
        this.$status = str3;
        this.$avatarHash = str4;
        this.$pubKey = str5;
        this.$verified = z;
        this.$deviceTag = str6;
        this.$protoVersion = num;
        this.$capabilities = l;
        this.$updatedAt = j;
        this.$prekeyId = num2;
        this.$prekeyPub = str7;
        this.$prekeySig = str8;
        this.$prekeyProfileAt = l2;
        this.$openToChat = z2;
        this.$loraNode = l3;
        this.$loraKey = str9;
        this.$lastSeenAt = j2;
        this.$advertisedAvatar = str10;
        this.$advertisedKnown = z3;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // Builds a copy bound to the connection and runs it straight away. The body never
        // suspends, so Unit is returned directly.
        PeerUpsert peerUpsert = (PeerUpsert) create((Continuation) obj2, (SQLiteConnection) obj);
        Unit unitMarker = UnitMarker.INSTANCE;
        peerUpsert.invokeSuspend(unitMarker);
        return unitMarker;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Copies every captured value, so the instance the caller built is never changed and can
        // be invoked again.
        PeerUpsert peerUpsert = new PeerUpsert(this.$nodeId, this.$name, this.$status, this.$avatarHash, this.$pubKey, this.$verified, this.$deviceTag, this.$protoVersion, this.$capabilities, this.$updatedAt, this.$prekeyId, this.$prekeyPub, this.$prekeySig, this.$prekeyProfileAt, this.$openToChat, this.$loraNode, this.$loraKey, this.$lastSeenAt, this.$advertisedAvatar, this.$advertisedKnown, continuation);
        peerUpsert.connection = obj;
        return peerUpsert;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            SQLiteConnection connection = (SQLiteConnection) this.connection;
            // Checks the resume value before any database work begins.
            ResultChecks.checkResult(obj);
            // `ON CONFLICT(nodeId)` turns a duplicate nodeId into an update in which `excluded.*`
            // are the incoming values. For example, a stored lastSeenAt of 500 stays 500 for an
            // incoming 300 and becomes 700 for an incoming 700. Every other column is overwritten,
            // including by NULL.
            SQLiteStatement prepare = connection.prepare("INSERT INTO peers (nodeId, name, status, avatarHash, pubKey, verified, deviceTag, protoVersion, capabilities, updatedAt, prekeyId, prekeyPub, prekeySig, prekeyProfileAt, openToChat, loraNode, loraKey, lastSeenAt, advertisedAvatar, advertisedKnown) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ON CONFLICT(nodeId) DO UPDATE SET name = excluded.name, status = excluded.status, avatarHash = excluded.avatarHash, pubKey = excluded.pubKey, verified = excluded.verified, deviceTag = excluded.deviceTag, protoVersion = excluded.protoVersion, capabilities = excluded.capabilities, updatedAt = excluded.updatedAt, prekeyId = excluded.prekeyId, prekeyPub = excluded.prekeyPub, prekeySig = excluded.prekeySig, prekeyProfileAt = excluded.prekeyProfileAt, openToChat = excluded.openToChat, loraNode = excluded.loraNode, loraKey = excluded.loraKey, lastSeenAt = MAX(peers.lastSeenAt, excluded.lastSeenAt), advertisedAvatar = excluded.advertisedAvatar, advertisedKnown = excluded.advertisedKnown");
            try {
                // nodeId, name and status are bound as text directly, without the null branch that
                // the optional columns below use.
                prepare.bindText(1, this.$nodeId);
                prepare.bindText(2, this.$name);
                prepare.bindText(3, this.$status);
                String str = this.$avatarHash;
                // A null optional value binds SQL NULL, and on update it replaces whatever was
                // stored.
                if (str == null) {
                    prepare.bindNull(4);
                } else {
                    prepare.bindText(4, str);
                }
                String str2 = this.$pubKey;
                if (str2 == null) {
                    prepare.bindNull(5);
                } else {
                    prepare.bindText(5, str2);
                }
                // Booleans are stored as the integers 1 and 0.
                prepare.bindLong(6, this.$verified ? 1L : 0L);
                String str3 = this.$deviceTag;
                if (str3 == null) {
                    prepare.bindNull(7);
                } else {
                    prepare.bindText(7, str3);
                }
                Integer num = this.$protoVersion;
                if (num == null) {
                    prepare.bindNull(8);
                } else {
                    // Integer columns are widened to long because the statement binds integers
                    // only as long.
                    prepare.bindLong(8, (long) num.intValue());
                }
                Long l = this.$capabilities;
                if (l == null) {
                    prepare.bindNull(9);
                } else {
                    prepare.bindLong(9, l.longValue());
                }
                prepare.bindLong(10, this.$updatedAt);
                Integer num2 = this.$prekeyId;
                if (num2 == null) {
                    prepare.bindNull(11);
                } else {
                    prepare.bindLong(11, (long) num2.intValue());
                }
                String str4 = this.$prekeyPub;
                if (str4 == null) {
                    prepare.bindNull(12);
                } else {
                    prepare.bindText(12, str4);
                }
                String str5 = this.$prekeySig;
                if (str5 == null) {
                    prepare.bindNull(13);
                } else {
                    prepare.bindText(13, str5);
                }
                Long l2 = this.$prekeyProfileAt;
                if (l2 == null) {
                    prepare.bindNull(14);
                } else {
                    prepare.bindLong(14, l2.longValue());
                }
                prepare.bindLong(15, (long) (this.$openToChat ? 1 : 0));
                Long l3 = this.$loraNode;
                if (l3 == null) {
                    prepare.bindNull(16);
                } else {
                    prepare.bindLong(16, l3.longValue());
                }
                String str6 = this.$loraKey;
                if (str6 == null) {
                    prepare.bindNull(17);
                } else {
                    prepare.bindText(17, str6);
                }
                prepare.bindLong(18, this.$lastSeenAt);
                String str7 = this.$advertisedAvatar;
                if (str7 == null) {
                    prepare.bindNull(19);
                } else {
                    prepare.bindText(19, str7);
                }
                prepare.bindLong(20, this.$advertisedKnown ? 1L : 0L);
                // A single step executes the write; no result rows are read.
                prepare.step();
                return UnitMarker.INSTANCE;
            } finally {
                // Releases the statement even when a bind or the step throws.
                prepare.close();
            }
        } catch (Throwable tr) {
            // Any failure, including one from `prepare`, leaves this method as the original
            // throwable.
            throw rethrow(tr);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so checked throwables get past the compiler without
        // a throws clause; the method never returns normally.
        throw (T) thrown;
    }
}
