package unnamed;

import java.util.Iterator;

/**
 * A screen's content; kind picks the screen. Kind 0: the contacts screen (AppUtils.GroupsList): one row a contact
 * (PeerMeta: its name, and a switch that picks it for a new chat, tagged "contact_" and the node id as the first
 * commit's ContactRow tags a contact's row), at most seven picked (ToggleSelectionTask's bound: with the user, the eight
 * that contacts_group_full names), the eighth calling onFull; with no contacts, the add-contact button.
 */
public final class ItemsLambda implements xe4 {
    /** The most people one picks for a group: with the user, the eight that contacts_group_full names. */
    public static final int MAX_PICKED = 7;

    public final ContactsUiState state;
    public final Clock onFull;
    public final Clock onAddContact;
    public final ExcludedSet picked;
    public final byte kind;

    public ItemsLambda(ContactsUiState state, Clock onFull, Clock onAddContact, ExcludedSet picked, byte b) {
        this.state = state;
        this.onFull = onFull;
        this.onAddContact = onAddContact;
        this.picked = picked;
        this.kind = b;
    }

    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        if (this.kind != 0) {
            throw new IllegalStateException("ItemsLambda kind " + this.kind + " is not in this version");
        }
        Composer c = (Composer) composer;
        if (this.state.contacts.isEmpty()) {
            // Still loading shows nothing; a loaded empty list offers to add someone.
            if (!this.state.isLoading) {
                MoreAppsKt1.screenButton(new fe4() {
                    @Override
                    public Object invoke() {
                        return ItemsLambda.this.onAddContact.invoke();
                    }
                }, app.valtalio.knit.R.string.add_contact_title, c);
            }
            return kotlin.Unit.INSTANCE;
        }
        Iterator iterator = this.state.contacts.iterator();
        while (iterator.hasNext()) {
            PeerMeta contact = (PeerMeta) iterator.next();
            final String id = contact.getLabel().nodeId;
            TextComposables.Text(contact.displayName(), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 1,
                    0, null, c, 0, 0, 131066);
            SwitchView.switchView(this.picked.contains(id), new UnaryFunction() {
                @Override
                public Object invoke(Object checked) {
                    toggle(id);
                    return kotlin.Unit.INSTANCE;
                }
            }, true, EffectUtils.testTag(EmptyModifier.INSTANCE, "contact_" + id), c, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Picks or drops one contact; a pick beyond MAX_PICKED is refused through onFull. */
    final void toggle(String id) {
        if (this.picked.remove(id)) {
            return;
        }
        if (this.picked.size() >= MAX_PICKED) {
            this.onFull.invoke();
            return;
        }
        this.picked.add(id);
    }
}
