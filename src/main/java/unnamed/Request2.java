/*
 * Runs one of thirty small operations on a single string argument, chosen by a byte selector. Some
 * branches edit a preferences object: the recent-reactions list, the accepted and commons sets, a
 * stored id set, a seen marker and a tomb string. The rest run one parameterised SQL statement on
 * a SQLite connection and map the result. A caller invokes the object with a receiver and a
 * continuation. invoke hands them to create, which builds a fresh copy holding the same string and
 * selector plus the receiver, and then runs invokeSuspend on that copy.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * An instance acts as a template. create copies its selector and string into a new instance, and
 * only that copy has L$0 filled in before invokeSuspend reads it.
 */
public final class Request2 extends ContinuationBase implements Function2 {
    /**
     * The one string every branch works on: the bound SQL parameter, the element added to or
     * removed from a set, or the whole preference value.
     */
    public final String $value;
    /**
     * The receiver for one run, written by create. Selectors 1, 25 to 28 and the default branch
     * cast it to MutablePreferences, and every other selector casts it to SQLiteConnection. A
     * receiver of the other type fails with ClassCastException at that cast.
     */
    public Object L$0;
    /**
     * Selects the branch in invokeSuspend. Cases 0 to 28 each have their own body, and any other
     * value reaches the default branch.
     */
    public final byte label;

    /**
     * The selector and string are fixed here and never reassigned. The continuation is passed up
     * to ContinuationBase.
     */
    Request2(String element, Continuation continuation, byte label) {
        super(2, continuation);
        this.label = label;
        this.$value = element;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        // The first parameter is the receiver and the second is the continuation, while create
        // takes them in the reverse order. The Unit passed to invokeSuspend is the result value
        // that each branch hands to throwOnFailure before doing anything else.
        return ((Request2) create((Continuation) object1, object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object o) {
        // Every selector past 28 shares the last body
        Request2 request = new Request2(this.$value, continuation, label >= 0 && label <= 28 ? label : (byte) 29);
        // The receiver is stored only on the copy, so the same template can be invoked again with
        // a different receiver.
        request.L$0 = o;
        return request;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Both set keys are loaded once here because selectors 25 and 26 each read and write both
        // of them.
        Preferences.Key commonsAcceptsKey = SettingsStore.commonsAcceptsKey;
        Preferences.Key acceptedConversationsKey = SettingsStore.acceptedConversationsKey;
        // Stands in for an absent set preference, so a key that was never written behaves as an
        // empty set instead of null.
        Set emptySet = EmptySets.EMPTY;
        // Shared zero. The count branches return it when their query yields no row, and selector
        // 12 sets it to 1 as its found flag.
        int i = 0;
        Unit unit = Unit.INSTANCE;
        String value = this.$value;
        Object argument = this.L$0;
        switch (this.label) {
            default: {
                ResultKt.throwOnFailure(result);
                MutablePreferences preferences = (MutablePreferences) argument;
                SettingsStore.getCompanion().getClass();
                Preferences.Key recentItemsKey = SettingsStore.RECENT_REACTIONS_KEY;
                // The raw stored string goes straight to parseEmojis, including the null that get
                // returns when the key was never set.
                Iterable stored = ReactionEmojis.parseEmojis((String) preferences.get(recentItemsKey));
                SettingsStore.getCompanion().getClass();
                // Moves the value to the front, drops its older copies and keeps at most 12 entries
                List front = Lists.listOf(value);
                ArrayList rest = new ArrayList<>();
                // Filtering out every copy before prepending is what removes duplicates. With
                // stored [a, b, c] and value b, rest is [a, c], and the list written back is [b,
                // a, c].
                for (Object item : stored) {
                    if (!Equality.areEqual((String) item, value)) {
                        rest.add(item);
                    }
                }
                preferences.set(recentItemsKey, CollectionOps.joinToString(CollectionOps.take(CollectionOps.plus(front, rest), 12), "\u001f", null, null, null, 62));
                return unit;
            }
            case 28: {
                ResultChecks.throwOnFailure(result);
                MutablePreferences preferences = (MutablePreferences) argument;
                Preferences.Key whatsNewSeenKey = SettingsStore.whatsNewSeenKey;
                // Overwrites the marker with the string unconditionally, without comparing it to
                // the previous value.
                preferences.set(whatsNewSeenKey, (Object) value);
                return unit;
            }
            case 27: {
                ResultChecks.throwOnFailure(result);
                MutablePreferences preferences = (MutablePreferences) argument;
                SettingsStore.getCompanion().getClass();
                Preferences.Key storedIdsKey = SettingsStore.SPOOL_URLS_KEY;
                // A missing set is replaced by the empty set. The result of ChangedFlags.plus with
                // the value is then written back under the same key as a whole set.
                Set storedIds = (Set) preferences.get(storedIdsKey);
                if (storedIds == null) {
                    storedIds = emptySet;
                }
                preferences.set(storedIdsKey, ChangedFlags.plus(storedIds, value));
                return unit;
            }
            case 26: {
                ResultChecks.throwOnFailure(result);
                MutablePreferences preferences = (MutablePreferences) argument;
                Set current = (Set) preferences.get(acceptedConversationsKey);
                // The guard checks only the accepted set. If the value is already there, neither
                // key is written, so the commons set also stays as it was.
                if (!(current == null ? emptySet : current).contains(value)) {
                    SettingsStore.getCompanion().getClass();
                    SettingsStore.getCompanion().getClass();
                    // The accepted set is read a second time rather than reusing current. The null
                    // fallback is repeated for the same reason.
                    Set accepted = (Set) preferences.get(acceptedConversationsKey);
                    preferences.set(acceptedConversationsKey, ChangedFlags.plus(accepted == null ? emptySet : accepted, value));
                    SettingsStore.getCompanion().getClass();
                    SettingsStore.getCompanion().getClass();
                    Set commons = (Set) preferences.get(commonsAcceptsKey);
                    // Both sets receive the value in this branch, whereas selector 25 removes it
                    // from the commons set.
                    preferences.set(commonsAcceptsKey, ChangedFlags.plus(commons != null ? commons : emptySet, value));
                }
                return unit;
            }
            case 25: {
                ResultChecks.throwOnFailure(result);
                MutablePreferences preferences = (MutablePreferences) argument;
                SettingsStore.getCompanion().getClass();
                // Unlike selector 26 there is no membership guard, so both keys are rewritten on
                // every run, even when the value is already accepted.
                Set accepted = (Set) preferences.get(acceptedConversationsKey);
                if (accepted == null) {
                    accepted = emptySet;
                }
                preferences.set(acceptedConversationsKey, ChangedFlags.plus(accepted, value));
                SettingsStore.getCompanion().getClass();
                SettingsStore.getCompanion().getClass();
                Set commons = (Set) preferences.get(commonsAcceptsKey);
                if (commons == null) {
                    commons = emptySet;
                }
                // The value is passed to ChangedFlags.minus on the commons set, the opposite of
                // what selector 26 does with that key.
                preferences.set(commonsAcceptsKey, ChangedFlags.minus(commons, value));
                return unit;
            }
            case 24: {
                ResultKt.throwOnFailure(result);
                SQLiteConnection connection = (SQLiteConnection) argument;
                SQLiteStatement statement = connection.prepare("SELECT * FROM scope_configs WHERE conversationId = ?");
                ArrayList arrayList;
                try {
                    statement.bindText(1, value);
                    // Columns are looked up by name through ColumnIndexes, so the mapping does not
                    // depend on the column order that SELECT * produces.
                    int conversationIdIndex = ColumnIndexes.columnIndex(statement, "conversationId");
                    int issuerIndex = ColumnIndexes.columnIndex(statement, "issuer");
                    int groupIdIndex = ColumnIndexes.columnIndex(statement, "groupId");
                    int spoolsIndex = ColumnIndexes.columnIndex(statement, "spools");
                    int maxFramesIndex = ColumnIndexes.columnIndex(statement, "maxFrames");
                    int ttlMsIndex = ColumnIndexes.columnIndex(statement, "ttlMs");
                    int maxBlobIndex = ColumnIndexes.columnIndex(statement, "maxBlob");
                    int versionIndex = ColumnIndexes.columnIndex(statement, "version");
                    int receivedAtIndex = ColumnIndexes.columnIndex(statement, "receivedAt");
                    arrayList = new ArrayList<>();
                    // Each matching row adds one record, so a conversation with no config yields
                    // an empty list, not null.
                    while (statement.step()) {
                        String conversationId = statement.getText(conversationIdIndex);
                        String issuer = statement.getText(issuerIndex);
                        // groupId is the only column here checked for NULL. Every other column is
                        // read directly.
                        String groupId = statement.isNull(groupIdIndex) ? null : statement.getText(groupIdIndex);
                        String spools = statement.getText(spoolsIndex);
                        // The (int) cast keeps only the low 32 bits of the stored 64-bit value.
                        // The same applies to maxBlob and version below.
                        int maxFrames = (int) statement.getLong(maxFramesIndex);
                        long ttlMs = statement.getLong(ttlMsIndex);
                        int maxBlob = (int) statement.getLong(maxBlobIndex);
                        int version = (int) statement.getLong(versionIndex);
                        long receivedAt = statement.getLong(receivedAtIndex);
                        arrayList.add(new ScopeConfigRecord(conversationId, issuer, groupId, spools, maxFrames, ttlMs, maxBlob, version, receivedAt));
                    }
                } finally {
                    statement.close();
                }
                return arrayList;
            }
            case 23: {
                ResultKt.throwOnFailure(result);
                SQLiteConnection connection = (SQLiteConnection) argument;
                SQLiteStatement preparedStatement = connection.prepare("SELECT uri FROM saved_files WHERE hash = ?");
                try {
                    preparedStatement.bindText(1, value);
                    // The return sits inside try, so getText runs before finally closes the
                    // statement. The result is null when no row matches or when uri is NULL.
                    return preparedStatement.step() && !preparedStatement.isNull(0) ? preparedStatement.getText(0) : null;
                } finally {
                    preparedStatement.close();
                }
            }
            case 22: {
                ResultKt.throwOnFailure(result);
                SQLiteConnection connection = (SQLiteConnection) argument;
                // A single step executes the delete. The number of rows removed is not reported,
                // and Unit is returned whether or not anything matched.
                SQLiteStatement preparedStatement = connection.prepare("DELETE FROM saved_files WHERE hash = ?");
                try {
                    preparedStatement.bindText(1, value);
                    preparedStatement.step();
                } finally {
                    preparedStatement.close();
                }
                return unit;
            }
            case 21: {
                ResultKt.throwOnFailure(result);
                SQLiteConnection connection = (SQLiteConnection) argument;
                // Removes every reaction row for the message id. The message itself is not
                // touched.
                SQLiteStatement preparedStatement = connection.prepare("DELETE FROM reactions WHERE messageId = ?");
                try {
                    preparedStatement.bindText(1, value);
                    preparedStatement.step();
                } finally {
                    preparedStatement.close();
                }
                return unit;
            }
            case 20: {
                ResultKt.throwOnFailure(result);
                SQLiteConnection connection = (SQLiteConnection) argument;
                // MIN over zero matching rows still returns one row holding NULL. The isNull check
                // is therefore what turns a peer with no local epochs into a null result.
                SQLiteStatement statement = connection.prepare("SELECT MIN(epoch) FROM ratchet_local_epochs WHERE peerId = ?");
                Integer minEpoch;
                try {
                    statement.bindText(1, value);
                    if (statement.step() && !statement.isNull(0)) {
                        minEpoch = new Integer((int) statement.getLong(0));
                    } else {
                        minEpoch = null;
                    }
                } finally {
                    statement.close();
                }
                return minEpoch;
            }
            case 19: {
                ResultKt.throwOnFailure(result);
                SQLiteConnection connection = (SQLiteConnection) argument;
                // Selectors 16 to 19 each clear one ratchet table for a peer. No branch here
                // clears all four together.
                SQLiteStatement preparedStatement = connection.prepare("DELETE FROM ratchet_skipped_keys WHERE peerId = ?");
                try {
                    preparedStatement.bindText(1, value);
                    preparedStatement.step();
                } finally {
                    preparedStatement.close();
                }
                return unit;
            }
            case 18: {
                ResultKt.throwOnFailure(result);
                SQLiteConnection connection = (SQLiteConnection) argument;
                SQLiteStatement preparedStatement = connection.prepare("DELETE FROM ratchet_sessions WHERE peerId = ?");
                try {
                    preparedStatement.bindText(1, value);
                    preparedStatement.step();
                } finally {
                    preparedStatement.close();
                }
                return unit;
            }
            case 17: {
                ResultKt.throwOnFailure(result);
                SQLiteConnection connection = (SQLiteConnection) argument;
                SQLiteStatement preparedStatement = connection.prepare("DELETE FROM ratchet_recv_epochs WHERE peerId = ?");
                try {
                    preparedStatement.bindText(1, value);
                    preparedStatement.step();
                } finally {
                    preparedStatement.close();
                }
                return unit;
            }
            case 16: {
                ResultKt.throwOnFailure(result);
                SQLiteConnection connection = (SQLiteConnection) argument;
                SQLiteStatement preparedStatement = connection.prepare("DELETE FROM ratchet_local_epochs WHERE peerId = ?");
                try {
                    preparedStatement.bindText(1, value);
                    preparedStatement.step();
                } finally {
                    preparedStatement.close();
                }
                return unit;
            }
            case 15: {
                ResultKt.throwOnFailure(result);
                SQLiteConnection connection = (SQLiteConnection) argument;
                // Keyed by nodeId rather than peerId like the ratchet tables. Unit is returned
                // even when no key existed.
                SQLiteStatement statement = connection.prepare("DELETE FROM peer_presence_keys WHERE nodeId = ?");
                try {
                    statement.bindText(1, value);
                    statement.step();
                } finally {
                    statement.close();
                }
                return unit;
            }
            case 14: {
                ResultKt.throwOnFailure(result);
                SQLiteConnection connection = (SQLiteConnection) argument;
                // The join skips pins whose message row is missing. Ordering is by pin time,
                // oldest first, and messageId breaks ties between equal timestamps so the order is
                // stable.
                SQLiteStatement preparedStatement = connection.prepare("SELECT p.messageId FROM pins p JOIN messages m ON m.id = p.messageId WHERE m.conversationId = ? ORDER BY p.pinnedAt ASC, p.messageId ASC");
                ArrayList arrayList;
                try {
                    preparedStatement.bindText(1, value);
                    arrayList = new ArrayList<>();
                    while (preparedStatement.step()) {
                        arrayList.add(preparedStatement.getText(0));
                    }
                } finally {
                    preparedStatement.close();
                }
                return arrayList;
            }
            case 13: {
                ResultKt.throwOnFailure(result);
                SQLiteConnection connection = (SQLiteConnection) argument;
                // MAX returns NULL when the conversation has no pins, and that NULL comes back as
                // a null Long rather than zero.
                SQLiteStatement preparedStatement = connection.prepare("SELECT MAX(p.pinnedAt) FROM pins p JOIN messages m ON m.id = p.messageId WHERE m.conversationId = ?");
                Long latestPin;
                try {
                    preparedStatement.bindText(1, value);
                    if (preparedStatement.step() && !preparedStatement.isNull(0)) {
                        latestPin = new Long(preparedStatement.getLong(0));
                    } else {
                        latestPin = null;
                    }
                } finally {
                    preparedStatement.close();
                }
                return latestPin;
            }
            case 12: {
                ResultKt.throwOnFailure(result);
                SQLiteConnection connection = (SQLiteConnection) argument;
                // EXISTS always yields one row holding 0 or 1. Only a non-zero value sets i to 1,
                // which becomes true.
                SQLiteStatement preparedStatement = connection.prepare("SELECT EXISTS(SELECT 1 FROM pins WHERE messageId = ?)");
                try {
                    preparedStatement.bindText(1, value);
                    if (preparedStatement.step() && (int) preparedStatement.getLong(0) != 0) {
                        i = 1;
                    }
                } finally {
                    preparedStatement.close();
                }
                return i != 0;
            }
            case 11: {
                ResultKt.throwOnFailure(result);
                SQLiteConnection connection = (SQLiteConnection) argument;
                // Clears the pins on every message sent by that sender through the subquery. The
                // messages themselves remain.
                SQLiteStatement preparedStatement2 = connection.prepare("DELETE FROM pins WHERE messageId IN (SELECT id FROM messages WHERE senderId = ?)");
                try {
                    preparedStatement2.bindText(1, value);
                    preparedStatement2.step();
                } finally {
                    preparedStatement2.close();
                }
                return unit;
            }
            case 10: {
                ResultKt.throwOnFailure(result);
                SQLiteConnection connection = (SQLiteConnection) argument;
                // Returns null both for an unknown message id and for a stored NULL
                // conversationId. The statement is closed after reading, as in selector 23.
                SQLiteStatement preparedStatement2 = connection.prepare("SELECT conversationId FROM messages WHERE id = ?");
                try {
                    preparedStatement2.bindText(1, value);
                    return preparedStatement2.step() && !preparedStatement2.isNull(0) ? preparedStatement2.getText(0) : null;
                } finally {
                    preparedStatement2.close();
                }
            }
            case 9: {
                ResultKt.throwOnFailure(result);
                SQLiteConnection connection = (SQLiteConnection) argument;
                SQLiteStatement preparedStatement2 = connection.prepare("DELETE FROM photo_refusals WHERE hash = ?");
                try {
                    preparedStatement2.bindText(1, value);
                    preparedStatement2.step();
                } finally {
                    preparedStatement2.close();
                }
                return unit;
            }
            case 8: {
                ResultKt.throwOnFailure(result);
                SQLiteConnection connection = (SQLiteConnection) argument;
                // holder != '' excludes empty holders. Rows whose holder is NULL are excluded too,
                // because a comparison with NULL is never true.
                SQLiteStatement preparedStatement = connection.prepare("SELECT COUNT(*) FROM photo_refusals WHERE hash = ? AND holder != ''");
                int count;
                try {
                    preparedStatement.bindText(1, value);
                    // If step returns false, the count falls back to i, which is still 0 here.
                    count = preparedStatement.step() ? (int) preparedStatement.getLong(0) : i;
                } catch (Throwable e) {
                    preparedStatement.close();
                    throw e;
                }
                return Strings.closeAndReturn(preparedStatement, count);
            }
            case 7: {
                ResultKt.throwOnFailure(result);
                SQLiteConnection connection = (SQLiteConnection) argument;
                // Only the first matching row is mapped. Any further rows are ignored, and no row
                // gives null.
                SQLiteStatement statement = connection.prepare("SELECT * FROM peer_profiles WHERE nodeId = ?");
                PeerProfileRecord peerProfileRecord;
                try {
                    statement.bindText(1, value);
                    int nodeIdIndex = ColumnIndexes.columnIndex(statement, "nodeId");
                    int signedIndex = ColumnIndexes.columnIndex(statement, "signed");
                    int sigIndex = ColumnIndexes.columnIndex(statement, "sig");
                    int sentAtIndex = ColumnIndexes.columnIndex(statement, "sentAt");
                    if (statement.step()) {
                        String nodeId = statement.getText(nodeIdIndex);
                        // signed and sig are read as raw blobs and passed to the record unchanged.
                        byte[] signed = statement.getBlob(signedIndex);
                        byte[] sig = statement.getBlob(sigIndex);
                        long sentAt = statement.getLong(sentAtIndex);
                        peerProfileRecord = new PeerProfileRecord(nodeId, signed, sig, sentAt);
                    } else {
                        peerProfileRecord = null;
                    }
                } finally {
                    statement.close();
                }
                return peerProfileRecord;
            }
            case 6: {
                ResultKt.throwOnFailure(result);
                SQLiteConnection connection = (SQLiteConnection) argument;
                // Removes only the badge rows for the node. The peer row is deleted separately by
                // selector 5.
                SQLiteStatement preparedStatement = connection.prepare("DELETE FROM peer_badges WHERE nodeId = ?");
                try {
                    preparedStatement.bindText(1, value);
                    preparedStatement.step();
                } finally {
                    preparedStatement.close();
                }
                return unit;
            }
            case 5: {
                ResultKt.throwOnFailure(result);
                SQLiteConnection connection = (SQLiteConnection) argument;
                // Deletes only from peers. Badges, profiles and presence keys for the node each
                // have their own selector.
                SQLiteStatement preparedStatement = connection.prepare("DELETE FROM peers WHERE nodeId = ?");
                try {
                    preparedStatement.bindText(1, value);
                    preparedStatement.step();
                } finally {
                    preparedStatement.close();
                }
                return unit;
            }
            case 4: {
                ResultKt.throwOnFailure(result);
                SQLiteConnection connection = (SQLiteConnection) argument;
                // Counts peers whose stored avatarHash equals the value. A statement with no row
                // gives 0 through the fallback to i.
                SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM peers WHERE avatarHash = ?");
                int count;
                try {
                    statement.bindText(1, value);
                    count = statement.step() ? (int) statement.getLong(0) : i;
                } catch (Throwable e) {
                    statement.close();
                    throw e;
                }
                return Strings.closeAndReturn(statement, count);
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                SQLiteConnection connection = (SQLiteConnection) argument;
                // Same shape as selector 4 but matches the advertisedAvatar column instead of
                // avatarHash.
                SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM peers WHERE advertisedAvatar = ?");
                int count;
                try {
                    statement.bindText(1, value);
                    count = statement.step() ? (int) statement.getLong(0) : i;
                } catch (Throwable e) {
                    statement.close();
                    throw e;
                }
                return Strings.closeAndReturn(statement, count);
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                SQLiteConnection connection = (SQLiteConnection) argument;
                // The IS NULL test is needed because avatarHash != advertisedAvatar evaluates to
                // NULL, not true, when avatarHash is NULL. For example, a peer with avatarHash
                // NULL and advertisedAvatar equal to the value is returned only thanks to that
                // clause.
                SQLiteStatement preparedStatement = connection.prepare("SELECT * FROM peers WHERE advertisedAvatar = ? AND (avatarHash IS NULL OR avatarHash != advertisedAvatar)");
                ArrayList arrayList;
                try {
                    preparedStatement.bindText(1, value);
                    int nodeIdIndex = ColumnIndexes.columnIndex(preparedStatement, "nodeId");
                    int nameIndex = ColumnIndexes.columnIndex(preparedStatement, "name");
                    int statusIndex = ColumnIndexes.columnIndex(preparedStatement, "status");
                    int avatarHashIndex = ColumnIndexes.columnIndex(preparedStatement, "avatarHash");
                    int pubKeyIndex = ColumnIndexes.columnIndex(preparedStatement, "pubKey");
                    int verifiedIndex = ColumnIndexes.columnIndex(preparedStatement, "verified");
                    int deviceTagIndex = ColumnIndexes.columnIndex(preparedStatement, "deviceTag");
                    int protoVersionIndex = ColumnIndexes.columnIndex(preparedStatement, "protoVersion");
                    int capabilitiesIndex = ColumnIndexes.columnIndex(preparedStatement, "capabilities");
                    int updatedAtIndex = ColumnIndexes.columnIndex(preparedStatement, "updatedAt");
                    int prekeyIdIndex = ColumnIndexes.columnIndex(preparedStatement, "prekeyId");
                    int prekeyPubIndex = ColumnIndexes.columnIndex(preparedStatement, "prekeyPub");
                    int prekeySigIndex = ColumnIndexes.columnIndex(preparedStatement, "prekeySig");
                    int prekeyProfileAtIndex = ColumnIndexes.columnIndex(preparedStatement, "prekeyProfileAt");
                    int openToChatIndex = ColumnIndexes.columnIndex(preparedStatement, "openToChat");
                    int loraNodeIndex = ColumnIndexes.columnIndex(preparedStatement, "loraNode");
                    int loraKeyIndex = ColumnIndexes.columnIndex(preparedStatement, "loraKey");
                    int lastSeenAtIndex = ColumnIndexes.columnIndex(preparedStatement, "lastSeenAt");
                    int advertisedAvatarIndex = ColumnIndexes.columnIndex(preparedStatement, "advertisedAvatar");
                    int advertisedKnownIndex = ColumnIndexes.columnIndex(preparedStatement, "advertisedKnown");
                    arrayList = new ArrayList<>();
                    while (preparedStatement.step()) {
                        String nodeId = preparedStatement.getText(nodeIdIndex);
                        String name = preparedStatement.getText(nameIndex);
                        String status = preparedStatement.getText(statusIndex);
                        String avatarHash = preparedStatement.isNull(avatarHashIndex) ? null : preparedStatement.getText(avatarHashIndex);
                        String pubKey = preparedStatement.isNull(pubKeyIndex) ? null : preparedStatement.getText(pubKeyIndex);
                        // Integer flag columns are read as non-zero means true. openToChat and
                        // advertisedKnown follow the same rule.
                        boolean verified = (int) preparedStatement.getLong(verifiedIndex) != 0;
                        String deviceTag = preparedStatement.isNull(deviceTagIndex) ? null : preparedStatement.getText(deviceTagIndex);
                        // Nullable numeric columns are boxed so that a SQL NULL becomes a Java
                        // null instead of 0.
                        Integer protoVersion = preparedStatement.isNull(protoVersionIndex) ? null : new Integer((int) preparedStatement.getLong(protoVersionIndex));
                        Long capabilities = preparedStatement.isNull(capabilitiesIndex) ? null : new Long(preparedStatement.getLong(capabilitiesIndex));
                        long updatedAt = preparedStatement.getLong(updatedAtIndex);
                        Integer prekeyId = preparedStatement.isNull(prekeyIdIndex) ? null : new Integer((int) preparedStatement.getLong(prekeyIdIndex));
                        String prekeyPub = preparedStatement.isNull(prekeyPubIndex) ? null : preparedStatement.getText(prekeyPubIndex);
                        String prekeySig = preparedStatement.isNull(prekeySigIndex) ? null : preparedStatement.getText(prekeySigIndex);
                        Long prekeyProfileAt = preparedStatement.isNull(prekeyProfileAtIndex) ? null : new Long(preparedStatement.getLong(prekeyProfileAtIndex));
                        boolean openToChat = (int) preparedStatement.getLong(openToChatIndex) != 0;
                        Long loraNode = preparedStatement.isNull(loraNodeIndex) ? null : new Long(preparedStatement.getLong(loraNodeIndex));
                        String loraKey = preparedStatement.isNull(loraKeyIndex) ? null : preparedStatement.getText(loraKeyIndex);
                        long lastSeenAt = preparedStatement.getLong(lastSeenAtIndex);
                        String advertisedAvatar = preparedStatement.isNull(advertisedAvatarIndex) ? null : preparedStatement.getText(advertisedAvatarIndex);
                        boolean advertisedKnown = (int) preparedStatement.getLong(advertisedKnownIndex) != 0;
                        // Column values are passed to PeerEntity in the fixed order of its
                        // constructor parameters. Swapping two values of the same type would not
                        // be caught at compile time.
                        arrayList.add(new PeerEntity(nodeId, name, status, avatarHash, pubKey, verified, deviceTag, protoVersion, capabilities, updatedAt, prekeyId, prekeyPub, prekeySig,
                                prekeyProfileAt, openToChat, loraNode, loraKey, lastSeenAt, advertisedAvatar, advertisedKnown));
                    }
                } finally {
                    preparedStatement.close();
                }
                return arrayList;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                MutablePreferences preferences = (MutablePreferences) argument;
                CallTombStore.Companion.getClass();
                // Overwrites the whole tomb preference with the string. No earlier value is read
                // or merged.
                preferences.set(CallTombStore.TOMBS_KEY, value);
                return unit;
            }
            case 0: {
                ResultKt.throwOnFailure(result);
                SQLiteConnection connection = (SQLiteConnection) argument;
                SQLiteStatement preparedStatement = connection.prepare("SELECT * FROM met_peers WHERE nodeId = ?");
                MetPeerEntity metPeerRecord;
                try {
                    preparedStatement.bindText(1, value);
                    int nodeIdIndex = ColumnIndexes.columnIndex(preparedStatement, "nodeId");
                    int firstMetAtIndex = ColumnIndexes.columnIndex(preparedStatement, "firstMetAt");
                    int lastMetAtIndex = ColumnIndexes.columnIndex(preparedStatement, "lastMetAt");
                    // Only the first matching row is mapped, and a node that was never met gives
                    // null.
                    if (preparedStatement.step()) {
                        String nodeId = preparedStatement.getText(nodeIdIndex);
                        long firstMetAt = preparedStatement.getLong(firstMetAtIndex);
                        long lastMetAt = preparedStatement.getLong(lastMetAtIndex);
                        metPeerRecord = new MetPeerEntity(nodeId, firstMetAt, lastMetAt);
                    } else {
                        metPeerRecord = null;
                    }
                } finally {
                    preparedStatement.close();
                }
                return metPeerRecord;
            }
        }
    }
}
