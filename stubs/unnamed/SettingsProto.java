package unnamed;

import java.util.ArrayList;

/** Stand-in for a protobuf-lite message of the crypto library as SettingsBuilder2 builds it: inputs, outputs and a config. */
public final class SettingsProto {
    private static final SettingsProto DEFAULT = new SettingsProto();
    public final ArrayList<Object> inputs = new ArrayList<>();
    public final ArrayList<Object> outputs = new ArrayList<>();
    public SettingsConfig config;

    public static SettingsProto defaultInstance() {
        return DEFAULT;
    }

    public void addInputs(Object input) {
        this.inputs.add(input);
    }

    public void addOutputs(Object output) {
        this.outputs.add(output);
    }

    public void setConfig(SettingsConfig config) {
        this.config = config;
    }
}
