package unnamed;

import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;

public final class PersonInfo {
    public final IconCompat icon;
    public final String name;

    /**
     * Both arguments must be non-null. The bitmap is turned into an icon once, at construction.
     */
    public PersonInfo(String name, Bitmap bitmap) {
        name.getClass();
        bitmap.getClass();
        this.name = name;
        this.icon = IconCompat.b(bitmap);
    }

    public final IconCompat getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Builds a person with no key and no URI, marked as not a bot and as important.
     */
    public final PersonCompat toPerson() {
        PersonCompat personCompat = new PersonCompat();
        personCompat.title = this.name;
        personCompat.icon = this.icon;
        personCompat.key = null;
        personCompat.uri = null;
        personCompat.isBot = false;
        personCompat.isImportant = true;
        return personCompat;
    }
}
