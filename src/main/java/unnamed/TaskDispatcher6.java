/*
 * Applies one of seventeen numbered cases, or a default, to a receiver using the stored string
 * operand. Most opcodes set a node's label; the others compare strings, run a task on an executor,
 * encode a payload or merge text. Cases that change a node return zhb.a, and the others return
 * their computed value.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import java.util.concurrent.ExecutionException;
import kotlin.jvm.functions.Function2;

// Function picked by opcode; every case works with the stored operand.
public final class TaskDispatcher6 implements ClickAction {
    public final String operand;

    public final byte opcode;

    public TaskDispatcher6(String operand, byte opcode) {
        this.opcode = opcode;
        this.operand = operand;
    }

    @Override
    public final Object apply(Object receiver) {
        String s = this.operand;
        // Opcodes 0, 1, 5–9, 15 and 16 all behave the same way.
        switch(this.opcode) {
            case 0:
                NodeOps.setLabel((Node) receiver, s);
                return zhb.a;
            case 1:
                NodeOps.setLabel((Node) receiver, s);
                return zhb.a;
            case 2:
                Node node = (Node) receiver;
                NodeOps.setName(node, s);
                node.setValue(NodeFlags.FLOAT_KEY, 0.0f);
                return zhb.a;
            case 3:
                // A null receiver throws NullPointerException here.
                return ((String) receiver).equals(s);
            case 4:
                return je5.A(((NotifMessage) receiver).key, s);
            case 5:
                NodeOps.setLabel((Node) receiver, s);
                return zhb.a;
            case 6:
                NodeOps.setLabel((Node) receiver, s);
                return zhb.a;
            case 7:
                NodeOps.setLabel((Node) receiver, s);
                return zhb.a;
            case 8:
                NodeOps.setLabel((Node) receiver, s);
                return zhb.a;
            case 9:
                NodeOps.setLabel((Node) receiver, s);
                return zhb.a;
            case 10:
                return s;
            // Case order does not matter: any opcode outside 0–16 lands here, even though cases
            // 11–16 come after it.
            default:
                NodeOps.reset((Node) receiver, s);
                return zhb.a;
            case 11:
                ExecutorHolder executorHolder = (ExecutorHolder) receiver;
                // A null holder yields null without submitting anything.
                if (executorHolder == null) {
                    return null;
                }
                Function2 task = new Function2(executorHolder, s, (byte) 7);
                try {
                    // Runs the task on the holder's executor and waits for its result.
                    return (String) executorHolder.executor.submit(new TaskAdapter(task, (byte) 0)).get();
                } catch (InterruptedException | ExecutionException e) {
                    // The checked exception from get() propagates unchanged; an ExecutionException
                    // carries the task's failure as its cause.
                    throw sneakyThrow(e);
                }
            case 12:
                // Unboxing throws NullPointerException if the receiver is null.
                long l = (Long) receiver;
                LongPayload value = new LongPayload(l, s);
                return CodecRegistry.codec.encode((KSerializer) LongPayload.Companion.serializer(), value);
            case 13:
                String s2 = (String) receiver;
                // If the receiver counts as full text, the longer string wins, with the receiver
                // winning ties: receiver "abc" with operand "ab" gives "abc". Otherwise the
                // operand is placed in front, so operand "x" with receiver "y" gives "xy".
                return TextMerge.isFullText(s2) ? (s2.length() >= s.length() ? s2 : s) : s + s2;
            case 14:
                Node node2 = (Node) receiver;
                // Unlike the NodeOps helpers, this writes TEXT_KEY on the node directly.
                node2.setValue(NodeFlags.TEXT_KEY, s);
                return zhb.a;
            case 15:
                NodeOps.setLabel((Node) receiver, s);
                return zhb.a;
            case 16:
                NodeOps.setLabel((Node) receiver, s);
                return zhb.a;
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
