package unnamed;

/** What a GATT connect is aimed at, as LongResumeContinuation keeps it across a suspension. */
public final class ConnectTarget {
}
