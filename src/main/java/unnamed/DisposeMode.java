package unnamed;

/** What happens to a frame's area before the next frame: left as drawn, cleared, or restored to what was there before. */
public enum DisposeMode {
   None,
   Background,
   Previous
}
