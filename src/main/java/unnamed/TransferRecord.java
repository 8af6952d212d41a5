/*
 * Holds an immutable transfer record that is encoded to JSON with kotlinx.serialization. The seen1
 * constructor checks a bitmask of the fields that are present, rejecting missing required ones and
 * defaulting absent optional ones, while code builds records through the other two constructors.
 * markRetried copies a record with retried set, which canRetry then refuses. toTransferModel picks
 * sender and recipient by direction and stores the JSON-encoded record as the body of a new
 * MessageEntity.
 */
package unnamed;

import app.valtalio.knit.data.message.TransferRecord$$serializer;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class TransferRecord {
    public static final TransferRecordCodec Companion = new TransferRecordCodec();
    public final String id;
    public final boolean outgoing;
    public final String name;
    public final long size;
    public final String mime;
    public final TransferState phase;
    public final String savedUri;

    public final Integer reason;

    public final String sourceUri;

    /**
     * Set to true by markRetried; canRetry returns false for any record where it is true.
     */
    public final boolean retried;

    public final List models;
    /**
     * Entries line up with field order. Phase at index 5 gets an enum serializer over
     * TransferState values and models at index 10 a list-of-strings serializer, both built lazily
     * on first use; every other position is null.
     */
    public static final Lazy[] childSerializers = new Lazy[]{
            (Lazy) null,
            (Lazy) null,
            (Lazy) null,
            (Lazy) null,
            (Lazy) null,
            kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("app.valtalio.knit.data.message.TransferPhase", TransferState.values())),
            (Lazy) null,
            (Lazy) null,
            (Lazy) null,
            (Lazy) null,
            kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE))
    };

    // A record written by a newer version may carry fields this one lacks.
    public static final Json json = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return kotlin.Unit.INSTANCE;
    });

    /**
     * Stores every argument as given, nulls included, without checks.
     */
    public TransferRecord(
            String id, boolean outgoing, String name, long size, String mime,
            TransferState phase, String savedUri, Integer reason, String sourceUri,
            boolean retried, List models
    ) {
        this.id = id;
        this.outgoing = outgoing;
        this.name = name;
        this.size = size;
        this.mime = mime;
        this.phase = phase;
        this.savedUri = savedUri;
        this.reason = reason;
        this.sourceUri = sourceUri;
        this.retried = retried;
        this.models = models;
    }

    public TransferRecord(
            String id, boolean outgoing, String name, long size,
            String mime, TransferState phase, String savedUri,
            Integer reason, String sourceUri, List models
    ) {
        // Leaves retried false and passes every other field through unchanged.
        this(id, outgoing, name, size, mime, phase, savedUri, reason, sourceUri, false, models);
    }

    /**
     * seen1 has bit k set when field k, counted in declaration order from id = 0, was present. So
     * mask 47 (1 + 2 + 4 + 8 + 32) covers id, outgoing, name, size and phase.
     */
    public TransferRecord(int seen1, String id, boolean outgoing, String name, long size, String mime, TransferState state, String savedUri, Integer reason, String sourceUri, boolean retried, List models) {
        // Bits 0-3 and 5 mark the required fields.
        if (47 != (seen1 & 47)) {
            // kotlinx.serialization throws MissingFieldException here, using the serializer's
            // descriptor to name the absent fields. The throw null after it keeps this branch from
            // falling through with final fields unassigned.
            PluginExceptionsKt.throwMissingFieldException(seen1, 47, TransferRecord$$serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.id = id;
            this.outgoing = outgoing;
            this.name = name;
            this.size = size;
            // Each optional field takes its argument only when its bit is set. For example, seen1
            // = 47 gives null mime, savedUri, reason, sourceUri and models and a false retried,
            // whatever values were passed.
            if ((seen1 & 16) == 0) {
                this.mime = null;
            } else {
                this.mime = mime;
            }

            this.phase = state;
            if ((seen1 & 64) == 0) {
                this.savedUri = null;
            } else {
                this.savedUri = savedUri;
            }

            if ((seen1 & 128) == 0) {
                this.reason = null;
            } else {
                this.reason = reason;
            }

            if ((seen1 & 256) == 0) {
                this.sourceUri = null;
            } else {
                this.sourceUri = sourceUri;
            }

            if ((seen1 & 512) == 0) {
                this.retried = false;
            } else {
                this.retried = retried;
            }

            if ((seen1 & 1024) == 0) {
                this.models = null;
            } else {
                this.models = models;
            }

        }
    }

    public final String getId() {
        return this.id;
    }

    public final boolean isOutgoing() {
        return this.outgoing;
    }

    public final String getName() {
        return this.name;
    }

    public final long getSize() {
        return this.size;
    }

    public final String getMime() {
        return this.mime;
    }

    public final TransferState getPhase() {
        return this.phase;
    }

    public final String getSavedUri() {
        return this.savedUri;
    }

    public final Integer getReason() {
        return this.reason;
    }

    public final String getSourceUri() {
        return this.sourceUri;
    }

    public final List getModels() {
        return this.models;
    }

    /**
     * Every field is copied except retried, which is forced to true, so canRetry on the result
     * returns false.
     */
    public static TransferRecord markRetried(TransferRecord record) {
        return new TransferRecord(record.id, record.outgoing, record.name, record.size, record.mime, record.phase,
                record.savedUri, record.reason, record.sourceUri, true, record.models);
    }

    public final boolean canRetry(boolean hash) {
        // A resend needs an outgoing record with a sourceUri or models, not yet retried, a false
        // hash argument and a phase other than Done. For example, an outgoing record with
        // sourceUri set whose phase is Declined with reason 2 returns true, but with reason 1 it
        // returns false.
        if (this.outgoing && (this.sourceUri != null || this.models != null) && !this.retried && !hash && this.phase != TransferState.Done) {
            // A transfer declined with reason 1 is not retried.
            if (this.phase == TransferState.Declined) {
                Integer reason = this.reason;
                if (reason != null && reason == 1) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * from and to swap by direction, while selfJid is always passed as well. The row's body is
     * this record encoded with json, keyed by keyFor(id).
     */
    public final MessageEntity toTransferModel(String selfJid, String peerJid, long nowMs) {
        String from;
        String to;
        if (this.outgoing) {
            from = selfJid;
            to = peerJid;
        } else {
            from = peerJid;
            to = selfJid;
        }

        TransferRecordCodec codec = Companion;
        String payload = TransferRecordCodec.keyFor(this.id);
        Json format = json;
        String encoded = format.encodeToString((SerializationStrategy) codec.serializer(), this);
        // The arguments run keyFor(id), then to before from, then selfJid, the JSON body and
        // nowMs; the remaining arguments are fixed values.
        return new MessageEntity(payload, to, from, selfJid, encoded, nowMs, true, 0,
                null,  null,  null,  null,  null,  null, null,
                null,  null, 0, 8, null,  null, null,
                 null,  null, false, null,  0,
                false,  null,  null,  false,  null, null,
                null, null, -16777344,
                8388607);
    }

    @Override
    public String toString() {
        return "TransferRecord(id=" + this.id + ", outgoing=" + this.outgoing + ", name=" + this.name + ", size=" + this.size + ", mime=" + this.mime + ", phase=" + this.phase + ", savedUri=" + this.savedUri + ", reason=" + this.reason + ", sourceUri=" + this.sourceUri + ", retried=" + this.retried + ", models=" + this.models + ")";
    }

    @Override
    public int hashCode() {
        // Folds the same eleven fields that equals compares, in the same order, with multiplier 31
        // through HashCombiner and ErrorNotifier.combineLong; each null field contributes 0.
        int result = HashCombiner.combine(this.name, HashCombiner.combine(this.id.hashCode() * 31, 31, this.outgoing), 31);
        result = ErrorNotifier.combineLong(this.size, result, 31);
        String mime = this.mime;
        result = (result + (mime == null ? 0 : mime.hashCode())) * 31;
        result = (this.phase.hashCode() + result) * 31;
        String savedUri = this.savedUri;
        result = (result + (savedUri == null ? 0 : savedUri.hashCode())) * 31;
        Integer reason = this.reason;
        result = (result + (reason == null ? 0 : reason.hashCode())) * 31;
        String sourceUri = this.sourceUri;
        result = HashCombiner.combine((result + (sourceUri == null ? 0 : sourceUri.hashCode())) * 31, 31, this.retried);
        List models = this.models;
        return result + (models == null ? 0 : models.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TransferRecord)) {
            return false;
        }
        TransferRecord that = (TransferRecord) other;
        // Fields are compared in declaration order with null-safe equality. phase uses identity,
        // which is enough because TransferState is an enum.
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        } else if (this.outgoing != that.outgoing) {
            return false;
        } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        } else if (this.size != that.size) {
            return false;
        } else if (!Intrinsics.areEqual(this.mime, that.mime)) {
            return false;
        } else if (this.phase != that.phase) {
            return false;
        } else if (!Intrinsics.areEqual(this.savedUri, that.savedUri)) {
            return false;
        } else if (!Intrinsics.areEqual(this.reason, that.reason)) {
            return false;
        } else if (!Intrinsics.areEqual(this.sourceUri, that.sourceUri)) {
            return false;
        } else if (this.retried != that.retried) {
            return false;
        } else {
            return Intrinsics.areEqual(this.models, that.models);
        }
    }

}
