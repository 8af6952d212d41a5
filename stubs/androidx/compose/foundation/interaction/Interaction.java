package androidx.compose.foundation.interaction;

/**
 * Compose stand-in: foundation's Interaction, something that happened to a component (a press, its release).
 * The stand-in records clicks on its tree rather than pointer input, so only the types the code tests for exist.
 */
public interface Interaction {
}
