package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * The switch table javac makes for NearbyStateListener's switch over the lifecycle event (declared nowhere):
 * slot 1 is the resume (the chat becomes the active one, a stopped location starts again), slot 2 the pause
 * (ChatViewModel.stopSharing); the other events have no slot (guess: resume and pause, the pair stopSharing mirrors).
 */
final class StateEventMappings {
    static final int[] $SwitchMap$unnamed$StateEvent = new int[Lifecycle.Event.values().length];

    static {
        $SwitchMap$unnamed$StateEvent[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        $SwitchMap$unnamed$StateEvent[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
    }
}
