/*
 * Immutable view state pairing an id with a result code, compared field by field; its toString
 * prints the id through IdFormatter.
 */
package unnamed;

public final class RejectedResult implements ViewState {
    public final int id;
    public final int resultCode;

    public RejectedResult(int i, int i2) {
        this.id = i;
        this.resultCode = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RejectedResult)) return false;
        RejectedResult rejectedResult = (RejectedResult) obj;
        if (this.id != rejectedResult.id) return false;
        if (this.resultCode != rejectedResult.resultCode) return false;
        return true;
    }

    public final int hashCode() {
        // 31 times the id hash plus the result code; for example, id 3 and code 1 give 94.
        return Integer.hashCode(this.resultCode) + Integer.hashCode(this.id) * 31;
    }

    public final String toString() {
        String str = IdFormatter.format(this.id);
        int i = this.resultCode;
        StringBuilder sb = new StringBuilder("Rejected(id=");
        sb.append(str);
        sb.append(", res=");
        sb.append(i);
        sb.append(")");
        return sb.toString();
    }
}
