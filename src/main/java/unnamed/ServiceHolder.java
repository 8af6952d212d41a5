/*
 * When the class loads, registers a Handler3 on an ImmediateExecutor with Registry's callbacks. It
 * also hands out componentList, which must be assigned before getComponentList is called;
 * otherwise Objects2.throwUninitialized is called.
 */
package unnamed;

public abstract class ServiceHolder {
    public static volatile ComponentList componentList;

    static {
        Registry registry = Registry.INSTANCE;
        ImmediateExecutor instance = ImmediateExecutor.getInstance();
        Options options = new Options((byte) 2);
        registry.callbacks.register(instance, new Handler3(options, (byte) 1));
    }

    public static final ComponentList getComponentList() {
        ComponentList componentList = ServiceHolder.componentList;
        if (componentList != null) {
            return componentList;
        }
        Objects2.throwUninitialized("all");
        throw null;
    }
}
