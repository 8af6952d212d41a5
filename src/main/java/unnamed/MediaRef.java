/*
 * Refers to one resource by a packed 32-bit id within an owning package, and resolves its type and
 * entry names through the owner's string tables. entries decodes the id to the package's type
 * table and yields its entries filtered by entry id. entryName and typeName turn those into names,
 * and format and toString build text from them. Equality and hash depend only on the id, so
 * references with equal ids but different owners compare equal.
 */
package unnamed;

import kotlin.collections.EmptyIterator;

import java.util.Iterator;

public final class MediaRef implements Iterable {
    public final int encodedId;
    public final QualifiedResourceRef owner;

    public MediaRef(QualifiedResourceRef resources, int i) {
        this.encodedId = i;
        this.owner = resources;
    }

    public final String format(QualifiedResourceRef caller, ResourceValueType supportedPrefix) {
        StringBuilder pb = new StringBuilder();
        if (supportedPrefix != null) {
            if (supportedPrefix == ResourceValueType.REFERENCE) {
                pb.append('@');
            } else {
                pb.append('?');
            }
        }
        QualifiedResourceRef qualifiedResourceRef = this.owner;
        // Package name is written only when it differs from the caller's
        if (caller != qualifiedResourceRef && !qualifiedResourceRef.isEmpty()) {
            String sName = qualifiedResourceRef.getName();
            // A null name writes nothing, not even the colon.
            if (sName != null) {
                pb.append(sName);
                pb.append(':');
            }
        }
        // A null type or entry name is appended as the text null.
        return pb.append(typeName()).append('/').append(entryName()).toString();
    }

    public final String entryName() {
        QualifiedResourceRef qualifiedResourceRef;
        Iterator it = entries(false);
        // Scans entries in order and returns the first resolved name. An entry with no child, a
        // negative key index, no enclosing QualifiedResourceRef or no key string is skipped, and
        // null comes back when none resolves.
        while (true) {
            String string = null;
            if (!it.hasNext()) {
                return null;
            }
            XmlNodeW node = (XmlNodeW) it.next();
            BinaryNode child = node.child;
            int keyIndex = child != null ? child.value.toInt() : -1;
            if (keyIndex >= 0 && (qualifiedResourceRef = (QualifiedResourceRef) node.findAncestor(QualifiedResourceRef.class)) != null) {
                CacheEntry entry = (CallbackEntry) qualifiedResourceRef.keyStrings.get(keyIndex);
                if (entry != null) {
                    string = entry.name;
                }
            }
            if (string != null) {
                return string;
            }
        }
    }

    public final String typeName() {
        // The type byte counts from 1, so 1 is subtracted, and the package's type id offset as
        // well, before the lookup.
        int type = this.encodedId >> 16 & 0xff;
        TypeStringLookup typeStrings = this.owner.typeStrings;
        // Example: encodedId 0x7f030005 gives type 3, and with an offset of 0 the table index is
        // 2.
        CacheEntry entry = (TypeEntry) typeStrings.get(type - 1 - typeStrings.buffer.value);
        if (entry != null) {
            return entry.name;
        }
        return null;
    }

    public final Iterator entries(boolean outVisibility) {
        int i = this.encodedId;
        QualifiedResourceRef qualifiedResourceRef = this.owner;
        // Top byte is the package id, next byte the type id, low 16 bits the entry id
        if ((i >> 24 & 0xff) == qualifiedResourceRef.packageId()) {
            int entryId = i & 0xffff;
            PackageEntry packageEntry = qualifiedResourceRef.packageTable.types.findType((byte) (i >> 16 & 0xff));
            if (packageEntry != null) {
                return new FilteredIterator(packageEntry.entries.items.iterator(), new FragmentByIdFunction(entryId, outVisibility));
            }
        }
        return EmptyIterator.INSTANCE;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaRef)) {
            return false;
        }
        MediaRef other = (MediaRef) o;
        return this.encodedId == other.encodedId;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.encodedId;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        // Iteration passes true to the entry filter, where entryName passes false.
        return entries(true);
    }

    @Override // java.lang.Object
    public final String toString() {
        // With no caller to compare against, the owner name is written whenever it is non-null,
        // after the id in hex.
        String name = this.owner.getName();
        int i = this.encodedId;
        if (name == null) {
            StringBuilder sBuilder = new StringBuilder();
            sBuilder.append(FlagFormatter.toHexString(i, 8));
            sBuilder.append(" @");
            sBuilder.append(typeName());
            sBuilder.append("/");
            sBuilder.append(entryName());
            return sBuilder.toString();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(FlagFormatter.toHexString(i, 8));
        sb.append(" @");
        sb.append(name);
        sb.append(":");
        sb.append(typeName());
        sb.append("/");
        sb.append(entryName());
        return sb.toString();
    }
}
