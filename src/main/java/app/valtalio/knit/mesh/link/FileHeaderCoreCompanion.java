package app.valtalio.knit.mesh.link;

import unnamed.KSerializer2;

/**
 * Returns the singleton serializer instance; every call yields the same object.
 */
public final class FileHeaderCoreCompanion {
    public final KSerializer2 serializer() {
        return FileHeaderCore.$serializer.INSTANCE;
    }
}
