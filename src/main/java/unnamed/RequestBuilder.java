/*
 * Builder for RequestMessage that starts from RequestMessage's default instance. setFilter and
 * setSort each call copyOnWrite before writing into the instance, and clone uses cloneBuilder.
 */
package unnamed;

public final class RequestBuilder extends BaseBuilder implements Buildable {
    public RequestBuilder() {
        super(RequestMessage.getDefaultInstance());
    }

    @Override
    public final GeneratedMessage getFieldDescriptor() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    public final void setFilter(ByteStringBuilder byteStringBuilder) {
        copyOnWrite();
        ((RequestMessage) instance).setFilter(byteStringBuilder);
    }

    public final void setSort(SortOption sortOption) {
        copyOnWrite();
        ((RequestMessage) instance).setSort(sortOption);
    }
}
