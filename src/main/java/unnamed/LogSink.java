/*
 * Abstract base for log sinks. Subclasses supply writers, configuration and output, while state
 * holds one per-instance value. The variant constructor sets state to a plain Object (2), the
 * result of vr8.p(FALSE) (3), or a new df7 (all other variants); the no-argument constructor
 * leaves it null. logIfEnabled reads state as a LogLevel threshold.
 */
package unnamed;

public abstract class LogSink {
    public abstract void attachWriter(Task3 writer);

    public abstract void close();

    public abstract he4 createWriter(Task3 writer);

    public abstract void flush();

    public abstract void log(LogLevel priority, String tag);


    public Object state;

    // The variant decides what the initial state holds.
    public LogSink(byte variant) {
        switch (variant) {
            case 2:
                this.state = new Object();
                return;
            case 3:
                this.state = vr8.p(Boolean.FALSE);
                return;
            default:
                {
                    df7 defaultValue = rb5.a;
                    this.state = new df7();
                    return;
                }
        }
    }

    public LogSink() {
    }

    public abstract Object settings();

    public abstract void configure(Task3 writer);

    public abstract Object snapshot();

    public void onRegister(Bounds callback) {
    }

    public void onReset() {
    }

    public abstract void write(Object input);

    public final void logIfEnabled(LogLevel priority, String tag) {
        // state must hold a LogLevel at this point: any other object throws ClassCastException,
        // and null throws at compareTo. The comparison follows enum declaration order, so a
        // threshold at ordinal 2 lets through priorities at ordinal 2 or later.
        LogLevel priority2 = (LogLevel) this.state;

        if (priority2.compareTo(priority) <= 0) {
            log(priority, tag);

            return;
        }
    }
}
