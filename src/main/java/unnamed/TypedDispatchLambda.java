/*
 * Content callback that takes a draw scope and builds content from a captured source and spec.
 */
package unnamed;

public final class TypedDispatchLambda implements Callback3 {

  public final byte kind;
  public final ContentSource source;
  public final ContentSpec spec;

  public TypedDispatchLambda(ContentSource contentSource, ContentSpec contentSpec, byte b2) {
    this.kind = b2;
    this.source = contentSource;
    this.spec = contentSpec;
  }

  @Override
  public final Object invoke(Object obj) {
    ContentSpec contentSpec = this.spec;
    ContentSource contentSource = this.source;
    DrawingScope drawScope = (DrawingScope) obj;
    // All four branches are identical, so kind never changes the result: each throws
    // NullPointerException on a null scope, otherwise builds from source and spec.
    switch (this.kind) {
      case 0:
        drawScope.getClass();
        return Compose.build(contentSource, contentSpec);
      case 1:
        drawScope.getClass();
        return Compose.build(contentSource, contentSpec);
      case 2:
        drawScope.getClass();
        return Compose.build(contentSource, contentSpec);
      default:
        drawScope.getClass();
        return Compose.build(contentSource, contentSpec);
    }
  }
}
