/*
 * Immutable set of nine label strings, from photo through reaction, with value-based equals,
 * hashCode and toString over all nine. Each field is read directly in these methods, so every one
 * of them is expected to be non-null.
 */
package unnamed;

public final class NotificationLabels {
    public static final NotificationLabelsCompanion Companion = new NotificationLabelsCompanion();
    public final String photo;
    public final String gif;
    public final String voice;
    public final String link;
    public final String location;
    public final String file;
    public final String hidden;
    public final String video;
    public final String reaction;

    public NotificationLabels(String photo, String gif, String voice, String link, String location, String file, String hidden, String video, String reaction) {
        this.photo = photo;
        this.gif = gif;
        this.voice = voice;
        this.link = link;
        this.location = location;
        this.file = file;
        this.hidden = hidden;
        this.video = video;
        this.reaction = reaction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationLabels)) {
            return false;
        }
        NotificationLabels other = (NotificationLabels) obj;
        // Calls String.equals on this object's fields. A null field here throws a
        // NullPointerException, while a null field in other only makes the comparison false.
        return this.photo.equals(other.photo) && this.gif.equals(other.gif) && this.voice.equals(other.voice) && this.link.equals(other.link) && this.location.equals(other.location) && this.file.equals(other.file) && this.hidden.equals(other.hidden) && this.video.equals(other.video) && this.reaction.equals(other.reaction);
    }

    @Override
    public final int hashCode() {
        // Starts from photo's hash and folds in gif through video with multiplier 31 via hashWith.
        // reaction's hash is added last without a further multiply, so swapping video and reaction
        // values changes the result.
        return this.reaction.hashCode() + Outlines.hashWith(Outlines.hashWith(Outlines.hashWith(Outlines.hashWith(Outlines.hashWith(Outlines.hashWith(Outlines.hashWith(this.photo.hashCode() * 31, this.gif, 31), this.voice, 31), this.link, 31), this.location, 31), this.file, 31), this.hidden, 31), this.video, 31);
    }

    @Override
    public final String toString() {
        // Appends the nine values in field order, giving text of the form
        // NotificationLabels(photo=..., gif=..., ..., reaction=...).
        StringBuilder builder = BuilderOutlines.start("NotificationLabels(photo=", this.photo, ", gif=", this.gif, ", voice=");
        Outlines.appendAll(builder, this.voice, ", link=", this.link, ", location=");
        Outlines.appendAll(builder, this.location, ", file=", this.file, ", hidden=");
        Outlines.appendAll(builder, this.hidden, ", video=", this.video, ", reaction=");
        return Outlines.finish(builder, this.reaction, ")");
    }
}
