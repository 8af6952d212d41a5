/*
 * Immutable value object recording an install count and cause, together with an optional
 * generation, source and two optional flags. equals, hashCode and toString all cover the same six
 * fields, so two records match exactly when every field matches.
 */
package unnamed;

public final class Install {
    public static final InstallCompanion Companion = new InstallCompanion();
    public final Long airedGeneration;
    public final InstallCause cause;
    public final Boolean resolvable;
    public final InstallSource source;
    public final Boolean stale;
    public final long installs;

    /**
     * Only installs and cause are non-nullable in practice; the boxed and reference fields may
     * hold null.
     */
    public Install(long installs, InstallCause cause, Long airedGeneration, InstallSource source, Boolean resolvable, Boolean stale) {
        this.installs = installs;
        this.cause = cause;
        this.airedGeneration = airedGeneration;
        this.source = source;
        this.resolvable = resolvable;
        this.stale = stale;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Install)) {
            return false;
        }
        Install other = (Install) obj;
        // cause and source are compared by reference, and the boxed fields null-safely through
        // Equality.areEqual.
        if (this.installs != other.installs || this.cause != other.cause || !Equality.areEqual(this.airedGeneration, other.airedGeneration) || this.source != other.source || !Equality.areEqual(this.resolvable, other.resolvable) || !Equality.areEqual(this.stale, other.stale)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long installs = this.installs;
        // Folds fields in the order installs, cause, generation, source, resolvable, stale,
        // multiplying by 31 at each step and counting null as 0. A null cause throws here.
        int hashCode = (this.cause.hashCode() + (Long.hashCode(installs) * 31)) * 31;
        Long generation = this.airedGeneration;
        int staleHash = 0;
        int hashCode2 = (hashCode + (generation == null ? 0 : generation.hashCode())) * 31;
        InstallSource source = this.source;
        int hashCode3 = (hashCode2 + (source == null ? 0 : source.hashCode())) * 31;
        Boolean resolvable = this.resolvable;
        int hashCode4 = (hashCode3 + (resolvable == null ? 0 : resolvable.hashCode())) * 31;
        Boolean stale = this.stale;
        if (stale != null) {
            staleHash = stale.hashCode();
        }
        return hashCode4 + staleHash;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Install(installs=" + this.installs + ", cause=" + this.cause + ", airedGeneration=" + this.airedGeneration + ", source=" + this.source + ", resolvable=" + this.resolvable + ", stale=" + this.stale + ")";
    }
}
