/*
 * Holds the suspension state of ListenerImpl.sendEnvelope. Its fields keep the sender, envelope,
 * session, recipient, timestamp, content, revision and group key across suspension points, and
 * label records the resume point.
 */
package unnamed;

import app.valtalio.knit.mesh.crypto.MessageContent;
import app.valtalio.knit.mesh.protocol.EncEnvelope;
import kotlin.coroutines.Continuation;

    public final class EnvelopeSender extends Continuation2 {
        public String senderId;
        public EncEnvelope envelope;
        public String sessionId;
        public String recipient;
        public long timestamp;
        public MessageContent content;
        public Integer revision;
        public String groupKey;
        public Object result;
        public int label;
        public final ListenerImpl owner;

        public EnvelopeSender(ListenerImpl publicConnection, Continuation continuation) {
            super(continuation);
            owner = publicConnection;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // invokeSuspend stores the resumed value and sets label's sign bit. It then calls
            // sendEnvelope again with this object as its continuation and null for every other
            // argument.
            this.label |= Integer.MIN_VALUE;
            return owner.sendEnvelope(null, null, null, null, null, this);
        }
    }
