package unnamed;

import kotlin.reflect.KFunction;

/**
 * Stand-in: the name the obfuscated build gave kotlin.reflect.KFunction where the code casts a remembered function
 * reference to it; FunctionReference (the base of the function-reference classes) implements it.
 */
public interface FunctionValue extends KFunction {
}
