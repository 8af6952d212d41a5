package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen's floating action; kind picks the screen. Kind 9: the contacts screen (AppUtils.GroupsList), "Start a
 * chat" over the picked contacts: one picked opens the chat with that person (the screen's open callback, by node
 * id), more start a group with them (the view model's createGroup). It shows only while someone is picked.
 */
public final class SwitchableLambda implements BinaryFunction {
    public final ExcludedSet picked;
    public final UnaryFunction openPeer;
    public final UnaryFunction createGroup;
    public final byte kind;

    public SwitchableLambda(ExcludedSet picked, UnaryFunction openPeer, UnaryFunction createGroup, byte b) {
        this.picked = picked;
        this.openPeer = openPeer;
        this.createGroup = createGroup;
        this.kind = b;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (this.kind != 9) {
            throw new IllegalStateException("SwitchableLambda kind " + this.kind + " is not in this version");
        }
        if (this.picked.isEmpty()) {
            return kotlin.Unit.INSTANCE;
        }
        MoreAppsKt1.screenButton(new fe4() {
            @Override
            public Object invoke() {
                List ids = new ArrayList(SwitchableLambda.this.picked);
                if (ids.size() == 1) {
                    SwitchableLambda.this.openPeer.invoke(ids.get(0));
                } else {
                    SwitchableLambda.this.createGroup.invoke(ids);
                }
                SwitchableLambda.this.picked.clear();
                return kotlin.Unit.INSTANCE;
            }
        }, app.valtalio.knit.R.string.contacts_start_chat, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
