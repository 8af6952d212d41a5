package unnamed;

import java.util.ArrayList;

/** Stand-in for Room's connection pool as its timeout report (ReceiverOrPoolTask) reads it: the writer and reader pools. */
public final class ConnectionPools {
    public final Pool writers = new Pool();
    public final Pool readers = new Pool();

    /** One pool: a line for each connection it holds. */
    public static final class Pool {
        public final ArrayList<Object> connections = new ArrayList<>();

        public void appendTo(StringBuilder builder) {
            for (Object connection : this.connections) {
                builder.append('\t').append(connection).append('\n');
            }
        }
    }
}
