package unnamed;

// Compose stand-in: alias layer; Compose's Saver: save turns a value into what is kept, restore turns it back.
public interface ValueSaver {
    Object save(SaveScope a0, Object a1);

    Object restore(Object a0);
}
