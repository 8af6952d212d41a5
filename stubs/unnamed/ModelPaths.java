package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ModelPaths {
    public ModelPaths() { ComposeStandIn.created(this); }
    /**
     * The model files the speech engine loads from the model folder (TaskRunner2), R8 merged here: adapter, encoder,
     * streaming config and tokenizer, and in SPLIT mode the frontend as its model and weights files (a guess from
     * ModelFileSet's names; the names this build hides are not given).
     */
    public static java.util.ArrayList<String> forMode(boolean split) {
        java.util.ArrayList<String> files = new java.util.ArrayList<>(java.util.Arrays.asList("adapter.ort", "encoder.ort"));
        if (split) files.addAll(java.util.Arrays.asList("frontend.model.ort", "frontend.weights.ort"));
        files.addAll(java.util.Arrays.asList("streaming_config.json", "tokenizer.bin"));
        return files;
    }
    public static <T> T icon() { return ComposeStandIn.call(null, "ModelPaths.icon"); }
}
