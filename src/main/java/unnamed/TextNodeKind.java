/*
 * Seven kinds of text node, from paragraph and span to clickable and string.
 */
package unnamed;

public enum TextNodeKind {
   Paragraph,
   Span,
   VerbatimTts,
   Url,
   Link,
   Clickable,
   String;
}
