package unnamed;

// The source a WrappedSource stands for (its session store); no member is called.
public interface SourceSpec {
}
