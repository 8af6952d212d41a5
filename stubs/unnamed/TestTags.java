package unnamed;

// Compose stand-in: alias layer under the name the licence text screen gives Modifier.testTag; see ComposeStandIn.
public class TestTags {
    public TestTags() { ComposeStandIn.created(this); }
    public static <T> T testTag(Object a0, Object a1) { return ComposeStandIn.call(null, "testTag", a0, a1); }
}
