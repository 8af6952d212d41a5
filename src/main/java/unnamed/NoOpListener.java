/*
 * Consumer2 whose accept ignores every value it receives.
 */
package unnamed;

public final class NoOpListener implements Consumer2 {
    @Override
    public final void accept(ConsumedValue it) {
    }
}
