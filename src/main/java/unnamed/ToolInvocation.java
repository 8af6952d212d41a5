package unnamed;

import java.util.List;
import java.util.Map;

/** A tool with its stages and definitions, as CollectionQuery (kind 1) puts them together. */
public final class ToolInvocation {
    public final ToolDescriptor tool;
    public final List stages;
    public final Map definitions;

    public ToolInvocation(ToolDescriptor tool, List stages, Map definitions) {
        this.tool = tool;
        this.stages = stages;
        this.definitions = definitions;
    }
}
