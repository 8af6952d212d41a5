/*
 * Creates a pipeline graph for a context after storing Marker.INSTANCE under RegistrarOptions.KEY
 * in the builder's dynamicRange config values.
 */
package unnamed;

import android.content.Context;

public final class DefaultPipelineProvider implements PipelineProvider {
    @Override
    public final PipelineHandle create(Context context) {
        PipelineBuilder pipelineBuilder = new PipelineBuilder(context);
        ((ConfigStore) pipelineBuilder.dynamicRange).values.put(RegistrarOptions.KEY, Marker.INSTANCE);
        return pipelineBuilder.buildGraph();
    }
}
