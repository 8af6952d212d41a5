package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class vf1 {
    public vf1() { ComposeStandIn.created(this); }
    public static <T> T C(Object a0, Object a1) { return ComposeStandIn.call(null, "vf1.C", a0, a1); }
    /** Koin's Scope.get with the definition's own parameters (CollectionHelper.lookup's other name): hands on to ScopeResolvers. */
    @SuppressWarnings("unchecked")
    public static <T> T h(Object a0, Object a1, Object a2, Object a3, Object a4) { return (T) ScopeResolvers.resolve((org.koin.core.scope.Scope) a0, (org.koin.core.parameter.ParametersHolder) a1, (Class) a2, (org.koin.core.qualifier.Qualifier) a3, a4); }
    public static <T> T i(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "vf1.i", a0, a1, a2, a3, a4); }
    public static <T> T r(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "vf1.r", a0, a1, a2, a3, a4); }
    public static Object s(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "vf1.s", a0, a1, a2, a3); }
    public static <T> T u(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "vf1.u", a0, a1, a2, a3, a4); }
    public static <T> T e(Object a0, Object a1) { return ComposeStandIn.call(null, "vf1.provides", a0, a1); }
    /** A string of four parts (the outlined concatenation). */
    public static String m(String a0, String a1, String a2, String a3) { return a0 + a1 + a2 + a3; }
}
