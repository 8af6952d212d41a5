package unnamed;

/** BootReceiver's companion; it holds nothing. */
public final class BootReceiverCompanion {
}
