package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import kotlin.Unit;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.ext.KClassExtKt;

/**
 * Runs the action its kind chooses; result is cast to the type that action expects. R8 merged
 * other lambdas into this class (an emoji table, settings screens, links, a navigation restore);
 * no file of this version creates those kinds, and only the context module (kind 4) is left.
 */
public final class ActionHandler2 implements Logger2 {
    public final byte kind;

    public final Context context;

    public ActionHandler2(Context context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object result) {
        try {
            byte kind = this.kind;
            Unit unit = UnitMarker.INSTANCE;
            Context context = this.context;
            switch (kind){
                default:
                    // Kind 4, the context module; no file of this version creates another kind.
                    Module registryBuilder = (Module)result;

                    registryBuilder.getClass();
                    // An Application context is bound under Application and also registered under
                    // Context; any other context is bound only under Context.
                    boolean isApplication = context instanceof Application;
                    Kind lifetime = Kind.Singleton;
                    if (isApplication) {
                        ContextFactory factory = new ContextFactory(context, (byte)0);
                        KClass applicationType = Debug.keyOf(Application.class);
                        Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                        BeanDefinition definition = new BeanDefinition(qualifier, applicationType, null, factory, lifetime, new ArrayList(), null);
                        SingleInstanceFactory entry = new SingleInstanceFactory(definition);
                        registryBuilder.indexPrimaryType(entry);
                        // The application binding is also reachable under the Context type.
                        KClass contextType = Debug.keyOf(Context.class);
                        definition.getSecondaryTypes().add(contextType);
                        String typeName = KClassExtKt.getFullName(contextType);
                        // The key has the form "<type name>::<qualifier>", with an empty middle
                        // part.
                        String key = new StringBuilder(typeName).append(':').append("").append(':').append(qualifier).toString();
                        registryBuilder.getMappings().put(key, entry);
                    } else {
                        ContextFactory factory = new ContextFactory(context, (byte)1);
                        KClass contextType = Debug.keyOf(Context.class);
                        Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                        BeanDefinition definition = new BeanDefinition(qualifier, contextType, null, factory, lifetime, Collections.emptyList(), null);
                        registryBuilder.indexPrimaryType(new SingleInstanceFactory(definition));
                    }
                    return (Object)unit;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw never runs; it only lets the catch block
            // end without returning.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
