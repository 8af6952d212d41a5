/*
 * Immutable record of an ingested media item whose hash and mime are required, while voice, name,
 * size and link can be cleared by a defaults bitmask given to the constructor. Equality, hashing
 * and the text form all cover the same six fields.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.LinkCard;

import java.util.Objects;

public final class IngestedMedia {
    public static final int STABLE_VERSION = LinkCard.$stable;
    public final String hash;
    public final LinkCard link;
    public final String mime;
    public final String name;
    public final int sizeBytes;
    public final VoiceClip voice;

    public IngestedMedia(String hash, String mime, VoiceClip voice, String name, int sizeBytes, LinkCard link, int defaults) {
        // Bit 4 drops voice, 8 drops name, 16 zeroes sizeBytes and 32 drops link whatever was
        // passed, so defaults 40 clears name and link.
        VoiceClip voiceValue = (defaults & 4) != 0 ? null : voice;
        String nameValue = (defaults & 8) != 0 ? null : name;
        int sizeValue = (defaults & 16) != 0 ? 0 : sizeBytes;
        LinkCard linkValue = (defaults & 32) != 0 ? null : link;
        // A null hash or mime throws NullPointerException before any field is set.
        Objects.requireNonNull(hash);
        Objects.requireNonNull(mime);
        this.hash = hash;
        this.mime = mime;
        this.voice = voiceValue;
        this.name = nameValue;
        this.sizeBytes = sizeValue;
        this.link = linkValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof IngestedMedia)) {
                return false;
            }
            IngestedMedia ingestedMedia = (IngestedMedia) obj;
            if (!Objects2.equal(this.hash, ingestedMedia.hash) || !Objects2.equal(this.mime, ingestedMedia.mime) || !Objects2.equal(this.voice, ingestedMedia.voice) || !Objects2.equal(this.name, ingestedMedia.name) || this.sizeBytes != ingestedMedia.sizeBytes || !Objects2.equal(this.link, ingestedMedia.link)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields combine in the order hash, mime, voice, name, sizeBytes, link, multiplying by 31
        // between them, with null fields adding 0.
        int d = fj5.d(this.mime, this.hash.hashCode() * 31, 31);
        VoiceClip voice = this.voice;
        int hashCode = (d + (voice == null ? 0 : voice.hashCode())) * 31;
        String name = this.name;
        int b = BuilderFinisher.hashInt(this.sizeBytes, (hashCode + (name == null ? 0 : name.hashCode())) * 31, 31);
        LinkCard link = this.link;
        return b + (link != null ? link.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text begins with Ingested rather than the class name.
        StringBuilder w = BuilderFinisher.startBuilder("Ingested(hash=", this.hash, ", mime=", this.mime, ", voice=");
        w.append(this.voice);
        w.append(", name=");
        w.append(this.name);
        w.append(", sizeBytes=");
        w.append(this.sizeBytes);
        w.append(", link=");
        w.append(this.link);
        w.append(")");
        return w.toString();
    }
}
