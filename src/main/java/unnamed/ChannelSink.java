package unnamed;

public interface ChannelSink extends dk2 {
    boolean cancelWith(Throwable cause);

    void finishResume(Object token);

    /**
     * Unlike sendValue, offerValue returns its outcome as a wb.
     */
    wb offerValue(Object element, xe4 listener);

    void sendValue(Object element, xe4 handler);
}
