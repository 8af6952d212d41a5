package unnamed;

/**
 * The list key of a search result's row (declared nowhere; written from SearchSectionAction): kind 19 a chat hit,
 * 16 a person hit, 17 a message hit. The list holds the three sections at once, so each key carries its section
 * (guess: "chat:", "person:", "message:" before the id, as the section headers' keys carry "header:").
 */
public final class SectionLambda implements Logger2 {
    public final byte kind;

    public SectionLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 16:
                return "person:".concat(((PersonHit) item).nodeId);
            case 17:
                return "message:".concat(((MessageId) item).id);
            default:
                return "chat:".concat(((ChatHit) item).id);
        }
    }
}
