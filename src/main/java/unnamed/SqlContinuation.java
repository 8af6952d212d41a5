/*
 * Holds the state of one checkSchema call across its suspensions: the connection, the schema
 * entries and record it was working on, the last resumed value, and the label marking where to
 * resume. Each resumption stores the value, marks the label and re-enters checkSchema with this
 * object as its continuation.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.coroutines.Continuation;

/** Suspension state of {@link SchemaOpenDelegate#checkSchema}. */
public final class SqlContinuation extends ContinuationBase {
    public SQLiteConnection connection;
    public SchemaEntry entry1;
    public SchemaEntry entry2;
    public SchemaEntry entry3;
    public SchemaEntry entry4;
    public SchemaEntry entry5;
    public SchemaEntry entry6;
    public SchemaEntry entry7;
    public SchemaEntry entry8;
    public SchemaEntry entry9;
    public SchemaEntry entry10;
    public SchemaEntry entry11;
    public SchemaEntry entry12;
    public SchemaEntry entry13;
    public SchemaEntry entry14;
    public SchemaEntry entry15;
    public SchemaEntry entry16;
    public SchemaEntry entry17;
    public SchemaEntry entry18;
    public SchemaRecord record;
    public SchemaEntry entry19;
    public SchemaEntry entry20;
    public SchemaEntry entry21;
    public SchemaEntry entry22;
    public Object result;
    public int label;

    public final SchemaOpenDelegate delegate;

    public SqlContinuation(SchemaOpenDelegate schemaOpenDelegate, Continuation continuation) {
        super(continuation);
        this.delegate = schemaOpenDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keep the resumed value and flag the label before re-entering the suspended call.
        this.result = obj;
        // Setting only the sign bit keeps the low bits that hold the resume point, so a label of 3
        // becomes 0x80000003 and its low bits still read 3.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.checkSchema(null, this);
    }
}
