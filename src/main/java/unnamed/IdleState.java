/*
 * Stateless singleton state whose toString always prints Idle().
 */
package unnamed;

public final class IdleState extends un7 {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final String toString() {
        return "Idle()";
    }
}
