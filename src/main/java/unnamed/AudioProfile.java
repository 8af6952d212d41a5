/*
 * Immutable value holder for an audio track's codec, media type, bitrate, sample rate, channel
 * count and profile. The constructor rejects a null media type. Equality, hashing and text output
 * all use the same six fields, so equal profiles always hash alike.
 */
package unnamed;

public final class AudioProfile {
    public final int bitrate;
    public final int profile;
    public final int sampleRate;
    public final int channels;
    public final int codec;
    public final String mediaType;

    public AudioProfile(int codec, String mediaType, int bitrate, int sampleRate, int channels, int profile) {
        this.codec = codec;
        // A null mediaType goes to KeyProtoSerializer.throwNullPointer. The `throw null` after it
        // ends the constructor even if that call returns, so no instance keeps a null mediaType.
        if (mediaType != null) {
            this.mediaType = mediaType;
            this.bitrate = bitrate;
            this.sampleRate = sampleRate;
            this.channels = channels;
            this.profile = profile;
            return;
        }
        KeyProtoSerializer.throwNullPointer("Null mediaType");
        throw null;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AudioProfile) {
            final AudioProfile audioProfile = (AudioProfile)o;
            if (this.codec == audioProfile.codec && this.mediaType.equals(audioProfile.mediaType) && this.bitrate == audioProfile.bitrate && this.sampleRate == audioProfile.sampleRate && this.channels == audioProfile.channels && this.profile == audioProfile.profile) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is mixed in turn by XOR and then multiplied by 1000003. The seed is codec XOR
        // 0xF4243, which equals 1000003. Codec always reaches the hash, even when it is 0.
        return (((((this.codec ^ 0xF4243) * 1000003 ^ this.mediaType.hashCode()) * 1000003 ^ this.bitrate) * 1000003 ^ this.sampleRate) * 1000003 ^ this.channels) * 1000003 ^ this.profile;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("AudioProfileProxy{codec=");
        sb.append(this.codec);
        sb.append(", mediaType=");
        sb.append(this.mediaType);
        sb.append(", bitrate=");
        sb.append(this.bitrate);
        sb.append(", sampleRate=");
        sb.append(this.sampleRate);
        sb.append(", channels=");
        sb.append(this.channels);
        sb.append(", profile=");
        // The profile value and the closing brace are passed to StringFormat.q, whose return value
        // is the finished text. The label reads AudioProfileProxy, not AudioProfile.
        return StringFormat.q(sb, this.profile, "}");
    }
}
