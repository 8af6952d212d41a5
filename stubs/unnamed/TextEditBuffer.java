package unnamed;

import java.util.List;

// Compose stand-in: foundation's TextFieldBuffer, one edit of the chat input's text state (eya.beginEdit), holding
// the style spans the edit writes (EffectUtils.contentOf / setContent) until eya.commit keeps them.
public class TextEditBuffer {
    public List spans;

    public TextEditBuffer(List spans) {
        ComposeStandIn.created(this);
        this.spans = spans;
    }
}
