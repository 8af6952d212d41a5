package unnamed;

/** Compose stand-in: the item a Span styles its range with (AnnotatedString.Range's item), as SpanUtils casts it. */
public interface StyleItem {
}
