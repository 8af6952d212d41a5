package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Runs one of several database or preference operations on two string arguments,
 * selected by {@link #kind}. Kind 12, the one files of this version create, stands here; the
 * others wait in the piece SqlQueryContinuation.2.java.
 */
public final class SqlQueryContinuation extends TypedContinuation implements BinaryFunction {
    /**
     * Most kinds bind this as the first statement parameter. Kind 8 binds it to the own-sender
     * test, and kind 9 binds it twice.
     */
    public final String firstArg;
    /**
     * Kind 10 binds this three times. Kinds 16 and 20 accept null here and then skip the
     * device-tag set.
     */
    public final String secondArg;
    public final byte kind;
    /**
     * Holds the receiver given to create: a SQLiteConnection or a Preferences, depending on kind.
     * invokeSuspend casts it without checking.
     */
    public Object result;

    public SqlQueryContinuation(String str, String str2, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.firstArg = str;
        this.secondArg = str2;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        SqlQueryContinuation sqlQueryContinuation5 = (SqlQueryContinuation) create((Continuation) completion, (SQLiteConnection) obj);
        Unit unitMarker6 = UnitMarker.INSTANCE;
        sqlQueryContinuation5.invokeSuspend(unitMarker6);
        return unitMarker6;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        String str = this.secondArg;
        // The local names are crossed: str2 is firstArg. It is passed first, so each argument
        // keeps its position.
        String str2 = this.firstArg;
        SqlQueryContinuation sqlQueryContinuation13 = new SqlQueryContinuation(str2, str, completion, (byte) 12);
        sqlQueryContinuation13.result = obj;
        return sqlQueryContinuation13;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unitMarker = UnitMarker.INSTANCE;
        String str2 = this.secondArg;
        String str3 = this.firstArg;
        Object obj4 = this.result;
        SQLiteConnection sQLiteConnection12 = (SQLiteConnection) obj4;
        ResultKt.checkResult(obj);
        // Every message that shares this attachment hash gets the same transcript.
        SQLiteStatement prepare12 = sQLiteConnection12.prepare("UPDATE messages SET voiceTranscript = ? WHERE attachmentHash = ?");
        try {
            prepare12.bindText(1, str3);
            prepare12.bindText(2, str2);
            prepare12.step();
            return unitMarker;
        } finally {
            prepare12.close();
        }
    }
}
