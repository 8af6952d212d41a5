/*
 * A builder whose setters first call e() and then write the label or record into the RecordMessage
 * held in X.
 */
package unnamed;

public final class MessageBuilder2 extends fh4 implements f47 {
    @Override
    public final jh4 a() {
        return s;
    }

    @Override
    public final Object clone() {
        return d_3();
    }

    public final void setRecord(RecordEntry v) {
        e();
        ((RecordMessage) X).setRecord(v);
    }

    public final void setLabel(String v) {
        e();
        ((RecordMessage) X).setLabel(v);
    }

    public MessageBuilder2(jh4 context) {
        super(context);
    }
}
