package unnamed;

// Stand-in: CameraX internals, as the obfuscated build named them: the collection a use-case set comes from.
public class j69 {
}
