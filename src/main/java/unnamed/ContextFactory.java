package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;

/**
 * The definition that hands the container its Android context: kind 0 binds the Application
 * (also reachable as Context), kind 1 any other context. Both return the context they were given,
 * whatever scope and parameters the container passes.
 */
public final class ContextFactory implements Function2 {
    public final Context context;
    public final byte kind;

    public ContextFactory(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return this.context;
    }
}
