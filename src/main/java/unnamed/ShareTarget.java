package unnamed;

public enum ShareTarget {
    Knit,
    Public,
    Reply;

    ShareTarget() {
    }
}
