package unnamed;

/** Compose stand-in: the draw scope a border's cached canvas draws through (BorderCache); nothing is drawn here. */
public final class CanvasDrawScope {
}
