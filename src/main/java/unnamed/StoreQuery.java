/*
 * Runs one of fifteen coroutine-style bodies chosen by a byte: eleven read-only SQLite queries
 * that turn rows into lists or a count, two state checks, and two bodies that step a statement
 * passed in. invoke casts its receiver and calls create, which builds a new instance with the same
 * selector and stores the receiver in argument. execute on that new instance then reads argument,
 * checks the resume value with throwOnFailure and runs the chosen body, returning its result
 * directly.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.SharingCommand;

public final class StoreQuery extends ContinuationBase implements BinaryFunction {
	// Chooses which query or check this block runs.
	public final byte selector;
	/**
	 * Receiver set only by create and read only by execute, which casts it to the same type invoke
	 * expected for this selector.
	 */
	public Object argument;

	public StoreQuery(int count, Continuation continuation, byte variant) {
		super(count, continuation);
		this.selector = variant;
	}

	/**
	 * Builds a fresh instance bound to p and runs it at once with Unit as the resume value, so
	 * this instance's own argument is never set. Cases differ only in the receiver cast: 9 expects
	 * RecomposerState, 12 SharingCommand, 13 and above SQLiteStatement, and the rest
	 * SQLiteConnection. A receiver of the wrong type fails with ClassCastException.
	 */
	@Override
	public final Object invoke(Object p, Object p2) {
		byte variant = this.selector;
		Unit unitCompanion = UnitMarker.INSTANCE;
		switch (variant) {
			case 0:
			{
				return ((StoreQuery)create((Continuation)p2, (SQLiteConnection)p)).execute(unitCompanion);
			}
			case 1:
			{
				return ((StoreQuery)create((Continuation)p2, (SQLiteConnection)p)).execute(unitCompanion);
			}
			case 2:
			{
				return ((StoreQuery)create((Continuation)p2, (SQLiteConnection)p)).execute(unitCompanion);
			}
			case 3:
			{
				return ((StoreQuery)create((Continuation)p2, (SQLiteConnection)p)).execute(unitCompanion);
			}
			case 4:
			{
				return ((StoreQuery)create((Continuation)p2, (SQLiteConnection)p)).execute(unitCompanion);
			}
			case 5:
			{
				return ((StoreQuery)create((Continuation)p2, (SQLiteConnection)p)).execute(unitCompanion);
			}
			case 6:
			{
				return ((StoreQuery)create((Continuation)p2, (SQLiteConnection)p)).execute(unitCompanion);
			}
			case 7:
			{
				return ((StoreQuery)create((Continuation)p2, (SQLiteConnection)p)).execute(unitCompanion);
			}
			case 8:
			{
				return ((StoreQuery)create((Continuation)p2, (SQLiteConnection)p)).execute(unitCompanion);
			}
			case 9:
			{
				return ((StoreQuery)create((Continuation)p2, (RecomposerState)p)).execute(unitCompanion);
			}
			case 10:
			{
				return ((StoreQuery)create((Continuation)p2, (SQLiteConnection)p)).execute(unitCompanion);
			}
			case 11:
			{
				return ((StoreQuery)create((Continuation)p2, (SQLiteConnection)p)).execute(unitCompanion);
			}
			case 12:
			{
				return ((StoreQuery)create((Continuation)p2, (SharingCommand)p)).execute(unitCompanion);
			}
			case 13:
			{
				return ((StoreQuery)create((Continuation)p2, (SQLiteStatement)p)).execute(unitCompanion);
			}
			default:
			{
				return ((StoreQuery)create((Continuation)p2, (SQLiteStatement)p)).execute(unitCompanion);
			}
		}
	}

	/**
	 * Each selector 0 to 13 reproduces itself; any other value yields selector 14, which execute
	 * also sends to its default branch, so the default path survives repeated create calls.
	 */
	@Override
	public final Continuation create(Continuation value, Object receiver) {
		switch (this.selector) {
			case 0:
				Continuation continuation = new StoreQuery(2, value, (byte)0);
				((StoreQuery)continuation).argument = receiver;
				return continuation;
			case 1:
				Continuation continuation1 = new StoreQuery(2, value, (byte)1);
				((StoreQuery)continuation1).argument = receiver;
				return continuation1;
			case 2:
				Continuation continuation2 = new StoreQuery(2, value, (byte)2);
				((StoreQuery)continuation2).argument = receiver;
				return continuation2;
			case 3:
				Continuation continuation3 = new StoreQuery(2, value, (byte)3);
				((StoreQuery)continuation3).argument = receiver;
				return continuation3;
			case 4:
				Continuation continuation4 = new StoreQuery(2, value, (byte)4);
				((StoreQuery)continuation4).argument = receiver;
				return continuation4;
			case 5:
				Continuation continuation5 = new StoreQuery(2, value, (byte)5);
				((StoreQuery)continuation5).argument = receiver;
				return continuation5;
			case 6:
				Continuation continuation6 = new StoreQuery(2, value, (byte)6);
				((StoreQuery)continuation6).argument = receiver;
				return continuation6;
			case 7:
				Continuation continuation7 = new StoreQuery(2, value, (byte)7);
				((StoreQuery)continuation7).argument = receiver;
				return continuation7;
			case 8:
				Continuation continuation8 = new StoreQuery(2, value, (byte)8);
				((StoreQuery)continuation8).argument = receiver;
				return continuation8;
			case 9:
				Continuation continuation9 = new StoreQuery(2, value, (byte)9);
				((StoreQuery)continuation9).argument = receiver;
				return continuation9;
			case 10:
				Continuation continuation10 = new StoreQuery(2, value, (byte)10);
				((StoreQuery)continuation10).argument = receiver;
				return continuation10;
			case 11:
				Continuation continuation11 = new StoreQuery(2, value, (byte)11);
				((StoreQuery)continuation11).argument = receiver;
				return continuation11;
			case 12:
				Continuation continuation12 = new StoreQuery(2, value, (byte)12);
				((StoreQuery)continuation12).argument = receiver;
				return continuation12;
			case 13:
				Continuation continuation13 = new StoreQuery(2, value, (byte)13);
				((StoreQuery)continuation13).argument = receiver;
				return continuation13;
			default:
				Continuation continuation14 = new StoreQuery(2, value, (byte)14);
				((StoreQuery)continuation14).argument = receiver;
				return continuation14;
		}
	}

	/**
	 * Bodies that prepare their own statement close it in finally, except case 7, which closes it
	 * only on failure and otherwise hands it to Strings.countResult; statements passed in as
	 * argument (13 and default) are stepped here but not closed.
	 */
	@Override
	public final Object execute(Object result) {
		byte variant = this.selector;
		// Written only by case 7; stays 0 when the count query yields no row.
		int countResult = 0;
		switch (variant) {
			case 0:
			{
				Object rows;
				SQLiteConnection connection = (SQLiteConnection)this.argument;
				ResultKt.throwOnFailure(result);
				// Plain string list of nodeIds where verified = 1; an empty table gives an empty
				// list, not null.
				SQLiteStatement statement = connection.prepare("SELECT nodeId FROM peers WHERE verified = 1");
				try {
					ArrayList list = new ArrayList<>();
					while (statement.step()) {
						Object element;
						String text = statement.getText(0);
						element = text;
						list.add(element);
					}
					rows = list;
				} finally {
					statement.close();
				}
				return rows;
			}
			case 1:
			{
				Object rows;
				SQLiteConnection connection = (SQLiteConnection)this.argument;
				ResultKt.throwOnFailure(result);
				SQLiteStatement statement = connection.prepare("SELECT nodeId FROM peers WHERE (capabilities & ?) = ?");
				try {
					// Binding the same mask twice keeps rows with bit 0x40000 set: capabilities
					// 0x40001 ANDs to 0x40000 and matches, while 0x00001 ANDs to 0 and is skipped.
					statement.bindLong(1, 0x40000L);
					statement.bindLong(2, 0x40000L);
					ArrayList list = new ArrayList<>();
					while (statement.step()) {
						Object element;
						String text = statement.getText(0);
						element = text;
						list.add(element);
					}
					rows = list;
				} finally {
					statement.close();
				}
				return rows;
			}
			case 2:
			{
				Object rows;
				SQLiteConnection connection = (SQLiteConnection)this.argument;
				ResultKt.throwOnFailure(result);
				// Only the hash column, for rows whose holder is the empty string; a NULL holder
				// fails both this test and case 3's != test, so such rows appear in neither list.
				SQLiteStatement statement = connection.prepare("SELECT hash FROM photo_refusals WHERE holder = ''");
				try {
					ArrayList list = new ArrayList<>();
					while (statement.step()) {
						Object element;
						String text = statement.getText(0);
						element = text;
						list.add(element);
					}
					rows = list;
				} finally {
					statement.close();
				}
				return rows;
			}
			case 3:
			{
				Object rows;
				SQLiteConnection connection = (SQLiteConnection)this.argument;
				ResultKt.throwOnFailure(result);
				SQLiteStatement statement = connection.prepare("SELECT * FROM photo_refusals WHERE holder != ''");
				try {
					// Column positions are looked up once by name outside the loop, because SELECT
					// * leaves the column order to the table definition.
					int hashIndex = CursorUtil.columnIndex(statement, "hash");
					int holderIndex = CursorUtil.columnIndex(statement, "holder");
					int sizeIndex = CursorUtil.columnIndex(statement, "size");
					ArrayList list = new ArrayList<>();
					while (statement.step()) {
						Object element;
						String hash = statement.getText(hashIndex);
						String holder = statement.getText(holderIndex);
						long size = statement.getLong(sizeIndex);
						// Each row becomes a HashSizeRow of hash, holder and size, read through
						// the indexes found above.
						element = new HashSizeRow(hash, holder, size);
						list.add(element);
					}
					rows = list;
				} finally {
					statement.close();
				}
				return rows;
			}
			case 4:
			{
				Object rows;
				SQLiteConnection connection = (SQLiteConnection)this.argument;
				ResultKt.throwOnFailure(result);
				// SQLite joins three columns into one text per row, so nodeId a, generation 3 and
				// receivedAt 100 give a:3:100; any NULL column makes the whole text NULL.
				SQLiteStatement statement = connection.prepare("SELECT nodeId || ':' || generation || ':' || receivedAt FROM peer_presence_keys");
				try {
					ArrayList list = new ArrayList<>();
					while (statement.step()) {
						Object element;
						String text = statement.getText(0);
						element = text;
						list.add(element);
					}
					rows = list;
				} finally {
					statement.close();
				}
				return rows;
			}
			case 5:
			{
				Object rows;
				SQLiteConnection connection = (SQLiteConnection)this.argument;
				ResultKt.throwOnFailure(result);
				// The newest generation comes first in the returned list.
				SQLiteStatement statement = connection.prepare("SELECT * FROM own_presence_keys ORDER BY generation DESC");
				try {
					int generationIndex = CursorUtil.columnIndex(statement, "generation");
					int keyIndex = CursorUtil.columnIndex(statement, "key");
					int mintedAtIndex = CursorUtil.columnIndex(statement, "mintedAt");
					int activatedAtIndex = CursorUtil.columnIndex(statement, "activatedAt");
					int audienceIndex = CursorUtil.columnIndex(statement, "audience");
					int markSlotIndex = CursorUtil.columnIndex(statement, "markSlot");
					int markRestartIndex = CursorUtil.columnIndex(statement, "markRestart");
					ArrayList list = new ArrayList<>();
					while (statement.step()) {
						Object element;
						long generation = statement.getLong(generationIndex);
						byte[] key = statement.getBlob(keyIndex);
						long mintedAt = statement.getLong(mintedAtIndex);
						Long activatedAt;
						// activatedAt, markSlot and markRestart are nullable, so isNull is checked
						// first to keep SQL NULL as Java null rather than 0.
						if (statement.isNull(activatedAtIndex)) {
							activatedAt = null;
						} else {
							long activated = statement.getLong(activatedAtIndex);
							activatedAt = activated;
						}
						String audience = statement.getText(audienceIndex);
						Long markSlot = statement.isNull(markSlotIndex) ? null : statement.getLong(markSlotIndex);
						// The int cast keeps only the low 32 bits of the stored value.
						Integer markRestart = statement.isNull(markRestartIndex) ? null : (int)statement.getLong(markRestartIndex);
						element = new OwnPresenceKeyEntity(generation, key, mintedAt, activatedAt, audience, markSlot, markRestart);
						list.add(element);
					}
					rows = list;
				} finally {
					statement.close();
				}
				return rows;
			}
			case 6:
			{
				Object rows;
				SQLiteConnection connection = (SQLiteConnection)this.argument;
				ResultKt.throwOnFailure(result);
				// DISTINCT gives each nodeId once even when it appears in several rows.
				SQLiteStatement statement = connection.prepare("SELECT DISTINCT nodeId FROM peer_presence_keys");
				try {
					ArrayList list = new ArrayList<>();
					while (statement.step()) {
						Object element;
						String text = statement.getText(0);
						element = text;
						list.add(element);
					}
					rows = list;
				} finally {
					statement.close();
				}
				return rows;
			}
			case 7:
			{
				Object count;
				SQLiteConnection connection = (SQLiteConnection)this.argument;
				ResultKt.throwOnFailure(result);
				SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM ratchet_skipped_keys");
				try {
					// With no row countResult stays 0; otherwise the long count is narrowed to
					// int.
					if (statement.step()) {
						countResult = (int)statement.getLong(0);
					}
				} catch (Throwable e) {
					statement.close();
					throw e;
				}
				count = Strings.countResult(statement, countResult);
				return count;
			}
			case 8:
			{
				Object rows;
				SQLiteConnection connection = (SQLiteConnection)this.argument;
				ResultKt.throwOnFailure(result);
				// List of peerId strings, one per ratchet_sessions row.
				SQLiteStatement statement = connection.prepare("SELECT peerId FROM ratchet_sessions");
				try {
					ArrayList list = new ArrayList<>();
					while (statement.step()) {
						Object element;
						String text = statement.getText(0);
						element = text;
						list.add(element);
					}
					rows = list;
				} finally {
					statement.close();
				}
				return rows;
			}
			case 9:
			{
				ResultKt.throwOnFailure(result);
				// True only when the state is ShutDown; returned boxed as a Boolean.
				return ((RecomposerState)this.argument) == RecomposerState.ShutDown;
			}
			case 10:
			{
				Object rows;
				SQLiteConnection connection = (SQLiteConnection)this.argument;
				ResultKt.throwOnFailure(result);
				// Each scope_configs row becomes a ScopeConfigRecord; only groupId is nullable,
				// and maxFrames, maxBlob and version are narrowed to int.
				SQLiteStatement statement = connection.prepare("SELECT * FROM scope_configs");
				try {
					int conversationIdIndex = CursorUtil.columnIndex(statement, "conversationId");
					int issuerIndex = CursorUtil.columnIndex(statement, "issuer");
					int groupIdIndex = CursorUtil.columnIndex(statement, "groupId");
					int spoolsIndex = CursorUtil.columnIndex(statement, "spools");
					int maxFramesIndex = CursorUtil.columnIndex(statement, "maxFrames");
					int ttlMsIndex = CursorUtil.columnIndex(statement, "ttlMs");
					int maxBlobIndex = CursorUtil.columnIndex(statement, "maxBlob");
					int versionIndex = CursorUtil.columnIndex(statement, "version");
					int receivedAtIndex = CursorUtil.columnIndex(statement, "receivedAt");
					ArrayList list = new ArrayList<>();
					while (statement.step()) {
						Object element;
						String conversationId = statement.getText(conversationIdIndex);
						String issuer = statement.getText(issuerIndex);
						String groupId = statement.isNull(groupIdIndex) ? null : statement.getText(groupIdIndex);
						String spools = statement.getText(spoolsIndex);
						int maxFrames = (int)statement.getLong(maxFramesIndex);
						long ttlMs = statement.getLong(ttlMsIndex);
						int maxBlob = (int)statement.getLong(maxBlobIndex);
						int version = (int)statement.getLong(versionIndex);
						long receivedAt = statement.getLong(receivedAtIndex);
						element = new ScopeConfigRecord(conversationId, issuer, groupId, spools, maxFrames, ttlMs, maxBlob, version, receivedAt);
						list.add(element);
					}
					rows = list;
				} finally {
					statement.close();
				}
				return rows;
			}
			case 11:
			{
				Object rows;
				SQLiteConnection connection = (SQLiteConnection)this.argument;
				ResultKt.throwOnFailure(result);
				// List of nodeId strings, one per spool_declared row, with no DISTINCT applied.
				SQLiteStatement statement = connection.prepare("SELECT nodeId FROM spool_declared");
				try {
					ArrayList list = new ArrayList<>();
					while (statement.step()) {
						Object element;
						String text = statement.getText(0);
						element = text;
						list.add(element);
					}
					rows = list;
				} finally {
					statement.close();
				}
				return rows;
			}
			case 12:
			{
				SharingCommand state = (SharingCommand)this.argument;
				ResultKt.throwOnFailure(result);
				// True for every command other than START, so a null command also yields true.
				return state != SharingCommand.START;
			}
			case 13:
			{
				ResultKt.throwOnFailure(result);
				// Advances the caller's statement by one row and returns whether a row is
				// available, without reading or closing it.
				return ((SQLiteStatement)this.argument).step();
			}
			default:
			{
				ResultKt.throwOnFailure(result);
				SQLiteStatement statement = (SQLiteStatement)this.argument;
				// Reads column 0 of every remaining row as an int, in row order, and wraps the
				// list with ChangedFlags.of; the statement is left open.
				ArrayList intList = new ArrayList();
				while (statement.step()) {
					int value = (int)statement.getLong(0);
					intList.add(Integer.valueOf(value));
				}
				return ChangedFlags.of(intList);
			}
		}
	}
}
