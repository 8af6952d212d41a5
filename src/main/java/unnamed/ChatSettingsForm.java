/*
 * Immutable value holder for a set of chat settings: three on/off flags, a Bluetooth download
 * limit, an optional translation switch and an optional translation target. Equality, hashing and
 * the text form all cover all six fields, so two forms with the same settings compare equal and
 * hash alike.
 */
package unnamed;

import app.valtalio.knit.data.settings.BluetoothDownloadLimit;

public final class ChatSettingsForm {
    public final boolean typingIndicatorsEnabled;
    public final boolean linkPreviewsEnabled;
    public final boolean contentFilteringEnabled;
    public final BluetoothDownloadLimit bluetoothDownloadLimit;
    public final Boolean translationEnabled;
    public final TranslationForm translateInto;

    public ChatSettingsForm(boolean typingIndicatorsEnabled, boolean linkPreviewsEnabled, boolean contentFilteringEnabled, BluetoothDownloadLimit bluetoothDownloadLimit, Boolean translationEnabled, TranslationForm translateInto) {
        // getClass throws a NullPointerException if bluetoothDownloadLimit is null, so that field
        // is never null once built. translationEnabled and translateInto may be null.
        bluetoothDownloadLimit.getClass();
        this.typingIndicatorsEnabled = typingIndicatorsEnabled;
        this.linkPreviewsEnabled = linkPreviewsEnabled;
        this.contentFilteringEnabled = contentFilteringEnabled;
        this.bluetoothDownloadLimit = bluetoothDownloadLimit;
        this.translationEnabled = translationEnabled;
        this.translateInto = translateInto;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatSettingsForm)) {
            return false;
        }
        ChatSettingsForm chatSettingsForm = (ChatSettingsForm) obj;
        // The download limit is compared by reference with ==. The two nullable fields go through
        // Equality.areEqual, so two nulls count as equal there.
        return this.typingIndicatorsEnabled == chatSettingsForm.typingIndicatorsEnabled && this.linkPreviewsEnabled == chatSettingsForm.linkPreviewsEnabled && this.contentFilteringEnabled == chatSettingsForm.contentFilteringEnabled && this.bluetoothDownloadLimit == chatSettingsForm.bluetoothDownloadLimit && Equality.areEqual(this.translationEnabled, chatSettingsForm.translationEnabled) && Equality.areEqual(this.translateInto, chatSettingsForm.translateInto);
    }

    @Override
    public final int hashCode() {
        // The three flags are hashed first, with BitHasher.mix folding in the second and third
        // flags at a factor of 31.
        int flagsHash = BitHasher.mix(BitHasher.mix(Boolean.hashCode(this.typingIndicatorsEnabled) * 31, 31, this.linkPreviewsEnabled), 31, this.contentFilteringEnabled);
        int limitHash = this.bluetoothDownloadLimit.hashCode();
        Boolean bool = this.translationEnabled;
        // A null translationEnabled or translateInto adds 0, which keeps the hash consistent with
        // equals treating two nulls as equal.
        int partialHash = (((flagsHash + limitHash) * 31) + (bool == null ? 0 : bool.hashCode())) * 31;
        TranslationForm translationForm = this.translateInto;
        return partialHash + (translationForm != null ? translationForm.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ChatSettingsForm(typingIndicatorsEnabled=" + this.typingIndicatorsEnabled + ", linkPreviewsEnabled=" + this.linkPreviewsEnabled + ", contentFilteringEnabled=" + this.contentFilteringEnabled + ", bluetoothDownloadLimit=" + this.bluetoothDownloadLimit + ", translationEnabled=" + this.translationEnabled + ", translateInto=" + this.translateInto + ')';
    }
}
