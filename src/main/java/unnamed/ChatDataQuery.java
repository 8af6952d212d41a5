/*
 * Reads and deletes rows in a chat database through an androidx.sqlite connection, turning the
 * rows it finds into an entity, a list, a string, a count or a flag. A caller enters through m,
 * which calls r to build a fresh instance carrying the same selector byte and key string and
 * stores the connection in its connection$0. m then calls t on that copy, and t switches on the
 * selector to one private query method. Each query method casts connection$0, prepares its SQL,
 * binds the key string as parameter 1, steps through the results and closes the statement before
 * returning. Any throwable raised by a query leaves t through sneakyThrow, unwrapped and without a
 * throws clause.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

// Runs one of several database queries, picked by $querySwitch, with $conversationId as its key argument.
public final class ChatDataQuery extends ona implements ve4 {
   /**
    * Selects which query t runs. Values 0 to 20 each have their own case in m, r and t. r maps any
    * other value, negative bytes included, to 21, and t sends every such value to the ratchet
    * session lookup.
    */
   public final byte $querySwitch;
   /**
    * The one caller-supplied SQL argument. Despite its name it is bound as a conversation id, a
    * message id, a group id, a sender id, a node id, a peer id or a forward-store id, depending on
    * the query.
    */
   public final String $conversationId;
   /**
    * Holds the connection for the query methods, which cast it to SQLiteConnection. The
    * constructor leaves it null and only r fills it, so t must run on an instance that came from
    * r. On an instance built directly, the cast yields null and prepare throws
    * NullPointerException.
    */
   public Object connection$0;

   /**
    * Stores the selector and key but not a connection. Note the argument order: the key comes
    * first and the selector byte last. r relies on this order when it copies an instance.
    */
   public ChatDataQuery(final String conversationId, final Continuation completion, final byte querySwitch) {
      // Passes 2 and the completion up to ona unchanged. Nothing in this class reads them back.
      super(2, completion);
      this.$querySwitch = querySwitch;
      this.$conversationId = conversationId;
   }

   /**
    * Selector 0. Removes every draft row whose conversationId equals the key and returns zhb.a
    * instead of any row count. A key that matches no draft still succeeds, because a DELETE that
    * touches no rows is not an error in SQLite.
    */
   private final Object invokeSuspend$superDeleteConversationDrafts(final Object $result) throws Exception {
      // Reads the connection that r stored. This comes before q79.j and prepare, and the same
      // order holds in every query method below.
      final SQLiteConnection _connection = (SQLiteConnection)this.connection$0;
      // Receives the $result handed to t. Every query method here makes this call with $result
      // before it prepares any statement.
      q79.j($result);
      final String _sql = "DELETE FROM drafts WHERE conversationId = ?";
      // The statement is prepared outside the try block. If prepare itself fails, there is nothing
      // to close and the exception leaves directly.
      final SQLiteStatement _stmt = _connection.prepare(_sql);

      try {
         // Binds the key as parameter 1. In androidx.sqlite, bind indexes are 1-based while the
         // column indexes used by the getters are 0-based.
         _stmt.bindText(1, this.$conversationId);
         // A DELETE produces no result rows, so one step runs it to completion and the returned
         // boolean is ignored.
         _stmt.step();
      } finally {
         // Runs on both paths, so a failed step still releases the statement before the exception
         // leaves.
         _stmt.close();
      }

      // Returns the same zhb.a object that m holds as its Unit value. That is why m can return
      // unit for selector 0 without looking at this result.
      return zhb.a;
   }

   /**
    * Selector 1. Returns a DraftText built from the first matching drafts row, or null when the
    * conversation has no draft. If more rows matched, only the first would be read, since step is
    * called once.
    */
   private final Object invokeSuspend$superLoadConversationDraft(final Object $result) throws Exception {
      final SQLiteConnection _connection = (SQLiteConnection)this.connection$0;
      q79.j($result);
      final String _sql = "SELECT text, styles FROM drafts WHERE conversationId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);

      DraftText _draft;
      try {
         _stmt.bindText(1, this.$conversationId);
         // If there is no row, the method returns null rather than an empty DraftText. Callers
         // must handle that null.
         if (_stmt.step()) {
            // Column 0 is text, read directly with no isNull check. Styles, at column 1, is the
            // only column this method lets come back as null.
            final String _tmpText = _stmt.getText(0);
            String _tmpStyles;
            if (_stmt.isNull(1)) {
               _tmpStyles = null;
            } else {
               _tmpStyles = _stmt.getText(1);
            }

            // Argument order follows the SELECT list: text first, then styles.
            _draft = new DraftText(_tmpText, _tmpStyles);
         } else {
            _draft = null;
         }
      } finally {
         _stmt.close();
      }

      return _draft;
   }

   /**
    * Selector 2. Checks whether forward_store has a row whose id equals the key and returns a
    * boxed Boolean.
    */
   private final Object invokeSuspend$superLoadForwardEntry(final Object $result) throws Exception {
      final SQLiteConnection _connection = (SQLiteConnection)this.connection$0;
      q79.j($result);
      // EXISTS always yields exactly one row holding 1 or 0, so the answer never depends on
      // whether a row was returned.
      final String _sql = "SELECT EXISTS(SELECT 1 FROM forward_store WHERE id = ?)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);

      boolean _exists;
      try {
         _stmt.bindText(1, this.$conversationId);
         // Short-circuit order matters. getLong is read only after step reports a row; if step
         // returns false the result is false. With a match the column is 1, so the result is true.
         if (_stmt.step() && (int)_stmt.getLong(0) != 0) {
            _exists = true;
         } else {
            _exists = false;
         }
      } finally {
         _stmt.close();
      }

      return _exists;
   }

   /**
    * Selector 3. Loads the groups row whose groupId equals the key into a GroupRecord, or returns
    * null when there is none.
    */
   private final Object invokeSuspend$superLoadGroupRecord(final Object $result) throws Exception {
      final SQLiteConnection _connection = (SQLiteConnection)this.connection$0;
      q79.j($result);
      final String _sql = "SELECT * FROM groups WHERE groupId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);

      GroupRecord _group;
      try {
         _stmt.bindText(1, this.$conversationId);
         // Column positions are taken from v09.g by name, once, before stepping. SELECT * takes
         // its column order from the table, so the reads below use these looked-up positions
         // rather than fixed numbers.
         int _cursorIndexOfGroupId = v09.g(_stmt, "groupId");
         int _cursorIndexOfName = v09.g(_stmt, "name");
         int _cursorIndexOfMembers = v09.g(_stmt, "members");
         int _cursorIndexOfCreatedBy = v09.g(_stmt, "createdBy");
         int _cursorIndexOfCreatedAt = v09.g(_stmt, "createdAt");
         int _cursorIndexOfNameUpdatedAt = v09.g(_stmt, "nameUpdatedAt");
         int _cursorIndexOfLeft = v09.g(_stmt, "left");
         int _cursorIndexOfDeparted = v09.g(_stmt, "departed");
         int _cursorIndexOfPhotoHash = v09.g(_stmt, "photoHash");
         int _cursorIndexOfPhotoUpdatedAt = v09.g(_stmt, "photoUpdatedAt");
         int _cursorIndexOfPhotoShownHash = v09.g(_stmt, "photoShownHash");
         // Only the first row is read, since step is called once. groupId is compared with = and
         // no LIMIT is set.
         if (_stmt.step()) {
            String _tmpGroupId = _stmt.getText(_cursorIndexOfGroupId);
            String _tmpName = _stmt.getText(_cursorIndexOfName);
            String _tmpMembers = _stmt.getText(_cursorIndexOfMembers);
            String _tmpCreatedBy = _stmt.getText(_cursorIndexOfCreatedBy);
            long _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
            long _tmpNameUpdatedAt = _stmt.getLong(_cursorIndexOfNameUpdatedAt);
            // Integer columns become booleans by testing for nonzero after a cast to int. Stored 1
            // gives true and 0 gives false. The cast keeps only the low 32 bits of the stored
            // long.
            boolean _tmpLeft = false;
            if ((int)_stmt.getLong(_cursorIndexOfLeft) != 0) {
               _tmpLeft = true;
            }

            // members, createdBy and departed are read directly as text. Only photoHash and
            // photoShownHash pass through isNull and can come back as null.
            String _tmpDeparted = _stmt.getText(_cursorIndexOfDeparted);
            String _tmpPhotoHash;
            if (_stmt.isNull(_cursorIndexOfPhotoHash)) {
               _tmpPhotoHash = null;
            } else {
               _tmpPhotoHash = _stmt.getText(_cursorIndexOfPhotoHash);
            }

            long _tmpPhotoUpdatedAt = _stmt.getLong(_cursorIndexOfPhotoUpdatedAt);
            String _tmpPhotoShownHash;
            if (_stmt.isNull(_cursorIndexOfPhotoShownHash)) {
               _tmpPhotoShownHash = null;
            } else {
               _tmpPhotoShownHash = _stmt.getText(_cursorIndexOfPhotoShownHash);
            }

            // Arguments follow the order in which the columns are decoded above, and a change to
            // GroupRecord's parameter list has to be mirrored here.
            _group = new GroupRecord(_tmpGroupId, _tmpName, _tmpMembers, _tmpCreatedBy, _tmpCreatedAt, _tmpNameUpdatedAt, _tmpLeft, _tmpDeparted, _tmpPhotoHash, _tmpPhotoUpdatedAt, _tmpPhotoShownHash);
         } else {
            _group = null;
         }
      } finally {
         _stmt.close();
      }

      return _group;
   }

   /**
    * Selector 4. Lists messages whose attachment hash is set but absent from blobs, excluding
    * conversations whose id starts with "c-", as MissingAttachment values. The key is not a
    * conversation here: it is compared with senderId to fill the own flag.
    */
   private final Object invokeSuspend$superLoadHashlessAttachments(final Object $result) throws Exception {
      final SQLiteConnection _connection = (SQLiteConnection)this.connection$0;
      q79.j($result);
      // own is 1 for rows sent by the key's sender. dm is 1 when recipientId is set. GLOB is
      // case-sensitive, so "c-1" is skipped while "C-1" is kept. Rows come oldest sentAt first,
      // with ties ordered by id.
      final String _sql = "SELECT attachmentHash AS hash, senderId, attachmentSize, attachmentFetchApproved AS approved, (senderId = ?) AS own, sentAt, (recipientId IS NOT NULL) AS dm, conversationId FROM messages WHERE attachmentHash IS NOT NULL AND attachmentHash NOT IN (SELECT hash FROM blobs) AND conversationId NOT GLOB ? ORDER BY sentAt, id";
      final SQLiteStatement _stmt = _connection.prepare(_sql);

      ArrayList _result;
      try {
         _stmt.bindText(1, this.$conversationId);
         // Parameter 2 supplies the GLOB pattern. The * wildcard matches any run of characters
         // after "c-".
         _stmt.bindText(2, "c-*");
         // These are fixed positions, not name lookups, because the SELECT list names its own
         // eight columns in this exact order. Reordering the SELECT list means renumbering these.
         int _cursorIndexOfHash = 0;
         int _cursorIndexOfSenderId = 1;
         int _cursorIndexOfAttachmentSize = 2;
         int _cursorIndexOfApproved = 3;
         int _cursorIndexOfOwn = 4;
         int _cursorIndexOfSentAt = 5;
         int _cursorIndexOfDm = 6;
         int _cursorIndexOfConversationId = 7;
         // The list is created before the loop, so no matching rows give an empty list, not null.
         _result = new ArrayList();

         // Each step returns the next row until step returns false. Rows are added in SQL order,
         // so the list keeps the sentAt, id ordering.
         while(_stmt.step()) {
            String _tmpHash = _stmt.getText(_cursorIndexOfHash);
            String _tmpSenderId = _stmt.getText(_cursorIndexOfSenderId);
            Long _tmpAttachmentSize;
            // attachmentSize is the only nullable field here, boxed as a Long. A NULL size becomes
            // null, not 0.
            if (_stmt.isNull(_cursorIndexOfAttachmentSize)) {
               _tmpAttachmentSize = null;
            } else {
               _tmpAttachmentSize = _stmt.getLong(_cursorIndexOfAttachmentSize);
            }

            boolean _tmpApproved = false;
            if ((int)_stmt.getLong(_cursorIndexOfApproved) != 0) {
               _tmpApproved = true;
            }

            // own is read as a number like the other flags. For example, a row sent by the key
            // gives 1 and therefore true.
            boolean _tmpOwn = false;
            if ((int)_stmt.getLong(_cursorIndexOfOwn) != 0) {
               _tmpOwn = true;
            }

            long _tmpSentAt = _stmt.getLong(_cursorIndexOfSentAt);
            boolean _tmpDm = false;
            if ((int)_stmt.getLong(_cursorIndexOfDm) != 0) {
               _tmpDm = true;
            }

            String _tmpConversationId = _stmt.getText(_cursorIndexOfConversationId);
            // The constructor takes values in SELECT order except that the two aliased flags,
            // approved and own, sit between attachmentSize and sentAt exactly as in the SQL.
            MissingAttachment _item = new MissingAttachment(_tmpHash, _tmpSenderId, _tmpAttachmentSize, _tmpApproved, _tmpOwn, _tmpSentAt, _tmpDm, _tmpConversationId);
            _result.add(_item);
         }
      } finally {
         _stmt.close();
      }

      return _result;
   }

   /**
    * Selector 5. Looks up the messages row whose id equals the key and returns its conversationId,
    * or null.
    */
   private final Object invokeSuspend$superLoadMessageConversationId(final Object $result) throws Exception {
      final SQLiteConnection _connection = (SQLiteConnection)this.connection$0;
      q79.j($result);
      final String _sql = "SELECT conversationId FROM messages WHERE id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);

      try {
         _stmt.bindText(1, this.$conversationId);
         // Returns null both when no message has that id and when the column holds NULL. The
         // caller cannot tell these two cases apart. The return sits inside try, so finally still
         // closes the statement before the value leaves.
         return _stmt.step() && !_stmt.isNull(0) ? _stmt.getText(0) : null;
      } finally {
         _stmt.close();
      }
   }

   /**
    * Selector 15. Returns the recipientId of the messages row whose id equals the key, as a single
    * string and not a list, or null.
    */
   private final Object invokeSuspend$superLoadMessageGroupIds(final Object $result) throws Exception {
      final SQLiteConnection _connection = (SQLiteConnection)this.connection$0;
      q79.j($result);
      final String _sql = "SELECT recipientId FROM messages WHERE id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);

      try {
         _stmt.bindText(1, this.$conversationId);
         // As in the lookups above, null stands for either a missing row or a NULL recipientId.
         return _stmt.step() && !_stmt.isNull(0) ? _stmt.getText(0) : null;
      } finally {
         _stmt.close();
      }
   }

   /**
    * Selector 16. Returns the senderId of the messages row whose id equals the key, or null when
    * the row or the value is missing.
    */
   private final Object invokeSuspend$superLoadMessageSender(final Object $result) throws Exception {
      final SQLiteConnection _connection = (SQLiteConnection)this.connection$0;
      q79.j($result);
      final String _sql = "SELECT senderId FROM messages WHERE id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);

      try {
         _stmt.bindText(1, this.$conversationId);
         return _stmt.step() && !_stmt.isNull(0) ? _stmt.getText(0) : null;
      } finally {
         _stmt.close();
      }
   }

   /**
    * Selector 17. Returns, in no stated order, the senderIds with more than 200 messages in the
    * conversation given by the key.
    */
   private final Object invokeSuspend$superLoadMessagesFromHeavySenders(final Object $result) throws Exception {
      final SQLiteConnection _connection = (SQLiteConnection)this.connection$0;
      q79.j($result);
      // HAVING COUNT(*) > ? is strict. With the 200 bound below, a sender with 201 rows is listed
      // and one with exactly 200 is not.
      final String _sql = "SELECT senderId FROM messages WHERE conversationId = ? GROUP BY senderId HAVING COUNT(*) > ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);

      ArrayList _result;
      try {
         _stmt.bindText(1, this.$conversationId);
         // The threshold is bound as parameter 2 rather than written into the SQL text. Changing
         // it here changes the cutoff with no other edits.
         _stmt.bindLong(2, 200L);
         _result = new ArrayList();

         while(_stmt.step()) {
            // One row per qualifying sender. GROUP BY senderId guarantees no duplicates, and no
            // matches give an empty list.
            String _item = _stmt.getText(0);
            _result.add(_item);
         }
      } finally {
         _stmt.close();
      }

      return _result;
   }

   /**
    * Selector 18. Loads the peers row whose nodeId equals the key into a PeerEntity, or returns
    * null when no such row exists.
    */
   private final Object invokeSuspend$superLoadPeerInfo(final Object $result) throws Exception {
      final SQLiteConnection _connection = (SQLiteConnection)this.connection$0;
      q79.j($result);
      final String _sql = "SELECT * FROM peers WHERE nodeId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);

      PeerEntity _contact;
      try {
         _stmt.bindText(1, this.$conversationId);
         // Positions come from v09.g by column name before the first step. The twenty reads below
         // rely on these, not on the table's column order.
         int _cursorIndexOfNodeId = v09.g(_stmt, "nodeId");
         int _cursorIndexOfName = v09.g(_stmt, "name");
         int _cursorIndexOfStatus = v09.g(_stmt, "status");
         int _cursorIndexOfAvatarHash = v09.g(_stmt, "avatarHash");
         int _cursorIndexOfPubKey = v09.g(_stmt, "pubKey");
         int _cursorIndexOfVerified = v09.g(_stmt, "verified");
         int _cursorIndexOfDeviceTag = v09.g(_stmt, "deviceTag");
         int _cursorIndexOfProtoVersion = v09.g(_stmt, "protoVersion");
         int _cursorIndexOfCapabilities = v09.g(_stmt, "capabilities");
         int _cursorIndexOfUpdatedAt = v09.g(_stmt, "updatedAt");
         int _cursorIndexOfPrekeyId = v09.g(_stmt, "prekeyId");
         int _cursorIndexOfPrekeyPub = v09.g(_stmt, "prekeyPub");
         int _cursorIndexOfPrekeySig = v09.g(_stmt, "prekeySig");
         int _cursorIndexOfPrekeyProfileAt = v09.g(_stmt, "prekeyProfileAt");
         int _cursorIndexOfOpenToChat = v09.g(_stmt, "openToChat");
         int _cursorIndexOfLoraNode = v09.g(_stmt, "loraNode");
         int _cursorIndexOfLoraKey = v09.g(_stmt, "loraKey");
         int _cursorIndexOfLastSeenAt = v09.g(_stmt, "lastSeenAt");
         int _cursorIndexOfAdvertisedAvatar = v09.g(_stmt, "advertisedAvatar");
         int _cursorIndexOfAdvertisedKnown = v09.g(_stmt, "advertisedKnown");
         // Only the first row is decoded.
         if (_stmt.step()) {
            // nodeId, name and status are read directly. The optional text and number columns each
            // go through isNull so that NULL becomes a Java null.
            String _tmpNodeId = _stmt.getText(_cursorIndexOfNodeId);
            String _tmpName = _stmt.getText(_cursorIndexOfName);
            String _tmpStatus = _stmt.getText(_cursorIndexOfStatus);
            String _tmpAvatarHash;
            if (_stmt.isNull(_cursorIndexOfAvatarHash)) {
               _tmpAvatarHash = null;
            } else {
               _tmpAvatarHash = _stmt.getText(_cursorIndexOfAvatarHash);
            }

            String _tmpPubKey;
            if (_stmt.isNull(_cursorIndexOfPubKey)) {
               _tmpPubKey = null;
            } else {
               _tmpPubKey = _stmt.getText(_cursorIndexOfPubKey);
            }

            boolean _tmpVerified = false;
            if ((int)_stmt.getLong(_cursorIndexOfVerified) != 0) {
               _tmpVerified = true;
            }

            String _tmpDeviceTag;
            if (_stmt.isNull(_cursorIndexOfDeviceTag)) {
               _tmpDeviceTag = null;
            } else {
               _tmpDeviceTag = _stmt.getText(_cursorIndexOfDeviceTag);
            }

            Integer _tmpProtoVersion;
            if (_stmt.isNull(_cursorIndexOfProtoVersion)) {
               _tmpProtoVersion = null;
            } else {
               // The integer columns widen to Integer via an int cast, keeping the low 32 bits.
               // capabilities, loraNode and prekeyProfileAt stay as Long.
               _tmpProtoVersion = (int)_stmt.getLong(_cursorIndexOfProtoVersion);
            }

            Long _tmpCapabilities;
            if (_stmt.isNull(_cursorIndexOfCapabilities)) {
               _tmpCapabilities = null;
            } else {
               _tmpCapabilities = _stmt.getLong(_cursorIndexOfCapabilities);
            }

            // updatedAt and lastSeenAt are primitive longs read with no isNull check. This differs
            // from the boxed Long fields around them.
            long _tmpUpdatedAt = _stmt.getLong(_cursorIndexOfUpdatedAt);
            Integer _tmpPrekeyId;
            if (_stmt.isNull(_cursorIndexOfPrekeyId)) {
               _tmpPrekeyId = null;
            } else {
               _tmpPrekeyId = (int)_stmt.getLong(_cursorIndexOfPrekeyId);
            }

            String _tmpPrekeyPub;
            if (_stmt.isNull(_cursorIndexOfPrekeyPub)) {
               _tmpPrekeyPub = null;
            } else {
               _tmpPrekeyPub = _stmt.getText(_cursorIndexOfPrekeyPub);
            }

            String _tmpPrekeySig;
            if (_stmt.isNull(_cursorIndexOfPrekeySig)) {
               _tmpPrekeySig = null;
            } else {
               _tmpPrekeySig = _stmt.getText(_cursorIndexOfPrekeySig);
            }

            Long _tmpPrekeyProfileAt;
            if (_stmt.isNull(_cursorIndexOfPrekeyProfileAt)) {
               _tmpPrekeyProfileAt = null;
            } else {
               _tmpPrekeyProfileAt = _stmt.getLong(_cursorIndexOfPrekeyProfileAt);
            }

            boolean _tmpOpenToChat = false;
            if ((int)_stmt.getLong(_cursorIndexOfOpenToChat) != 0) {
               _tmpOpenToChat = true;
            }

            Long _tmpLoraNode;
            if (_stmt.isNull(_cursorIndexOfLoraNode)) {
               _tmpLoraNode = null;
            } else {
               _tmpLoraNode = _stmt.getLong(_cursorIndexOfLoraNode);
            }

            String _tmpLoraKey;
            if (_stmt.isNull(_cursorIndexOfLoraKey)) {
               _tmpLoraKey = null;
            } else {
               _tmpLoraKey = _stmt.getText(_cursorIndexOfLoraKey);
            }

            long _tmpLastSeenAt = _stmt.getLong(_cursorIndexOfLastSeenAt);
            String _tmpAdvertisedAvatar;
            if (_stmt.isNull(_cursorIndexOfAdvertisedAvatar)) {
               _tmpAdvertisedAvatar = null;
            } else {
               _tmpAdvertisedAvatar = _stmt.getText(_cursorIndexOfAdvertisedAvatar);
            }

            boolean _tmpAdvertisedKnown = false;
            if ((int)_stmt.getLong(_cursorIndexOfAdvertisedKnown) != 0) {
               _tmpAdvertisedKnown = true;
            }

            // The argument order must match PeerEntity's constructor, which takes 20 values in
            // the same order as the columns are decoded above.
            _contact = new PeerEntity(_tmpNodeId, _tmpName, _tmpStatus, _tmpAvatarHash, _tmpPubKey, _tmpVerified, _tmpDeviceTag, _tmpProtoVersion, _tmpCapabilities, _tmpUpdatedAt, _tmpPrekeyId, _tmpPrekeyPub, _tmpPrekeySig, _tmpPrekeyProfileAt, _tmpOpenToChat, _tmpLoraNode, _tmpLoraKey, _tmpLastSeenAt, _tmpAdvertisedAvatar, _tmpAdvertisedKnown);
         } else {
            _contact = null;
         }
      } finally {
         _stmt.close();
      }

      return _contact;
   }

   /**
    * Selector 20. Lists every ratchet_local_epochs row for the peer given by the key as
    * RatchetEpoch values, newest first.
    */
   private final Object invokeSuspend$superLoadRatchetEpochs(final Object $result) throws Exception {
      final SQLiteConnection _connection = (SQLiteConnection)this.connection$0;
      q79.j($result);
      // Newest createdAt comes first, and the higher epoch wins a tie. For example, (createdAt
      // 100, epoch 3), (100, 5) and (90, 7) come back as (100, 5), (100, 3), (90, 7).
      final String _sql = "SELECT * FROM ratchet_local_epochs WHERE peerId = ? ORDER BY createdAt DESC, epoch DESC";
      final SQLiteStatement _stmt = _connection.prepare(_sql);

      ArrayList _result;
      try {
         _stmt.bindText(1, this.$conversationId);
         // Positions are taken by name, since SELECT * follows the table's own column order.
         int _cursorIndexOfPeerId = v09.g(_stmt, "peerId");
         int _cursorIndexOfEpoch = v09.g(_stmt, "epoch");
         int _cursorIndexOfPriv = v09.g(_stmt, "priv");
         int _cursorIndexOfPub = v09.g(_stmt, "pub");
         int _cursorIndexOfCreatedAt = v09.g(_stmt, "createdAt");
         _result = new ArrayList();

         while(_stmt.step()) {
            String _tmpPeerId = _stmt.getText(_cursorIndexOfPeerId);
            // epoch narrows to int. priv and pub are read as blobs with no isNull check.
            int _tmpEpoch = (int)_stmt.getLong(_cursorIndexOfEpoch);
            byte[] _tmpPriv = _stmt.getBlob(_cursorIndexOfPriv);
            byte[] _tmpPub = _stmt.getBlob(_cursorIndexOfPub);
            long _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
            // The constructor takes createdAt first, then peerId, epoch, priv and pub. This is not
            // the decode order, so the arguments must follow the constructor, not the column list.
            RatchetEpoch _item = new RatchetEpoch(_tmpCreatedAt, _tmpPeerId, _tmpEpoch, _tmpPriv, _tmpPub);
            _result.add(_item);
         }
      } finally {
         _stmt.close();
      }

      return _result;
   }

   /**
    * Selector 21, which also serves any selector outside 0 to 20. Loads the ratchet_sessions row
    * for the peer given by the key into a RatchetSessionEntity, or returns null.
    */
   private final Object invokeSuspend$superLoadRatchetSession(final Object $result) throws Exception {
      final SQLiteConnection _connection = (SQLiteConnection)this.connection$0;
      q79.j($result);
      final String _sql = "SELECT * FROM ratchet_sessions WHERE peerId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);

      RatchetSessionEntity _session;
      try {
         _stmt.bindText(1, this.$conversationId);
         // Each of the twenty-four columns has its position looked up by name before stepping. The
         // reads below do not depend on the table's physical column order.
         int _cursorIndexOfPeerId = v09.g(_stmt, "peerId");
         int _cursorIndexOfConfirmed = v09.g(_stmt, "confirmed");
         int _cursorIndexOfWeAreInitiator = v09.g(_stmt, "weAreInitiator");
         int _cursorIndexOfRoot = v09.g(_stmt, "root");
         int _cursorIndexOfPrevRoot = v09.g(_stmt, "prevRoot");
         int _cursorIndexOfPrevRootWeAreInitiator = v09.g(_stmt, "prevRootWeAreInitiator");
         int _cursorIndexOfPrevRootExpiresAt = v09.g(_stmt, "prevRootExpiresAt");
         int _cursorIndexOfPrevRootOwnInitAt = v09.g(_stmt, "prevRootOwnInitAt");
         int _cursorIndexOfEstablishedAt = v09.g(_stmt, "establishedAt");
         int _cursorIndexOfInitEphPub = v09.g(_stmt, "initEphPub");
         int _cursorIndexOfInitPkid = v09.g(_stmt, "initPkid");
         int _cursorIndexOfPeerInitEphPub = v09.g(_stmt, "peerInitEphPub");
         int _cursorIndexOfPeerBasePub = v09.g(_stmt, "peerBasePub");
         int _cursorIndexOfPeerBaseEpoch = v09.g(_stmt, "peerBaseEpoch");
         int _cursorIndexOfSendEpoch = v09.g(_stmt, "sendEpoch");
         int _cursorIndexOfSendEpochPub = v09.g(_stmt, "sendEpochPub");
         int _cursorIndexOfSendChainKey = v09.g(_stmt, "sendChainKey");
         int _cursorIndexOfSendCount = v09.g(_stmt, "sendCount");
         int _cursorIndexOfSendEpochStartedAt = v09.g(_stmt, "sendEpochStartedAt");
         int _cursorIndexOfSendEpochBaseEpoch = v09.g(_stmt, "sendEpochBaseEpoch");
         int _cursorIndexOfSendEpochExport = v09.g(_stmt, "sendEpochExport");
         int _cursorIndexOfHighestPeAcked = v09.g(_stmt, "highestPeAcked");
         int _cursorIndexOfLastResetSentAt = v09.g(_stmt, "lastResetSentAt");
         int _cursorIndexOfUpdatedAt = v09.g(_stmt, "updatedAt");
         // Only the first row is decoded.
         if (_stmt.step()) {
            String _tmpPeerId = _stmt.getText(_cursorIndexOfPeerId);
            boolean _tmpConfirmed = false;
            if ((int)_stmt.getLong(_cursorIndexOfConfirmed) != 0) {
               _tmpConfirmed = true;
            }

            boolean _tmpWeAreInitiator = false;
            if ((int)_stmt.getLong(_cursorIndexOfWeAreInitiator) != 0) {
               _tmpWeAreInitiator = true;
            }

            // root is read with no isNull check. The other byte-array columns, prevRoot,
            // initEphPub, peerInitEphPub, peerBasePub, sendEpochPub, sendChainKey and
            // sendEpochExport, become null when NULL.
            byte[] _tmpRoot = _stmt.getBlob(_cursorIndexOfRoot);
            byte[] _tmpPrevRoot;
            if (_stmt.isNull(_cursorIndexOfPrevRoot)) {
               _tmpPrevRoot = null;
            } else {
               _tmpPrevRoot = _stmt.getBlob(_cursorIndexOfPrevRoot);
            }

            boolean _tmpPrevRootWeAreInitiator = false;
            if ((int)_stmt.getLong(_cursorIndexOfPrevRootWeAreInitiator) != 0) {
               _tmpPrevRootWeAreInitiator = true;
            }

            long _tmpPrevRootExpiresAt = _stmt.getLong(_cursorIndexOfPrevRootExpiresAt);
            Long _tmpPrevRootOwnInitAt;
            if (_stmt.isNull(_cursorIndexOfPrevRootOwnInitAt)) {
               _tmpPrevRootOwnInitAt = null;
            } else {
               _tmpPrevRootOwnInitAt = _stmt.getLong(_cursorIndexOfPrevRootOwnInitAt);
            }

            long _tmpEstablishedAt = _stmt.getLong(_cursorIndexOfEstablishedAt);
            byte[] _tmpInitEphPub;
            if (_stmt.isNull(_cursorIndexOfInitEphPub)) {
               _tmpInitEphPub = null;
            } else {
               _tmpInitEphPub = _stmt.getBlob(_cursorIndexOfInitEphPub);
            }

            // The int fields initPkid, peerBaseEpoch, sendEpoch, sendCount, sendEpochBaseEpoch and
            // highestPeAcked are cast from the stored long and keep only the low 32 bits.
            int _tmpInitPkid = (int)_stmt.getLong(_cursorIndexOfInitPkid);
            byte[] _tmpPeerInitEphPub;
            if (_stmt.isNull(_cursorIndexOfPeerInitEphPub)) {
               _tmpPeerInitEphPub = null;
            } else {
               _tmpPeerInitEphPub = _stmt.getBlob(_cursorIndexOfPeerInitEphPub);
            }

            byte[] _tmpPeerBasePub;
            if (_stmt.isNull(_cursorIndexOfPeerBasePub)) {
               _tmpPeerBasePub = null;
            } else {
               _tmpPeerBasePub = _stmt.getBlob(_cursorIndexOfPeerBasePub);
            }

            int _tmpPeerBaseEpoch = (int)_stmt.getLong(_cursorIndexOfPeerBaseEpoch);
            int _tmpSendEpoch = (int)_stmt.getLong(_cursorIndexOfSendEpoch);
            byte[] _tmpSendEpochPub;
            if (_stmt.isNull(_cursorIndexOfSendEpochPub)) {
               _tmpSendEpochPub = null;
            } else {
               _tmpSendEpochPub = _stmt.getBlob(_cursorIndexOfSendEpochPub);
            }

            byte[] _tmpSendChainKey;
            if (_stmt.isNull(_cursorIndexOfSendChainKey)) {
               _tmpSendChainKey = null;
            } else {
               _tmpSendChainKey = _stmt.getBlob(_cursorIndexOfSendChainKey);
            }

            int _tmpSendCount = (int)_stmt.getLong(_cursorIndexOfSendCount);
            long _tmpSendEpochStartedAt = _stmt.getLong(_cursorIndexOfSendEpochStartedAt);
            int _tmpSendEpochBaseEpoch = (int)_stmt.getLong(_cursorIndexOfSendEpochBaseEpoch);
            byte[] _tmpSendEpochExport;
            if (_stmt.isNull(_cursorIndexOfSendEpochExport)) {
               _tmpSendEpochExport = null;
            } else {
               _tmpSendEpochExport = _stmt.getBlob(_cursorIndexOfSendEpochExport);
            }

            int _tmpHighestPeAcked = (int)_stmt.getLong(_cursorIndexOfHighestPeAcked);
            long _tmpLastResetSentAt = _stmt.getLong(_cursorIndexOfLastResetSentAt);
            long _tmpUpdatedAt = _stmt.getLong(_cursorIndexOfUpdatedAt);
            // The argument order must match RatchetSessionEntity's constructor: the columns in the order they are
            // decoded above, but for prevRootOwnInitAt, which the entity takes after it is made.
            _session = new RatchetSessionEntity(_tmpPeerId, _tmpConfirmed, _tmpWeAreInitiator, _tmpRoot, _tmpPrevRoot, _tmpPrevRootWeAreInitiator, _tmpPrevRootExpiresAt, _tmpEstablishedAt, _tmpInitEphPub, _tmpInitPkid, _tmpPeerInitEphPub, _tmpPeerBasePub, _tmpPeerBaseEpoch, _tmpSendEpoch, _tmpSendEpochPub, _tmpSendChainKey, _tmpSendCount, _tmpSendEpochStartedAt, _tmpSendEpochBaseEpoch, _tmpSendEpochExport, _tmpHighestPeAcked, _tmpLastResetSentAt, _tmpUpdatedAt);
            _session.prevRootOwnInitAt = _tmpPrevRootOwnInitAt;
         } else {
            _session = null;
         }
      } finally {
         _stmt.close();
      }

      return _session;
   }

   /**
    * Selector 8. Counts the messages in the conversation given by the key and returns a boxed
    * count.
    */
   private final Object invokeSuspend$superMessageCount(final Object $result) throws Exception {
      final SQLiteConnection _connection = (SQLiteConnection)this.connection$0;
      q79.j($result);
      // COUNT(*) without GROUP BY always returns exactly one row, so an unknown conversation
      // yields 0 from the query itself.
      final String _sql = "SELECT COUNT(*) FROM messages WHERE conversationId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);

      int _count;
      try {
         _stmt.bindText(1, this.$conversationId);
         // This default only applies if step returns no row. The value read from column 0 replaces
         // it.
         _count = 0;
         if (_stmt.step()) {
            _count = (int)_stmt.getLong(0);
         }
      } catch (Throwable e) {
         _stmt.close();
         throw e;
      }

      // closes the statement on the success path
      return ExceptionUnwrapper.closeAndReturn(_stmt, _count);
   }

   /**
    * Selector 9. Counts every message whose senderId equals the key, across all conversations,
    * using the same one-row COUNT and close pattern as the conversation count.
    */
   private final Object invokeSuspend$superMessageCountForSender(final Object $result) throws Exception {
      final SQLiteConnection _connection = (SQLiteConnection)this.connection$0;
      q79.j($result);
      final String _sql = "SELECT COUNT(*) FROM messages WHERE senderId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);

      int _count;
      try {
         _stmt.bindText(1, this.$conversationId);
         _count = 0;
         if (_stmt.step()) {
            _count = (int)_stmt.getLong(0);
         }
      } catch (Throwable e) {
         _stmt.close();
         throw e;
      }

      return ExceptionUnwrapper.closeAndReturn(_stmt, _count);
   }

   /**
    * Selector 7. Counts messages of kind 0 whose sender is not the key. Despite the name, no time
    * bound appears in the SQL.
    */
   private final Object invokeSuspend$superMessageCountSince(final Object $result) throws Exception {
      final SQLiteConnection _connection = (SQLiteConnection)this.connection$0;
      q79.j($result);
      // The inequality leaves out rows with a NULL senderId, because NULL <> x is NULL in SQL. For
      // example, senders "a", "b" and NULL with key "a" count 1.
      final String _sql = "SELECT COUNT(*) FROM messages WHERE senderId <> ? AND kind = 0";
      final SQLiteStatement _stmt = _connection.prepare(_sql);

      int _count;
      try {
         _stmt.bindText(1, this.$conversationId);
         _count = 0;
         if (_stmt.step()) {
            _count = (int)_stmt.getLong(0);
         }
      } catch (Throwable e) {
         _stmt.close();
         throw e;
      }

      return ExceptionUnwrapper.closeAndReturn(_stmt, _count);
   }

   /**
    * Selector 13. Lists each distinct senderId that has a kind-0 message in the conversation given
    * by the key.
    */
   private final Object invokeSuspend$superParticipantIds(final Object $result) throws Exception {
      final SQLiteConnection _connection = (SQLiteConnection)this.connection$0;
      q79.j($result);
      // DISTINCT removes repeats, and with no ORDER BY the list order is whatever SQLite returns.
      // No matches give an empty list.
      final String _sql = "SELECT DISTINCT senderId FROM messages WHERE conversationId = ? AND kind = 0";
      final SQLiteStatement _stmt = _connection.prepare(_sql);

      ArrayList _result;
      try {
         _stmt.bindText(1, this.$conversationId);
         _result = new ArrayList();

         while(_stmt.step()) {
            String _item = _stmt.getText(0);
            _result.add(_item);
         }
      } finally {
         _stmt.close();
      }

      return _result;
   }

   /**
    * Selectors 6 and 12 both run this. It lists the distinct conversationIds in which the key sent
    * messages whose originNode is NULL.
    */
   private final Object invokeSuspend$superPeerIdsWithMyMessages(final Object $result) throws Exception {
      final SQLiteConnection _connection = (SQLiteConnection)this.connection$0;
      q79.j($result);
      // originNode IS NULL keeps only rows with no origin node set. A row with any originNode
      // value, zero included, is left out.
      final String _sql = "SELECT DISTINCT conversationId FROM messages WHERE senderId = ? AND originNode IS NULL";
      final SQLiteStatement _stmt = _connection.prepare(_sql);

      ArrayList _result;
      try {
         _stmt.bindText(1, this.$conversationId);
         _result = new ArrayList();

         while(_stmt.step()) {
            String _item = _stmt.getText(0);
            _result.add(_item);
         }
      } finally {
         _stmt.close();
      }

      return _result;
   }

   /**
    * Selector 11. Lists ids of peers linked to the key's sender through kind-0 traffic, drawn from
    * two kinds of conversation and merged without duplicates.
    */
   private final Object invokeSuspend$superPeerSendersWithMyMessages(final Object $result) throws Exception {
      final SQLiteConnection _connection = (SQLiteConnection)this.connection$0;
      q79.j($result);
      // The first branch takes conversations the key posted in, except "nearby" and ids starting
      // with "g-", where the conversation id also appears as a sender. The second branch takes
      // other senders in "g-" conversations where the key also posted. UNION removes repeats and
      // sets no order.
      final String _sql = "SELECT m.conversationId AS peerId FROM messages AS m WHERE m.kind = 0 AND m.senderId = ? AND m.conversationId <> ? AND m.conversationId NOT LIKE ? AND EXISTS (SELECT 1 FROM messages AS theirs WHERE theirs.kind = 0 AND theirs.conversationId = m.conversationId AND theirs.senderId = m.conversationId) UNION SELECT g.senderId AS peerId FROM messages AS g WHERE g.kind = 0 AND g.senderId <> ? AND g.conversationId LIKE ? AND EXISTS (SELECT 1 FROM messages AS mine WHERE mine.kind = 0 AND mine.conversationId = g.conversationId AND mine.senderId = ?)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);

      ArrayList _result;
      try {
         // Parameters 1, 4 and 6 all carry the key, while 2, 3 and 5 carry fixed strings. The
         // positions must match the ? marks in SQL order, so reordering either side breaks the
         // query.
         _stmt.bindText(1, this.$conversationId);
         _stmt.bindText(2, "nearby");
         // In SQLite, LIKE matches ASCII letters regardless of case by default, so "g-%" also
         // matches ids starting with "G-". The % matches any remainder, including none.
         _stmt.bindText(3, "g-%");
         _stmt.bindText(4, this.$conversationId);
         _stmt.bindText(5, "g-%");
         _stmt.bindText(6, this.$conversationId);
         _result = new ArrayList();

         while(_stmt.step()) {
            String _item = _stmt.getText(0);
            _result.add(_item);
         }
      } finally {
         _stmt.close();
      }

      return _result;
   }

   /**
    * Entry point with the connection and completion as untyped objects. It never runs a query on
    * this instance: each call goes to a fresh copy made by r.
    */
   @Override
   public final Object m(final Object rawConnection, final Object rawCompletion) {
      // The selector is read once. Every case makes the same r-then-t call on the copy, and the
      // cases differ only in what m returns.
      byte querySwitch = this.$querySwitch;
      Unit unit = zhb.a;
      // Both casts happen before the switch, so a wrong argument type fails here, whatever the
      // selector.
      SQLiteConnection connection = (SQLiteConnection)rawConnection;
      Continuation completion = (Continuation)rawCompletion;
      Object result;
      switch (querySwitch) {
         // Selector 0 is the draft delete. t's result is dropped and unit is returned; that is the
         // same zhb.a object the delete method returns.
         case 0:
            ((ChatDataQuery)this.r(completion, connection)).t(unit);
            return unit;
         case 1:
            // From here on, m returns whatever t produced: an entity or null, a list, a string, a
            // boxed number or boolean.
            result = ((ChatDataQuery)this.r(completion, connection)).t(unit);
            break;
         case 2:
            result = ((ChatDataQuery)this.r(completion, connection)).t(unit);
            break;
         case 3:
            result = ((ChatDataQuery)this.r(completion, connection)).t(unit);
            break;
         case 4:
            result = ((ChatDataQuery)this.r(completion, connection)).t(unit);
            break;
         case 5:
            result = ((ChatDataQuery)this.r(completion, connection)).t(unit);
            break;
         case 6:
            result = ((ChatDataQuery)this.r(completion, connection)).t(unit);
            break;
         case 7:
            result = ((ChatDataQuery)this.r(completion, connection)).t(unit);
            break;
         case 8:
            result = ((ChatDataQuery)this.r(completion, connection)).t(unit);
            break;
         case 9:
            result = ((ChatDataQuery)this.r(completion, connection)).t(unit);
            break;
         case 10:
            result = ((ChatDataQuery)this.r(completion, connection)).t(unit);
            break;
         case 11:
            result = ((ChatDataQuery)this.r(completion, connection)).t(unit);
            break;
         case 12:
            result = ((ChatDataQuery)this.r(completion, connection)).t(unit);
            break;
         case 13:
            result = ((ChatDataQuery)this.r(completion, connection)).t(unit);
            break;
         case 14:
            result = ((ChatDataQuery)this.r(completion, connection)).t(unit);
            break;
         case 15:
            result = ((ChatDataQuery)this.r(completion, connection)).t(unit);
            break;
         case 16:
            result = ((ChatDataQuery)this.r(completion, connection)).t(unit);
            break;
         case 17:
            result = ((ChatDataQuery)this.r(completion, connection)).t(unit);
            break;
         case 18:
            result = ((ChatDataQuery)this.r(completion, connection)).t(unit);
            break;
         case 19:
            result = ((ChatDataQuery)this.r(completion, connection)).t(unit);
            break;
         case 20:
            result = ((ChatDataQuery)this.r(completion, connection)).t(unit);
            break;
         // This covers selectors outside 0 to 20. r turns them into 21, and t's default sends them
         // to the ratchet session load.
         default:
            result = ((ChatDataQuery)this.r(completion, connection)).t(unit);
      }

      return result;
   }

   /**
    * Builds the instance that t will run on. It copies the key and selector and stores the
    * connection in connection$0. The original instance stays untouched, so it can be reused with
    * other connections.
    */
   @Override
   public final Continuation r(final Continuation completion, final Object connection) {
      byte querySwitch = this.$querySwitch;
      String conversationId = this.$conversationId;
      Continuation result;
      ChatDataQuery query;
      // Each case passes its own selector value back to the constructor, so the copy runs the same
      // query as this instance.
      switch (querySwitch) {
         case 0:
            query = new ChatDataQuery(conversationId, completion, (byte)0);
            // Set right after construction because the constructor has no connection parameter.
            // Without this, every query method would cast a null connection.
            query.connection$0 = connection;
            result = query;
            break;
         case 1:
            query = new ChatDataQuery(conversationId, completion, (byte)1);
            query.connection$0 = connection;
            result = query;
            break;
         case 2:
            query = new ChatDataQuery(conversationId, completion, (byte)2);
            query.connection$0 = connection;
            result = query;
            break;
         case 3:
            query = new ChatDataQuery(conversationId, completion, (byte)3);
            query.connection$0 = connection;
            result = query;
            break;
         case 4:
            query = new ChatDataQuery(conversationId, completion, (byte)4);
            query.connection$0 = connection;
            result = query;
            break;
         case 5:
            query = new ChatDataQuery(conversationId, completion, (byte)5);
            query.connection$0 = connection;
            result = query;
            break;
         case 6:
            query = new ChatDataQuery(conversationId, completion, (byte)6);
            query.connection$0 = connection;
            result = query;
            break;
         case 7:
            query = new ChatDataQuery(conversationId, completion, (byte)7);
            query.connection$0 = connection;
            result = query;
            break;
         case 8:
            query = new ChatDataQuery(conversationId, completion, (byte)8);
            query.connection$0 = connection;
            result = query;
            break;
         case 9:
            query = new ChatDataQuery(conversationId, completion, (byte)9);
            query.connection$0 = connection;
            result = query;
            break;
         case 10:
            query = new ChatDataQuery(conversationId, completion, (byte)10);
            query.connection$0 = connection;
            result = query;
            break;
         case 11:
            query = new ChatDataQuery(conversationId, completion, (byte)11);
            query.connection$0 = connection;
            result = query;
            break;
         case 12:
            query = new ChatDataQuery(conversationId, completion, (byte)12);
            query.connection$0 = connection;
            result = query;
            break;
         case 13:
            query = new ChatDataQuery(conversationId, completion, (byte)13);
            query.connection$0 = connection;
            result = query;
            break;
         case 14:
            query = new ChatDataQuery(conversationId, completion, (byte)14);
            query.connection$0 = connection;
            result = query;
            break;
         case 15:
            query = new ChatDataQuery(conversationId, completion, (byte)15);
            query.connection$0 = connection;
            result = query;
            break;
         case 16:
            query = new ChatDataQuery(conversationId, completion, (byte)16);
            query.connection$0 = connection;
            result = query;
            break;
         case 17:
            query = new ChatDataQuery(conversationId, completion, (byte)17);
            query.connection$0 = connection;
            result = query;
            break;
         case 18:
            query = new ChatDataQuery(conversationId, completion, (byte)18);
            query.connection$0 = connection;
            result = query;
            break;
         case 19:
            query = new ChatDataQuery(conversationId, completion, (byte)19);
            query.connection$0 = connection;
            result = query;
            break;
         case 20:
            query = new ChatDataQuery(conversationId, completion, (byte)20);
            query.connection$0 = connection;
            result = query;
            break;
         // Any selector not listed, such as 25 or -1, becomes 21 in the copy. t then reaches its
         // default case, the ratchet session lookup.
         default:
            query = new ChatDataQuery(conversationId, completion, (byte)21);
            query.connection$0 = connection;
            result = query;
      }

      return result;
   }

   /**
    * Runs the query for this instance's selector and returns its result directly. It expects
    * connection$0 to be set already, which r does.
    */
   @Override
   public final Object t(final Object $result) {
      // The try wraps every case, so a SQLite failure, a failed cast or an exception from an
      // entity constructor all leave through the same catch.
      try {
         // Selectors map to methods by number, not by the order in which the methods appear in the
         // class. For example, 10 loads one message while 14 loads the pending list.
         switch (this.$querySwitch) {
            case 0:
               return this.invokeSuspend$superDeleteConversationDrafts($result);
            case 1:
               return this.invokeSuspend$superLoadConversationDraft($result);
            case 2:
               return this.invokeSuspend$superLoadForwardEntry($result);
            case 3:
               return this.invokeSuspend$superLoadGroupRecord($result);
            case 4:
               return this.invokeSuspend$superLoadHashlessAttachments($result);
            case 5:
               return this.invokeSuspend$superLoadMessageConversationId($result);
            // Selectors 6 and 12 reach the same method, so both return the same
            // distinct-conversation list for a given key.
            case 6:
               return this.invokeSuspend$superPeerIdsWithMyMessages($result);
            case 7:
               return this.invokeSuspend$superMessageCountSince($result);
            case 8:
               return this.invokeSuspend$superMessageCount($result);
            case 9:
               return this.invokeSuspend$superMessageCountForSender($result);
            case 10:
               return this.invokeSuspend$superLoadMessage($result);
            case 11:
               return this.invokeSuspend$superPeerSendersWithMyMessages($result);
            case 12:
               return this.invokeSuspend$superPeerIdsWithMyMessages($result);
            case 13:
               return this.invokeSuspend$superParticipantIds($result);
            case 14:
               return this.invokeSuspend$superLoadPendingMessages($result);
            case 15:
               return this.invokeSuspend$superLoadMessageGroupIds($result);
            case 16:
               return this.invokeSuspend$superLoadMessageSender($result);
            case 17:
               return this.invokeSuspend$superLoadMessagesFromHeavySenders($result);
            case 18:
               return this.invokeSuspend$superLoadPeerInfo($result);
            case 19:
               return this.invokeSuspend$superLoadPinnedMessages($result);
            case 20:
               return this.invokeSuspend$superLoadRatchetEpochs($result);
            // Every selector not matched above lands here, including 21 as produced by r's
            // default.
            default:
               return this.invokeSuspend$superLoadRatchetSession($result);
         }
      } catch (Throwable thrown) {
         // Writing throw before the call tells the compiler t cannot fall through. sneakyThrow
         // never actually returns, and with T inferred as RuntimeException here, t needs no throws
         // clause.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable unchanged without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T is erased at run time, so the original throwable of any type is
      // thrown as is.
      throw (T) thrown;
   }

   /**
    * Selector 19. Lists the pinned messages of the conversation given by the key. Each one pairs a
    * full MessageEntity with its pin time as a PinnedMessage.
    */
   private final Object invokeSuspend$superLoadPinnedMessages(final Object $result) throws Exception {
      SQLiteConnection _connection = (SQLiteConnection)this.connection$0;
      q79.j($result);
      // The JOIN keeps only pins whose messageId matches an existing message. Results run newest
      // pinnedAt first, with ties broken by descending messageId.
      final String _sql = "SELECT m.*, p.pinnedAt AS pinnedAt FROM pins p JOIN messages m ON m.id = p.messageId WHERE m.conversationId = ? ORDER BY p.pinnedAt DESC, p.messageId DESC";
      final SQLiteStatement _stmt = _connection.prepare(_sql);

      ArrayList _result;
      try {
         _stmt.bindText(1, this.$conversationId);
         // Positions for the message columns and the pinnedAt alias are looked up by name, since
         // m.* expands to the messages table's own column order.
         int _cursorIndexOfId = v09.g(_stmt, "id");
         int _cursorIndexOfSenderId = v09.g(_stmt, "senderId");
         int _cursorIndexOfRecipientId = v09.g(_stmt, "recipientId");
         int _cursorIndexOfConversationId = v09.g(_stmt, "conversationId");
         int _cursorIndexOfBody = v09.g(_stmt, "body");
         int _cursorIndexOfSentAt = v09.g(_stmt, "sentAt");
         int _cursorIndexOfReceived = v09.g(_stmt, "received");
         int _cursorIndexOfReceivedVia = v09.g(_stmt, "receivedVia");
         int _cursorIndexOfArrivedAt = v09.g(_stmt, "arrivedAt");
         int _cursorIndexOfMentions = v09.g(_stmt, "mentions");
         int _cursorIndexOfAttachmentHash = v09.g(_stmt, "attachmentHash");
         int _cursorIndexOfAttachmentMime = v09.g(_stmt, "attachmentMime");
         int _cursorIndexOfAttachmentKey = v09.g(_stmt, "attachmentKey");
         int _cursorIndexOfReplyToId = v09.g(_stmt, "replyToId");
         int _cursorIndexOfReplyToAuthorId = v09.g(_stmt, "replyToAuthorId");
         int _cursorIndexOfReplyToAuthor = v09.g(_stmt, "replyToAuthor");
         int _cursorIndexOfReplyToSnippet = v09.g(_stmt, "replyToSnippet");
         int _cursorIndexOfReplyToHasAttachment = v09.g(_stmt, "replyToHasAttachment");
         int _cursorIndexOfVoiceDurationMs = v09.g(_stmt, "voiceDurationMs");
         int _cursorIndexOfVoicePeaks = v09.g(_stmt, "voicePeaks");
         int _cursorIndexOfAttachmentName = v09.g(_stmt, "attachmentName");
         int _cursorIndexOfAttachmentSize = v09.g(_stmt, "attachmentSize");
         int _cursorIndexOfModeration = v09.g(_stmt, "moderation");
         int _cursorIndexOfPendingKey = v09.g(_stmt, "pendingKey");
         int _cursorIndexOfKind = v09.g(_stmt, "kind");
         int _cursorIndexOfOriginNode = v09.g(_stmt, "originNode");
         int _cursorIndexOfOriginName = v09.g(_stmt, "originName");
         int _cursorIndexOfOriginChannel = v09.g(_stmt, "originChannel");
         int _cursorIndexOfOriginHops = v09.g(_stmt, "originHops");
         int _cursorIndexOfOriginSnrDeci = v09.g(_stmt, "originSnrDeci");
         int _cursorIndexOfOriginViaMqtt = v09.g(_stmt, "originViaMqtt");
         int _cursorIndexOfOriginPeerId = v09.g(_stmt, "originPeerId");
         int _cursorIndexOfOriginSigned = v09.g(_stmt, "originSigned");
         int _cursorIndexOfAttachmentAnimated = v09.g(_stmt, "attachmentAnimated");
         int _cursorIndexOfAttachmentPlainHash = v09.g(_stmt, "attachmentPlainHash");
         int _cursorIndexOfAttachmentSourceHash = v09.g(_stmt, "attachmentSourceHash");
         int _cursorIndexOfReplyCheck = v09.g(_stmt, "replyCheck");
         int _cursorIndexOfReplyToFlagged = v09.g(_stmt, "replyToFlagged");
         int _cursorIndexOfAttachmentFetchApproved = v09.g(_stmt, "attachmentFetchApproved");
         int _cursorIndexOfVideoDurationMs = v09.g(_stmt, "videoDurationMs");
         int _cursorIndexOfVideoWidth = v09.g(_stmt, "videoWidth");
         int _cursorIndexOfVideoHeight = v09.g(_stmt, "videoHeight");
         int _cursorIndexOfVideoPoster = v09.g(_stmt, "videoPoster");
         int _cursorIndexOfVideoPosterFlagged = v09.g(_stmt, "videoPosterFlagged");
         int _cursorIndexOfVoiceTranscript = v09.g(_stmt, "voiceTranscript");
         int _cursorIndexOfStyles = v09.g(_stmt, "styles");
         int _cursorIndexOfTranslation = v09.g(_stmt, "translation");
         int _cursorIndexOfTranslationFrom = v09.g(_stmt, "translationFrom");
         int _cursorIndexOfTranslationTo = v09.g(_stmt, "translationTo");
         int _cursorIndexOfTranslationFlagged = v09.g(_stmt, "translationFlagged");
         int _cursorIndexOfTranslationGuessed = v09.g(_stmt, "translationGuessed");
         int _cursorIndexOfBodyLang = v09.g(_stmt, "bodyLang");
         int _cursorIndexOfAuthorReads = v09.g(_stmt, "authorReads");
         int _cursorIndexOfDraftTranslatedFrom = v09.g(_stmt, "draftTranslatedFrom");
         int _cursorIndexOfSealedConfirmed = v09.g(_stmt, "sealedConfirmed");
         // pinnedAt comes from the pins table through the alias, not from messages. Its position
         // is looked up like the others.
         int _cursorIndexOfPinnedAt = v09.g(_stmt, "pinnedAt");
         _result = new ArrayList();

         while(_stmt.step()) {
            // The pin time is read before the message fields, but it is only used after the
            // message is built, in the PinnedMessage constructor.
            long _tmpPinnedAt = _stmt.getLong(_cursorIndexOfPinnedAt);
            // The message fields below are decoded exactly as in the pending-message and
            // single-message loads. A column change in messages must be made in all three places.
            String _tmpId = _stmt.getText(_cursorIndexOfId);
            String _tmpSenderId = _stmt.getText(_cursorIndexOfSenderId);
            String _tmpRecipientId;
            if (_stmt.isNull(_cursorIndexOfRecipientId)) {
               _tmpRecipientId = null;
            } else {
               _tmpRecipientId = _stmt.getText(_cursorIndexOfRecipientId);
            }

            String _tmpConversationId = _stmt.getText(_cursorIndexOfConversationId);
            String _tmpBody = _stmt.getText(_cursorIndexOfBody);
            long _tmpSentAt = _stmt.getLong(_cursorIndexOfSentAt);
            boolean _tmpReceived = false;
            if ((int)_stmt.getLong(_cursorIndexOfReceived) != 0) {
               _tmpReceived = true;
            }

            int _tmpReceivedVia = (int)_stmt.getLong(_cursorIndexOfReceivedVia);
            Long _tmpArrivedAt;
            if (_stmt.isNull(_cursorIndexOfArrivedAt)) {
               _tmpArrivedAt = null;
            } else {
               _tmpArrivedAt = _stmt.getLong(_cursorIndexOfArrivedAt);
            }

            String _tmpMentions = _stmt.getText(_cursorIndexOfMentions);
            String _tmpAttachmentHash;
            if (_stmt.isNull(_cursorIndexOfAttachmentHash)) {
               _tmpAttachmentHash = null;
            } else {
               _tmpAttachmentHash = _stmt.getText(_cursorIndexOfAttachmentHash);
            }

            String _tmpAttachmentMime;
            if (_stmt.isNull(_cursorIndexOfAttachmentMime)) {
               _tmpAttachmentMime = null;
            } else {
               _tmpAttachmentMime = _stmt.getText(_cursorIndexOfAttachmentMime);
            }

            String _tmpAttachmentKey;
            if (_stmt.isNull(_cursorIndexOfAttachmentKey)) {
               _tmpAttachmentKey = null;
            } else {
               _tmpAttachmentKey = _stmt.getText(_cursorIndexOfAttachmentKey);
            }

            String _tmpReplyToId;
            if (_stmt.isNull(_cursorIndexOfReplyToId)) {
               _tmpReplyToId = null;
            } else {
               _tmpReplyToId = _stmt.getText(_cursorIndexOfReplyToId);
            }

            String _tmpReplyToAuthorId;
            if (_stmt.isNull(_cursorIndexOfReplyToAuthorId)) {
               _tmpReplyToAuthorId = null;
            } else {
               _tmpReplyToAuthorId = _stmt.getText(_cursorIndexOfReplyToAuthorId);
            }

            String _tmpReplyToAuthor;
            if (_stmt.isNull(_cursorIndexOfReplyToAuthor)) {
               _tmpReplyToAuthor = null;
            } else {
               _tmpReplyToAuthor = _stmt.getText(_cursorIndexOfReplyToAuthor);
            }

            String _tmpReplyToSnippet;
            if (_stmt.isNull(_cursorIndexOfReplyToSnippet)) {
               _tmpReplyToSnippet = null;
            } else {
               _tmpReplyToSnippet = _stmt.getText(_cursorIndexOfReplyToSnippet);
            }

            boolean _tmpReplyToHasAttachment = false;
            if ((int)_stmt.getLong(_cursorIndexOfReplyToHasAttachment) != 0) {
               _tmpReplyToHasAttachment = true;
            }

            Integer _tmpVoiceDurationMs;
            if (_stmt.isNull(_cursorIndexOfVoiceDurationMs)) {
               _tmpVoiceDurationMs = null;
            } else {
               _tmpVoiceDurationMs = (int)_stmt.getLong(_cursorIndexOfVoiceDurationMs);
            }

            String _tmpVoicePeaks;
            if (_stmt.isNull(_cursorIndexOfVoicePeaks)) {
               _tmpVoicePeaks = null;
            } else {
               _tmpVoicePeaks = _stmt.getText(_cursorIndexOfVoicePeaks);
            }

            String _tmpAttachmentName;
            if (_stmt.isNull(_cursorIndexOfAttachmentName)) {
               _tmpAttachmentName = null;
            } else {
               _tmpAttachmentName = _stmt.getText(_cursorIndexOfAttachmentName);
            }

            Long _tmpAttachmentSize;
            if (_stmt.isNull(_cursorIndexOfAttachmentSize)) {
               _tmpAttachmentSize = null;
            } else {
               _tmpAttachmentSize = _stmt.getLong(_cursorIndexOfAttachmentSize);
            }

            // moderation, kind, receivedVia, originSigned and replyCheck are plain ints read with
            // no isNull check. The other optional integer columns are boxed and become null on
            // NULL.
            int _tmpModeration = (int)_stmt.getLong(_cursorIndexOfModeration);
            boolean _tmpPendingKey = false;
            if ((int)_stmt.getLong(_cursorIndexOfPendingKey) != 0) {
               _tmpPendingKey = true;
            }

            int _tmpKind = (int)_stmt.getLong(_cursorIndexOfKind);
            Long _tmpOriginNode;
            if (_stmt.isNull(_cursorIndexOfOriginNode)) {
               _tmpOriginNode = null;
            } else {
               _tmpOriginNode = _stmt.getLong(_cursorIndexOfOriginNode);
            }

            String _tmpOriginName;
            if (_stmt.isNull(_cursorIndexOfOriginName)) {
               _tmpOriginName = null;
            } else {
               _tmpOriginName = _stmt.getText(_cursorIndexOfOriginName);
            }

            String _tmpOriginChannel;
            if (_stmt.isNull(_cursorIndexOfOriginChannel)) {
               _tmpOriginChannel = null;
            } else {
               _tmpOriginChannel = _stmt.getText(_cursorIndexOfOriginChannel);
            }

            Integer _tmpOriginHops;
            if (_stmt.isNull(_cursorIndexOfOriginHops)) {
               _tmpOriginHops = null;
            } else {
               _tmpOriginHops = (int)_stmt.getLong(_cursorIndexOfOriginHops);
            }

            Integer _tmpOriginSnrDeci;
            if (_stmt.isNull(_cursorIndexOfOriginSnrDeci)) {
               _tmpOriginSnrDeci = null;
            } else {
               _tmpOriginSnrDeci = (int)_stmt.getLong(_cursorIndexOfOriginSnrDeci);
            }

            boolean _tmpOriginViaMqtt = false;
            if ((int)_stmt.getLong(_cursorIndexOfOriginViaMqtt) != 0) {
               _tmpOriginViaMqtt = true;
            }

            String _tmpOriginPeerId;
            if (_stmt.isNull(_cursorIndexOfOriginPeerId)) {
               _tmpOriginPeerId = null;
            } else {
               _tmpOriginPeerId = _stmt.getText(_cursorIndexOfOriginPeerId);
            }

            int _tmpOriginSigned = (int)_stmt.getLong(_cursorIndexOfOriginSigned);
            boolean _tmpAttachmentAnimated = false;
            if ((int)_stmt.getLong(_cursorIndexOfAttachmentAnimated) != 0) {
               _tmpAttachmentAnimated = true;
            }

            String _tmpAttachmentPlainHash;
            if (_stmt.isNull(_cursorIndexOfAttachmentPlainHash)) {
               _tmpAttachmentPlainHash = null;
            } else {
               _tmpAttachmentPlainHash = _stmt.getText(_cursorIndexOfAttachmentPlainHash);
            }

            String _tmpAttachmentSourceHash;
            if (_stmt.isNull(_cursorIndexOfAttachmentSourceHash)) {
               _tmpAttachmentSourceHash = null;
            } else {
               _tmpAttachmentSourceHash = _stmt.getText(_cursorIndexOfAttachmentSourceHash);
            }

            int _tmpReplyCheck = (int)_stmt.getLong(_cursorIndexOfReplyCheck);
            boolean _tmpReplyToFlagged = false;
            if ((int)_stmt.getLong(_cursorIndexOfReplyToFlagged) != 0) {
               _tmpReplyToFlagged = true;
            }

            boolean _tmpAttachmentFetchApproved = false;
            if ((int)_stmt.getLong(_cursorIndexOfAttachmentFetchApproved) != 0) {
               _tmpAttachmentFetchApproved = true;
            }

            Long _tmpVideoDurationMs;
            if (_stmt.isNull(_cursorIndexOfVideoDurationMs)) {
               _tmpVideoDurationMs = null;
            } else {
               _tmpVideoDurationMs = _stmt.getLong(_cursorIndexOfVideoDurationMs);
            }

            Integer _tmpVideoWidth;
            if (_stmt.isNull(_cursorIndexOfVideoWidth)) {
               _tmpVideoWidth = null;
            } else {
               _tmpVideoWidth = (int)_stmt.getLong(_cursorIndexOfVideoWidth);
            }

            Integer _tmpVideoHeight;
            if (_stmt.isNull(_cursorIndexOfVideoHeight)) {
               _tmpVideoHeight = null;
            } else {
               _tmpVideoHeight = (int)_stmt.getLong(_cursorIndexOfVideoHeight);
            }

            String _tmpVideoPoster;
            if (_stmt.isNull(_cursorIndexOfVideoPoster)) {
               _tmpVideoPoster = null;
            } else {
               _tmpVideoPoster = _stmt.getText(_cursorIndexOfVideoPoster);
            }

            boolean _tmpVideoPosterFlagged = false;
            if ((int)_stmt.getLong(_cursorIndexOfVideoPosterFlagged) != 0) {
               _tmpVideoPosterFlagged = true;
            }

            String _tmpVoiceTranscript;
            if (_stmt.isNull(_cursorIndexOfVoiceTranscript)) {
               _tmpVoiceTranscript = null;
            } else {
               _tmpVoiceTranscript = _stmt.getText(_cursorIndexOfVoiceTranscript);
            }

            String _tmpStyles;
            if (_stmt.isNull(_cursorIndexOfStyles)) {
               _tmpStyles = null;
            } else {
               _tmpStyles = _stmt.getText(_cursorIndexOfStyles);
            }

            String _tmpTranslation;
            if (_stmt.isNull(_cursorIndexOfTranslation)) {
               _tmpTranslation = null;
            } else {
               _tmpTranslation = _stmt.getText(_cursorIndexOfTranslation);
            }

            String _tmpTranslationFrom;
            if (_stmt.isNull(_cursorIndexOfTranslationFrom)) {
               _tmpTranslationFrom = null;
            } else {
               _tmpTranslationFrom = _stmt.getText(_cursorIndexOfTranslationFrom);
            }

            String _tmpTranslationTo;
            if (_stmt.isNull(_cursorIndexOfTranslationTo)) {
               _tmpTranslationTo = null;
            } else {
               _tmpTranslationTo = _stmt.getText(_cursorIndexOfTranslationTo);
            }

            boolean _tmpTranslationFlagged = false;
            if ((int)_stmt.getLong(_cursorIndexOfTranslationFlagged) != 0) {
               _tmpTranslationFlagged = true;
            }

            boolean _tmpTranslationGuessed = false;
            if ((int)_stmt.getLong(_cursorIndexOfTranslationGuessed) != 0) {
               _tmpTranslationGuessed = true;
            }

            String _tmpBodyLang;
            if (_stmt.isNull(_cursorIndexOfBodyLang)) {
               _tmpBodyLang = null;
            } else {
               _tmpBodyLang = _stmt.getText(_cursorIndexOfBodyLang);
            }

            String _tmpAuthorReads;
            if (_stmt.isNull(_cursorIndexOfAuthorReads)) {
               _tmpAuthorReads = null;
            } else {
               _tmpAuthorReads = _stmt.getText(_cursorIndexOfAuthorReads);
            }

            String _tmpDraftTranslatedFrom;
            if (_stmt.isNull(_cursorIndexOfDraftTranslatedFrom)) {
               _tmpDraftTranslatedFrom = null;
            } else {
               _tmpDraftTranslatedFrom = _stmt.getText(_cursorIndexOfDraftTranslatedFrom);
            }

            boolean _tmpSealedConfirmed = false;
            if ((int)_stmt.getLong(_cursorIndexOfSealedConfirmed) != 0) {
               _tmpSealedConfirmed = true;
            }

            // Fifty-five arguments, in the same order as the columns are decoded above. Any
            // mismatch in order between these values and MessageEntity's parameters would silently
            // swap fields of the same type.
            MessageEntity _message = new MessageEntity(_tmpId, _tmpSenderId, _tmpRecipientId, _tmpConversationId, _tmpBody, _tmpSentAt, _tmpReceived, _tmpReceivedVia, _tmpArrivedAt, _tmpMentions, _tmpAttachmentHash, _tmpAttachmentMime, _tmpAttachmentKey, _tmpReplyToId, _tmpReplyToAuthorId, _tmpReplyToAuthor, _tmpReplyToSnippet, _tmpReplyToHasAttachment, _tmpVoiceDurationMs, _tmpVoicePeaks, _tmpAttachmentName, _tmpAttachmentSize, _tmpModeration, _tmpPendingKey, _tmpKind, _tmpOriginNode, _tmpOriginName, _tmpOriginChannel, _tmpOriginHops, _tmpOriginSnrDeci, _tmpOriginViaMqtt, _tmpOriginPeerId, _tmpOriginSigned, _tmpAttachmentAnimated, _tmpAttachmentPlainHash, _tmpAttachmentSourceHash, _tmpReplyCheck, _tmpReplyToFlagged, _tmpAttachmentFetchApproved, _tmpVideoDurationMs, _tmpVideoWidth, _tmpVideoHeight, _tmpVideoPoster, _tmpVideoPosterFlagged, _tmpVoiceTranscript, _tmpStyles, _tmpTranslation, _tmpTranslationFrom, _tmpTranslationTo, _tmpTranslationFlagged, _tmpTranslationGuessed, _tmpBodyLang, _tmpAuthorReads, _tmpDraftTranslatedFrom, _tmpSealedConfirmed);
            // Wraps each message with its pin time, so the list keeps the pinnedAt-descending
            // order.
            PinnedMessage _item = new PinnedMessage(_message, _tmpPinnedAt);
            _result.add(_item);
         }
      } finally {
         _stmt.close();
      }

      return _result;
   }

   /**
    * Selector 14. Lists every message addressed to the key whose pendingKey column equals 1, as
    * MessageEntity values in no stated order.
    */
   private final Object invokeSuspend$superLoadPendingMessages(final Object $result) throws Exception {
      SQLiteConnection _connection = (SQLiteConnection)this.connection$0;
      q79.j($result);
      // pendingKey = 1 matches only the stored value 1. A row holding 2 would be read as true by
      // the boolean decoding below but is never selected here.
      final String _sql = "SELECT * FROM messages WHERE recipientId = ? AND pendingKey = 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);

      ArrayList _result;
      try {
         _stmt.bindText(1, this.$conversationId);
         // Positions are looked up by name, so the SELECT * column order of messages does not
         // matter to the reads below.
         int _cursorIndexOfId = v09.g(_stmt, "id");
         int _cursorIndexOfSenderId = v09.g(_stmt, "senderId");
         int _cursorIndexOfRecipientId = v09.g(_stmt, "recipientId");
         int _cursorIndexOfConversationId = v09.g(_stmt, "conversationId");
         int _cursorIndexOfBody = v09.g(_stmt, "body");
         int _cursorIndexOfSentAt = v09.g(_stmt, "sentAt");
         int _cursorIndexOfReceived = v09.g(_stmt, "received");
         int _cursorIndexOfReceivedVia = v09.g(_stmt, "receivedVia");
         int _cursorIndexOfArrivedAt = v09.g(_stmt, "arrivedAt");
         int _cursorIndexOfMentions = v09.g(_stmt, "mentions");
         int _cursorIndexOfAttachmentHash = v09.g(_stmt, "attachmentHash");
         int _cursorIndexOfAttachmentMime = v09.g(_stmt, "attachmentMime");
         int _cursorIndexOfAttachmentKey = v09.g(_stmt, "attachmentKey");
         int _cursorIndexOfReplyToId = v09.g(_stmt, "replyToId");
         int _cursorIndexOfReplyToAuthorId = v09.g(_stmt, "replyToAuthorId");
         int _cursorIndexOfReplyToAuthor = v09.g(_stmt, "replyToAuthor");
         int _cursorIndexOfReplyToSnippet = v09.g(_stmt, "replyToSnippet");
         int _cursorIndexOfReplyToHasAttachment = v09.g(_stmt, "replyToHasAttachment");
         int _cursorIndexOfVoiceDurationMs = v09.g(_stmt, "voiceDurationMs");
         int _cursorIndexOfVoicePeaks = v09.g(_stmt, "voicePeaks");
         int _cursorIndexOfAttachmentName = v09.g(_stmt, "attachmentName");
         int _cursorIndexOfAttachmentSize = v09.g(_stmt, "attachmentSize");
         int _cursorIndexOfModeration = v09.g(_stmt, "moderation");
         int _cursorIndexOfPendingKey = v09.g(_stmt, "pendingKey");
         int _cursorIndexOfKind = v09.g(_stmt, "kind");
         int _cursorIndexOfOriginNode = v09.g(_stmt, "originNode");
         int _cursorIndexOfOriginName = v09.g(_stmt, "originName");
         int _cursorIndexOfOriginChannel = v09.g(_stmt, "originChannel");
         int _cursorIndexOfOriginHops = v09.g(_stmt, "originHops");
         int _cursorIndexOfOriginSnrDeci = v09.g(_stmt, "originSnrDeci");
         int _cursorIndexOfOriginViaMqtt = v09.g(_stmt, "originViaMqtt");
         int _cursorIndexOfOriginPeerId = v09.g(_stmt, "originPeerId");
         int _cursorIndexOfOriginSigned = v09.g(_stmt, "originSigned");
         int _cursorIndexOfAttachmentAnimated = v09.g(_stmt, "attachmentAnimated");
         int _cursorIndexOfAttachmentPlainHash = v09.g(_stmt, "attachmentPlainHash");
         int _cursorIndexOfAttachmentSourceHash = v09.g(_stmt, "attachmentSourceHash");
         int _cursorIndexOfReplyCheck = v09.g(_stmt, "replyCheck");
         int _cursorIndexOfReplyToFlagged = v09.g(_stmt, "replyToFlagged");
         int _cursorIndexOfAttachmentFetchApproved = v09.g(_stmt, "attachmentFetchApproved");
         int _cursorIndexOfVideoDurationMs = v09.g(_stmt, "videoDurationMs");
         int _cursorIndexOfVideoWidth = v09.g(_stmt, "videoWidth");
         int _cursorIndexOfVideoHeight = v09.g(_stmt, "videoHeight");
         int _cursorIndexOfVideoPoster = v09.g(_stmt, "videoPoster");
         int _cursorIndexOfVideoPosterFlagged = v09.g(_stmt, "videoPosterFlagged");
         int _cursorIndexOfVoiceTranscript = v09.g(_stmt, "voiceTranscript");
         int _cursorIndexOfStyles = v09.g(_stmt, "styles");
         int _cursorIndexOfTranslation = v09.g(_stmt, "translation");
         int _cursorIndexOfTranslationFrom = v09.g(_stmt, "translationFrom");
         int _cursorIndexOfTranslationTo = v09.g(_stmt, "translationTo");
         int _cursorIndexOfTranslationFlagged = v09.g(_stmt, "translationFlagged");
         int _cursorIndexOfTranslationGuessed = v09.g(_stmt, "translationGuessed");
         int _cursorIndexOfBodyLang = v09.g(_stmt, "bodyLang");
         int _cursorIndexOfAuthorReads = v09.g(_stmt, "authorReads");
         int _cursorIndexOfDraftTranslatedFrom = v09.g(_stmt, "draftTranslatedFrom");
         int _cursorIndexOfSealedConfirmed = v09.g(_stmt, "sealedConfirmed");
         _result = new ArrayList();

         // Each row becomes its own MessageEntity, and no matches give an empty list.
         while(_stmt.step()) {
            String _tmpId = _stmt.getText(_cursorIndexOfId);
            String _tmpSenderId = _stmt.getText(_cursorIndexOfSenderId);
            String _tmpRecipientId;
            if (_stmt.isNull(_cursorIndexOfRecipientId)) {
               _tmpRecipientId = null;
            } else {
               _tmpRecipientId = _stmt.getText(_cursorIndexOfRecipientId);
            }

            String _tmpConversationId = _stmt.getText(_cursorIndexOfConversationId);
            String _tmpBody = _stmt.getText(_cursorIndexOfBody);
            long _tmpSentAt = _stmt.getLong(_cursorIndexOfSentAt);
            boolean _tmpReceived = false;
            if ((int)_stmt.getLong(_cursorIndexOfReceived) != 0) {
               _tmpReceived = true;
            }

            int _tmpReceivedVia = (int)_stmt.getLong(_cursorIndexOfReceivedVia);
            Long _tmpArrivedAt;
            if (_stmt.isNull(_cursorIndexOfArrivedAt)) {
               _tmpArrivedAt = null;
            } else {
               _tmpArrivedAt = _stmt.getLong(_cursorIndexOfArrivedAt);
            }

            String _tmpMentions = _stmt.getText(_cursorIndexOfMentions);
            String _tmpAttachmentHash;
            if (_stmt.isNull(_cursorIndexOfAttachmentHash)) {
               _tmpAttachmentHash = null;
            } else {
               _tmpAttachmentHash = _stmt.getText(_cursorIndexOfAttachmentHash);
            }

            String _tmpAttachmentMime;
            if (_stmt.isNull(_cursorIndexOfAttachmentMime)) {
               _tmpAttachmentMime = null;
            } else {
               _tmpAttachmentMime = _stmt.getText(_cursorIndexOfAttachmentMime);
            }

            String _tmpAttachmentKey;
            if (_stmt.isNull(_cursorIndexOfAttachmentKey)) {
               _tmpAttachmentKey = null;
            } else {
               _tmpAttachmentKey = _stmt.getText(_cursorIndexOfAttachmentKey);
            }

            String _tmpReplyToId;
            if (_stmt.isNull(_cursorIndexOfReplyToId)) {
               _tmpReplyToId = null;
            } else {
               _tmpReplyToId = _stmt.getText(_cursorIndexOfReplyToId);
            }

            String _tmpReplyToAuthorId;
            if (_stmt.isNull(_cursorIndexOfReplyToAuthorId)) {
               _tmpReplyToAuthorId = null;
            } else {
               _tmpReplyToAuthorId = _stmt.getText(_cursorIndexOfReplyToAuthorId);
            }

            String _tmpReplyToAuthor;
            if (_stmt.isNull(_cursorIndexOfReplyToAuthor)) {
               _tmpReplyToAuthor = null;
            } else {
               _tmpReplyToAuthor = _stmt.getText(_cursorIndexOfReplyToAuthor);
            }

            String _tmpReplyToSnippet;
            if (_stmt.isNull(_cursorIndexOfReplyToSnippet)) {
               _tmpReplyToSnippet = null;
            } else {
               _tmpReplyToSnippet = _stmt.getText(_cursorIndexOfReplyToSnippet);
            }

            boolean _tmpReplyToHasAttachment = false;
            if ((int)_stmt.getLong(_cursorIndexOfReplyToHasAttachment) != 0) {
               _tmpReplyToHasAttachment = true;
            }

            Integer _tmpVoiceDurationMs;
            if (_stmt.isNull(_cursorIndexOfVoiceDurationMs)) {
               _tmpVoiceDurationMs = null;
            } else {
               _tmpVoiceDurationMs = (int)_stmt.getLong(_cursorIndexOfVoiceDurationMs);
            }

            String _tmpVoicePeaks;
            if (_stmt.isNull(_cursorIndexOfVoicePeaks)) {
               _tmpVoicePeaks = null;
            } else {
               _tmpVoicePeaks = _stmt.getText(_cursorIndexOfVoicePeaks);
            }

            String _tmpAttachmentName;
            if (_stmt.isNull(_cursorIndexOfAttachmentName)) {
               _tmpAttachmentName = null;
            } else {
               _tmpAttachmentName = _stmt.getText(_cursorIndexOfAttachmentName);
            }

            Long _tmpAttachmentSize;
            if (_stmt.isNull(_cursorIndexOfAttachmentSize)) {
               _tmpAttachmentSize = null;
            } else {
               _tmpAttachmentSize = _stmt.getLong(_cursorIndexOfAttachmentSize);
            }

            int _tmpModeration = (int)_stmt.getLong(_cursorIndexOfModeration);
            boolean _tmpPendingKey = false;
            if ((int)_stmt.getLong(_cursorIndexOfPendingKey) != 0) {
               _tmpPendingKey = true;
            }

            int _tmpKind = (int)_stmt.getLong(_cursorIndexOfKind);
            Long _tmpOriginNode;
            if (_stmt.isNull(_cursorIndexOfOriginNode)) {
               _tmpOriginNode = null;
            } else {
               _tmpOriginNode = _stmt.getLong(_cursorIndexOfOriginNode);
            }

            String _tmpOriginName;
            if (_stmt.isNull(_cursorIndexOfOriginName)) {
               _tmpOriginName = null;
            } else {
               _tmpOriginName = _stmt.getText(_cursorIndexOfOriginName);
            }

            String _tmpOriginChannel;
            if (_stmt.isNull(_cursorIndexOfOriginChannel)) {
               _tmpOriginChannel = null;
            } else {
               _tmpOriginChannel = _stmt.getText(_cursorIndexOfOriginChannel);
            }

            Integer _tmpOriginHops;
            if (_stmt.isNull(_cursorIndexOfOriginHops)) {
               _tmpOriginHops = null;
            } else {
               _tmpOriginHops = (int)_stmt.getLong(_cursorIndexOfOriginHops);
            }

            Integer _tmpOriginSnrDeci;
            if (_stmt.isNull(_cursorIndexOfOriginSnrDeci)) {
               _tmpOriginSnrDeci = null;
            } else {
               _tmpOriginSnrDeci = (int)_stmt.getLong(_cursorIndexOfOriginSnrDeci);
            }

            boolean _tmpOriginViaMqtt = false;
            if ((int)_stmt.getLong(_cursorIndexOfOriginViaMqtt) != 0) {
               _tmpOriginViaMqtt = true;
            }

            String _tmpOriginPeerId;
            if (_stmt.isNull(_cursorIndexOfOriginPeerId)) {
               _tmpOriginPeerId = null;
            } else {
               _tmpOriginPeerId = _stmt.getText(_cursorIndexOfOriginPeerId);
            }

            int _tmpOriginSigned = (int)_stmt.getLong(_cursorIndexOfOriginSigned);
            boolean _tmpAttachmentAnimated = false;
            if ((int)_stmt.getLong(_cursorIndexOfAttachmentAnimated) != 0) {
               _tmpAttachmentAnimated = true;
            }

            String _tmpAttachmentPlainHash;
            if (_stmt.isNull(_cursorIndexOfAttachmentPlainHash)) {
               _tmpAttachmentPlainHash = null;
            } else {
               _tmpAttachmentPlainHash = _stmt.getText(_cursorIndexOfAttachmentPlainHash);
            }

            String _tmpAttachmentSourceHash;
            if (_stmt.isNull(_cursorIndexOfAttachmentSourceHash)) {
               _tmpAttachmentSourceHash = null;
            } else {
               _tmpAttachmentSourceHash = _stmt.getText(_cursorIndexOfAttachmentSourceHash);
            }

            int _tmpReplyCheck = (int)_stmt.getLong(_cursorIndexOfReplyCheck);
            boolean _tmpReplyToFlagged = false;
            if ((int)_stmt.getLong(_cursorIndexOfReplyToFlagged) != 0) {
               _tmpReplyToFlagged = true;
            }

            boolean _tmpAttachmentFetchApproved = false;
            if ((int)_stmt.getLong(_cursorIndexOfAttachmentFetchApproved) != 0) {
               _tmpAttachmentFetchApproved = true;
            }

            Long _tmpVideoDurationMs;
            if (_stmt.isNull(_cursorIndexOfVideoDurationMs)) {
               _tmpVideoDurationMs = null;
            } else {
               _tmpVideoDurationMs = _stmt.getLong(_cursorIndexOfVideoDurationMs);
            }

            Integer _tmpVideoWidth;
            if (_stmt.isNull(_cursorIndexOfVideoWidth)) {
               _tmpVideoWidth = null;
            } else {
               _tmpVideoWidth = (int)_stmt.getLong(_cursorIndexOfVideoWidth);
            }

            Integer _tmpVideoHeight;
            if (_stmt.isNull(_cursorIndexOfVideoHeight)) {
               _tmpVideoHeight = null;
            } else {
               _tmpVideoHeight = (int)_stmt.getLong(_cursorIndexOfVideoHeight);
            }

            String _tmpVideoPoster;
            if (_stmt.isNull(_cursorIndexOfVideoPoster)) {
               _tmpVideoPoster = null;
            } else {
               _tmpVideoPoster = _stmt.getText(_cursorIndexOfVideoPoster);
            }

            boolean _tmpVideoPosterFlagged = false;
            if ((int)_stmt.getLong(_cursorIndexOfVideoPosterFlagged) != 0) {
               _tmpVideoPosterFlagged = true;
            }

            String _tmpVoiceTranscript;
            if (_stmt.isNull(_cursorIndexOfVoiceTranscript)) {
               _tmpVoiceTranscript = null;
            } else {
               _tmpVoiceTranscript = _stmt.getText(_cursorIndexOfVoiceTranscript);
            }

            String _tmpStyles;
            if (_stmt.isNull(_cursorIndexOfStyles)) {
               _tmpStyles = null;
            } else {
               _tmpStyles = _stmt.getText(_cursorIndexOfStyles);
            }

            String _tmpTranslation;
            if (_stmt.isNull(_cursorIndexOfTranslation)) {
               _tmpTranslation = null;
            } else {
               _tmpTranslation = _stmt.getText(_cursorIndexOfTranslation);
            }

            String _tmpTranslationFrom;
            if (_stmt.isNull(_cursorIndexOfTranslationFrom)) {
               _tmpTranslationFrom = null;
            } else {
               _tmpTranslationFrom = _stmt.getText(_cursorIndexOfTranslationFrom);
            }

            String _tmpTranslationTo;
            if (_stmt.isNull(_cursorIndexOfTranslationTo)) {
               _tmpTranslationTo = null;
            } else {
               _tmpTranslationTo = _stmt.getText(_cursorIndexOfTranslationTo);
            }

            boolean _tmpTranslationFlagged = false;
            if ((int)_stmt.getLong(_cursorIndexOfTranslationFlagged) != 0) {
               _tmpTranslationFlagged = true;
            }

            boolean _tmpTranslationGuessed = false;
            if ((int)_stmt.getLong(_cursorIndexOfTranslationGuessed) != 0) {
               _tmpTranslationGuessed = true;
            }

            String _tmpBodyLang;
            if (_stmt.isNull(_cursorIndexOfBodyLang)) {
               _tmpBodyLang = null;
            } else {
               _tmpBodyLang = _stmt.getText(_cursorIndexOfBodyLang);
            }

            String _tmpAuthorReads;
            if (_stmt.isNull(_cursorIndexOfAuthorReads)) {
               _tmpAuthorReads = null;
            } else {
               _tmpAuthorReads = _stmt.getText(_cursorIndexOfAuthorReads);
            }

            String _tmpDraftTranslatedFrom;
            if (_stmt.isNull(_cursorIndexOfDraftTranslatedFrom)) {
               _tmpDraftTranslatedFrom = null;
            } else {
               _tmpDraftTranslatedFrom = _stmt.getText(_cursorIndexOfDraftTranslatedFrom);
            }

            boolean _tmpSealedConfirmed = false;
            if ((int)_stmt.getLong(_cursorIndexOfSealedConfirmed) != 0) {
               _tmpSealedConfirmed = true;
            }

            // Argument order matches the decode order above and the two other message decoders in
            // this class.
            MessageEntity _item = new MessageEntity(_tmpId, _tmpSenderId, _tmpRecipientId, _tmpConversationId, _tmpBody, _tmpSentAt, _tmpReceived, _tmpReceivedVia, _tmpArrivedAt, _tmpMentions, _tmpAttachmentHash, _tmpAttachmentMime, _tmpAttachmentKey, _tmpReplyToId, _tmpReplyToAuthorId, _tmpReplyToAuthor, _tmpReplyToSnippet, _tmpReplyToHasAttachment, _tmpVoiceDurationMs, _tmpVoicePeaks, _tmpAttachmentName, _tmpAttachmentSize, _tmpModeration, _tmpPendingKey, _tmpKind, _tmpOriginNode, _tmpOriginName, _tmpOriginChannel, _tmpOriginHops, _tmpOriginSnrDeci, _tmpOriginViaMqtt, _tmpOriginPeerId, _tmpOriginSigned, _tmpAttachmentAnimated, _tmpAttachmentPlainHash, _tmpAttachmentSourceHash, _tmpReplyCheck, _tmpReplyToFlagged, _tmpAttachmentFetchApproved, _tmpVideoDurationMs, _tmpVideoWidth, _tmpVideoHeight, _tmpVideoPoster, _tmpVideoPosterFlagged, _tmpVoiceTranscript, _tmpStyles, _tmpTranslation, _tmpTranslationFrom, _tmpTranslationTo, _tmpTranslationFlagged, _tmpTranslationGuessed, _tmpBodyLang, _tmpAuthorReads, _tmpDraftTranslatedFrom, _tmpSealedConfirmed);
            _result.add(_item);
         }
      } finally {
         _stmt.close();
      }

      return _result;
   }

   /**
    * Selector 10. Loads the messages row whose id equals the key into a MessageEntity, or returns
    * null.
    */
   private final Object invokeSuspend$superLoadMessage(final Object $result) throws Exception {
      SQLiteConnection _connection = (SQLiteConnection)this.connection$0;
      q79.j($result);
      final String _sql = "SELECT * FROM messages WHERE id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);

      // Typed as Object and preset to null below, so a missing row needs no else branch.
      Object _message;
      try {
         _stmt.bindText(1, this.$conversationId);
         int _cursorIndexOfId = v09.g(_stmt, "id");
         int _cursorIndexOfSenderId = v09.g(_stmt, "senderId");
         int _cursorIndexOfRecipientId = v09.g(_stmt, "recipientId");
         int _cursorIndexOfConversationId = v09.g(_stmt, "conversationId");
         int _cursorIndexOfBody = v09.g(_stmt, "body");
         int _cursorIndexOfSentAt = v09.g(_stmt, "sentAt");
         int _cursorIndexOfReceived = v09.g(_stmt, "received");
         int _cursorIndexOfReceivedVia = v09.g(_stmt, "receivedVia");
         int _cursorIndexOfArrivedAt = v09.g(_stmt, "arrivedAt");
         int _cursorIndexOfMentions = v09.g(_stmt, "mentions");
         int _cursorIndexOfAttachmentHash = v09.g(_stmt, "attachmentHash");
         int _cursorIndexOfAttachmentMime = v09.g(_stmt, "attachmentMime");
         int _cursorIndexOfAttachmentKey = v09.g(_stmt, "attachmentKey");
         int _cursorIndexOfReplyToId = v09.g(_stmt, "replyToId");
         int _cursorIndexOfReplyToAuthorId = v09.g(_stmt, "replyToAuthorId");
         int _cursorIndexOfReplyToAuthor = v09.g(_stmt, "replyToAuthor");
         int _cursorIndexOfReplyToSnippet = v09.g(_stmt, "replyToSnippet");
         int _cursorIndexOfReplyToHasAttachment = v09.g(_stmt, "replyToHasAttachment");
         int _cursorIndexOfVoiceDurationMs = v09.g(_stmt, "voiceDurationMs");
         int _cursorIndexOfVoicePeaks = v09.g(_stmt, "voicePeaks");
         int _cursorIndexOfAttachmentName = v09.g(_stmt, "attachmentName");
         int _cursorIndexOfAttachmentSize = v09.g(_stmt, "attachmentSize");
         int _cursorIndexOfModeration = v09.g(_stmt, "moderation");
         int _cursorIndexOfPendingKey = v09.g(_stmt, "pendingKey");
         int _cursorIndexOfKind = v09.g(_stmt, "kind");
         int _cursorIndexOfOriginNode = v09.g(_stmt, "originNode");
         int _cursorIndexOfOriginName = v09.g(_stmt, "originName");
         int _cursorIndexOfOriginChannel = v09.g(_stmt, "originChannel");
         int _cursorIndexOfOriginHops = v09.g(_stmt, "originHops");
         int _cursorIndexOfOriginSnrDeci = v09.g(_stmt, "originSnrDeci");
         int _cursorIndexOfOriginViaMqtt = v09.g(_stmt, "originViaMqtt");
         int _cursorIndexOfOriginPeerId = v09.g(_stmt, "originPeerId");
         int _cursorIndexOfOriginSigned = v09.g(_stmt, "originSigned");
         int _cursorIndexOfAttachmentAnimated = v09.g(_stmt, "attachmentAnimated");
         int _cursorIndexOfAttachmentPlainHash = v09.g(_stmt, "attachmentPlainHash");
         int _cursorIndexOfAttachmentSourceHash = v09.g(_stmt, "attachmentSourceHash");
         int _cursorIndexOfReplyCheck = v09.g(_stmt, "replyCheck");
         int _cursorIndexOfReplyToFlagged = v09.g(_stmt, "replyToFlagged");
         int _cursorIndexOfAttachmentFetchApproved = v09.g(_stmt, "attachmentFetchApproved");
         int _cursorIndexOfVideoDurationMs = v09.g(_stmt, "videoDurationMs");
         int _cursorIndexOfVideoWidth = v09.g(_stmt, "videoWidth");
         int _cursorIndexOfVideoHeight = v09.g(_stmt, "videoHeight");
         int _cursorIndexOfVideoPoster = v09.g(_stmt, "videoPoster");
         int _cursorIndexOfVideoPosterFlagged = v09.g(_stmt, "videoPosterFlagged");
         int _cursorIndexOfVoiceTranscript = v09.g(_stmt, "voiceTranscript");
         int _cursorIndexOfStyles = v09.g(_stmt, "styles");
         int _cursorIndexOfTranslation = v09.g(_stmt, "translation");
         int _cursorIndexOfTranslationFrom = v09.g(_stmt, "translationFrom");
         int _cursorIndexOfTranslationTo = v09.g(_stmt, "translationTo");
         int _cursorIndexOfTranslationFlagged = v09.g(_stmt, "translationFlagged");
         int _cursorIndexOfTranslationGuessed = v09.g(_stmt, "translationGuessed");
         int _cursorIndexOfBodyLang = v09.g(_stmt, "bodyLang");
         int _cursorIndexOfAuthorReads = v09.g(_stmt, "authorReads");
         int _cursorIndexOfDraftTranslatedFrom = v09.g(_stmt, "draftTranslatedFrom");
         int _cursorIndexOfSealedConfirmed = v09.g(_stmt, "sealedConfirmed");
         // Stays null unless step finds a row. For an unknown id the method returns null rather
         // than throwing.
         _message = null;
         // Only one row is decoded. With id compared by =, a second matching row would be ignored.
         if (_stmt.step()) {
            String _tmpId = _stmt.getText(_cursorIndexOfId);
            String _tmpSenderId = _stmt.getText(_cursorIndexOfSenderId);
            String _tmpRecipientId;
            if (_stmt.isNull(_cursorIndexOfRecipientId)) {
               _tmpRecipientId = null;
            } else {
               _tmpRecipientId = _stmt.getText(_cursorIndexOfRecipientId);
            }

            String _tmpConversationId = _stmt.getText(_cursorIndexOfConversationId);
            String _tmpBody = _stmt.getText(_cursorIndexOfBody);
            long _tmpSentAt = _stmt.getLong(_cursorIndexOfSentAt);
            boolean _tmpReceived = false;
            if ((int)_stmt.getLong(_cursorIndexOfReceived) != 0) {
               _tmpReceived = true;
            }

            int _tmpReceivedVia = (int)_stmt.getLong(_cursorIndexOfReceivedVia);
            Long _tmpArrivedAt;
            if (_stmt.isNull(_cursorIndexOfArrivedAt)) {
               _tmpArrivedAt = null;
            } else {
               _tmpArrivedAt = _stmt.getLong(_cursorIndexOfArrivedAt);
            }

            String _tmpMentions = _stmt.getText(_cursorIndexOfMentions);
            String _tmpAttachmentHash;
            if (_stmt.isNull(_cursorIndexOfAttachmentHash)) {
               _tmpAttachmentHash = null;
            } else {
               _tmpAttachmentHash = _stmt.getText(_cursorIndexOfAttachmentHash);
            }

            String _tmpAttachmentMime;
            if (_stmt.isNull(_cursorIndexOfAttachmentMime)) {
               _tmpAttachmentMime = null;
            } else {
               _tmpAttachmentMime = _stmt.getText(_cursorIndexOfAttachmentMime);
            }

            String _tmpAttachmentKey;
            if (_stmt.isNull(_cursorIndexOfAttachmentKey)) {
               _tmpAttachmentKey = null;
            } else {
               _tmpAttachmentKey = _stmt.getText(_cursorIndexOfAttachmentKey);
            }

            String _tmpReplyToId;
            if (_stmt.isNull(_cursorIndexOfReplyToId)) {
               _tmpReplyToId = null;
            } else {
               _tmpReplyToId = _stmt.getText(_cursorIndexOfReplyToId);
            }

            String _tmpReplyToAuthorId;
            if (_stmt.isNull(_cursorIndexOfReplyToAuthorId)) {
               _tmpReplyToAuthorId = null;
            } else {
               _tmpReplyToAuthorId = _stmt.getText(_cursorIndexOfReplyToAuthorId);
            }

            String _tmpReplyToAuthor;
            if (_stmt.isNull(_cursorIndexOfReplyToAuthor)) {
               _tmpReplyToAuthor = null;
            } else {
               _tmpReplyToAuthor = _stmt.getText(_cursorIndexOfReplyToAuthor);
            }

            String _tmpReplyToSnippet;
            if (_stmt.isNull(_cursorIndexOfReplyToSnippet)) {
               _tmpReplyToSnippet = null;
            } else {
               _tmpReplyToSnippet = _stmt.getText(_cursorIndexOfReplyToSnippet);
            }

            boolean _tmpReplyToHasAttachment = false;
            if ((int)_stmt.getLong(_cursorIndexOfReplyToHasAttachment) != 0) {
               _tmpReplyToHasAttachment = true;
            }

            Integer _tmpVoiceDurationMs;
            if (_stmt.isNull(_cursorIndexOfVoiceDurationMs)) {
               _tmpVoiceDurationMs = null;
            } else {
               _tmpVoiceDurationMs = (int)_stmt.getLong(_cursorIndexOfVoiceDurationMs);
            }

            String _tmpVoicePeaks;
            if (_stmt.isNull(_cursorIndexOfVoicePeaks)) {
               _tmpVoicePeaks = null;
            } else {
               _tmpVoicePeaks = _stmt.getText(_cursorIndexOfVoicePeaks);
            }

            String _tmpAttachmentName;
            if (_stmt.isNull(_cursorIndexOfAttachmentName)) {
               _tmpAttachmentName = null;
            } else {
               _tmpAttachmentName = _stmt.getText(_cursorIndexOfAttachmentName);
            }

            Long _tmpAttachmentSize;
            if (_stmt.isNull(_cursorIndexOfAttachmentSize)) {
               _tmpAttachmentSize = null;
            } else {
               _tmpAttachmentSize = _stmt.getLong(_cursorIndexOfAttachmentSize);
            }

            int _tmpModeration = (int)_stmt.getLong(_cursorIndexOfModeration);
            boolean _tmpPendingKey = false;
            if ((int)_stmt.getLong(_cursorIndexOfPendingKey) != 0) {
               _tmpPendingKey = true;
            }

            int _tmpKind = (int)_stmt.getLong(_cursorIndexOfKind);
            Long _tmpOriginNode;
            if (_stmt.isNull(_cursorIndexOfOriginNode)) {
               _tmpOriginNode = null;
            } else {
               _tmpOriginNode = _stmt.getLong(_cursorIndexOfOriginNode);
            }

            String _tmpOriginName;
            if (_stmt.isNull(_cursorIndexOfOriginName)) {
               _tmpOriginName = null;
            } else {
               _tmpOriginName = _stmt.getText(_cursorIndexOfOriginName);
            }

            String _tmpOriginChannel;
            if (_stmt.isNull(_cursorIndexOfOriginChannel)) {
               _tmpOriginChannel = null;
            } else {
               _tmpOriginChannel = _stmt.getText(_cursorIndexOfOriginChannel);
            }

            Integer _tmpOriginHops;
            if (_stmt.isNull(_cursorIndexOfOriginHops)) {
               _tmpOriginHops = null;
            } else {
               _tmpOriginHops = (int)_stmt.getLong(_cursorIndexOfOriginHops);
            }

            Integer _tmpOriginSnrDeci;
            if (_stmt.isNull(_cursorIndexOfOriginSnrDeci)) {
               _tmpOriginSnrDeci = null;
            } else {
               _tmpOriginSnrDeci = (int)_stmt.getLong(_cursorIndexOfOriginSnrDeci);
            }

            boolean _tmpOriginViaMqtt = false;
            if ((int)_stmt.getLong(_cursorIndexOfOriginViaMqtt) != 0) {
               _tmpOriginViaMqtt = true;
            }

            String _tmpOriginPeerId;
            if (_stmt.isNull(_cursorIndexOfOriginPeerId)) {
               _tmpOriginPeerId = null;
            } else {
               _tmpOriginPeerId = _stmt.getText(_cursorIndexOfOriginPeerId);
            }

            int _tmpOriginSigned = (int)_stmt.getLong(_cursorIndexOfOriginSigned);
            boolean _tmpAttachmentAnimated = false;
            if ((int)_stmt.getLong(_cursorIndexOfAttachmentAnimated) != 0) {
               _tmpAttachmentAnimated = true;
            }

            String _tmpAttachmentPlainHash;
            if (_stmt.isNull(_cursorIndexOfAttachmentPlainHash)) {
               _tmpAttachmentPlainHash = null;
            } else {
               _tmpAttachmentPlainHash = _stmt.getText(_cursorIndexOfAttachmentPlainHash);
            }

            String _tmpAttachmentSourceHash;
            if (_stmt.isNull(_cursorIndexOfAttachmentSourceHash)) {
               _tmpAttachmentSourceHash = null;
            } else {
               _tmpAttachmentSourceHash = _stmt.getText(_cursorIndexOfAttachmentSourceHash);
            }

            int _tmpReplyCheck = (int)_stmt.getLong(_cursorIndexOfReplyCheck);
            boolean _tmpReplyToFlagged = false;
            if ((int)_stmt.getLong(_cursorIndexOfReplyToFlagged) != 0) {
               _tmpReplyToFlagged = true;
            }

            boolean _tmpAttachmentFetchApproved = false;
            if ((int)_stmt.getLong(_cursorIndexOfAttachmentFetchApproved) != 0) {
               _tmpAttachmentFetchApproved = true;
            }

            Long _tmpVideoDurationMs;
            if (_stmt.isNull(_cursorIndexOfVideoDurationMs)) {
               _tmpVideoDurationMs = null;
            } else {
               _tmpVideoDurationMs = _stmt.getLong(_cursorIndexOfVideoDurationMs);
            }

            Integer _tmpVideoWidth;
            if (_stmt.isNull(_cursorIndexOfVideoWidth)) {
               _tmpVideoWidth = null;
            } else {
               _tmpVideoWidth = (int)_stmt.getLong(_cursorIndexOfVideoWidth);
            }

            Integer _tmpVideoHeight;
            if (_stmt.isNull(_cursorIndexOfVideoHeight)) {
               _tmpVideoHeight = null;
            } else {
               _tmpVideoHeight = (int)_stmt.getLong(_cursorIndexOfVideoHeight);
            }

            String _tmpVideoPoster;
            if (_stmt.isNull(_cursorIndexOfVideoPoster)) {
               _tmpVideoPoster = null;
            } else {
               _tmpVideoPoster = _stmt.getText(_cursorIndexOfVideoPoster);
            }

            boolean _tmpVideoPosterFlagged = false;
            if ((int)_stmt.getLong(_cursorIndexOfVideoPosterFlagged) != 0) {
               _tmpVideoPosterFlagged = true;
            }

            String _tmpVoiceTranscript;
            if (_stmt.isNull(_cursorIndexOfVoiceTranscript)) {
               _tmpVoiceTranscript = null;
            } else {
               _tmpVoiceTranscript = _stmt.getText(_cursorIndexOfVoiceTranscript);
            }

            String _tmpStyles;
            if (_stmt.isNull(_cursorIndexOfStyles)) {
               _tmpStyles = null;
            } else {
               _tmpStyles = _stmt.getText(_cursorIndexOfStyles);
            }

            String _tmpTranslation;
            if (_stmt.isNull(_cursorIndexOfTranslation)) {
               _tmpTranslation = null;
            } else {
               _tmpTranslation = _stmt.getText(_cursorIndexOfTranslation);
            }

            String _tmpTranslationFrom;
            if (_stmt.isNull(_cursorIndexOfTranslationFrom)) {
               _tmpTranslationFrom = null;
            } else {
               _tmpTranslationFrom = _stmt.getText(_cursorIndexOfTranslationFrom);
            }

            String _tmpTranslationTo;
            if (_stmt.isNull(_cursorIndexOfTranslationTo)) {
               _tmpTranslationTo = null;
            } else {
               _tmpTranslationTo = _stmt.getText(_cursorIndexOfTranslationTo);
            }

            boolean _tmpTranslationFlagged = false;
            if ((int)_stmt.getLong(_cursorIndexOfTranslationFlagged) != 0) {
               _tmpTranslationFlagged = true;
            }

            boolean _tmpTranslationGuessed = false;
            if ((int)_stmt.getLong(_cursorIndexOfTranslationGuessed) != 0) {
               _tmpTranslationGuessed = true;
            }

            String _tmpBodyLang;
            if (_stmt.isNull(_cursorIndexOfBodyLang)) {
               _tmpBodyLang = null;
            } else {
               _tmpBodyLang = _stmt.getText(_cursorIndexOfBodyLang);
            }

            String _tmpAuthorReads;
            if (_stmt.isNull(_cursorIndexOfAuthorReads)) {
               _tmpAuthorReads = null;
            } else {
               _tmpAuthorReads = _stmt.getText(_cursorIndexOfAuthorReads);
            }

            String _tmpDraftTranslatedFrom;
            if (_stmt.isNull(_cursorIndexOfDraftTranslatedFrom)) {
               _tmpDraftTranslatedFrom = null;
            } else {
               _tmpDraftTranslatedFrom = _stmt.getText(_cursorIndexOfDraftTranslatedFrom);
            }

            boolean _tmpSealedConfirmed = false;
            if ((int)_stmt.getLong(_cursorIndexOfSealedConfirmed) != 0) {
               _tmpSealedConfirmed = true;
            }

            // Same fifty-five arguments in the same order as the pinned and pending decoders.
            _message = new MessageEntity(_tmpId, _tmpSenderId, _tmpRecipientId, _tmpConversationId, _tmpBody, _tmpSentAt, _tmpReceived, _tmpReceivedVia, _tmpArrivedAt, _tmpMentions, _tmpAttachmentHash, _tmpAttachmentMime, _tmpAttachmentKey, _tmpReplyToId, _tmpReplyToAuthorId, _tmpReplyToAuthor, _tmpReplyToSnippet, _tmpReplyToHasAttachment, _tmpVoiceDurationMs, _tmpVoicePeaks, _tmpAttachmentName, _tmpAttachmentSize, _tmpModeration, _tmpPendingKey, _tmpKind, _tmpOriginNode, _tmpOriginName, _tmpOriginChannel, _tmpOriginHops, _tmpOriginSnrDeci, _tmpOriginViaMqtt, _tmpOriginPeerId, _tmpOriginSigned, _tmpAttachmentAnimated, _tmpAttachmentPlainHash, _tmpAttachmentSourceHash, _tmpReplyCheck, _tmpReplyToFlagged, _tmpAttachmentFetchApproved, _tmpVideoDurationMs, _tmpVideoWidth, _tmpVideoHeight, _tmpVideoPoster, _tmpVideoPosterFlagged, _tmpVoiceTranscript, _tmpStyles, _tmpTranslation, _tmpTranslationFrom, _tmpTranslationTo, _tmpTranslationFlagged, _tmpTranslationGuessed, _tmpBodyLang, _tmpAuthorReads, _tmpDraftTranslatedFrom, _tmpSealedConfirmed);
         }
      } finally {
         _stmt.close();
      }

      // Returned after finally has closed the statement, whether or not a row was found.
      return _message;
   }
}
