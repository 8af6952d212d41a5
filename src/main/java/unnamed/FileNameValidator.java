package unnamed;

/**
 * The rule a model's file names keep ("a model's files are plain names"): the one rule ModelFileSet
 * holds for the speech model's files, shared by the translation directions.
 */
public abstract class FileNameValidator {
    public static final kotlin.text.Regex NAME_RULE = ModelFileSet.emptyPath;
}
