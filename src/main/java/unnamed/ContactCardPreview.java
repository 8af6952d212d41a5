package unnamed;

import java.util.List;

/**
 * A looked-up contact card as the add-contact screen previews it (DialogComposable.AddContactPreview, inside
 * Preview): a node id, b name, c the alias the card's key derives, e already a contact, f blocked, g the card names
 * relays while the user's relays are off, h the card's relays; card is what InviteViewModel.confirm adds.
 */
public final class ContactCardPreview {
    public final ValidAddress card;
    public final String a;
    public final String b;
    public final String c;
    public final boolean e;
    public final boolean f;
    public final boolean g;
    public final List h;

    public ContactCardPreview(ValidAddress card, String alias, boolean known, boolean blocked, boolean relaysOff) {
        this.card = card;
        this.a = card.nodeId;
        // A card without a name (the parser gives an empty one) is shown by its alias.
        this.b = card.name != null && !card.name.isEmpty() ? card.name : alias;
        this.c = alias;
        this.e = known;
        this.f = blocked;
        this.g = relaysOff;
        this.h = card.relays;
    }
}
