package unnamed;

// Compose stand-in: alias layer (Compose's State<T> as ClipboardHelper.blockedUsersScreen's collectAsState gives it:
// the stand-in's state implements it, like StateValue); see ComposeStandIn.
public interface StateHandle extends StateValue {
}
