package app.valtalio.knit.mesh.protocol;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Frame kinds, as the stable string names a frame carries.
 */
public final class FrameType {

    /**
     * These string values are what frames carry on the wire. Changing one renames that frame type
     * for every peer, and each value must stay distinct from the others.
     */
    public static final java.lang.String  TALK = "talk";
    public static final java.lang.String  COMMONS = "commons";
    public static final java.lang.String  LINK = "link";
    public static final java.lang.String  CHAT = "chat";
    public static final java.lang.String  RECEIPT = "receipt";
    public static final java.lang.String  PROFILE = "profile";
    public static final java.lang.String  REACTION = "reaction";
    public static final java.lang.String  TYPING = "typing";
    public static final java.lang.String  KEY_REQ = "keyreq";
    public static final java.lang.String  BLOB_REQ = "blobreq";
    public static final java.lang.String  BLOB_HAVE = "blobhave";
    public static final java.lang.String  BLOB_HAS = "blobhas";
    public static final java.lang.String  BLOB_PROGRESS = "blobprog";
    public static final java.lang.String  BLOB_CANCEL = "blobcancel";
    public static final java.lang.String  GROUP_UPDATE = "groupupdate";
    public static final java.lang.String  GROUP_LEAVE = "groupleave";

    private FrameType() {
    }

    /**
     * The only instance. The predicate methods below are instance methods and are reached through
     * it.
     */
    public static final app.valtalio.knit.mesh.protocol.FrameType INSTANCE = new app.valtalio.knit.mesh.protocol.FrameType();

    /**
     * True when [type] is replayable: [CHAT], [REACTION], [RECEIPT], [GROUP_UPDATE] or [GROUP_LEAVE].
     */
    public final boolean isReplayable ( java.lang.String type){
        java.lang.String prober = type;
        // Each check calls equals on the constant, so a null type gives false instead of throwing.
        return CHAT.equals(prober) || REACTION.equals(prober)
                || RECEIPT.equals(prober) || GROUP_UPDATE.equals(prober) || GROUP_LEAVE.equals(prober);
    }

    /**
     * True when [type] is custodial-buffered: replayable ([isReplayable]) or a profile.
     */
    public final boolean isCustodial ( java.lang.String type){
        java.lang.String prober = type;
        // A profile is custodial but not replayable, so it is the one type that separates this set
        // from isReplayable.
        return isReplayable(prober) || PROFILE.equals(prober);
    }

    // The fixed set of blob frame types that travel point-to-point and unsigned.
    private static final Set<java.lang.String> UNSIGNED_POINT_TO_POINT = SetsKt.setOf(new java.lang.String[]{BLOB_REQ, BLOB_HAVE, BLOB_HAS, BLOB_PROGRESS, BLOB_CANCEL});

    /**
     * True when [type] is one of the frame types that travel point-to-point and unsigned
     * — exactly the [BLOB_REQ], [BLOB_HAVE], [BLOB_HAS], [BLOB_PROGRESS], [BLOB_CANCEL] set.
     */
    public final boolean isUnsignedPointToPoint ( java.lang.String type){
        // Exact, case-sensitive string match against the five blob types.
        return UNSIGNED_POINT_TO_POINT.contains(type);
    }
}
