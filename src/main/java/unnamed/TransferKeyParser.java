package unnamed;

/**
 * The model a model-transfer message names by its key (ActionContinuation kind 28, modelStanding): the translation
 * direction whose checksum, the first eight hex digits of its model file's digest that its id ends with, is the key.
 * Declared nowhere; guess: the key is that checksum. Null where no direction of this build has it.
 */
public final class TransferKeyParser {
    public static TranslationDirection fromLong(long key) {
        for (TranslationDirection direction : TranslationModels.allModels) {
            if (direction.checksum == key) {
                return direction;
            }
        }
        return null;
    }
}
