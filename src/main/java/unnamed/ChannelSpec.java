/*
 * Immutable description of a channel: a numeric code, width, count, depth, limit, offset and
 * total, with an optional scale and maxValue, visibility, enabled and active flags, and kind, mode
 * and policy objects. The constructor fixes every value and the getters expose them. getRemaining
 * derives the room left from total and offset.
 */
package unnamed;

public final class ChannelSpec {
    public final int code;

    public final int width;

    public final Integer maxValue;

    public final int offset;

    public final int total;

    public final boolean visible;

    public final boolean enabled;

    public final boolean active;

    public final int depth;
    public final int count;

    public final int limit;
    public final Float scale;

    public final ChannelKind kind;

    public final ChannelMode mode;

    public final ChannelPolicy policy;

    /**
     * The parameter order differs from the field declaration order, so callers must follow this
     * signature rather than the field list.
     */
    public ChannelSpec(int code, int width, int count, int depth, ChannelMode mode, Float scale, Integer maxValue, int offset, int total, boolean enabled, boolean active, ChannelKind kind, boolean visible, int limit, boolean extra, ChannelPolicy policy) {
        this.code = code;
        this.width = width;
        this.count = count;
        this.depth = depth;
        this.mode = mode;
        this.scale = scale;
        this.maxValue = maxValue;
        this.offset = offset;
        this.total = total;
        this.enabled = enabled;
        this.active = active;
        this.kind = kind;
        this.visible = visible;
        this.limit = limit;
        this.policy = policy;
    }

    public final ChannelPolicy getPolicy() {
        return this.policy;
    }

    public final int getCount() {
        return this.count;
    }

    public final ChannelMode getMode() {
        return this.mode;
    }

    public final int getCode() {
        return this.code;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final int getDepth() {
        return this.depth;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final Integer getMaxValue() {
        return this.maxValue;
    }

    public final Float getScale() {
        return this.scale;
    }

    public final ChannelKind getKind() {
        return this.kind;
    }

    public final int getWidth() {
        return this.width;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean isActive() {
        return this.active;
    }

    /**
     * A total of zero or less yields null. Otherwise the result is total minus offset, clamped at
     * zero: total 10 with offset 4 gives 6, and offset 12 gives 0.
     */
    public final Integer getRemaining() {
        if (this.total > 0) {
            int remaining = this.total - this.offset;
            if (remaining < 0)
                remaining = 0;
            return remaining;
        } else {
            return null;
        }
    }
}
