/*
 * Three creation stages in order: pending, creating, created.
 */
package unnamed;

public enum CreationState {
    PENDING,
    CREATING,
    CREATED;
}
