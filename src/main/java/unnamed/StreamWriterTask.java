package unnamed;

import java.io.IOException;

/**
 * A {@link TaskBase} whose run step is chosen at construction time: a plain action,
 * an action that returns the next delay, or a connection's frame writer.
 */
public final class StreamWriterTask extends TaskBase {

    public final byte kind;
    public final Object delegate;

    /**
     * Runs the given action once per execution and does not reschedule.
     */
    public StreamWriterTask(String key, boolean opened, Clock2 action) {
        super(key, opened);
        this.kind = 0;
        this.delegate = action;
    }

    /**
     * Runs the given action, whose result is the delay before the next run.
     */
    public StreamWriterTask(String key, Clock2 action) {
        super(key, true);
        this.kind = 1;
        this.delegate = action;
    }

    /**
     * Writes pending frames of the given connection.
     */
    public StreamWriterTask(Connection reader) {
        super(ArgChecks.joinWith(new StringBuilder(), reader.name, " writer"), true);
        this.kind = 2;
        this.delegate = reader;
    }

    @Override
    public final long computeLength() {
        byte op = this.kind;

        long total = -1L;
        switch (op) {
            case (byte)0: {
                Clock2 q = (Clock2)this.delegate;
                q.query();
                return -1L;
            }
            case (byte)1: {
                Clock2 action = (Clock2)this.delegate;
                return ((Number)action.query()).longValue();
            }
            case (byte)2: {
                Connection reader = (Connection)this.delegate;

                try {
                    // Keeps the IOException handler valid for a call that does not declare it.
                    if (false) {
                        throw (IOException) null;
                    }
                    if (reader.isIdle()) return 0L;
                }
                catch (IOException e3) {
                    Connection.reportFailure(reader, e3, null, 2);
                }
                return -1L;
            }
        }
        return total;
    }
}
