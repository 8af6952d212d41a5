package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.CoroutineContext;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public class ClassificationUtils {
    public static ValueWrapperFactory actionsStyle = ComposeStandIn.field("ClassificationUtils.actionsStyle", ValueWrapperFactory.class);
    public static IconLoader iconProvider = ComposeStandIn.field("ClassificationUtils.iconProvider", IconLoader.class);
    public ClassificationUtils() { ComposeStandIn.created(this); }
}
