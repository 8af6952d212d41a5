package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The one Wi-Fi Direct state that the direct-link clients share (the mesh module's BindingFactory 11; the direct call
 * manager resolves it through ServiceFactory 11): which client holds the radio, and whether this phone started the
 * group it hosts. Each client's guard (WifiDirectHostGuard) claims and releases the radio through it. A guess from
 * that guard, the only file that reads it; the host manager and group controller it also names are held by no file of
 * this version.
 */
public final class CallState {
    // The id of the client that holds Wi-Fi Direct, null while it is free.
    public final AtomicReference<String> owner = new AtomicReference<>();
    // True while this phone hosts a group that a guard created, so that the guard stops it when its work ends.
    public final AtomicBoolean hosting = new AtomicBoolean();
}
