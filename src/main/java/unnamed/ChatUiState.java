/*
 * Holds one immutable chat-screen snapshot with value semantics. A single constructor fills all 36
 * fields, taking a default instead of the argument wherever the matching bit is set in one of two
 * masks, and derives isLoading from the second mask alone. equals, hashCode and toString each walk
 * the same fields in declaration order, so adding a field means updating the constructor and all
 * three methods together.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** One immutable chat-screen snapshot: everything the screen displays. */
public final class ChatUiState {
    /**
     * Defaults to the shared to3.s value under bit 0x1, as do mentionCandidates, groupFaces and
     * typingPeers under 0x10, 0x8000 and 0x10000; hashCode calls rows.hashCode directly, so it
     * must end up non-null.
     */
    public final List rows;
    /**
     * Defaults to 0 under bit 0x2, as memberCount does under 0x4000.
     */
    public final int neighborCount;
    /**
     * Defaults to HealthState.Healthy under bit 0x4; equals compares it with == and hashCode
     * dereferences it.
     */
    public final HealthState transportHealth;
    public final String myNodeId;
    public final List mentionCandidates;
    /**
     * The constructor parameter for this field is declared as ArrayList, and unlike the other
     * lists its default under bit 0x20 is null; hashCode counts null as 0.
     */
    public final List everyoneMentions;
    /**
     * Always taken from the argument: bit 0x40, which sits at this position in parameter order, is
     * never tested.
     */
    public final boolean isRoom;
    public final String title;
    public final String memberTitle;
    /**
     * Nullable like avatarHash, both defaulting to null under bits 0x200 and 0x400; each adds 0 to
     * the hash when null.
     */
    public final String titleDiscriminator;
    public final String avatarHash;
    /**
     * isBlocked, verified and isGroup default to false under 0x800, 0x1000 and 0x2000.
     */
    public final boolean isBlocked;
    public final boolean verified;
    public final boolean isGroup;
    public final int memberCount;
    public final List groupFaces;
    public final List typingPeers;
    /**
     * The six state objects from relayReach to publicPostGate default to Silent, Off, Off, Silent,
     * None and Open (bits 0x20000, 0x40000, 0x100000, 0x200000, 0x400000, 0x800000) and are
     * compared with == in equals.
     */
    public final ChatStatus relayReach;
    public final PlaybackState relayPlane;
    public final boolean relayDirectLinkNote;
    public final PlaybackState loraPlane;
    public final LoraReach loraReach;
    public final LoraCarry loraCarry;
    public final PublicPostGate publicPostGate;
    /**
     * canSendFile through commonsStale take bits 0x1000000 up to 0x40000000, one per field in
     * order, each defaulting to false.
     */
    public final boolean canSendFile;
    public final boolean canCall;
    public final boolean canMeshCall;
    public final boolean isBridged;
    public final boolean isCommons;
    public final boolean commonsTextOnly;
    public final boolean commonsStale;
    /**
     * Nullable, defaulting to null under bit 0x80000000, the int sign bit; the != 0 test still
     * catches it because any set bit makes the masked value non-zero, even a negative one.
     */
    public final Integer publicPostBudget;
    /**
     * The only field whose default is true, chosen by bit 0x1 of defaultMask2; needsPublicConsent
     * and hasOlder follow under 0x2 and 0x4, both defaulting to false.
     */
    public final boolean publicChannelKeyIsPublic;
    public final boolean needsPublicConsent;
    public final boolean hasOlder;
    public final boolean isLoading;

    /**
     * Bits of defaultMask follow parameter order from 0x1 for rows to 0x80000000 for
     * publicPostBudget, and a set bit discards the argument entirely. For example defaultMask 0x3
     * with defaultMask2 0 yields rows = to3.s and neighborCount = 0, takes every other field from
     * its argument and sets isLoading to true; defaultMask2 0x8 instead leaves isLoading false.
     */
    public ChatUiState(
            List rows,
            int neighborCount,
            HealthState transportHealth,
            String myNodeId,
            List mentionCandidates,
            ArrayList everyoneMentions,
            boolean isRoom,
            String title,
            String memberTitle,
            String titleDiscriminator,
            String avatarHash,
            boolean isBlocked,
            boolean verified,
            boolean isGroup,
            int memberCount,
            List groupFaces,
            List typingPeers,
            ChatStatus relayReach,
            PlaybackState relayPlane,
            boolean relayDirectLinkNote,
            PlaybackState loraPlane,
            LoraReach loraReach,
            LoraCarry loraCarry,
            PublicPostGate publicPostGate,
            boolean canSendFile,
            boolean canCall,
            boolean canMeshCall,
            boolean isBridged,
            boolean isCommons,
            boolean commonsTextOnly,
            boolean commonsStale,
            Integer publicPostBudget,
            boolean publicChannelKeyIsPublic,
            boolean needsPublicConsent,
            boolean hasOlder,
            int defaultMask,
            int defaultMask2
    ) {
        // A set bit in defaultMask / defaultMask2 replaces the matching argument with its default.
        this.rows = (defaultMask & 1) != 0 ? to3.s : rows;
        this.neighborCount = (defaultMask & 2) != 0 ? 0 : neighborCount;
        this.transportHealth = (defaultMask & 4) != 0 ? HealthState.Healthy : transportHealth;
        this.myNodeId = (defaultMask & 8) != 0 ? "" : myNodeId;
        this.mentionCandidates = (defaultMask & 0x10) != 0 ? to3.s : mentionCandidates;
        this.everyoneMentions = (defaultMask & 0x20) != 0 ? null : everyoneMentions;
        this.isRoom = isRoom;
        this.title = (defaultMask & 0x80) != 0 ? "" : title;
        this.memberTitle = (defaultMask & 0x100) != 0 ? "" : memberTitle;
        this.titleDiscriminator = (defaultMask & 0x200) != 0 ? null : titleDiscriminator;
        this.avatarHash = (defaultMask & 0x400) != 0 ? null : avatarHash;
        this.isBlocked = (defaultMask & 0x800) != 0 ? false : isBlocked;
        this.verified = (defaultMask & 0x1000) != 0 ? false : verified;
        this.isGroup = (defaultMask & 0x2000) != 0 ? false : isGroup;
        this.memberCount = (defaultMask & 0x4000) != 0 ? 0 : memberCount;
        this.groupFaces = (defaultMask & 0x8000) != 0 ? to3.s : groupFaces;
        this.typingPeers = (defaultMask & 0x10000) != 0 ? to3.s : typingPeers;
        this.relayReach = (defaultMask & 0x20000) != 0 ? ChatStatus.Silent : relayReach;
        this.relayPlane = (defaultMask & 0x40000) != 0 ? PlaybackState.Off : relayPlane;
        this.relayDirectLinkNote = (defaultMask & 0x80000) != 0 ? false : relayDirectLinkNote;
        this.loraPlane = (defaultMask & 0x100000) != 0 ? PlaybackState.Off : loraPlane;
        this.loraReach = (defaultMask & 0x200000) != 0 ? LoraReach.Silent : loraReach;
        this.loraCarry = (defaultMask & 0x400000) != 0 ? LoraCarry.None : loraCarry;
        this.publicPostGate = (defaultMask & 0x800000) != 0 ? PublicPostGate.Open : publicPostGate;
        this.canSendFile = (defaultMask & 0x1000000) != 0 ? false : canSendFile;
        this.canCall = (defaultMask & 0x2000000) != 0 ? false : canCall;
        this.canMeshCall = (defaultMask & 0x4000000) != 0 ? false : canMeshCall;
        this.isBridged = (defaultMask & 0x8000000) != 0 ? false : isBridged;
        this.isCommons = (defaultMask & 0x10000000) != 0 ? false : isCommons;
        this.commonsTextOnly = (defaultMask & 0x20000000) != 0 ? false : commonsTextOnly;
        this.commonsStale = (defaultMask & 0x40000000) != 0 ? false : commonsStale;
        this.publicPostBudget = (defaultMask & 0x80000000) != 0 ? null : publicPostBudget;
        // E.g. defaultMask2 0x9 makes this true whatever was passed and also turns isLoading off.
        this.publicChannelKeyIsPublic = (defaultMask2 & 1) != 0 ? true : publicChannelKeyIsPublic;
        this.needsPublicConsent = (defaultMask2 & 2) != 0 ? false : needsPublicConsent;
        this.hasOlder = (defaultMask2 & 4) != 0 ? false : hasOlder;
        // isLoading has no argument: it is true unless bit 8 of defaultMask2 is set.
        this.isLoading = (defaultMask2 & 8) == 0;
    }

    /**
     * Compares all 36 fields in declaration order and returns false at the first mismatch; no
     * field is skipped, so snapshots differing only in isLoading are unequal.
     */
    @Override
    public final boolean equals(Object other) {
        boolean bl;
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatUiState)) {
            return false;
        }
        ChatUiState state = (ChatUiState) other;
        // Lists, strings and the Integer budget go through Equality.equal; primitives and the
        // state objects use ==, so for those only the identical instance matches.
        if (!Equality.equal(this.rows, state.rows)) {
            return false;
        }
        if (this.neighborCount != state.neighborCount) {
            return false;
        }
        if (this.transportHealth != state.transportHealth) {
            return false;
        }
        if (!Equality.equal(this.myNodeId, state.myNodeId)) {
            return false;
        }
        if (!Equality.equal(this.mentionCandidates, state.mentionCandidates)) {
            return false;
        }
        if (!Equality.equal(this.everyoneMentions, state.everyoneMentions)) {
            return false;
        }
        if (this.isRoom != state.isRoom) {
            return false;
        }
        if (!Equality.equal(this.title, state.title)) {
            return false;
        }
        if (!Equality.equal(this.memberTitle, state.memberTitle)) {
            return false;
        }
        if (!Equality.equal(this.titleDiscriminator, state.titleDiscriminator)) {
            return false;
        }
        if (!Equality.equal(this.avatarHash, state.avatarHash)) {
            return false;
        }
        if (this.isBlocked != state.isBlocked) {
            return false;
        }
        if (this.verified != state.verified) {
            return false;
        }
        if (this.isGroup != state.isGroup) {
            return false;
        }
        if (this.memberCount != state.memberCount) {
            return false;
        }
        if (!Equality.equal(this.groupFaces, state.groupFaces)) {
            return false;
        }
        if (!Equality.equal(this.typingPeers, state.typingPeers)) {
            return false;
        }
        if (this.relayReach != state.relayReach) {
            return false;
        }
        if (this.relayPlane != state.relayPlane) {
            return false;
        }
        if (this.relayDirectLinkNote != state.relayDirectLinkNote) {
            return false;
        }
        if (this.loraPlane != state.loraPlane) {
            return false;
        }
        if (this.loraReach != state.loraReach) {
            return false;
        }
        if (this.loraCarry != state.loraCarry) {
            return false;
        }
        if (this.publicPostGate != state.publicPostGate) {
            return false;
        }
        if (this.canSendFile != state.canSendFile) {
            return false;
        }
        if (this.canCall != state.canCall) {
            return false;
        }
        if (this.canMeshCall != state.canMeshCall) {
            return false;
        }
        if (this.isBridged != state.isBridged) {
            return false;
        }
        if (this.isCommons != state.isCommons) {
            return false;
        }
        if (this.commonsTextOnly != state.commonsTextOnly) {
            return false;
        }
        if (this.commonsStale != state.commonsStale) {
            return false;
        }
        if (!Equality.equal(this.publicPostBudget, state.publicPostBudget)) {
            return false;
        }
        if (this.publicChannelKeyIsPublic != state.publicChannelKeyIsPublic) {
            return false;
        }
        if (this.needsPublicConsent != state.needsPublicConsent) {
            return false;
        }
        if (this.hasOlder != state.hasOlder) {
            return false;
        }
        bl = this.isLoading;
        boolean bl2 = state.isLoading;
        if (bl != bl2) return false;
        return true;
    }

    /**
     * Folds each of the same 36 fields into the running value n in declaration order with
     * multiplier 31; the Utils, Hashing and BitHasher helpers each take n plus one field and
     * return the next value.
     */
    @Override
    public final int hashCode() {
        // rows here, and transportHealth, relayReach, relayPlane, loraPlane, loraReach, loraCarry
        // and publicPostGate below, are dereferenced directly, so a null in any of them throws
        // NullPointerException.
        int n = this.rows.hashCode() * 31;
        int n2 = Utils.hashCombine3(this.neighborCount, n, 31);
        n = Utils.hashString((this.transportHealth.hashCode() + n2) * 31, this.myNodeId, 31);
        n2 = Hashing.combineHash(this.mentionCandidates, n, 31);
        List list = this.everyoneMentions;
        // A null everyoneMentions contributes 0, and the sum is multiplied by 31 before isRoom is
        // folded in; titleDiscriminator, avatarHash and publicPostBudget follow the same pattern.
        n = BitHasher.combineBoolean((n2 + (list == null ? 0 : list.hashCode())) * 31, 31, this.isRoom);
        n = Utils.hashString(n, this.title, 31);
        n = Utils.hashString(n, this.memberTitle, 31);
        String text = this.titleDiscriminator;
        n = (n + (text == null ? 0 : text.hashCode())) * 31;
        text = this.avatarHash;
        n = BitHasher.combineBoolean((n + (text == null ? 0 : text.hashCode())) * 31, 31, this.isBlocked);
        n = BitHasher.combineBoolean(n, 31, this.verified);
        n = BitHasher.combineBoolean(n, 31, this.isGroup);
        n = Utils.hashCombine3(this.memberCount, n, 31);
        n = Hashing.combineHash(this.groupFaces, n, 31);
        n = Hashing.combineHash(this.typingPeers, n, 31);
        // Fields without a helper are folded inline as (hashCode + n) * 31.
        n = (this.relayReach.hashCode() + n) * 31;
        n = BitHasher.combineBoolean((this.relayPlane.hashCode() + n) * 31, 31, this.relayDirectLinkNote);
        n = (this.loraPlane.hashCode() + n) * 31;
        n = (this.loraReach.hashCode() + n) * 31;
        n = (this.loraCarry.hashCode() + n) * 31;
        n = BitHasher.combineBoolean((this.publicPostGate.hashCode() + n) * 31, 31, this.canSendFile);
        n = BitHasher.combineBoolean(n, 31, this.canCall);
        n = BitHasher.combineBoolean(n, 31, this.canMeshCall);
        n = BitHasher.combineBoolean(n, 31, this.isBridged);
        n = BitHasher.combineBoolean(n, 31, this.isCommons);
        n = BitHasher.combineBoolean(n, 31, this.commonsTextOnly);
        n = BitHasher.combineBoolean(n, 31, this.commonsStale);
        Integer budget = this.publicPostBudget;
        n = BitHasher.combineBoolean((n + (budget == null ? 0 : budget.hashCode())) * 31, 31,
                this.publicChannelKeyIsPublic);
        n = BitHasher.combineBoolean(n, 31, this.needsPublicConsent);
        n = BitHasher.combineBoolean(n, 31, this.hasOlder);
        // isLoading is added last with no further multiply; Boolean.hashCode gives 1231 for true
        // and 1237 for false, so a loading snapshot ends at n + 1231.
        return Boolean.hashCode(this.isLoading) + n;
    }

    /**
     * Prints every field as name=value in declaration order inside ChatUiState(...); the (Object)
     * casts pick StringBuilder.append(Object), which writes a null as "null".
     */
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ChatUiState(rows=");
        stringBuilder.append(this.rows);
        stringBuilder.append(", neighborCount=");
        stringBuilder.append(this.neighborCount);
        stringBuilder.append(", transportHealth=");
        stringBuilder.append((Object)this.transportHealth);
        stringBuilder.append(", myNodeId=");
        stringBuilder.append(this.myNodeId);
        stringBuilder.append(", mentionCandidates=");
        stringBuilder.append(this.mentionCandidates);
        stringBuilder.append(", everyoneMentions=");
        stringBuilder.append(this.everyoneMentions);
        stringBuilder.append(", isRoom=");
        stringBuilder.append(this.isRoom);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", memberTitle=");
        stringBuilder.append(this.memberTitle);
        stringBuilder.append(", titleDiscriminator=");
        stringBuilder.append(this.titleDiscriminator);
        stringBuilder.append(", avatarHash=");
        stringBuilder.append(this.avatarHash);
        stringBuilder.append(", isBlocked=");
        stringBuilder.append(this.isBlocked);
        stringBuilder.append(", verified=");
        stringBuilder.append(this.verified);
        stringBuilder.append(", isGroup=");
        stringBuilder.append(this.isGroup);
        stringBuilder.append(", memberCount=");
        stringBuilder.append(this.memberCount);
        stringBuilder.append(", groupFaces=");
        stringBuilder.append(this.groupFaces);
        stringBuilder.append(", typingPeers=");
        stringBuilder.append(this.typingPeers);
        stringBuilder.append(", relayReach=");
        stringBuilder.append((Object)this.relayReach);
        stringBuilder.append(", relayPlane=");
        stringBuilder.append((Object)this.relayPlane);
        stringBuilder.append(", relayDirectLinkNote=");
        stringBuilder.append(this.relayDirectLinkNote);
        stringBuilder.append(", loraPlane=");
        stringBuilder.append((Object)this.loraPlane);
        stringBuilder.append(", loraReach=");
        stringBuilder.append((Object)this.loraReach);
        stringBuilder.append(", loraCarry=");
        stringBuilder.append((Object)this.loraCarry);
        stringBuilder.append(", publicPostGate=");
        stringBuilder.append((Object)this.publicPostGate);
        stringBuilder.append(", canSendFile=");
        stringBuilder.append(this.canSendFile);
        stringBuilder.append(", canCall=");
        stringBuilder.append(this.canCall);
        stringBuilder.append(", canMeshCall=");
        stringBuilder.append(this.canMeshCall);
        stringBuilder.append(", isBridged=");
        stringBuilder.append(this.isBridged);
        stringBuilder.append(", isCommons=");
        stringBuilder.append(this.isCommons);
        stringBuilder.append(", commonsTextOnly=");
        stringBuilder.append(this.commonsTextOnly);
        stringBuilder.append(", commonsStale=");
        stringBuilder.append(this.commonsStale);
        stringBuilder.append(", publicPostBudget=");
        stringBuilder.append(this.publicPostBudget);
        stringBuilder.append(", publicChannelKeyIsPublic=");
        stringBuilder.append(this.publicChannelKeyIsPublic);
        stringBuilder.append(", needsPublicConsent=");
        stringBuilder.append(this.needsPublicConsent);
        stringBuilder.append(", hasOlder=");
        stringBuilder.append(this.hasOlder);
        stringBuilder.append(", isLoading=");
        stringBuilder.append(this.isLoading);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
