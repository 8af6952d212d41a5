/*
 * Problem record naming the required use cases and the feature that needs them, compared by both
 * fields.
 */
package unnamed;

public final class UseCaseMissing implements UseCaseProblem {

    public final String requiredUseCases;
    public final LevelSinkBase featureRequiring;

    public UseCaseMissing(String requiredUseCases, LevelSinkBase featureRequiring) {
        // Rejects a null feature with NullPointerException. requiredUseCases is not checked here,
        // yet equals and hashCode dereference it.
        featureRequiring.getClass();
        this.requiredUseCases = requiredUseCases;
        this.featureRequiring = featureRequiring;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UseCaseMissing)) {
            return false;
        } else {
            UseCaseMissing other1 = (UseCaseMissing) other;
            if (!this.requiredUseCases.equals(other1.requiredUseCases)) {
                return false;
            } else {
                return Objects2.equal(this.featureRequiring, other1.featureRequiring);
            }
        }
    }

    /**
     * Multiplies the requiredUseCases hash by 31 and adds the feature's hash, consistent with
     * equals.
     */
    @Override
    public final int hashCode() {
        int result = this.requiredUseCases.hashCode();
        return this.featureRequiring.hashCode() + result * 31;
    }

    @Override
    public final String toString() {
        return "UseCaseMissing(requiredUseCases=" + this.requiredUseCases + ", featureRequiring=" + this.featureRequiring + ")";
    }
}
