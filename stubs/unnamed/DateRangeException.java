package unnamed;

/** Library layer: kotlinx-datetime's DateTimeFormatException (an IllegalArgumentException), for a parsed date past Instant's range. */
public final class DateRangeException extends IllegalArgumentException {
    public DateRangeException(String message) {
        super(message);
    }
}
