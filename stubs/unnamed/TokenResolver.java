package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class TokenResolver {
    public static ValueWrapperFactory resolver = ComposeStandIn.field("TokenResolver.resolver", ValueWrapperFactory.class);
    public static ColorToken resolve(Object scheme, Object tokenKind) { return ComposeStandIn.call(null, "TokenResolver.resolve", scheme, tokenKind); }
    public TokenResolver() { ComposeStandIn.created(this); }
}
