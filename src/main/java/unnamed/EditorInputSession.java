/*
 * Holds the state an Android editor view hands to the input method, and builds a fresh input
 * connection each time the platform asks for one. The constructor seeds an empty text value and
 * default IME options, wraps a callback bound to this session in a kotlin Lazy, and builds a
 * KeyEventRouter from the event handler and input-method handler. onCreateInputConnection first
 * fills the EditorInfo from the current editorValue and imeOptions. It then creates an
 * EditorInputConnection from that same value, a callback bound to this session, the single-line
 * flag and the editor, selection and composition states, and records it in sessionRefs.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import kotlin.Lazy;

public final class EditorInputSession implements EditorInputConnectionProvider {
    public final View view;
    public final KeyEventRouter keyEventRouter;
    public final SessionResult inputMethodHandler;
    public final Lazy lazyDelegate;

    /**
     * The constructor never assigns these three fields, so they stay null until set elsewhere, and
     * null is what a connection created before then receives.
     */
    public EditorState editorState;
    public CacheSession textSelection;
    public TransitionSpec composition;

    public Callback3 keyboardAction;
    public Callback3 fallbackAction;
    public ValueSnapshot editorValue;
    public Rect visibleRect;
    public ImeConfig imeOptions;

    public final ArrayList sessionRefs;

    public EditorInputSession(View view, InputEventHandler eventHandler, SessionResult inputMethodHandler) {
        this.view = view;
        this.inputMethodHandler = inputMethodHandler;
        this.keyboardAction = new EditorLambda((byte) 22);
        this.fallbackAction = new EditorLambda((byte) 23);
        this.editorValue = new ValueSnapshot("", 4, EntryTtl.DEFAULT);
        this.imeOptions = ImeConfig.DEFAULT;
        this.sessionRefs = new ArrayList();

        ScopeFactory callback = new ScopeFactory(this, (byte) 26);
        this.lazyDelegate = CursorColumns.lazy(LazyMode.NONE, callback);
        this.keyEventRouter = new KeyEventRouter(eventHandler, inputMethodHandler);
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        ValueSnapshot tpv = this.editorValue;
        // The outgoing EditorInfo is filled from the text content and selection of the current
        // snapshot together with the IME options, so the input method starts from what the editor
        // holds at this moment.
        EditorInfoSetup.configure(outAttrs, tpv.text.content, tpv.selection, this.imeOptions, null);
        TextInputDefaults defaults = PlatformDefaults.DEFAULT;
        // The debug attachment only happens when ImeDebug reports that it is enabled, and it runs
        // after the EditorInfo has been configured.
        if (ImeDebug.isEnabled()) {
            ImeDebug.instance().attach(outAttrs);
        }
        ValueSnapshot tpv2 = this.editorValue;
        boolean singleLine = this.imeOptions.singleLine;
        ObjectWrapper callback = new ObjectWrapper(this, (byte) 15);
        EditorState state = this.editorState;
        CacheSession selectionState = this.textSelection;
        TransitionSpec compositionState = this.composition;
        // Each call creates a new connection object, so earlier connections stay alive only while
        // something else still refers to them.
        EditorInputConnection connection = new EditorInputConnection(tpv2, callback, singleLine, state, selectionState, compositionState);
        // connections are tracked weakly so abandoned ones can be collected
        WeakReference ref = new WeakReference(connection);
        sessionRefs.add(ref);
        return connection;
    }
}
