/*
 * Abstract holder of public mutable state that subclasses share: a callback, a camera2
 * InputConfiguration, a session config, ids, a request queue, lists, and a state int that starts
 * at 0.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class ModelBase {
    public ModelCallback callback;
    public InputConfiguration inputConfig;
    public SurfaceConfig session;
    /**
     * A LinkedHashSet keeps session ids in insertion order and ignores duplicates.
     */
    public final LinkedHashSet sessionIds = new LinkedHashSet();
    public final Disposable3 requestQueue = new Disposable3();
    public final ArrayList pendingFrames = new ArrayList();
    public final ArrayList listeners = new ArrayList();
    public final ArrayList outputs = new ArrayList();
    public int state = 0;
}
