/*
 * Produces an object chosen by the byte id fixed at construction, each time create() is called.
 * Ids 0 to 5, 9 to 13, 16 to 18, 21, 22 and any unknown id return the shared
 * FrameLayoutHolder.INSTANCE. The remaining ids build something: a ByteRange, a random UUID, a
 * serial descriptor named kotlin.Unit, an empty descriptor, a state object, a serializer holder,
 * or a list made from filtered lazy descriptor lists.
 */
package unnamed;

import app.valtalio.knit.mesh.spool.PublicSpools$Entry$$serializer;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class DescriptorFactory implements fe4 {
    /**
     * Selects the branch taken in create(). Values outside 0 to 25 fall to the default.
     */
    public final byte arrayClassId;

    public DescriptorFactory(byte b) {
        this.arrayClassId = b;
    }

    // Always selects the kotlin.Unit descriptor branch
    public DescriptorFactory(UnitDescriptorHolder holder) {
        this.arrayClassId = 8;
    }

    @Override // unnamed.Clock
    public final Object create() {
        FrameLayoutHolder frameLayoutHolder = FrameLayoutHolder.INSTANCE;
        // Stays null unless the kotlin.Unit branch passes both guards, so case 8 returns null
        // whenever a guard fails and Logger3.fail returns normally.
        Object descriptor = null;
        switch (this.arrayClassId) {
            case 0:
                return frameLayoutHolder;
            case 1:
                return frameLayoutHolder;
            case 2:
                return frameLayoutHolder;
            case 3:
                return frameLayoutHolder;
            case 4:
                return frameLayoutHolder;
            case 5:
                return frameLayoutHolder;
            case 6:
                return ByteRange.of(null);
            case 7:
                return UUID.randomUUID();
            case 8:
                boolean isClassKind = false;
                SchemaNode[] schemaNodeArr = new SchemaNode[0];
                // There are two guards: the serial name must not be blank, and comparing wia.b
                // with tia.b must not give the class kind.
                if (!StringRemovers.isBlank("kotlin.Unit")) {
                    if (wia.b == tia.b) {
                        isClassKind = true;
                    }
                    if (!isClassKind) {
                        ElementRegistry elementRegistry = new ElementRegistry("kotlin.Unit");
                        // The element count is read from the new registry's key set, so it matches
                        // what that registry holds right after construction. The empty SchemaNode
                        // array is passed as a list.
                        descriptor = new ClassSerialDescriptor("kotlin.Unit", wia.b, elementRegistry.keys.size(), ByteArrays.toList(schemaNodeArr), elementRegistry);
                    } else {
                        Logger3.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    }
                } else {
                    Logger3.fail("Blank serial names are prohibited");
                }
                return descriptor;
            case 9:
                return frameLayoutHolder;
            case 10:
                return frameLayoutHolder;
            case 11:
                return frameLayoutHolder;
            case 12:
                return frameLayoutHolder;
            case 13:
                return frameLayoutHolder;
            case 14:
                return ByteRange.of(Boolean.FALSE);
            case 15:
                return ByteRange.of(Boolean.FALSE);
            case 16:
                return frameLayoutHolder;
            case 17:
                return frameLayoutHolder;
            case 18:
                return frameLayoutHolder;
            case 19:
                return new EmptyDescriptor();
            case 20:
                return new ParcelableMutableIntState(1);
            case 21:
                return frameLayoutHolder;
            case 22:
                return frameLayoutHolder;
            case 23:
                return new SerializerHolder(PublicSpools$Entry$$serializer.INSTANCE);
            case 24:
                List listFilterList = CollectionUtils.filterList((List) LazyDescriptors.primary.getValue(), new FilterPredicate((byte) 21));
                ArrayList arrayList = new ArrayList();
                // Any match ends the branch: getClass() on the first element throws if it is null,
                // an error is reported, and null is returned. With no matches, the empty list is
                // returned.
                if (listFilterList.size() > 0) {
                    listFilterList.get(0).getClass();
                    ErrorReporter2.report();
                    return null;
                }
                return arrayList;
            case 25:
                List listFilterList2 = CollectionUtils.filterList((List) LazyDescriptors.secondary.getValue(), new FilterPredicate((byte) 22));
                ArrayList arrayList2 = new ArrayList();
                int size = listFilterList2.size();
                // Each filtered entry is cast to ElementDescriptor and null-checked, then one new
                // Placeholder is added per entry, so three matches yield three placeholders.
                for (int i = 0; i < size; i++) {
                    ((ElementDescriptor) listFilterList2.get(i)).getClass();
                    arrayList2.add(new Placeholder());
                }
                return arrayList2;
            default:
                break;
        }
        // Reached only from the default branch, for ids outside 0 to 25.
        return frameLayoutHolder;
    }
}
