package unnamed;

/**
 * Stand-in: a name the obfuscated build gave kotlin.jvm.functions.Function0, for the chat row's click actions
 * (ChatComposablesKt); it is fe4 (a Clock), whose invoke names hand on to one another.
 */
public interface SimpleAction extends fe4 {
}
