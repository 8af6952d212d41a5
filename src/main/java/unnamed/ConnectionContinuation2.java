/*
 * Carries the suspended state of KnitSchemaSetup.validateSchema between resumptions. invokeSuspend
 * stores the value delivered on resume and flags labelIndex. It then calls validateSchema again,
 * passing this object as its continuation.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.coroutines.Continuation;

public final class ConnectionContinuation2 extends ContinuationBase {
    /**
     * The table and connection fields are not read in this class; they are storage that
     * validateSchema can fill and read while it holds this object.
     */
    public Object pendingValue;
    public int labelIndex;
    public TableSchema table1;
    public ValueCallback callback;
    public TableSchema table2;
    public TableSchema table3;
    public TableSchema table4;
    public TableSchema table5;
    public TableSchema table6;
    public TableSchema table7;
    public TableSchema table8;
    public TableSchema table9;
    public TableSchema table10;
    public TableSchema table11;
    public TableSchema table12;
    public TableSchema table13;
    public TableSchema table14;
    public TableSchema table15;
    public TableSchema table16;
    public TableSchema table17;
    public TableSchema table18;
    public TableSchema table19;
    public TableSchema table20;
    public TableSchema table21;
    public TableSchema table22;
    public TableSchema table23;
    public TableSchema table24;
    public TableSchema table25;
    public TableSchema table26;
    public TableSchema table27;
    public SQLiteConnection connection;
    public final KnitSchemaSetup host;

    public ConnectionContinuation2(KnitSchemaSetup host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.pendingValue = $result;
        // Setting the sign bit follows the Kotlin coroutine convention for a resumed call, telling
        // re-entry apart from a fresh call.
        this.labelIndex |= 0x80000000;
        return host.validateSchema((SQLiteConnection)null, this);
    }
}
