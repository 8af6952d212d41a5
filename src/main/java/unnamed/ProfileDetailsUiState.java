/*
 * Immutable snapshot of a contact profile screen: identity, trust reach, key and verification
 * status, safety number, the user's own QR payload, shared context, a removal prompt and call
 * abilities. A short constructor fills the secondary fields with defaults chosen by marker bits
 * and delegates to the full constructor, which rejects nulls in the required fields. equals,
 * hashCode and toString cover all nineteen fields.
 */
package unnamed;

public final class ProfileDetailsUiState {
    public final String nodeId;

    public final String displayName;

    /**
     * Required. The short constructor derives it from nodeId through PolicyKind.aliasFor.
     */
    public final String alias;

    /**
     * Nullable, and always left null by the short constructor; the same holds for avatarHash and
     * intro.
     */
    public final String discriminator;

    public final String status;

    public final String avatarHash;

    public final TrustLevel reach;

    public final boolean isBlocked;

    public final boolean hasKey;

    public final boolean verified;

    public final String safetyNumber;

    public final String myQrPayload;

    public final IntroState intro;

    public final boolean openToChat;

    /**
     * Nullable. The short constructor sets it to a fixed literal only when marker bit 16384 is
     * clear, and to null otherwise.
     */
    public final String loraNodeLabel;

    public final InCommon inCommon;

    public final RemovalPrompt removal;

    /**
     * Both call flags are false whenever the short constructor is used.
     */
    public final boolean canCall;

    public final boolean canMeshCall;

    // Bits of marker select default values for the optional fields.
    public ProfileDetailsUiState(
            String nodeId,
            String displayName,
            String status,
            TrustLevel reach,
            boolean isBlocked,
            boolean hasKey,
            boolean verified,
            String safetyNumber,
            String myQrPayload,
            InCommon inCommon,
            RemovalPrompt removal,
            int marker) {
        // Marker bits 256, 512, 1024 and 2048 replace hasKey, verified, safetyNumber and
        // myQrPayload with false or null. Bit 8192 set makes openToChat false; clear makes it
        // true. Bits 32768 and 65536 substitute InCommon.EMPTY and ChannelSettings.INSTANCE for
        // the passed inCommon and removal. Example: marker 0 keeps every argument, sets openToChat
        // to true and sets the fixed label.
        this(
                nodeId,
                displayName,
                PolicyKind.aliasFor(nodeId),
                null,
                status,
                null,
                reach,
                isBlocked,
                (marker & 256) != 0 ? false : hasKey,
                (marker & 512) != 0 ? false : verified,
                (marker & 1024) != 0 ? null : safetyNumber,
                (marker & 2048) != 0 ? null : myQrPayload,
                null,
                (marker & 8192) == 0,
                (marker & 16384) == 0 ? "!1234abcd" : null,
                (marker & 32768) != 0 ? InCommon.EMPTY : inCommon,
                (marker & 65536) != 0 ? ChannelSettings.INSTANCE : removal,
                false,
                false
        );
    }

    public ProfileDetailsUiState(
            String nodeId,
            String displayName,
            String alias,
            String discriminator,
            String status,
            String avatarHash,
            TrustLevel reach,
            boolean isBlocked,
            boolean hasKey,
            boolean verified,
            String safetyNumber,
            String myQrPayload,
            IntroState intro,
            boolean openToChat,
            String loraNodeLabel,
            InCommon inCommon,
            RemovalPrompt removal,
            boolean canCall,
            boolean canMeshCall) {
        // The required fields throw NullPointerException when null. discriminator, avatarHash,
        // safetyNumber, myQrPayload, intro and loraNodeLabel may be null.
        nodeId.getClass();
        displayName.getClass();
        alias.getClass();
        status.getClass();
        reach.getClass();
        inCommon.getClass();
        removal.getClass();
        this.nodeId = nodeId;
        this.displayName = displayName;
        this.alias = alias;
        this.discriminator = discriminator;
        this.status = status;
        this.avatarHash = avatarHash;
        this.reach = reach;
        this.isBlocked = isBlocked;
        this.hasKey = hasKey;
        this.verified = verified;
        this.safetyNumber = safetyNumber;
        this.myQrPayload = myQrPayload;
        this.intro = intro;
        this.openToChat = openToChat;
        this.loraNodeLabel = loraNodeLabel;
        this.inCommon = inCommon;
        this.removal = removal;
        this.canCall = canCall;
        this.canMeshCall = canMeshCall;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileDetailsUiState)) {
            return false;
        }
        ProfileDetailsUiState that = (ProfileDetailsUiState) other;
        if (!Utils.equalTyped(this.nodeId, that.nodeId)) {
            return false;
        }
        if (!Utils.equalTyped(this.displayName, that.displayName)) {
            return false;
        }
        if (!Utils.equalTyped(this.alias, that.alias)) {
            return false;
        }
        if (!Utils.equalTyped(this.discriminator, that.discriminator)) {
            return false;
        }
        if (!Utils.equalTyped(this.status, that.status)) {
            return false;
        }
        if (!Utils.equalTyped(this.avatarHash, that.avatarHash)) {
            return false;
        }
        // reach and intro are compared with != rather than equalTyped, so equal but distinct
        // instances count as different.
        if (this.reach != that.reach) {
            return false;
        }
        if (this.isBlocked != that.isBlocked) {
            return false;
        }
        if (this.hasKey != that.hasKey) {
            return false;
        }
        if (this.verified != that.verified) {
            return false;
        }
        if (!Utils.equalTyped(this.safetyNumber, that.safetyNumber)) {
            return false;
        }
        if (!Utils.equalTyped(this.myQrPayload, that.myQrPayload)) {
            return false;
        }
        if (this.intro != that.intro) {
            return false;
        }
        if (this.openToChat != that.openToChat) {
            return false;
        }
        if (!Utils.equalTyped(this.loraNodeLabel, that.loraNodeLabel)) {
            return false;
        }
        if (!Utils.equalTyped(this.inCommon, that.inCommon)) {
            return false;
        }
        if (!Utils.equalTyped(this.removal, that.removal)) {
            return false;
        }
        if (this.canCall != that.canCall) {
            return false;
        }
        if (this.canMeshCall != that.canMeshCall) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds every field in declaration order with multiplier 31. Nullable strings and intro
        // contribute 0 when null, and the final canMeshCall hash is added without a further
        // multiply.
        int result = ModelSupport.addHash(ModelSupport.addHash(this.nodeId.hashCode() * 31, this.displayName, 31), this.alias, 31);
        result = ModelSupport.addHash((result + (this.discriminator == null ? 0 : this.discriminator.hashCode())) * 31, this.status, 31);
        result = (result + (this.avatarHash == null ? 0 : this.avatarHash.hashCode())) * 31;
        result = BooleanSupport.addBooleanHash(
                BooleanSupport.addBooleanHash(
                        BooleanSupport.addBooleanHash((this.reach.hashCode() + result) * 31, 31, this.isBlocked),
                        31, this.hasKey),
                31, this.verified);
        result = (result + (this.safetyNumber == null ? 0 : this.safetyNumber.hashCode())) * 31;
        result = (result + (this.myQrPayload == null ? 0 : this.myQrPayload.hashCode())) * 31;
        result = BooleanSupport.addBooleanHash((result + (this.intro == null ? 0 : this.intro.hashCode())) * 31, 31, this.openToChat);
        result = (result + (this.loraNodeLabel == null ? 0 : this.loraNodeLabel.hashCode())) * 31;
        result = (this.inCommon.hashCode() + result) * 31;
        result = BooleanSupport.addBooleanHash((this.removal.hashCode() + result) * 31, 31, this.canCall);
        return Boolean.hashCode(this.canMeshCall) + result;
    }

    @Override
    public final String toString() {
        // Renders every field as name=value in declaration order, inside
        // ProfileDetailsUiState(...).
        StringBuilder sb = TextBuilders.start("ProfileDetailsUiState(nodeId=", this.nodeId, ", displayName=", this.displayName, ", alias=");
        ModelSupport.appendFields(sb, this.alias, ", discriminator=", this.discriminator, ", status=");
        ModelSupport.appendFields(sb, this.status, ", avatarHash=", this.avatarHash, ", reach=");
        sb.append(this.reach);
        sb.append(", isBlocked=");
        sb.append(this.isBlocked);
        sb.append(", hasKey=");
        BooleanSupport.appendBooleans(sb, this.hasKey, ", verified=", this.verified, ", safetyNumber=");
        ModelSupport.appendFields(sb, this.safetyNumber, ", myQrPayload=", this.myQrPayload, ", intro=");
        return RecordSupport.finishWithBoolean(sb.append(this.intro).append(", openToChat=").append(this.openToChat)
                .append(", loraNodeLabel=").append(this.loraNodeLabel).append(", inCommon=").append(this.inCommon)
                .append(", removal=").append(this.removal).append(", canCall=").append(this.canCall)
                .append(", canMeshCall="), this.canMeshCall, ")");
    }
}
