package unnamed;

// Stand-in: CameraX internals, as the obfuscated build named them: the collection a use-case set comes from,
// holding its lock (X).
public class j69 {
    public Object X;
}
