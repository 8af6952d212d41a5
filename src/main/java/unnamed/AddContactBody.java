package unnamed;

import app.valtalio.knit.R;

/**
 * The add-contact screen's content (DialogComposable.AddContactContent's Scaffold): the user's own link with its
 * share and copy buttons, the code scanner's button, the card field with paste and look-up, and, once a card is
 * looked up (ContactState Preview), whom it names with the button that adds them and one button a relay to offer
 * the relays the card names.
 */
public final class AddContactBody implements xe4 {
    public final String contactLink;
    public final Clock2 onScan;
    public final Clock2 onShare;
    public final Clock2 onCopy;
    public final String input;
    public final Callback3 onInputChange;
    public final ContactState contactState;
    public final Callback3 onConfirm;
    public final Callback3 onPreviewRelay;
    public final Clock2 onPaste;
    public final Clock2 onLookup;

    public AddContactBody(String contactLink, Clock2 onScan, Clock2 onShare, Clock2 onCopy, String input, Callback3 onInputChange,
            ContactState contactState, Callback3 onConfirm, Callback3 onPreviewRelay, Clock2 onPaste, Clock2 onLookup) {
        this.contactLink = contactLink;
        this.onScan = onScan;
        this.onShare = onShare;
        this.onCopy = onCopy;
        this.input = input;
        this.onInputChange = onInputChange;
        this.contactState = contactState;
        this.onConfirm = onConfirm;
        this.onPreviewRelay = onPreviewRelay;
        this.onPaste = onPaste;
        this.onLookup = onLookup;
    }

    /** The button's click: the callback, with its argument where it takes one. */
    static fe4 click(Object callback, Object argument, boolean withArgument) {
        return new fe4() {
            @Override
            public Object invoke() {
                return withArgument ? ((Callback3) callback).invoke(argument) : ((Clock2) callback).invoke();
            }
        };
    }

    static void text(String text, Object composer) {
        TextComposables.Text(text, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0,
                0, 131070);
    }

    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        Composer c = (Composer) composer;
        text(StringResources.G(R.string.add_contact_link_title, composer), composer);
        text(StringResources.G(R.string.contact_link_caption, composer), composer);
        text(this.contactLink, composer);
        MoreAppsKt1.screenButton(click(this.onShare, null, false), R.string.contact_link_share, c);
        MoreAppsKt1.screenButton(click(this.onCopy, null, false), R.string.contact_link_copy, c);
        text(StringResources.G(R.string.add_contact_caption, composer), composer);
        MoreAppsKt1.screenButton(click(this.onScan, null, false), R.string.verify_scan, c);
        String label = StringResources.G(R.string.add_contact_input_label, composer);
        tx1.d(this.input, this.onInputChange, ft2.D0(ab7.s, "add_contact_input"), false,
                null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 0, 0, 0);
        text(label, composer);
        MoreAppsKt1.screenButton(click(this.onPaste, null, false), R.string.add_contact_paste, c);
        MoreAppsKt1.screenButton(click(this.onLookup, null, false), R.string.add_contact_lookup, c);
        if (this.contactState instanceof Preview) {
            ContactCardPreview preview = ((Preview) this.contactState).ready;
            text(StringResources.H(R.string.add_contact_preview_title, new Object[] {preview.b}, composer), composer);
            MoreAppsKt1.screenButton(click(this.onConfirm, preview, true), R.string.add_contact_confirm, c);
            for (Object relay : preview.h) {
                text((String) relay, composer);
                MoreAppsKt1.screenButton(click(this.onPreviewRelay, relay, true), R.string.add_contact_relay_add, c);
            }
        }
        return zhb.a;
    }
}
