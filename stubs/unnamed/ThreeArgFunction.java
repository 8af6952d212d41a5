package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Stand-in: a name the obfuscated build gave kotlin.jvm.functions.Function3. Implementers and callers use
 * drifting method names for invoke; each name below hands on to the next, and the one an implementer
 * overrides ends the chain, so every name reaches its body.
 */
public interface ThreeArgFunction extends Function3 {
}
