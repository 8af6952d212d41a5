package unnamed;

/**
 * What a text is checked for (KeywordFilter.isAllowed): a member search stops after the slur checks,
 * a public name goes on through the profanity rules too.
 */
public enum SearchMode {
    MEMBERS,
    PUBLIC
}
