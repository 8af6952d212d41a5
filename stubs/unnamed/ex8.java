package unnamed;

/**
 * Compose stand-in: the receiver a text field hands content to that the keyboard inserts (an image or a file
 * instead of text; guess from the chat input, which attaches it only when the chat takes attachments). a(content)
 * takes what was inserted and answers what is left for the field, null when all was taken.
 */
public interface ex8 {
    Object a(Object content);
}
