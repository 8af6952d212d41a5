package unnamed;

/** Library layer: coil's Image (what an image request's execution gives), under the name ExecuteResult holds it by. */
public interface hx4 extends coil3.Image {
}
