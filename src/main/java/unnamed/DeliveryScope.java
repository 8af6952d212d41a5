package unnamed;

// The path an envelope came in on, as WindowBounds.shouldDeliver tells what each path delivers:
// the shared mesh and the relays pass broadcast chats and reactions, direct chats and profiles; a
// direct link passes receipts, and chats sent straight to this device.
public enum DeliveryScope {
   NEARBY,
   DIRECT,
   RELAY
}
