package unnamed;

/** Which groups a choice covers (Groups, ...). */
public interface GroupSelection {
}
