package unnamed;

import java.util.List;

/**
 * The models a chat offers to send directly (ChatViewModel's modelSourceFlow); ChooseModels is the checklist the
 * user picks them from.
 */
public interface ModelSource {
    List getModels();
}
