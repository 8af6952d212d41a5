package unnamed;

/** What Connector.connect keeps between its steps (ConnectContinuation3's ctx). */
public final class ConnectContext {
}
