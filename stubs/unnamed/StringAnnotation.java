package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class StringAnnotation implements TextAnnotation {
    public String value;
    public StringAnnotation(String value) { ComposeStandIn.created(this, value); }
    public String getValue() { return ComposeStandIn.call(this, "StringAnnotation.getValue"); }
    public static StringAnnotation of(String value) { return ComposeStandIn.call(null, "StringAnnotation.of", value); }
}
