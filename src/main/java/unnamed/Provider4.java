package unnamed;

public interface Provider4 {
    CoroutineScope4 provide();
}
