package unnamed;

// Compose stand-in: alias layer (material icons' lazily built Filled.Description vector, empty until the About section
// builds it and keeps it here; and the layout's combination of several content slots into one); see ComposeStandIn.
public class IconCaches {
    public static ImageVector descriptionIcon;

    /** Several content slots as one composable that composes each in order. */
    public static ComposableLambda2 combineContents(java.util.List<?> slots) {
        g21 combined = new g21();
        kotlin.jvm.functions.Function2<Object, Object, Object> block = (composer, changed) -> {
            for (Object slot : slots) {
                ComposeStandIn.invoke(slot, composer, 0);
            }
            return kotlin.Unit.INSTANCE;
        };
        ComposeStandIn.CREATED.put(combined, new Object[] {-1953651383, block, true});
        return combined;
    }
}
