package unnamed;

public interface ResultCallback3 
{
    /**
     * Provides a new result to the listener.
     */
    public void accept(Object value);
}
