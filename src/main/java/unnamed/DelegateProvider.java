package unnamed;

/** What a DelegateWrapper is: a holder that gives its channel spec as delegate; no file of this version calls a member of it. */
public interface DelegateProvider {
}
