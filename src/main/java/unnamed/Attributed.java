package unnamed;

/**
 * This interface adds no members to kotlin.Function.
 */
public interface Attributed extends kotlin.Function {
}
