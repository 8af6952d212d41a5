package unnamed;

/** How a frame is drawn: Source replaces the pixels of its area, Over draws on top of them. */
public enum BlendMode {
   Source,
   Over
}
