/*
 * Value holder for a frame with the fixed id "----" plus domain, description and value strings.
 * equals and hashCode use all three strings, while toString shows only the id, domain and
 * description.
 */
package unnamed;

public final class CustomFrame extends FrameBase {
    public final String domain;
    public final String description;
    public final String value;

    public CustomFrame(String domain2, String description2, String value2) {
        super("----");
        this.domain = domain2;
        this.description = description2;
        this.value = value2;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once. Otherwise the exact class must match and all three
        // strings must be equal. A null field on this frame throws NullPointerException.
        if (this != other) {
            if (other != null) {
                if (CustomFrame.class != other.getClass()) {
                    return false;
                }
                CustomFrame customFrame = (CustomFrame) other;
                if (!this.description.equals(customFrame.description) || !this.domain.equals(customFrame.domain) || !this.value.equals(customFrame.value)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The seed 527 goes with domain and then description through Utils.hashString, and the
        // hash of value is added to that result.
        return this.value.hashCode() + Utils.hashString(Utils.hashString(527, this.domain, 31), this.description, 31);
    }

    @Override
    public final String toString() {
        return this.id + ": domain=" + this.domain + ", description=" + this.description;
    }
}
