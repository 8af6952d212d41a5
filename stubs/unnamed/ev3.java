package unnamed;

// Protobuf stand-in: protobuf-lite's ExtensionRegistryLite under its obfuscated name, which a generated message's
// parseFrom takes (the bundled runtime is not in this version; no message here has extensions).
public final class ev3 {
}
