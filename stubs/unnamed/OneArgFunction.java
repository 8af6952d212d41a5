package unnamed;

/**
 * Stand-in: a name the obfuscated build gave kotlin.jvm.functions.Function1, the same type as Logger2 (whose
 * invoke names it keeps).
 */
public interface OneArgFunction extends Logger2 {
}
