package unnamed;

import android.view.autofill.AutofillManager;

// Compose stand-in: alias layer under the name of a Compose internal that BaseNode names (the holder of the
// platform AutofillManager; its three-argument form is how BaseNode makes its default holder); the first commit's
// class of this name is another thing and stays out, scripts/left-out.txt; see ComposeStandIn.
public class ServiceHolder {
    public ServiceHolder(HolderFactory factory, HolderInitializer initializer, byte kind) { ComposeStandIn.created(this, factory, initializer, kind); }
    public AutofillManager getAutofillManager() { return ComposeStandIn.call(this, "ServiceHolder.getAutofillManager"); }
}
