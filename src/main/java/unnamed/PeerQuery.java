/*
 * Runs one of thirty small suspend bodies chosen by the byte variant. Most of them prepare a
 * SQLite statement on the connection held in subject, step it into a list, count, sum or single
 * value, and close it. Two update preferences in place, and four only test or return the held
 * value itself. A caller invokes m with the argument; m casts it to the type its variant expects
 * (variant 10 takes any object) and calls r, which builds a fresh PeerQuery with the same variant
 * and stores the argument in subject. Then t on that copy runs the body with the Unit value as
 * result, and any throwable leaves t unwrapped through rethrowUnchecked.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Suspend lambdas for database reads and preference migrations. The variant picks which one
 * runs; the subject holds the connection, preferences or value it works on.
 */
public final class PeerQuery extends ona implements ve4 {
    /**
     * Holds the object the body in t works on. That is a SQLiteConnection for most variants,
     * MutablePreferences for 0 and 16, a Recipient for 7, a String for 18, an ObservedState for 19
     * and any object for 10. r sets it on the fresh copy before t runs, and t casts it back by
     * variant, so a value of another type fails that cast.
     */
    public Object subject;
    /**
     * Selects the body in m, r and t. Values 0 to 28 have their own cases; any other byte,
     * negative ones included, falls to the default, which r records as 29 in the copy it builds.
     */
    public final byte variant;

    /**
     * Passes arity and completion to the superclass unchanged and fixes the variant. Subject stays
     * null until r assigns it, and r passes an arity of 2 in every branch.
     */
    public PeerQuery(int arity, Continuation completion, byte variant) {
        super(arity, completion);
        this.variant = variant;
    }

    /**
     * Maps every column of peers to a PeerEntity, ordered by name. Column positions are looked up
     * by name once, before stepping. Nullable columns are tested with isNull first, and the other
     * columns are read directly.
     */
    private final Object loadPeersByName(Object result) throws Exception {
        SQLiteConnection connection = (SQLiteConnection) this.subject;
        // Called with the resumed value before the query is prepared, as every body in t does
        // first.
        q79.j(result);
        // Rows come back sorted by name ascending under the column's collation, so peers with
        // equal names have no defined order between them.
        SQLiteStatement statement = connection.prepare("SELECT * FROM peers ORDER BY name ASC");
        ArrayList<PeerEntity> list;
        try {
            // Lookup is by name, so the mapping does not depend on where SELECT * places each
            // column in the table.
            int nodeIdIndex = v09.g(statement, "nodeId");
            int nameIndex = v09.g(statement, "name");
            int statusIndex = v09.g(statement, "status");
            int avatarHashIndex = v09.g(statement, "avatarHash");
            int pubKeyIndex = v09.g(statement, "pubKey");
            int verifiedIndex = v09.g(statement, "verified");
            int deviceTagIndex = v09.g(statement, "deviceTag");
            int protoVersionIndex = v09.g(statement, "protoVersion");
            int capabilitiesIndex = v09.g(statement, "capabilities");
            int updatedAtIndex = v09.g(statement, "updatedAt");
            int prekeyIdIndex = v09.g(statement, "prekeyId");
            int prekeyPubIndex = v09.g(statement, "prekeyPub");
            int prekeySigIndex = v09.g(statement, "prekeySig");
            int prekeyProfileAtIndex = v09.g(statement, "prekeyProfileAt");
            int openToChatIndex = v09.g(statement, "openToChat");
            int loraNodeIndex = v09.g(statement, "loraNode");
            int loraKeyIndex = v09.g(statement, "loraKey");
            int lastSeenAtIndex = v09.g(statement, "lastSeenAt");
            int advertisedAvatarIndex = v09.g(statement, "advertisedAvatar");
            int advertisedKnownIndex = v09.g(statement, "advertisedKnown");
            // An empty table gives an empty list, not null.
            list = new ArrayList<>();
            while (statement.step()) {
                // nodeId, name and status are read with no isNull test, unlike avatarHash and the
                // other optional columns below, so the code relies on them holding a value in
                // every row.
                String nodeId = statement.getText(nodeIdIndex);
                String name = statement.getText(nameIndex);
                String status = statement.getText(statusIndex);
                // A SQL NULL becomes a Java null; otherwise the text is read. The same pattern
                // repeats for every optional column in the row.
                String avatarHash = statement.isNull(avatarHashIndex) ? null : statement.getText(avatarHashIndex);
                String pubKey = statement.isNull(pubKeyIndex) ? null : statement.getText(pubKeyIndex);
                // The stored integer is narrowed to int and compared with zero, so 1 gives true
                // and 0 gives false. openToChat and advertisedKnown below are decoded the same
                // way.
                boolean verified = (int) statement.getLong(verifiedIndex) != 0;
                String deviceTag = statement.isNull(deviceTagIndex) ? null : statement.getText(deviceTagIndex);
                // The isNull test matters for numeric columns: SQLite reads NULL as 0 through
                // getLong, so without it a missing protoVersion could not be told apart from
                // version 0. A present value is narrowed to int before boxing.
                Integer protoVersion = statement.isNull(protoVersionIndex)
                        ? null : Integer.valueOf((int) statement.getLong(protoVersionIndex));
                // capabilities keeps the full 64-bit value, boxed as Long, where protoVersion is
                // cut to int.
                Long capabilities = statement.isNull(capabilitiesIndex)
                        ? null : Long.valueOf(statement.getLong(capabilitiesIndex));
                // updatedAt is read as a plain long with no null test, as is lastSeenAt below.
                long updatedAt = statement.getLong(updatedAtIndex);
                Integer prekeyId = statement.isNull(prekeyIdIndex)
                        ? null : Integer.valueOf((int) statement.getLong(prekeyIdIndex));
                String prekeyPub = statement.isNull(prekeyPubIndex) ? null : statement.getText(prekeyPubIndex);
                String prekeySig = statement.isNull(prekeySigIndex) ? null : statement.getText(prekeySigIndex);
                Long prekeyProfileAt = statement.isNull(prekeyProfileAtIndex)
                        ? null : Long.valueOf(statement.getLong(prekeyProfileAtIndex));
                boolean openToChat = (int) statement.getLong(openToChatIndex) != 0;
                Long loraNode = statement.isNull(loraNodeIndex)
                        ? null : Long.valueOf(statement.getLong(loraNodeIndex));
                String loraKey = statement.isNull(loraKeyIndex) ? null : statement.getText(loraKeyIndex);
                long lastSeenAt = statement.getLong(lastSeenAtIndex);
                String advertisedAvatar = statement.isNull(advertisedAvatarIndex)
                        ? null : statement.getText(advertisedAvatarIndex);
                boolean advertisedKnown = (int) statement.getLong(advertisedKnownIndex) != 0;
                // Arguments go in the order the columns were read, twenty values per row. If
                // either the read order or the constructor's parameter order changes, the other
                // must change with it.
                list.add(new PeerEntity(nodeId, name, status, avatarHash, pubKey, verified, deviceTag, protoVersion,
                        capabilities, updatedAt, prekeyId, prekeyPub, prekeySig, prekeyProfileAt, openToChat, loraNode,
                        loraKey, lastSeenAt, advertisedAvatar, advertisedKnown));
            }
        } finally {
            // Closing in finally releases the statement whether the loop finishes or a read
            // throws; an exception then continues up to the catch in t.
            statement.close();
        }
        // The list holds one entity per row in name order.
        return list;
    }

    /**
     * Entry point for a call with one argument. m casts the argument to the type the variant
     * expects, has r build a fresh PeerQuery bound to it and to completion, and immediately runs
     * that copy's t with the Unit value, returning what t returns. The receiver's own subject is
     * not touched, so one instance can be invoked again and again. An argument of the wrong type
     * fails the cast here, before any query is prepared.
     */
    @Override
    public final Object m(Object argument, Object completion) {
        byte variant = this.variant;
        // The Unit value passed to t as its result; bodies that produce nothing return it as well.
        Unit unit = zhb.a;
        switch (variant) {
            case 0: {
                MutablePreferences preferences = (MutablePreferences) argument;
                // Variant 0 expects MutablePreferences. The copy edits that same preferences
                // object, and its Unit result is handed back.
                return ((PeerQuery) r((Continuation) completion, preferences)).t(unit);
            }
            case 1: {
                SQLiteConnection connection = (SQLiteConnection) argument;
                return ((PeerQuery) r((Continuation) completion, connection)).t(unit);
            }
            case 2: {
                SQLiteConnection connection = (SQLiteConnection) argument;
                return ((PeerQuery) r((Continuation) completion, connection)).t(unit);
            }
            case 3: {
                SQLiteConnection connection = (SQLiteConnection) argument;
                return ((PeerQuery) r((Continuation) completion, connection)).t(unit);
            }
            case 4: {
                SQLiteConnection connection = (SQLiteConnection) argument;
                return ((PeerQuery) r((Continuation) completion, connection)).t(unit);
            }
            case 5: {
                SQLiteConnection connection = (SQLiteConnection) argument;
                return ((PeerQuery) r((Continuation) completion, connection)).t(unit);
            }
            case 6: {
                SQLiteConnection connection = (SQLiteConnection) argument;
                return ((PeerQuery) r((Continuation) completion, connection)).t(unit);
            }
            case 7: {
                // Variant 7 takes a Recipient instead of a connection, and its answer is a
                // Boolean.
                Recipient recipient = (Recipient) argument;
                return ((PeerQuery) r((Continuation) completion, recipient)).t(unit);
            }
            case 8: {
                SQLiteConnection connection = (SQLiteConnection) argument;
                return ((PeerQuery) r((Continuation) completion, connection)).t(unit);
            }
            case 9: {
                SQLiteConnection connection = (SQLiteConnection) argument;
                return ((PeerQuery) r((Continuation) completion, connection)).t(unit);
            }
            case 10:
                // Variant 10 is the only case with no cast, so any object, null included, is
                // accepted and later returned unchanged by t.
                return ((PeerQuery) r((Continuation) completion, argument)).t(unit);
            case 11: {
                SQLiteConnection connection = (SQLiteConnection) argument;
                return ((PeerQuery) r((Continuation) completion, connection)).t(unit);
            }
            case 12: {
                SQLiteConnection connection = (SQLiteConnection) argument;
                return ((PeerQuery) r((Continuation) completion, connection)).t(unit);
            }
            case 13: {
                SQLiteConnection connection = (SQLiteConnection) argument;
                return ((PeerQuery) r((Continuation) completion, connection)).t(unit);
            }
            case 14: {
                SQLiteConnection connection = (SQLiteConnection) argument;
                return ((PeerQuery) r((Continuation) completion, connection)).t(unit);
            }
            case 15: {
                SQLiteConnection connection = (SQLiteConnection) argument;
                return ((PeerQuery) r((Continuation) completion, connection)).t(unit);
            }
            case 16: {
                MutablePreferences preferences = (MutablePreferences) argument;
                ((PeerQuery) r((Continuation) completion, preferences)).t(unit);
                // Variant 16 discards the value of t and returns Unit itself. Since t returns the
                // same Unit for this variant, callers see no difference.
                return unit;
            }
            case 17: {
                SQLiteConnection connection = (SQLiteConnection) argument;
                return ((PeerQuery) r((Continuation) completion, connection)).t(unit);
            }
            case 18: {
                // Variant 18 casts to String. A null argument passes the cast, and t then answers
                // FALSE.
                String text = (String) argument;
                return ((PeerQuery) r((Continuation) completion, text)).t(unit);
            }
            case 19: {
                // Variant 19 takes an ObservedState and resolves to whether it is a ReadyState.
                ObservedState state = (ObservedState) argument;
                return ((PeerQuery) r((Continuation) completion, state)).t(unit);
            }
            case 20: {
                SQLiteConnection connection = (SQLiteConnection) argument;
                return ((PeerQuery) r((Continuation) completion, connection)).t(unit);
            }
            case 21: {
                SQLiteConnection connection = (SQLiteConnection) argument;
                return ((PeerQuery) r((Continuation) completion, connection)).t(unit);
            }
            case 22: {
                SQLiteConnection connection = (SQLiteConnection) argument;
                return ((PeerQuery) r((Continuation) completion, connection)).t(unit);
            }
            case 23: {
                SQLiteConnection connection = (SQLiteConnection) argument;
                ((PeerQuery) r((Continuation) completion, connection)).t(unit);
                // As with variant 16, the Unit result of the delete in t is dropped and Unit is
                // returned directly.
                return unit;
            }
            case 24: {
                SQLiteConnection connection = (SQLiteConnection) argument;
                return ((PeerQuery) r((Continuation) completion, connection)).t(unit);
            }
            case 25: {
                SQLiteConnection connection = (SQLiteConnection) argument;
                return ((PeerQuery) r((Continuation) completion, connection)).t(unit);
            }
            case 26: {
                SQLiteConnection connection = (SQLiteConnection) argument;
                return ((PeerQuery) r((Continuation) completion, connection)).t(unit);
            }
            case 27: {
                SQLiteConnection connection = (SQLiteConnection) argument;
                return ((PeerQuery) r((Continuation) completion, connection)).t(unit);
            }
            case 28: {
                SQLiteConnection connection = (SQLiteConnection) argument;
                return ((PeerQuery) r((Continuation) completion, connection)).t(unit);
            }
            default: {
                // Any variant outside 0 to 28 expects a connection and runs the default body of t,
                // the verified-peer query.
                SQLiteConnection connection = (SQLiteConnection) argument;
                return ((PeerQuery) r((Continuation) completion, connection)).t(unit);
            }
        }
    }

    /**
     * Builds the copy that actually runs: a new PeerQuery with the given completion, arity 2 and
     * the same variant, with subject set to the passed object. Each call returns a distinct
     * instance, so two calls through r do not share a subject field.
     */
    @Override
    public final Continuation r(Continuation completion, Object subject) {
        switch (variant) {
            case 0: {
                PeerQuery query = new PeerQuery(2, completion, (byte) 0);
                // Subject is assigned after construction because the constructor has no parameter
                // for it; the copy is complete only once this field is set.
                query.subject = subject;
                return query;
            }
            case 1: {
                PeerQuery query = new PeerQuery(2, completion, (byte) 1);
                query.subject = subject;
                return query;
            }
            case 2: {
                PeerQuery query = new PeerQuery(2, completion, (byte) 2);
                query.subject = subject;
                return query;
            }
            case 3: {
                PeerQuery query = new PeerQuery(2, completion, (byte) 3);
                query.subject = subject;
                return query;
            }
            case 4: {
                PeerQuery query = new PeerQuery(2, completion, (byte) 4);
                query.subject = subject;
                return query;
            }
            case 5: {
                PeerQuery query = new PeerQuery(2, completion, (byte) 5);
                query.subject = subject;
                return query;
            }
            case 6: {
                PeerQuery query = new PeerQuery(2, completion, (byte) 6);
                query.subject = subject;
                return query;
            }
            case 7: {
                PeerQuery query = new PeerQuery(2, completion, (byte) 7);
                query.subject = subject;
                return query;
            }
            case 8: {
                PeerQuery query = new PeerQuery(2, completion, (byte) 8);
                query.subject = subject;
                return query;
            }
            case 9: {
                PeerQuery query = new PeerQuery(2, completion, (byte) 9);
                query.subject = subject;
                return query;
            }
            case 10: {
                PeerQuery query = new PeerQuery(2, completion, (byte) 10);
                query.subject = subject;
                return query;
            }
            case 11: {
                PeerQuery query = new PeerQuery(2, completion, (byte) 11);
                query.subject = subject;
                return query;
            }
            case 12: {
                PeerQuery query = new PeerQuery(2, completion, (byte) 12);
                query.subject = subject;
                return query;
            }
            case 13: {
                PeerQuery query = new PeerQuery(2, completion, (byte) 13);
                query.subject = subject;
                return query;
            }
            case 14: {
                PeerQuery query = new PeerQuery(2, completion, (byte) 14);
                query.subject = subject;
                return query;
            }
            case 15: {
                PeerQuery query = new PeerQuery(2, completion, (byte) 15);
                query.subject = subject;
                return query;
            }
            case 16: {
                PeerQuery query = new PeerQuery(2, completion, (byte) 16);
                query.subject = subject;
                return query;
            }
            case 17: {
                PeerQuery query = new PeerQuery(2, completion, (byte) 17);
                query.subject = subject;
                return query;
            }
            case 18: {
                PeerQuery query = new PeerQuery(2, completion, (byte) 18);
                query.subject = subject;
                return query;
            }
            case 19: {
                PeerQuery query = new PeerQuery(2, completion, (byte) 19);
                query.subject = subject;
                return query;
            }
            case 20: {
                PeerQuery query = new PeerQuery(2, completion, (byte) 20);
                query.subject = subject;
                return query;
            }
            case 21: {
                PeerQuery query = new PeerQuery(2, completion, (byte) 21);
                query.subject = subject;
                return query;
            }
            case 22: {
                PeerQuery query = new PeerQuery(2, completion, (byte) 22);
                query.subject = subject;
                return query;
            }
            case 23: {
                PeerQuery query = new PeerQuery(2, completion, (byte) 23);
                query.subject = subject;
                return query;
            }
            case 24: {
                PeerQuery query = new PeerQuery(2, completion, (byte) 24);
                query.subject = subject;
                return query;
            }
            case 25: {
                PeerQuery query = new PeerQuery(2, completion, (byte) 25);
                query.subject = subject;
                return query;
            }
            case 26: {
                PeerQuery query = new PeerQuery(2, completion, (byte) 26);
                query.subject = subject;
                return query;
            }
            case 27: {
                PeerQuery query = new PeerQuery(2, completion, (byte) 27);
                query.subject = subject;
                return query;
            }
            case 28: {
                PeerQuery query = new PeerQuery(2, completion, (byte) 28);
                query.subject = subject;
                return query;
            }
            default: {
                // Any byte outside 0 to 28 is stored as 29, which still lands on the default case
                // of m and t. For example, a variant of -1 yields a copy with variant 29 that runs
                // the same verified-peer query.
                PeerQuery query = new PeerQuery(2, completion, (byte) 29);
                query.subject = subject;
                return query;
            }
        }
    }

    /**
     * Runs the body selected by variant against the subject that r stored, after passing the
     * resumed result to q79.j. Most database bodies close their statement in a finally block
     * before returning a fresh list, boxed number, string or Unit. Any throwable, including the
     * checked Exception that loadPeersByName declares, is caught at the bottom and rethrown
     * unwrapped.
     */
    @Override
    public final Object t(Object result) {
        try {
            byte variant = this.variant;
            Unit unit = zhb.a;
            switch (variant) {
                case 0: {
                    // One-time migration: with low-power mode on and no stored choice, Wi-Fi Aware starts off.
                    MutablePreferences preferences = (MutablePreferences) this.subject;
                    q79.j(result);
                    WifiAwareSettings.Companion companion = WifiAwareSettings.Companion;
                    companion.getClass();
                    Preferences.Key migratedKey = WifiAwareSettings.WIFI_AWARE_MIGRATED_KEY;
                    // The migration marker is read first. When it passes the je5.A test against
                    // TRUE, the whole block is skipped, so later runs change nothing.
                    Object migrated = preferences.get(migratedKey);
                    Boolean yes = Boolean.TRUE;
                    if (!je5.A(migrated, yes)) {
                        companion.getClass();
                        Preferences.Key enabledKey = WifiAwareSettings.WIFI_AWARE_ENABLED_KEY;
                        // An enabled value that is already stored is left as it is; only an absent
                        // one can be set, and only when the low-power value also passes the je5.A
                        // test against TRUE.
                        if (preferences.get(enabledKey) == null
                                && je5.A(preferences.get(WifiAwareSettings.LOW_POWER_MODE_KEY), yes)) {
                            companion.getClass();
                            // FALSE is stored explicitly rather than leaving the key absent, so
                            // the null test above cannot match again on a later pass.
                            preferences.set(enabledKey, Boolean.FALSE);
                        }
                        companion.getClass();
                        // The marker is set whether or not the enabled value changed, so the guard
                        // at the top can skip the block afterwards.
                        preferences.set(migratedKey, yes);
                    }
                    // Returns Unit; the changes live in the MutablePreferences object itself.
                    return unit;
                }
                case 1: {
                    SQLiteConnection connection = (SQLiteConnection) this.subject;
                    q79.j(result);
                    // Sums the byte lengths of blobs that forward_store references but messages
                    // does not. The IS NOT NULL filters matter: if a NOT IN subquery yields a
                    // NULL, SQL makes the NOT IN test unknown for every row, and nothing would be
                    // counted. COALESCE turns the NULL sum over zero matching rows into 0.
                    SQLiteStatement statement = connection.prepare("SELECT COALESCE(SUM(length(bytes)), 0) FROM blobs WHERE hash IN (SELECT attachmentHash FROM forward_store WHERE attachmentHash IS NOT NULL) AND hash NOT IN (SELECT attachmentHash FROM messages WHERE attachmentHash IS NOT NULL)");
                    long total;
                    try {
                        // An aggregate without GROUP BY yields exactly one row, but a false step
                        // still falls back to 0.
                        total = statement.step() ? statement.getLong(0) : 0L;
                    } finally {
                        statement.close();
                    }
                    // The total is boxed as a Long for the caller.
                    return Long.valueOf(total);
                }
                case 2: {
                    SQLiteConnection connection = (SQLiteConnection) this.subject;
                    q79.j(result);
                    // Lists blob hashes that none of the five referencing columns mention: message
                    // attachments, peer avatars, both group photo hashes and forwarded
                    // attachments. Each subquery drops NULLs so NOT IN keeps working. A hash
                    // referenced only from a column outside this list would be returned too, so a
                    // new reference column needs its own clause here.
                    SQLiteStatement statement = connection.prepare("SELECT hash FROM blobs WHERE hash NOT IN (SELECT attachmentHash FROM messages WHERE attachmentHash IS NOT NULL) AND hash NOT IN (SELECT avatarHash FROM peers WHERE avatarHash IS NOT NULL) AND hash NOT IN (SELECT photoHash FROM groups WHERE photoHash IS NOT NULL) AND hash NOT IN (SELECT photoShownHash FROM groups WHERE photoShownHash IS NOT NULL) AND hash NOT IN (SELECT attachmentHash FROM forward_store WHERE attachmentHash IS NOT NULL)");
                    ArrayList<String> list;
                    try {
                        list = new ArrayList<>();
                        while (statement.step()) {
                            list.add(statement.getText(0));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 3: {
                    SQLiteConnection connection = (SQLiteConnection) this.subject;
                    q79.j(result);
                    // Collects hashes whose verdict row has flagged equal to 1; rows with any
                    // other value, NULL included, are left out.
                    SQLiteStatement statement = connection.prepare("SELECT hash FROM blob_verdicts WHERE flagged = 1");
                    ArrayList<String> list;
                    try {
                        list = new ArrayList<>();
                        while (statement.step()) {
                            list.add(statement.getText(0));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 4: {
                    SQLiteConnection connection = (SQLiteConnection) this.subject;
                    q79.j(result);
                    // Reads all commons rows in no stated order; variant 6 runs the same mapping
                    // ordered by joinedAt.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM commons");
                    ArrayList<CommonRecord> list;
                    // The index lookups sit inside the try, so a failed lookup still reaches the
                    // finally that closes the statement.
                    try {
                        int conversationIdIndex = v09.g(statement, "conversationId");
                        int spoolUrlIndex = v09.g(statement, "spoolUrl");
                        int secretIndex = v09.g(statement, "secret");
                        int nameIndex = v09.g(statement, "name");
                        int joinedAtIndex = v09.g(statement, "joinedAt");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String conversationId = statement.getText(conversationIdIndex);
                            String spoolUrl = statement.getText(spoolUrlIndex);
                            // secret is read as raw bytes without a null test, while name below
                            // may be null.
                            byte[] secret = statement.getBlob(secretIndex);
                            String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                            long joinedAt = statement.getLong(joinedAtIndex);
                            list.add(new CommonRecord(conversationId, spoolUrl, secret, name, joinedAt));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 5: {
                    SQLiteConnection connection = (SQLiteConnection) this.subject;
                    q79.j(result);
                    // One entity per membership row, with no filter or ordering; a node in several
                    // conversations appears once for each.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM commons_members");
                    ArrayList<CommonsMemberEntity> list;
                    try {
                        int conversationIdIndex = v09.g(statement, "conversationId");
                        int nodeIdIndex = v09.g(statement, "nodeId");
                        int seenAtIndex = v09.g(statement, "seenAt");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String conversationId = statement.getText(conversationIdIndex);
                            String nodeId = statement.getText(nodeIdIndex);
                            long seenAt = statement.getLong(seenAtIndex);
                            list.add(new CommonsMemberEntity(conversationId, nodeId, seenAt));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 6: {
                    SQLiteConnection connection = (SQLiteConnection) this.subject;
                    q79.j(result);
                    // Same mapping as variant 4 but ascending by joinedAt, so the earliest joined
                    // conversation comes first.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM commons ORDER BY joinedAt");
                    ArrayList<CommonRecord> list;
                    try {
                        int conversationIdIndex = v09.g(statement, "conversationId");
                        int spoolUrlIndex = v09.g(statement, "spoolUrl");
                        int secretIndex = v09.g(statement, "secret");
                        int nameIndex = v09.g(statement, "name");
                        int joinedAtIndex = v09.g(statement, "joinedAt");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String conversationId = statement.getText(conversationIdIndex);
                            String spoolUrl = statement.getText(spoolUrlIndex);
                            byte[] secret = statement.getBlob(secretIndex);
                            String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                            long joinedAt = statement.getLong(joinedAtIndex);
                            list.add(new CommonRecord(conversationId, spoolUrl, secret, name, joinedAt));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 7: {
                    Recipient recipient = (Recipient) this.subject;
                    q79.j(result);
                    // True for every recipient except a ChannelRecipient or a subclass of it. A
                    // null recipient also gives true, since instanceof is false for null.
                    return Boolean.valueOf(!(recipient instanceof ChannelRecipient));
                }
                case 8: {
                    SQLiteConnection connection = (SQLiteConnection) this.subject;
                    q79.j(result);
                    // Reads every row of dm_scope_anchors. The three key fields come back as byte
                    // arrays with no null test, and armedUntil and updatedAt as plain longs.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM dm_scope_anchors");
                    ArrayList<DmScopeAnchorEntity> list;
                    try {
                        int peerIdIndex = v09.g(statement, "peerId");
                        int scopeIdIndex = v09.g(statement, "scopeId");
                        int sealKeyIndex = v09.g(statement, "sealKey");
                        int nonceKeyIndex = v09.g(statement, "nonceKey");
                        int armedUntilIndex = v09.g(statement, "armedUntil");
                        int updatedAtIndex = v09.g(statement, "updatedAt");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String peerId = statement.getText(peerIdIndex);
                            byte[] scopeId = statement.getBlob(scopeIdIndex);
                            byte[] sealKey = statement.getBlob(sealKeyIndex);
                            byte[] nonceKey = statement.getBlob(nonceKeyIndex);
                            long armedUntil = statement.getLong(armedUntilIndex);
                            long updatedAt = statement.getLong(updatedAtIndex);
                            list.add(new DmScopeAnchorEntity(peerId, scopeId, sealKey, nonceKey, armedUntil, updatedAt));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 9: {
                    SQLiteConnection connection = (SQLiteConnection) this.subject;
                    q79.j(result);
                    SQLiteStatement statement = connection.prepare("SELECT * FROM drafts");
                    ArrayList<DraftEntity> list;
                    try {
                        int conversationIdIndex = v09.g(statement, "conversationId");
                        int textIndex = v09.g(statement, "text");
                        int updatedAtIndex = v09.g(statement, "updatedAt");
                        int stylesIndex = v09.g(statement, "styles");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String conversationId = statement.getText(conversationIdIndex);
                            String text = statement.getText(textIndex);
                            long updatedAt = statement.getLong(updatedAtIndex);
                            String styles = statement.isNull(stylesIndex) ? null : statement.getText(stylesIndex);
                            // DraftEntity takes updatedAt first, unlike the order the columns are
                            // read above; styles is the only column that may be null.
                            list.add(new DraftEntity(updatedAt, conversationId, text, styles));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 10: {
                    Object value = this.subject;
                    q79.j(result);
                    // Hands back the stored object unchanged; for variant 10, m put the raw
                    // argument here.
                    return value;
                }
                case 11: {
                    SQLiteConnection connection = (SQLiteConnection) this.subject;
                    q79.j(result);
                    // Returns only groups with left = 0; variant 12 returns every group.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM groups WHERE left = 0");
                    ArrayList<GroupRecord> list;
                    try {
                        int groupIdIndex = v09.g(statement, "groupId");
                        int nameIndex = v09.g(statement, "name");
                        int membersIndex = v09.g(statement, "members");
                        int createdByIndex = v09.g(statement, "createdBy");
                        int createdAtIndex = v09.g(statement, "createdAt");
                        int nameUpdatedAtIndex = v09.g(statement, "nameUpdatedAt");
                        int leftIndex = v09.g(statement, "left");
                        int departedIndex = v09.g(statement, "departed");
                        int photoHashIndex = v09.g(statement, "photoHash");
                        int photoUpdatedAtIndex = v09.g(statement, "photoUpdatedAt");
                        int photoShownHashIndex = v09.g(statement, "photoShownHash");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String groupId = statement.getText(groupIdIndex);
                            String name = statement.getText(nameIndex);
                            String members = statement.getText(membersIndex);
                            String createdBy = statement.getText(createdByIndex);
                            long createdAt = statement.getLong(createdAtIndex);
                            long nameUpdatedAt = statement.getLong(nameUpdatedAtIndex);
                            // left is decoded even though the WHERE clause fixes it at 0, so every
                            // record from this query has left false.
                            boolean left = (int) statement.getLong(leftIndex) != 0;
                            // departed is read as text with no null test, unlike photoHash and
                            // photoShownHash.
                            String departed = statement.getText(departedIndex);
                            String photoHash = statement.isNull(photoHashIndex) ? null : statement.getText(photoHashIndex);
                            long photoUpdatedAt = statement.getLong(photoUpdatedAtIndex);
                            String photoShownHash = statement.isNull(photoShownHashIndex)
                                    ? null : statement.getText(photoShownHashIndex);
                            list.add(new GroupRecord(groupId, name, members, createdBy, createdAt, nameUpdatedAt, left,
                                    departed, photoHash, photoUpdatedAt, photoShownHash));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 12: {
                    SQLiteConnection connection = (SQLiteConnection) this.subject;
                    q79.j(result);
                    // Returns all groups, left or not, newest createdAt first; the column mapping
                    // matches variant 11.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM groups ORDER BY createdAt DESC");
                    ArrayList<GroupRecord> list;
                    try {
                        int groupIdIndex = v09.g(statement, "groupId");
                        int nameIndex = v09.g(statement, "name");
                        int membersIndex = v09.g(statement, "members");
                        int createdByIndex = v09.g(statement, "createdBy");
                        int createdAtIndex = v09.g(statement, "createdAt");
                        int nameUpdatedAtIndex = v09.g(statement, "nameUpdatedAt");
                        int leftIndex = v09.g(statement, "left");
                        int departedIndex = v09.g(statement, "departed");
                        int photoHashIndex = v09.g(statement, "photoHash");
                        int photoUpdatedAtIndex = v09.g(statement, "photoUpdatedAt");
                        int photoShownHashIndex = v09.g(statement, "photoShownHash");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String groupId = statement.getText(groupIdIndex);
                            String name = statement.getText(nameIndex);
                            String members = statement.getText(membersIndex);
                            String createdBy = statement.getText(createdByIndex);
                            long createdAt = statement.getLong(createdAtIndex);
                            long nameUpdatedAt = statement.getLong(nameUpdatedAtIndex);
                            boolean left = (int) statement.getLong(leftIndex) != 0;
                            String departed = statement.getText(departedIndex);
                            String photoHash = statement.isNull(photoHashIndex) ? null : statement.getText(photoHashIndex);
                            long photoUpdatedAt = statement.getLong(photoUpdatedAtIndex);
                            String photoShownHash = statement.isNull(photoShownHashIndex)
                                    ? null : statement.getText(photoShownHashIndex);
                            list.add(new GroupRecord(groupId, name, members, createdBy, createdAt, nameUpdatedAt, left,
                                    departed, photoHash, photoUpdatedAt, photoShownHash));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 13: {
                    SQLiteConnection connection = (SQLiteConnection) this.subject;
                    q79.j(result);
                    // Finds photo hashes still to fetch: the group is active, has a photo hash,
                    // has not yet shown that hash, and no blob with that hash exists. DISTINCT
                    // lists a hash once even when several groups share it. Example: photoHash X,
                    // photoShownHash Y and no blob X returns X; once blob X is stored, it drops
                    // out.
                    SQLiteStatement statement = connection.prepare("SELECT DISTINCT photoHash FROM groups WHERE left = 0 AND photoHash IS NOT NULL AND (photoShownHash IS NULL OR photoShownHash != photoHash) AND photoHash NOT IN (SELECT hash FROM blobs)");
                    ArrayList<String> list;
                    try {
                        list = new ArrayList<>();
                        while (statement.step()) {
                            list.add(statement.getText(0));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 14: {
                    SQLiteConnection connection = (SQLiteConnection) this.subject;
                    q79.j(result);
                    SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM group_skipped_keys");
                    int count;
                    try {
                        // COUNT(*) on an empty table still gives one row holding 0; the count is
                        // narrowed to int.
                        count = statement.step() ? (int) statement.getLong(0) : 0;
                    } catch (Throwable e) {
                        // The statement is closed here only on failure. On success it goes to
                        // StatementResults.closeAndReturn together with the count, so a change to
                        // this path must keep one close per path.
                        statement.close();
                        throw e;
                    }
                    return StatementResults.closeAndReturn(statement, count);
                }
                case 15: {
                    SQLiteConnection connection = (SQLiteConnection) this.subject;
                    q79.j(result);
                    // Each group with at least one row in group_send_chains is listed once,
                    // because of DISTINCT.
                    SQLiteStatement statement = connection.prepare("SELECT DISTINCT groupId FROM group_send_chains");
                    ArrayList<String> list;
                    try {
                        list = new ArrayList<>();
                        while (statement.step()) {
                            list.add(statement.getText(0));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 16: {
                    // Fills in the default spool host when none is stored and the default one is requested.
                    MutablePreferences preferences = (MutablePreferences) this.subject;
                    q79.j(result);
                    SpoolPrefs.getInstance().getClass();
                    Preferences.Key spoolUrlKey = SpoolPrefs.spoolUrlKey;
                    // A stored spool URL is left untouched; only an absent one can be filled in.
                    if (preferences.get(spoolUrlKey) == null) {
                        SpoolPrefs.getInstance().getClass();
                        // Besides the missing URL, the default-spool flag must pass the je5.A test
                        // against TRUE; otherwise the preferences stay as they were.
                        if (je5.A(preferences.get(SpoolPrefs.useDefaultSpoolKey), Boolean.TRUE)) {
                            SpoolPrefs.getInstance().getClass();
                            // Once this fixed string is stored, the outer null test fails on later
                            // runs, so the block does not repeat.
                            preferences.set(spoolUrlKey, "public-1.spool.example");
                        }
                    }
                    // Returns Unit; the update lives in the MutablePreferences object.
                    return unit;
                }
                case 17: {
                    SQLiteConnection connection = (SQLiteConnection) this.subject;
                    q79.j(result);
                    SQLiteStatement statement = connection.prepare("SELECT * FROM link_owed_resets");
                    ArrayList<LinkOwedResetEntity> list;
                    try {
                        int nodeIdIndex = v09.g(statement, "nodeId");
                        int wireIndex = v09.g(statement, "wire");
                        int rootTagIndex = v09.g(statement, "rootTag");
                        int owedSinceIndex = v09.g(statement, "owedSince");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String nodeId = statement.getText(nodeIdIndex);
                            // wire and rootTag are optional and come back as null when the column
                            // is NULL; nodeId and owedSince are read directly.
                            byte[] wire = statement.isNull(wireIndex) ? null : statement.getBlob(wireIndex);
                            Long rootTag = statement.isNull(rootTagIndex)
                                    ? null : Long.valueOf(statement.getLong(rootTagIndex));
                            long owedSince = statement.getLong(owedSinceIndex);
                            list.add(new LinkOwedResetEntity(nodeId, wire, rootTag, owedSince));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 18: {
                    String text = (String) this.subject;
                    q79.j(result);
                    Boolean present = Boolean.FALSE;
                    // Gives TRUE for any non-null string, whatever its content, and FALSE only for
                    // null.
                    if (text != null) {
                        present = Boolean.TRUE;
                    }
                    return present;
                }
                case 19: {
                    ObservedState state = (ObservedState) this.subject;
                    q79.j(result);
                    // TRUE only when the state is a ReadyState or a subclass of it; null gives
                    // FALSE.
                    return Boolean.valueOf(state instanceof ReadyState);
                }
                case 20: {
                    SQLiteConnection connection = (SQLiteConnection) this.subject;
                    q79.j(result);
                    // One row per conversation with its newest sentAt and its message count. The
                    // columns are read by positions 0, 1 and 2, matching the order of the select
                    // list.
                    SQLiteStatement statement = connection.prepare("SELECT conversationId, MAX(sentAt) AS lastSentAt, COUNT(*) AS count FROM messages GROUP BY conversationId");
                    ArrayList<ConversationStats> list;
                    try {
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String conversationId = statement.getText(0);
                            long lastSentAt = statement.getLong(1);
                            int count = (int) statement.getLong(2);
                            // ConversationStats takes count before lastSentAt, the reverse of the
                            // select order; the count is narrowed to int.
                            list.add(new ConversationStats(conversationId, count, lastSentAt));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 21: {
                    SQLiteConnection connection = (SQLiteConnection) this.subject;
                    q79.j(result);
                    // Each conversation that has at least one message, once each; no ordering is
                    // requested.
                    SQLiteStatement statement = connection.prepare("SELECT DISTINCT conversationId FROM messages");
                    ArrayList<String> list;
                    try {
                        list = new ArrayList<>();
                        while (statement.step()) {
                            list.add(statement.getText(0));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 22: {
                    SQLiteConnection connection = (SQLiteConnection) this.subject;
                    q79.j(result);
                    // Picks the most recent non-blank originChannel for one conversation: newest
                    // sentAt first, with id breaking ties, and one row at most.
                    SQLiteStatement statement = connection.prepare("SELECT originChannel FROM messages WHERE conversationId = ? AND originChannel IS NOT NULL AND TRIM(originChannel) <> '' ORDER BY sentAt DESC, id DESC LIMIT 1");
                    try {
                        // The single placeholder is bound to a fixed conversation id; the binding
                        // has to happen before step runs the query.
                        statement.bindText(1, "m-public");
                        // No matching row gives null, and a NULL value would too, though the WHERE
                        // clause excludes those. The string is returned from inside the try, and
                        // finally still closes the statement.
                        return statement.step() ? statement.isNull(0) ? null : statement.getText(0) : null;
                    } finally {
                        statement.close();
                    }
                }
                case 23: {
                    SQLiteConnection connection = (SQLiteConnection) this.subject;
                    q79.j(result);
                    SQLiteStatement statement = connection.prepare("DELETE FROM message_receipts WHERE messageId NOT IN (SELECT id FROM messages)");
                    try {
                        // One step runs the delete; no row data is read, and the statement closes
                        // even if the delete fails.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    // Returns Unit; how many receipts were removed is not reported.
                    return unit;
                }
                case 24: {
                    SQLiteConnection connection = (SQLiteConnection) this.subject;
                    q79.j(result);
                    SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM met_peers");
                    int count;
                    try {
                        // Counts rows in met_peers, narrowed to int; one step is enough since
                        // COUNT(*) returns a single row.
                        count = statement.step() ? (int) statement.getLong(0) : 0;
                    } catch (Throwable e) {
                        // The statement is closed here only on failure, as in the skipped-keys
                        // count. On success it goes to StatementResults.closeAndReturn.
                        statement.close();
                        throw e;
                    }
                    return StatementResults.closeAndReturn(statement, count);
                }
                case 25: {
                    SQLiteConnection connection = (SQLiteConnection) this.subject;
                    q79.j(result);
                    // Peers with advertisedKnown = 0 that already have a row in peer_profiles;
                    // nodeId is read by position 0.
                    SQLiteStatement statement = connection.prepare("SELECT nodeId FROM peers WHERE advertisedKnown = 0 AND nodeId IN (SELECT nodeId FROM peer_profiles)");
                    ArrayList<String> list;
                    try {
                        list = new ArrayList<>();
                        while (statement.step()) {
                            list.add(statement.getText(0));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 26: {
                    SQLiteConnection connection = (SQLiteConnection) this.subject;
                    q79.j(result);
                    // A lighter read than variant 27: four columns by position, in no order, with
                    // verified decoded from 0 or non-zero.
                    SQLiteStatement statement = connection.prepare("SELECT nodeId, name, verified, lastSeenAt FROM peers");
                    ArrayList<PeerSummary> list;
                    try {
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String nodeId = statement.getText(0);
                            String name = statement.getText(1);
                            boolean verified = (int) statement.getLong(2) != 0;
                            long lastSeenAt = statement.getLong(3);
                            // PeerSummary takes lastSeenAt first, before nodeId, name and
                            // verified.
                            list.add(new PeerSummary(lastSeenAt, nodeId, name, verified));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 27:
                    // Variant 27 is delegated to loadPeersByName, which does its own q79.j call,
                    // row reads and close; its checked Exception is caught below.
                    return loadPeersByName(result);
                case 28: {
                    SQLiteConnection connection = (SQLiteConnection) this.subject;
                    q79.j(result);
                    // Sorted by nodeId then position, so the badges of one peer sit together in
                    // position order.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM peer_badges ORDER BY nodeId, position");
                    ArrayList<PeerBadgeEntity> list;
                    try {
                        int nodeIdIndex = v09.g(statement, "nodeId");
                        int positionIndex = v09.g(statement, "position");
                        int wrapperIndex = v09.g(statement, "wrapper");
                        int rIndex = v09.g(statement, "r");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String nodeId = statement.getText(nodeIdIndex);
                            // position is narrowed to int; wrapper and r are read as byte arrays
                            // with no null test.
                            int position = (int) statement.getLong(positionIndex);
                            byte[] wrapper = statement.getBlob(wrapperIndex);
                            byte[] r = statement.getBlob(rIndex);
                            list.add(new PeerBadgeEntity(nodeId, position, wrapper, r));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                default: {
                    SQLiteConnection connection = (SQLiteConnection) this.subject;
                    q79.j(result);
                    // Reached by variant 29 and any other unmatched byte: the node ids of peers
                    // whose verified column equals 1.
                    SQLiteStatement statement = connection.prepare("SELECT nodeId FROM peers WHERE verified = 1");
                    ArrayList<String> list;
                    try {
                        list = new ArrayList<>();
                        while (statement.step()) {
                            list.add(statement.getText(0));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable from the bodies, checked or unchecked, goes through
            // rethrowUnchecked. The throw keyword only satisfies the compiler, since that method
            // never returns normally.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the original object, with
        // its type and stack trace, propagates. Callers can therefore receive checked exceptions
        // even though t declares none.
        throw (T) thrown;
    }
}
