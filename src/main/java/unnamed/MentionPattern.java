package unnamed;

/**
 * The mention filter's helper object (MentionParser.PATTERN). Its functions were inlined into the chat screen's
 * mention lists (ChatComposablesKt), which still read the instance before filtering, so it holds nothing.
 */
public final class MentionPattern {
}
