/*
 * Builder for a CompositeMessage. Each setter calls copyOnWrite before it casts the inherited
 * instance and sets one part (header, body or payload). New setters should keep that order, so
 * that every write comes after copyOnWrite has run.
 */
package unnamed;

public final class DelegatingBuilder extends BaseBuilder implements Buildable {
  @Override
  public final GeneratedMessage getDefaultInstanceForType() {
    return this.defaultInstance;
  }

  @Override
  public final Object clone() {
    return cloneBuilder();
  }

  public final void setHeader(MessageHeader header) {
    copyOnWrite();
    CompositeMessage message = (CompositeMessage) this.instance;
    message.setHeader(header);
  }

  public final void setBody(MessageBody body) {
    copyOnWrite();
    CompositeMessage message = (CompositeMessage) this.instance;
    message.setBody(body);
  }

  public final void setPayload(MessagePayload payload) {
    copyOnWrite();
    CompositeMessage message = (CompositeMessage) this.instance;
    message.setPayload(payload);
  }

  public DelegatingBuilder(GeneratedMessage generatedMessage) {
    super(generatedMessage);
  }
}
