/*
 * Builder seeded with a default jh4 instance; addElement calls e() first, then appends the entry
 * to X, which must be an ElementList.
 */
package unnamed;

public final class MessageBuilder3 extends BaseBuilder implements Buildable {

  public MessageBuilder3(jh4 defaultInstance) {
    super(defaultInstance);
  }

  @Override
  public final jh4 a() {
    return s;
  }

  @Override
  public final Object clone() {
    return d_3();
  }

  public final void addElement(ElementEntry value) {
    e();
    ((ElementList) X)
        .addEntry(value);
  }
}
