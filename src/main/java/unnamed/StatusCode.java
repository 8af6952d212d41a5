/*
 * Keeps only the integer id; the name and description arguments are not stored.
 */
package unnamed;

public final class StatusCode {
    public final int code;

    public final int getCode() {
        return this.code;
    }

    public StatusCode(int id, String name, String description) {
        this.code = id;
    }
}
