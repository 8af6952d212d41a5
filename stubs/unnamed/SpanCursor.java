package unnamed;

// A media player's track selection over a track group, as ForwardingCursor forwards it.
public interface SpanCursor {
    SpanModel getModel();
    void setEnabled(boolean enabled);
    Object getSpanAt(int index);
    void clear();
    int mapIndex(int index);
    void flush();
    int getPosition();
    Object getCurrentSpan();
    void setSpacing(float spacing);
    void next();
    void previous();
    int offsetOf(int index);
    int length();
}
