package unnamed;

import android.graphics.Typeface;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class TypefaceLoader implements ContentStore {
    public Object owner;
    public TypefaceLoader(Object owner) { ComposeStandIn.created(this, owner); }
    public Object invoke(Object o, Object o1, Object o2, Object o3) { return ComposeStandIn.call(this, "TypefaceLoader.invoke", o, o1, o2, o3); }
}
