package unnamed;

/** A part of a message's content (Words, ...). */
public interface ContentPart {
}
