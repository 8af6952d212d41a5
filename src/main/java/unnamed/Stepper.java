package unnamed;

/**
 * A suspending step that its continuation frames re-enter (TcSuspensionState, ResumeWithOwner, StepContinuation5,
 * TaskContinuation pass null and themselves); the function that owns each frame implements it.
 */
public interface Stepper {
    Object step(Object argument, Object continuation);
}
