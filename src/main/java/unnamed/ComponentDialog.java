/*
 * A Dialog that acts as its own lifecycle owner, saved-state owner and back-dispatcher owner.
 * Every content call first tags the window's decor view with this dialog, so views inside can find
 * these owners. onCreate connects the API 33 back-invoked dispatcher, restores saved state, then
 * sends ON_CREATE. onStart sends ON_RESUME, and onStop sends ON_DESTROY and drops the registry so
 * the next use builds a new one. Back presses go through a lazily created BackPressHandler, and
 * the static bridge still lets outside code reach the platform behaviour.
 */
package unnamed;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

import app.valtalio.knit.R;

public abstract class ComponentDialog extends Dialog implements LifecycleOwner, SavedStateOwner, OnBackPressedOwner, DialogStateOwner {
    /**
     * Created on demand by ensureLifecycleRegistry and set to null in onStop, so each
     * create-to-stop cycle uses a new registry.
     */
    public LifecycleRegistry lifecycleRegistry;
    public final HostActivity savedStateController;
    public final LazyValue backPressHandlerLazy;
    public final LazyValue backDispatcherLazy;

    @Override
    public final void setContentView(int layoutResID) {
        this.installViewTreeOwners();
        super.setContentView(layoutResID);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        // getClass() serves as a null check: a null view throws NullPointerException before any
        // tag is set or content is changed.
        view.getClass();
        this.installViewTreeOwners();
        super.setContentView(view, params);
    }

    public ComponentDialog(ContextThemeWrapper context) {
        super(context, 0);
        // Both lazy values use one supplier class told apart by the byte selector. Selector 0
        // yields the BackPressHandler and selector 1 the BackDispatcher, and neither is built
        // until its first getValue.
        this.savedStateController = new HostActivity(new SavedStateStore(this, new OwnerCallback(this, (byte) 9)));
        this.backPressHandlerLazy = new LazyValue(new SwitchingSupplier(this, (byte) 0));
        this.backDispatcherLazy = new LazyValue(new SwitchingSupplier(this, (byte) 1));
    }

    /**
     * onBackPressed is final here and routes elsewhere, so this static bridge is the way to run
     * the platform Dialog.onBackPressed.
     */
    public static final void invokeSuperOnBackPressed(ComponentDialog dialog) {
        dialog.superOnBackPressed();
    }

    @Override
    public final BackEventDispatcher getBackEventDispatcher() {
        // Goes through getBackDispatcher, so the first call also creates the lazy dispatcher.
        return this.getBackDispatcher().getEventDispatcher();
    }

    @Override
    public final void addContentView(View view, ViewGroup.LayoutParams params) {
        view.getClass();
        this.installViewTreeOwners();
        super.addContentView(view, params);
    }

    @Override
    public final BackDispatcher getBackDispatcher() {
        return (BackDispatcher) this.backDispatcherLazy.getValue();
    }

    public final LifecycleRegistry ensureLifecycleRegistry() {
        LifecycleRegistry registry = this.lifecycleRegistry;
        if (registry == null) {
            registry = new LifecycleRegistry(this, true);
            this.lifecycleRegistry = registry;
        }
        return registry;
    }

    /**
     * Tags the decor view under four view-tree ids, all pointing at this dialog. getWindow() and
     * getDecorView() are read again before each tag, and getClass() throws if either is null.
     */
    public final void installViewTreeOwners() {
        Window window = this.getWindow();
        window.getClass();
        View decorView = window.getDecorView();
        decorView.getClass();
        decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        window = this.getWindow();
        window.getClass();
        decorView = window.getDecorView();
        decorView.getClass();
        decorView.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, this);
        window = this.getWindow();
        window.getClass();
        decorView = window.getDecorView();
        decorView.getClass();
        decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        window = this.getWindow();
        window.getClass();
        decorView = window.getDecorView();
        decorView.getClass();
        decorView.setTag(R.id.view_tree_navigation_event_dispatcher_owner, this);
    }

    @Override
    public final HostActivity getSavedStateRegistry() {
        // Returns the registry held inside the saved-state controller, cast to HostActivity.
        return (HostActivity) this.savedStateController.registry;
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return this.ensureLifecycleRegistry();
    }

    /**
     * Back presses are sent to the lazily created BackPressHandler instead of the platform
     * default.
     */
    @Override
    public final void onBackPressed() {
        ((BackPressHandler) this.backPressHandlerLazy.getValue()).handleBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getOnBackInvokedDispatcher exists only from API 33, so older versions rely on
        // onBackPressed alone.
        if (Build.VERSION.SDK_INT >= 33) {
            BackDispatcher dispatcher = this.getBackDispatcher();
            OnBackInvokedDispatcher invokedDispatcher = this.getOnBackInvokedDispatcher();
            invokedDispatcher.getClass();
            dispatcher.setInvokedDispatcher(invokedDispatcher);
        }
        // State is restored before ON_CREATE is sent, so observers reacting to creation already
        // see the restored values.
        this.savedStateController.performRestore(savedInstanceState);
        this.ensureLifecycleRegistry().handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    public final Bundle onSaveInstanceState() {
        Bundle returnVal = super.onSaveInstanceState();
        returnVal.getClass();
        // The controller writes its state into the platform's bundle, and that same bundle is
        // returned carrying both sets of state.
        this.savedStateController.performSave(returnVal);
        return returnVal;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStart moves the lifecycle straight to ON_RESUME; no separate ON_START event is sent
        // here.
        this.ensureLifecycleRegistry().handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    public final void onStop() {
        // ON_DESTROY is sent before super.onStop. Nulling the registry makes the next getLifecycle
        // or onCreate build a fresh one.
        this.ensureLifecycleRegistry().handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        this.lifecycleRegistry = null;
        super.onStop();
    }

    @Override
    public final void setContentView(View view) {
        view.getClass();
        this.installViewTreeOwners();
        super.setContentView(view);
    }

    private void superOnBackPressed() {
        // Calls the platform implementation and bypasses the override that routes to
        // BackPressHandler.
        super.onBackPressed();
    }
}
