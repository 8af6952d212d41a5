/*
 * Wraps an SQLiteStatement so that every bind, read, step, reset, clear and close first asks the
 * recycled provider and refuses to reach the delegate once it reports true. A refused call fails
 * through FlagFormatter.failWithCode with code 21 and the message Statement is recycled; otherwise
 * the call and its result pass straight to the delegate. The flag is read again on each call, so a
 * statement can become unusable between two calls.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

public final class RecycleGuardedStatement implements SQLiteStatement {
    /**
     * delegate receives each permitted call unchanged; recycled must yield a non-null Boolean,
     * because its result is unboxed in every check.
     */
    public final SQLiteStatement delegate;
    public final RecycledProvider recycled;

    /**
     * The constructor calls MiscUtilsKt.currentThreadId and does not keep the result.
     */
    public RecycleGuardedStatement(SQLiteStatement delegate, RecycledProvider recycled) {
        this.delegate = delegate;
        this.recycled = recycled;
        MiscUtilsKt.currentThreadId();
    }

    /**
     * The value is null-checked before the recycled flag, so a null array fails with
     * NullPointerException even on a recycled statement.
     */
    @Override
    public final void bindBlob(int index, byte[] value) {
        value.getClass();
        if ((Boolean) recycled.get()) {
            FlagFormatter.failWithCode(21, "Statement is recycled");
            throw null;
        } else {
            delegate.bindBlob(index, value);
        }
    }

    @Override
    public final void bindDouble(int index, double value) {
        if ((Boolean) recycled.get()) {
            FlagFormatter.failWithCode(21, "Statement is recycled");
            throw null;
        } else {
            delegate.bindDouble(index, value);
        }
    }

    @Override
    public final void bindLong(int index, long value) {
        if ((Boolean) recycled.get()) {
            FlagFormatter.failWithCode(21, "Statement is recycled");
            throw null;
        } else {
            delegate.bindLong(index, value);
        }
    }

    @Override
    public final void bindNull(int index) {
        if ((Boolean) recycled.get()) {
            FlagFormatter.failWithCode(21, "Statement is recycled");
            throw null;
        } else {
            delegate.bindNull(index);
        }
    }

    /**
     * As in bindBlob, a null string fails before the recycled check is reached.
     */
    @Override
    public final void bindText(int index, String value) {
        value.getClass();
        if ((Boolean) recycled.get()) {
            FlagFormatter.failWithCode(21, "Statement is recycled");
            throw null;
        } else {
            delegate.bindText(index, value);
        }
    }

    /**
     * clearBindings and reset are refused as well, so a recycled statement cannot be prepared for
     * reuse through this wrapper.
     */
    @Override
    public final void clearBindings() {
        if ((Boolean) recycled.get()) {
            FlagFormatter.failWithCode(21, "Statement is recycled");
            throw null;
        } else {
            delegate.clearBindings();
        }
    }

    /**
     * close is guarded too, so closing an already recycled statement fails instead of being
     * ignored; anything thrown, whether the recycled failure or a delegate error, leaves unchanged
     * through rethrow.
     */
    @Override
    public final void close() {
        try {
            if ((Boolean) recycled.get()) {
                FlagFormatter.failWithCode(21, "Statement is recycled");
                throw null;
            }

            delegate.close();
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public final byte[] getBlob(int index) {
        if ((Boolean) recycled.get()) {
            FlagFormatter.failWithCode(21, "Statement is recycled");
            throw null;
        } else {
            return delegate.getBlob(index);
        }
    }

    @Override
    public final int getColumnCount() {
        if ((Boolean) recycled.get()) {
            FlagFormatter.failWithCode(21, "Statement is recycled");
            throw null;
        } else {
            return delegate.getColumnCount();
        }
    }

    @Override
    public final String getColumnName(int index) {
        if ((Boolean) recycled.get()) {
            FlagFormatter.failWithCode(21, "Statement is recycled");
            throw null;
        } else {
            return delegate.getColumnName(index);
        }
    }

    @Override
    public final int getColumnType(int index) {
        if ((Boolean) recycled.get()) {
            FlagFormatter.failWithCode(21, "Statement is recycled");
            throw null;
        } else {
            return delegate.getColumnType(index);
        }
    }

    @Override
    public final double getDouble(int index) {
        if ((Boolean) recycled.get()) {
            FlagFormatter.failWithCode(21, "Statement is recycled");
            throw null;
        } else {
            return delegate.getDouble(index);
        }
    }

    @Override
    public final long getLong(int index) {
        if ((Boolean) recycled.get()) {
            FlagFormatter.failWithCode(21, "Statement is recycled");
            throw null;
        } else {
            return delegate.getLong(index);
        }
    }

    @Override
    public final String getText(int index) {
        if ((Boolean) recycled.get()) {
            FlagFormatter.failWithCode(21, "Statement is recycled");
            throw null;
        } else {
            return delegate.getText(index);
        }
    }

    @Override
    public final boolean isNull(int index) {
        if ((Boolean) recycled.get()) {
            FlagFormatter.failWithCode(21, "Statement is recycled");
            throw null;
        } else {
            return delegate.isNull(index);
        }
    }

    @Override
    public final void reset() {
        if ((Boolean) recycled.get()) {
            FlagFormatter.failWithCode(21, "Statement is recycled");
            throw null;
        } else {
            delegate.reset();
        }
    }

    /**
     * step advances the delegate and returns its result; once recycled, the guard fails before the
     * delegate moves.
     */
    @Override
    public final boolean step() {
        if ((Boolean) recycled.get()) {
            FlagFormatter.failWithCode(21, "Statement is recycled");
            throw null;
        } else {
            return delegate.step();
        }
    }

    /**
     * Throws the given Throwable unchanged without declaring checked exceptions, because T is
     * inferred as an unchecked type; the RuntimeException return type only lets callers write
     * throw rethrow(error).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
