/*
 * Three stages of a transition, declared in the order PreEnter, Visible, PostExit.
 */
package unnamed;

public enum TransitionState {
   PreEnter,
   Visible,
   PostExit;
}
