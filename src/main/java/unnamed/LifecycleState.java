/*
 * Three lifecycle stages, declared in the order Uninitialized, Detached, Attached.
 */
package unnamed;

public enum LifecycleState {
   Uninitialized,
   Detached,
   Attached;
}
