package unnamed;

/**
 * The call's media side as the call-state projection (SpoolPreferenceFlow's kind 21 constructor) is handed it: the
 * push-to-talk session (WalkieSession) is one. No member is called.
 */
public interface CallMediaController {
}
