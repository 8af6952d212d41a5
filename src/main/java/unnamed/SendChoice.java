package unnamed;

import java.util.List;

/**
 * The direct-send sheet that sendFileDirectly opens (ChatViewModel.refreshRankedList): a file, or the models this device
 * holds, which chooseModelsToSend (ChatActionTask kind 23) turns into the ChooseModels checklist.
 */
public final class SendChoice implements ModelSource {
    public final List models;

    public SendChoice(List models) {
        this.models = models;
    }

    @Override
    public final List getModels() {
        return this.models;
    }
}
