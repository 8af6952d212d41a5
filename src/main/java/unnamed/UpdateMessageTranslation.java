/*
 * Suspendable block that, given an SQLiteConnection, updates one messages row's translation text,
 * source and target languages, and its flagged and guessed flags. invoke uses create to copy the
 * captured values into a fresh instance bound to the connection. It then runs invokeSuspend, which
 * prepares, binds, steps and closes a single UPDATE statement.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class UpdateMessageTranslation extends ContinuationBase implements Function2 {
    public Object L$0;
    public final String $messageId;
    public final String $translation;
    public final boolean $translationFlagged;
    public final String $translationFrom;
    public final boolean $translationGuessed;
    public final String $translationTo;

    public UpdateMessageTranslation(String translation, String translationFrom, String translationTo, boolean translationFlagged, boolean translationGuessed, String messageId, Continuation continuation) {
        super(2, continuation);
        this.$translation = translation;
        this.$translationFrom = translationFrom;
        this.$translationTo = translationTo;
        this.$translationFlagged = translationFlagged;
        this.$translationGuessed = translationGuessed;
        this.$messageId = messageId;
    }

    @Override
    public final Object invoke(Object connection, Object continuation) {
        return ((UpdateMessageTranslation) create((Continuation) continuation, (SQLiteConnection) connection)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object connection) {
        UpdateMessageTranslation updateMessageTranslation = new UpdateMessageTranslation(this.$translation, this.$translationFrom, this.$translationTo, this.$translationFlagged, this.$translationGuessed, this.$messageId, continuation);
        // L$0 carries the connection from create to invokeSuspend, which casts it back, so it must
        // be an SQLiteConnection.
        updateMessageTranslation.L$0 = connection;
        return updateMessageTranslation;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        // Both booleans are bound through bindLong as 1 for true and 0 for false.
        int translationGuessed = this.$translationGuessed ? 1 : 0;
        int translationFlagged = this.$translationFlagged ? 1 : 0;
        SQLiteConnection connection = (SQLiteConnection) this.L$0;
        // The value passed in is checked before any statement is prepared; invoke always passes
        // UnitValue.INSTANCE.
        ResultChecks.throwIfFailure(data);
        // The WHERE clause skips the write when every column already equals the new value. IS NOT
        // treats two NULLs as equal, so a stored NULL translation compared with a null argument
        // counts as unchanged.
        SQLiteStatement statement = connection.prepare("UPDATE messages SET translation = ?, translationFrom = ?, translationTo = ?, translationFlagged = ?, translationGuessed = ? WHERE id = ? AND (translation IS NOT ? OR translationFrom IS NOT ? OR translationTo IS NOT ? OR translationFlagged IS NOT ? OR translationGuessed IS NOT ?)");
        try {
            // Parameters 1 to 5 are the new values and 6 is the message id. Parameters 7 to 11
            // repeat 1 to 5 for the change check, so this order must follow the placeholders.
            statement.bindText(1, this.$translation);
            statement.bindText(2, this.$translationFrom);
            statement.bindText(3, this.$translationTo);
            statement.bindLong(4, translationFlagged);
            statement.bindLong(5, translationGuessed);
            statement.bindText(6, this.$messageId);
            statement.bindText(7, this.$translation);
            statement.bindText(8, this.$translationFrom);
            statement.bindText(9, this.$translationTo);
            statement.bindLong(10, translationFlagged);
            statement.bindLong(11, translationGuessed);
            statement.step();
            return UnitValue.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
