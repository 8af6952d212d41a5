package unnamed;

/**
 * What a transcribed walkie burst or live caption holds (declared nowhere; written from its uses): still pending, one
 * of the burst outcomes (BurstState), or its text (TextContent). A saved clip's metadata names it ("Text" and the
 * text for TextContent, the state's name otherwise).
 */
public interface Content {
}
