package unnamed;

/** A composable's restart; kind picks the composable. Kind 1: AppUtils.GroupsList. */
public final class GroupsListLambda implements BinaryFunction {
    public final ContactsUiState contactsState;
    public final Clock clock;
    public final UnaryFunction unaryFunction;
    public final UnaryFunction createGroup;
    public final Clock clock2;
    public final Clock clock3;
    public final int changed;
    public final int defaults;
    public final byte kind;

    public GroupsListLambda(ContactsUiState contactsState, Clock clock, UnaryFunction unaryFunction, UnaryFunction createGroup,
            Clock clock2, Clock clock3, int changed, int defaults, byte b) {
        this.contactsState = contactsState;
        this.clock = clock;
        this.unaryFunction = unaryFunction;
        this.createGroup = createGroup;
        this.clock2 = clock2;
        this.clock3 = clock3;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = b;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        AppUtils.GroupsList(this.contactsState, this.clock, this.unaryFunction, this.createGroup, this.clock2, this.clock3,
                (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
