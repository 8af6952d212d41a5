/*
 * Lists seven markup kinds, from paragraphs and spans to URLs, links, clickables and strings.
 */
package unnamed;

public enum MarkupKind {
    Paragraph,
    Span,
    VerbatimTts,
    Url,
    Link,
    Clickable,
    String
}
