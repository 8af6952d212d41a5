package unnamed;

/** An emitter whose bytes ActionDispatcher kind 16 writes. */
public abstract class BufferedEmitter implements Emitter {
}
