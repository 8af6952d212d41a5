package unnamed;

/** A token a value mapper receives (TimestampToken, ...). */
public interface Token {
}
