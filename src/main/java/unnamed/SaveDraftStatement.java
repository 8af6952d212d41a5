/*
 * Upserts one draft row for a conversation on a SQLite connection, as a two-argument coroutine
 * body. invoke uses create to build a fresh copy bound to the given connection and runs that
 * copy's body at once. invokeSuspend prepares the statement, binds the four values and steps it.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SaveDraftStatement extends TypedContinuation implements BinaryFunction {
    public final String conversationId;
    public final String text;
    public final String styles;
    public final long updatedAt;

    /**
     * Set only by create; invokeSuspend casts it to SQLiteConnection.
     */
    public Object connection;

    public SaveDraftStatement(String conversationId, String text, String styles, long updatedAt, Continuation completion) {
        super(2, completion);
        this.text = text;
        this.styles = styles;
        this.updatedAt = updatedAt;
        this.conversationId = conversationId;
    }

    @Override
    public final Object invoke(Object connection, Object completion) {
        SaveDraftStatement statement = (SaveDraftStatement)this.create((Continuation)completion, connection);
        Unit unit = UnitMarker.INSTANCE;
        statement.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object connection) {
        String text = this.text;
        String styles = this.styles;
        long updatedAt = this.updatedAt;
        SaveDraftStatement statement = new SaveDraftStatement(this.conversationId, text, styles, updatedAt, completion);
        statement.connection = connection;
        return statement;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // ON CONFLICT(conversationId) keeps one row per conversation: saving for "c1" twice leaves
        // a single row with the second text, styles and updatedAt. SQLite needs a unique key or
        // index on conversationId for this conflict target.
        SQLiteStatement statement = ((SQLiteConnection)this.connection).prepare(
                "INSERT INTO drafts (conversationId, text, styles, updatedAt) VALUES (?, ?, ?, ?) ON CONFLICT(conversationId) DO UPDATE SET text = excluded.text, styles = excluded.styles, updatedAt = excluded.updatedAt");

        try {
            statement.bindText(1, this.conversationId);
            statement.bindText(2, this.text);
            // A null styles value is stored as SQL NULL instead of being bound as text.
            if (this.styles == null) {
                statement.bindNull(3);
            } else {
                statement.bindText(3, this.styles);
            }

            statement.bindLong(4, this.updatedAt);
            statement.step();
        } finally {
            // Closing in finally releases the statement even when a bind or step throws.
            statement.close();
        }

        return UnitMarker.INSTANCE;
    }
}
