/*
 * Value pair of a non-null language and an optional name, where equality and hashing use both
 * fields.
 */
package unnamed;

public final class DeclaredReaders {
    public final String language;
    public final String name;

    public DeclaredReaders(String language, String name) {
        this.language = language;
        this.name = name;
    }

    /**
     * Two objects are equal when they are the same instance, or when the languages match by equals
     * and the names match through StringUtils.areEqual. The language field is dereferenced, so it
     * must not be null.
     */
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof DeclaredReaders) {
                DeclaredReaders that = (DeclaredReaders)other;
                if(this.language.equals(that.language)) {
                    boolean same = false;
                    if(StringUtils.areEqual(this.name, that.name)) {
                        same = true;
                    }

                    if(same) {
                        return true;
                    }
                }

                return false;
            }

            return false;
        }

        return true;
    }

    /**
     * The language hash is multiplied by 31 and the name's hash is added; a null name adds 0, so
     * its result is just 31 times the language hash.
     */
    public int hashCode() {
        int languageHash = this.language.hashCode();
        int nameHash = 0;
        int result = languageHash * 0x1F;
        String s = this.name;
        if(s != null) {
            nameHash = s.hashCode();
        }

        return result + nameHash;
    }

    @Override
    public String toString() {
        return PathHelpers.concat("DeclaredReaders(lang=", this.language, ", name=", this.name, ")");
    }
}
