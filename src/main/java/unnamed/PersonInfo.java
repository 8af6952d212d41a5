package unnamed;

import android.graphics.Bitmap;

import androidx.core.app.Person;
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
        this.icon = IconCompat.createWithBitmap(bitmap);
    }

    public final IconCompat getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Builds a person (androidx.core's Person, which the call notification's CallStyle takes) with no key and no URI,
     * marked as not a bot and as important.
     */
    public final Person toPerson() {
        return new Person.Builder()
                .setName(this.name)
                .setIcon(this.icon)
                .setKey(null)
                .setUri(null)
                .setBot(false)
                .setImportant(true)
                .build();
    }
}
