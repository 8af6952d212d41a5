/*
 * Wraps a non-null id as a started result. equals and hashCode depend on the id alone, so two
 * instances with the same id match as keys in sets and maps. toString prints the value as
 * Started(id=...).
 */
package unnamed;

public final class StartedState implements ResultWrapper {
    public final String id;

    public StartedState(String str) {
        // A null id throws NullPointerException here.
        str.getClass();
        this.id = str;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartedState)) {
            return false;
        }
        StartedState startedState = (StartedState) obj;
        if (Equality.areEqual(this.id, startedState.id)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return "Started(id=" + this.id + ")";
    }
}
