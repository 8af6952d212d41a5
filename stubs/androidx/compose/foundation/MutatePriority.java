package androidx.compose.foundation;

/**
 * Stand-in for Compose foundation's MutatePriority (compose foundation is not served as a plain jar): the priority
 * of a mutation of a draggable or scrollable state; a mutation of equal or higher priority cancels a running one.
 */
public enum MutatePriority {
    Default,
    UserInput,
    PreventUserInput
}
