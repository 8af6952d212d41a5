package unnamed;

/**
 * A back gesture's event as the platform reports it (android.window.BackEvent's values), which h80 (BackEventCompat)
 * copies: a the swipe edge, b the progress, c and d the touch position, e the frame time in milliseconds.
 */
public final class hm7 {
    public int a;
    public float b;
    public float c;
    public float d;
    public long e;
}
