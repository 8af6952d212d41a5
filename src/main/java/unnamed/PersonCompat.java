/*
 * Holds a person's name, icon, URI, key and important and bot flags, and converts itself to the
 * platform Person through a helper. Identity rests on the key when either side has one. The title
 * text, URI and flags decide only when both keys are null, and the icon never takes part.
 */
package unnamed;

import android.app.Person;

import androidx.core.graphics.drawable.IconCompat;

import java.util.Objects;

public final class PersonCompat {
    public CharSequence title;
    public IconCompat icon;

    public String uri;
    public String key;
    public boolean isImportant;
    public boolean isBot;

    public final CharSequence getName() {
        return this.title;
    }

    public final IconCompat getIcon() {
        return this.icon;
    }

    public final Person toPerson() {
        return MiscUtils.toPerson(this);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof PersonCompat)) {
            return false;
        }
        PersonCompat other = (PersonCompat) obj;
        String str = this.key;
        String str2 = other.key;
        // If either key is set, the keys alone decide, so a keyed person never equals an unkeyed
        // one, even with the same name.
        if (str != null || str2 != null) {
            return Objects.equals(str, str2);
        }
        // Titles compare by their string form, so different CharSequence types with the same text
        // match.
        if (Objects.equals(Objects.toString(this.title), Objects.toString(other.title)) && Objects.equals(this.uri, other.uri) && Boolean.valueOf(this.isImportant).equals(Boolean.valueOf(other.isImportant)) && Boolean.valueOf(this.isBot).equals(Boolean.valueOf(other.isBot))) {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Mirrors equals: the key's hash when a key is set, otherwise a hash of the same four
        // values.
        String str = this.key;
        if (str != null) {
            return str.hashCode();
        }
        return Objects.hash(new Object[]{Objects.toString(this.title), this.uri, Boolean.valueOf(this.isImportant), Boolean.valueOf(this.isBot)});
    }
}
