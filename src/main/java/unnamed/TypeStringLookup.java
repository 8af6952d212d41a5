/*
 * Name-based lookup of TypeString entries in the inherited keyMap, flushing pending work before
 * each search.
 */
package unnamed;

import java.util.Iterator;

public final class TypeStringLookup extends CacheIndex {
    public final IntBuffer buffer;

    public TypeStringLookup(IntBuffer intBuffer) {
        super(false, false, new ErrorMessages((byte) 3));
        this.buffer = intBuffer;
    }

    @Override
    public final EmptyEntry getOrCreateByName(String name) {
        flushPending();
        // A null name searches the empty-string key, filtered through ElementFilter 14, instead of
        // doing a direct lookup.
        Iterator iterator = name == null ? FilterUtils.filter(this.keyMap.lookup(""), new ElementFilter((byte) 14)) : this.keyMap.lookup(name);
        Object singleOrNull;

        // Yields a match only when exactly one entry is found; zero or several both give null.
        if (iterator.hasNext()) {
            singleOrNull = iterator.next();
            if (iterator.hasNext()) singleOrNull = null;
        } else {
            singleOrNull = null;
        }
        TypeString typeString = (TypeString) singleOrNull;
        if (typeString != null) return typeString;
        // With no unique match, the message is reported through throwIllegalArgumentMessage, and
        // null is returned if that call comes back.
        String format = ArgChecks.format("Can not create TypeString (", name, ") without type id. use getOrCreate(typeId, typeName)");
        ProtoSerialization.throwIllegalArgumentMessage(format);
        return null;
    }
}
