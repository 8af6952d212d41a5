/*
 * Runs one of ten parameterised SQLite reads on a connection, picked by the byte queryKind, and
 * returns a Boolean, a nullable record, or a list of strings or records. invoke receives the
 * connection and a continuation. create copies argument and queryKind into a new instance that
 * holds that connection, and invokeSuspend on the new instance prepares the statement, binds the
 * argument, steps through the rows and closes the statement in a finally block. No branch has a
 * suspension point, so every result comes straight back from invokeSuspend.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that runs one of several single-argument database queries,
 * chosen by {@code queryKind}, on the connection it is invoked with.
 */
public final class DatabaseQuery extends SuspendLambda2 implements Function2 {
	/**
	 * The one caller value that every query binds. Its meaning comes from the SQL of each kind: a
	 * blob hash for 0, a forward_store id for 1, a groupId for 2, a senderId for 3, a
	 * conversationId for 4, 6 and the default, the caller's own id for 5, a recipientId for 7 and
	 * a nodeId for 8.
	 */
	public final String argument;
	/**
	 * Not final because create sets it after construction. invokeSuspend casts it to
	 * SQLiteConnection, so it has to be set before that call. invoke makes sure of this by always
	 * going through create first.
	 */
	public Object connection;
	/**
	 * The values 0 to 8 select their own branches. Any other value falls to the default reactions
	 * query, and create stores 9 for all such values.
	 */
	public final byte queryKind;

	/**
	 * The first superclass argument is 2, the same as the number of parameters invoke takes. The
	 * kind and argument are fixed for the life of the instance.
	 */
	public DatabaseQuery(String argument, Continuation continuation, byte queryKind) {
		super(2, continuation);
		this.queryKind = queryKind;
		this.argument = argument;
	}

	/**
	 * Every branch has the same shape. It casts the stored connection, passes result to c66.O,
	 * prepares one statement, binds argument and reads rows. It closes the statement on every exit
	 * path.
	 */
	@Override
	public final Object invokeSuspend(Object result) {
		switch (queryKind) {
			case 0:
				final SQLiteConnection connection = (SQLiteConnection) this.connection;
				c66.O(result);
				// An EXISTS select always yields one row holding 0 or 1. The answer therefore
				// depends only on that single value, never on how many rows match.
				final SQLiteStatement statement = connection.prepare("SELECT EXISTS(SELECT 1 FROM blobs WHERE hash = ?)");
				try {
					statement.bindText(1, argument);
                    // Short-circuit evaluation means getLong is read only after step reports a
                    // row. For example, a stored hash gives the value 1, which returns true, and
                    // an unknown hash gives 0, which returns false.
                    return statement.step() && (int) statement.getLong(0) != 0;
                } finally {
					statement.close();
				}
			case 1:
				final SQLiteConnection forwardConnection = (SQLiteConnection) this.connection;
				c66.O(result);
				// Same existence pattern as the blob check, applied to forward_store rows keyed by
				// id.
				final SQLiteStatement forwardStatement = forwardConnection.prepare("SELECT EXISTS(SELECT 1 FROM forward_store WHERE id = ?)");
				try {
					forwardStatement.bindText(1, argument);
                    return forwardStatement.step() && (int) forwardStatement.getLong(0) != 0;
                } finally {
					forwardStatement.close();
				}
			case 2:
				final SQLiteConnection groupConnection = (SQLiteConnection) this.connection;
				c66.O(result);
				// Uses SELECT *, so column positions are resolved by name below rather than fixed
				// by their order in the table.
				final SQLiteStatement groupStatement = groupConnection.prepare("SELECT * FROM groups WHERE groupId = ?");
				try {
					final String bindText = this.argument;
					groupStatement.bindText(1, bindText);
					// The indexes are resolved once, after binding and before stepping. The row
					// read below then reuses them.
					int groupId = CursorColumns.columnIndex(groupStatement, "groupId");
					int name = CursorColumns.columnIndex(groupStatement, "name");
					int members = CursorColumns.columnIndex(groupStatement, "members");
					int createdBy = CursorColumns.columnIndex(groupStatement, "createdBy");
					int createdAt = CursorColumns.columnIndex(groupStatement, "createdAt");
					int nameUpdatedAt = CursorColumns.columnIndex(groupStatement, "nameUpdatedAt");
					int left = CursorColumns.columnIndex(groupStatement, "left");
					int departed = CursorColumns.columnIndex(groupStatement, "departed");
					int photoHash = CursorColumns.columnIndex(groupStatement, "photoHash");
					int photoUpdatedAt = CursorColumns.columnIndex(groupStatement, "photoUpdatedAt");
					// Only the first matching row is read. When step finds no row the result is
					// null. The stored integer in left becomes true for any non-zero value.
					// photoHash is the only column here tested for NULL, and every other column is
					// read directly.
					final GroupRecord2 group = groupStatement.step() ? new GroupRecord2(groupStatement.getText(groupId), groupStatement.getText(name), groupStatement.getText(members), groupStatement.getText(createdBy), groupStatement.getLong(createdAt), groupStatement.getLong(nameUpdatedAt), ((int) groupStatement.getLong(left)) != 0, groupStatement.getText(departed), groupStatement.isNull(photoHash) ? null : groupStatement.getText(photoHash), groupStatement.getLong(photoUpdatedAt)) : null;
					return group;
				} finally {
					groupStatement.close();
				}

			case 3:
				final SQLiteConnection conversationsConnection = (SQLiteConnection) this.connection;
				c66.O(result);
				// DISTINCT lists each conversation once, and the IS NULL test keeps only messages
				// whose originNode is empty. When the sender has no such messages, the result is
				// an empty list, not null.
				final SQLiteStatement conversationsStatement = conversationsConnection.prepare("SELECT DISTINCT conversationId FROM messages WHERE senderId = ? AND originNode IS NULL");
				try {
					conversationsStatement.bindText(1, argument);
					ArrayList<String> conversationIds = new ArrayList<>();
					while (conversationsStatement.step()) {
						conversationIds.add(conversationsStatement.getText(0));
					}
					return conversationIds;
				} finally {
					conversationsStatement.close();
				}
			case 4:
				final SQLiteConnection messagesConnection = (SQLiteConnection) this.connection;
				c66.O(result);
				// True only when the conversation holds at least one message with kind 0.
				final SQLiteStatement messagesStatement = messagesConnection.prepare("SELECT EXISTS(SELECT 1 FROM messages WHERE conversationId = ? AND kind = 0)");
				try {
					messagesStatement.bindText(1, argument);
                    return messagesStatement.step() && (int) messagesStatement.getLong(0) != 0;
                } finally {
					messagesStatement.close();
				}
				case 5:
				final SQLiteConnection contactsConnection = (SQLiteConnection) this.connection;
				c66.O(result);
				// The first half of the UNION returns conversation ids that are not "nearby" and
				// don't start with "g-", where this id sent a kind 0 message and the peer sent one
				// back in that same conversation. The second half returns other senders in
				// conversations starting with "g-" where this id also posted. UNION removes
				// duplicates across both halves.
				final SQLiteStatement contactsStatement = contactsConnection.prepare("SELECT m.conversationId AS peerId FROM messages AS m WHERE m.kind = 0 AND m.senderId = ? AND m.conversationId <> ? AND m.conversationId NOT LIKE ? AND EXISTS (SELECT 1 FROM messages AS theirs WHERE theirs.kind = 0 AND theirs.conversationId = m.conversationId AND theirs.senderId = m.conversationId) UNION SELECT g.senderId AS peerId FROM messages AS g WHERE g.kind = 0 AND g.senderId <> ? AND g.conversationId LIKE ? AND EXISTS (SELECT 1 FROM messages AS mine WHERE mine.kind = 0 AND mine.conversationId = g.conversationId AND mine.senderId = ?)");
				try {
                    final String myId = argument;
					contactsStatement.bindText(1, myId);
					// Binding order follows the six placeholders from left to right: own id,
					// "nearby", prefix pattern, own id, prefix pattern, own id. For example, with
					// own id A, a conversation B where both A and B sent kind 0 messages yields B.
					// A conversation g-1 where A and C both posted yields C.
					contactsStatement.bindText(2, "nearby");
					contactsStatement.bindText(3, "g-%");
					contactsStatement.bindText(4, myId);
					contactsStatement.bindText(5, "g-%");
					contactsStatement.bindText(6, myId);
					// Rows are collected in the order step returns them. The result is empty, not
					// null, when nothing matches.
					final ArrayList<String> peerIds = new ArrayList<>();
					while (contactsStatement.step()) {
						peerIds.add(contactsStatement.getText(0));
					}
					return peerIds;
				} finally {
					contactsStatement.close();
				}

			case 6:
				final SQLiteConnection sendersConnection = (SQLiteConnection) this.connection;
				c66.O(result);
				// Lists each distinct sender of a kind 0 message in the given conversation. The
				// result is empty when the conversation has none.
				final SQLiteStatement sendersStatement = sendersConnection.prepare("SELECT DISTINCT senderId FROM messages WHERE conversationId = ? AND kind = 0");
				try {
					sendersStatement.bindText(1, argument);
					ArrayList<String> senderIds = new ArrayList<>();
					while (sendersStatement.step()) {
						senderIds.add(sendersStatement.getText(0));
					}
					return senderIds;
				} finally {
					sendersStatement.close();
				}
			case 7:
				final SQLiteConnection pendingConnection = (SQLiteConnection) this.connection;
				c66.O(result);
				// Selects every message addressed to the recipient whose pendingKey column equals
				// 1. Column positions are resolved by name below.
				final SQLiteStatement pendingStatement = pendingConnection.prepare("SELECT * FROM messages WHERE recipientId = ? AND pendingKey = 1");
				try {
					pendingStatement.bindText(1, argument);
					// All of these indexes are computed before the loop, so each row read in the
					// loop reuses them instead of looking the names up again.
					int id = CursorColumns.columnIndex(pendingStatement, "id");
					int senderId = CursorColumns.columnIndex(pendingStatement, "senderId");
					int recipientId = CursorColumns.columnIndex(pendingStatement, "recipientId");
					int conversationId = CursorColumns.columnIndex(pendingStatement, "conversationId");
					int body = CursorColumns.columnIndex(pendingStatement, "body");
					int sentAt = CursorColumns.columnIndex(pendingStatement, "sentAt");
					int received = CursorColumns.columnIndex(pendingStatement, "received");
					int receivedVia = CursorColumns.columnIndex(pendingStatement, "receivedVia");
					int arrivedAt = CursorColumns.columnIndex(pendingStatement, "arrivedAt");
					int mentions = CursorColumns.columnIndex(pendingStatement, "mentions");
					int attachmentHash = CursorColumns.columnIndex(pendingStatement, "attachmentHash");
					int attachmentMime = CursorColumns.columnIndex(pendingStatement, "attachmentMime");
					int attachmentKey = CursorColumns.columnIndex(pendingStatement, "attachmentKey");
					int replyToId = CursorColumns.columnIndex(pendingStatement, "replyToId");
					int replyToAuthorId = CursorColumns.columnIndex(pendingStatement, "replyToAuthorId");
					int replyToAuthor = CursorColumns.columnIndex(pendingStatement, "replyToAuthor");
					int replyToSnippet = CursorColumns.columnIndex(pendingStatement, "replyToSnippet");
					int replyToHasAttachment = CursorColumns.columnIndex(pendingStatement, "replyToHasAttachment");
					int voiceDurationMs = CursorColumns.columnIndex(pendingStatement, "voiceDurationMs");
					int voicePeaks = CursorColumns.columnIndex(pendingStatement, "voicePeaks");
					int attachmentName = CursorColumns.columnIndex(pendingStatement, "attachmentName");
					int attachmentSize = CursorColumns.columnIndex(pendingStatement, "attachmentSize");
					int moderation = CursorColumns.columnIndex(pendingStatement, "moderation");
					int pendingKey = CursorColumns.columnIndex(pendingStatement, "pendingKey");
					int kind = CursorColumns.columnIndex(pendingStatement, "kind");
					int originNode = CursorColumns.columnIndex(pendingStatement, "originNode");
					int originName = CursorColumns.columnIndex(pendingStatement, "originName");
					int originChannel = CursorColumns.columnIndex(pendingStatement, "originChannel");
					int originHops = CursorColumns.columnIndex(pendingStatement, "originHops");
					int originSnrDeci = CursorColumns.columnIndex(pendingStatement, "originSnrDeci");
					int originViaMqtt = CursorColumns.columnIndex(pendingStatement, "originViaMqtt");
					int originPeerId = CursorColumns.columnIndex(pendingStatement, "originPeerId");
					int originSigned = CursorColumns.columnIndex(pendingStatement, "originSigned");
					ArrayList<MessageRecord> messages = new ArrayList<>();
					while (pendingStatement.step()) {
						// The arguments must follow the order of the MessageRecord constructor.
						// Nullable columns are tested with isNull and become null. Nullable
						// integer columns are narrowed with an int cast and boxed by
						// Integer.valueOf. The columns received, replyToHasAttachment, pendingKey
						// and originViaMqtt become true for any non-zero value. Columns read
						// without an isNull test are taken as stored.
						messages.add(new MessageRecord(pendingStatement.getText(id), pendingStatement.getText(senderId), pendingStatement.isNull(recipientId) ? null : pendingStatement.getText(recipientId), pendingStatement.getText(conversationId), pendingStatement.getText(body), pendingStatement.getLong(sentAt), ((int) pendingStatement.getLong(received)) != 0, (int) pendingStatement.getLong(receivedVia), pendingStatement.isNull(arrivedAt) ? null : pendingStatement.getLong(arrivedAt), pendingStatement.getText(mentions), pendingStatement.isNull(attachmentHash) ? null : pendingStatement.getText(attachmentHash), pendingStatement.isNull(attachmentMime) ? null : pendingStatement.getText(attachmentMime), pendingStatement.isNull(attachmentKey) ? null : pendingStatement.getText(attachmentKey), pendingStatement.isNull(replyToId) ? null : pendingStatement.getText(replyToId), pendingStatement.isNull(replyToAuthorId) ? null : pendingStatement.getText(replyToAuthorId), pendingStatement.isNull(replyToAuthor) ? null : pendingStatement.getText(replyToAuthor), pendingStatement.isNull(replyToSnippet) ? null : pendingStatement.getText(replyToSnippet), ((int) pendingStatement.getLong(replyToHasAttachment)) != 0, pendingStatement.isNull(voiceDurationMs) ? null : Integer.valueOf((int) pendingStatement.getLong(voiceDurationMs)), pendingStatement.isNull(voicePeaks) ? null : pendingStatement.getText(voicePeaks), pendingStatement.isNull(attachmentName) ? null : pendingStatement.getText(attachmentName), pendingStatement.isNull(attachmentSize) ? null : pendingStatement.getLong(attachmentSize), (int) pendingStatement.getLong(moderation), ((int) pendingStatement.getLong(pendingKey)) != 0, (int) pendingStatement.getLong(kind), pendingStatement.isNull(originNode) ? null : pendingStatement.getLong(originNode), pendingStatement.isNull(originName) ? null : pendingStatement.getText(originName), pendingStatement.isNull(originChannel) ? null : pendingStatement.getText(originChannel), pendingStatement.isNull(originHops) ? null : Integer.valueOf((int) pendingStatement.getLong(originHops)), pendingStatement.isNull(originSnrDeci) ? null : Integer.valueOf((int) pendingStatement.getLong(originSnrDeci)), ((int) pendingStatement.getLong(originViaMqtt)) != 0, pendingStatement.isNull(originPeerId) ? null : pendingStatement.getText(originPeerId), (int) pendingStatement.getLong(originSigned)));
					}
					// Holds one record per matching row in step order. The list is empty when
					// nothing is pending.
					return messages;
				} finally {
					pendingStatement.close();
				}
			case 8:
				final SQLiteConnection peerConnection = (SQLiteConnection) this.connection;
				c66.O(result);
				// Looks up a single peer by nodeId. Columns are again resolved by name because of
				// SELECT *.
				final SQLiteStatement peerStatement = peerConnection.prepare("SELECT * FROM peers WHERE nodeId = ?");
				try {
					peerStatement.bindText(1, argument);
					int nodeId = CursorColumns.columnIndex(peerStatement, "nodeId");
					int name = CursorColumns.columnIndex(peerStatement, "name");
					int status = CursorColumns.columnIndex(peerStatement, "status");
					int avatarHash = CursorColumns.columnIndex(peerStatement, "avatarHash");
					int pubKey = CursorColumns.columnIndex(peerStatement, "pubKey");
					int verified = CursorColumns.columnIndex(peerStatement, "verified");
					int deviceTag = CursorColumns.columnIndex(peerStatement, "deviceTag");
					int protoVersion = CursorColumns.columnIndex(peerStatement, "protoVersion");
					int capabilities = CursorColumns.columnIndex(peerStatement, "capabilities");
					int updatedAt = CursorColumns.columnIndex(peerStatement, "updatedAt");
					int prekeyId = CursorColumns.columnIndex(peerStatement, "prekeyId");
					int prekeyPub = CursorColumns.columnIndex(peerStatement, "prekeyPub");
					int prekeySig = CursorColumns.columnIndex(peerStatement, "prekeySig");
					int prekeyProfileAt = CursorColumns.columnIndex(peerStatement, "prekeyProfileAt");
					int openToChat = CursorColumns.columnIndex(peerStatement, "openToChat");
					int loraNode = CursorColumns.columnIndex(peerStatement, "loraNode");
					int loraKey = CursorColumns.columnIndex(peerStatement, "loraKey");
					// The result is null when no row matches, otherwise it is built from the first
					// row. verified and openToChat become true for any non-zero value.
					// protoVersion and prekeyId are narrowed to Integer only when they are not
					// NULL, and the other nullable columns are likewise mapped to null.
					final PeerEntity peer = peerStatement.step() ? new PeerEntity(peerStatement.getText(nodeId), peerStatement.getText(name), peerStatement.getText(status), peerStatement.isNull(avatarHash) ? null : peerStatement.getText(avatarHash), peerStatement.isNull(pubKey) ? null : peerStatement.getText(pubKey), ((int) peerStatement.getLong(verified)) != 0, peerStatement.isNull(deviceTag) ? null : peerStatement.getText(deviceTag), peerStatement.isNull(protoVersion) ? null : Integer.valueOf((int) peerStatement.getLong(protoVersion)), peerStatement.isNull(capabilities) ? null : peerStatement.getLong(capabilities), peerStatement.getLong(updatedAt), peerStatement.isNull(prekeyId) ? null : Integer.valueOf((int) peerStatement.getLong(prekeyId)), peerStatement.isNull(prekeyPub) ? null : peerStatement.getText(prekeyPub), peerStatement.isNull(prekeySig) ? null : peerStatement.getText(prekeySig), peerStatement.isNull(prekeyProfileAt) ? null : peerStatement.getLong(prekeyProfileAt), ((int) peerStatement.getLong(openToChat)) != 0, peerStatement.isNull(loraNode) ? null : peerStatement.getLong(loraNode), peerStatement.isNull(loraKey) ? null : peerStatement.getText(loraKey)) : null;
					return peer;
				} finally {
					peerStatement.close();
				}
			// Handles kind 9 and any value outside 0 to 8, so every queryKind ends up running some
			// query.
			default:
				final SQLiteConnection reactionConnection = (SQLiteConnection) this.connection;
				c66.O(result);
				// The join keeps only reactions on messages of the given conversation whose emoji
				// is set. Ascending updatedAt places the newest reaction last in the returned
				// list.
				final SQLiteStatement reactionStatement = reactionConnection.prepare("SELECT r.* FROM reactions r JOIN messages m ON m.id = r.messageId WHERE m.conversationId = ? AND r.emoji IS NOT NULL ORDER BY r.updatedAt ASC");
				try {
					reactionStatement.bindText(1, argument);
					int messageId = CursorColumns.columnIndex(reactionStatement, "messageId");
					int reactorNodeId = CursorColumns.columnIndex(reactionStatement, "reactorNodeId");
					int emoji = CursorColumns.columnIndex(reactionStatement, "emoji");
					int updatedAt = CursorColumns.columnIndex(reactionStatement, "updatedAt");
					ArrayList<ReactionEntity> reactions = new ArrayList<>();
					while (reactionStatement.step()) {
						// updatedAt is passed first because that is the order of the
						// ReactionEntity constructor, not the order of the columns. A new entity
						// is added for each row.
						reactions.add(new ReactionEntity(reactionStatement.getLong(updatedAt), reactionStatement.getText(messageId), reactionStatement.getText(reactorNodeId), reactionStatement.isNull(emoji) ? null : reactionStatement.getText(emoji)));
					}
					return reactions;
				} finally {
					reactionStatement.close();
				}

		}
	}

	/**
	 * Builds a new instance with the same argument and kind and stores obj as its connection. Any
	 * kind outside 0 to 8 is rewritten to 9, which still reaches the default branch of
	 * invokeSuspend. The receiving instance's own connection field is left untouched.
	 */
	@Override
	public final Continuation create(Continuation continuation, Object obj) {
		String string = this.argument;
		switch (queryKind) {
			case 0: {
				DatabaseQuery query = new DatabaseQuery(string, continuation, (byte) 0);
				query.connection = obj;
				return query;
			}
			case 1: {
				DatabaseQuery query = new DatabaseQuery(string, continuation, (byte) 1);
				query.connection = obj;
				return query;
			}
			case 2: {
				DatabaseQuery query = new DatabaseQuery(string, continuation, (byte) 2);
				query.connection = obj;
				return query;
			}
			case 3: {
				DatabaseQuery query = new DatabaseQuery(string, continuation, (byte) 3);
				query.connection = obj;
				return query;
			}
			case 4: {
				DatabaseQuery query = new DatabaseQuery(string, continuation, (byte) 4);
				query.connection = obj;
				return query;
			}
			case 5: {
				DatabaseQuery query = new DatabaseQuery(string, continuation, (byte) 5);
				query.connection = obj;
				return query;
			}
			case 6: {
				DatabaseQuery query = new DatabaseQuery(string, continuation, (byte) 6);
				query.connection = obj;
				return query;
			}
			case 7: {
				DatabaseQuery query = new DatabaseQuery(string, continuation, (byte) 7);
				query.connection = obj;
				return query;
			}
			case 8: {
				DatabaseQuery query = new DatabaseQuery(string, continuation, (byte) 8);
				query.connection = obj;
				return query;
			}
			default: {
				DatabaseQuery query = new DatabaseQuery(string, continuation, (byte) 9);
				query.connection = obj;
				return query;
			}

		}
	}

	/**
	 * Casts value to SQLiteConnection and completion to Continuation, so arguments of other types
	 * fail here with a ClassCastException. Every branch does the same thing: it creates a fresh
	 * instance and starts it with Unit.INSTANCE as the result. The query's value is returned
	 * directly.
	 */
	@Override
	public final Object invoke(Object value, Object completion) {
		SQLiteConnection sqliteConnection = (SQLiteConnection) value;
		Continuation continuation = (Continuation) completion;
		switch (this.queryKind) {
			case 0:
				return ((DatabaseQuery) create(continuation, sqliteConnection)).invokeSuspend(Unit.INSTANCE);
			case 1:
				return ((DatabaseQuery) create(continuation, sqliteConnection)).invokeSuspend(Unit.INSTANCE);
			case 2:
				return ((DatabaseQuery) create(continuation, sqliteConnection)).invokeSuspend(Unit.INSTANCE);
			case 3:
				return ((DatabaseQuery) create(continuation, sqliteConnection)).invokeSuspend(Unit.INSTANCE);
			case 4:
				return ((DatabaseQuery) create(continuation, sqliteConnection)).invokeSuspend(Unit.INSTANCE);
			case 5:
				return ((DatabaseQuery) create(continuation, sqliteConnection)).invokeSuspend(Unit.INSTANCE);
			case 6:
				return ((DatabaseQuery) create(continuation, sqliteConnection)).invokeSuspend(Unit.INSTANCE);
			case 7:
				return ((DatabaseQuery) create(continuation, sqliteConnection)).invokeSuspend(Unit.INSTANCE);
			case 8:
				return ((DatabaseQuery) create(continuation, sqliteConnection)).invokeSuspend(Unit.INSTANCE);
			default:
				return ((DatabaseQuery) create(continuation, sqliteConnection)).invokeSuspend(Unit.INSTANCE);

		}
	}
}
