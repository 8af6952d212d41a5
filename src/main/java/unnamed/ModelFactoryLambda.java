/*
 * One suspend lambda class serves two five-argument functions, picked by classId. Case 0 combines
 * two lists and two sets into a ConversationResult; any other value bundles a string, table, font
 * resolver and inputs into a Snapshot3. invoke copies its first four arguments into the L$ fields
 * of a fresh instance whose continuation is the fifth argument, then runs invokeSuspend on it with
 * Unit. invokeSuspend reads the fields back and builds the result without suspending.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ModelFactoryLambda extends SuspendLambda2 implements RosterEventSink {

    /**
     * 0 selects the list-and-set branch. Every other value takes the default branch in both invoke
     * and invokeSuspend.
     */
    public final byte classId;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;

    public ModelFactoryLambda(int arity, Continuation continuation, byte classId) {
        super(arity, continuation);
        this.classId = classId;
    }

    /**
     * Defaults to arity 5, no continuation, and classId 0.
     */
    public ModelFactoryLambda() {
        super(5, null);
        this.classId = 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        switch (classId) {
            case 0:
                List list = (List) obj;
                Set set = (Set) obj2;
                List list2 = (List) obj3;
                Set set2 = (Set) obj4;
                ModelFactoryLambda modelFactoryLambda = new ModelFactoryLambda(5, (Continuation) obj5, (byte) 0);
                modelFactoryLambda.L$0 = list;
                // Case 0 stores the first set in L$2 and the second list in L$1. invokeSuspend
                // reads the same slots, so the crossed order stays consistent.
                modelFactoryLambda.L$2 = (Set) set;
                modelFactoryLambda.L$1 = list2;
                modelFactoryLambda.L$3 = (Set) set2;
                return modelFactoryLambda.invokeSuspend(Unit.INSTANCE);
            default:
                String str = (String) obj;
                ConversationTable table = (ConversationTable) obj2;
                FontResolver fontResolver = (FontResolver) obj3;
                ChatInputs inputs = (ChatInputs) obj4;
                ModelFactoryLambda modelFactoryLambda2 = new ModelFactoryLambda(5, (Continuation) obj5, (byte) 1);
                modelFactoryLambda2.L$0 = str;
                modelFactoryLambda2.L$1 = table;
                modelFactoryLambda2.L$2 = fontResolver;
                modelFactoryLambda2.L$3 = inputs;
                return modelFactoryLambda2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (classId) {
            case 0:
                List list = (List) this.L$0;
                Set set = (Set) this.L$2;
                List list2 = (List) this.L$1;
                Set set2 = (Set) this.L$3;
                // throwOnFailure rethrows when obj carries a failure, so the result is built only
                // for a successful resume. The first list goes through CollectionFlattenKt.flatten
                // before it is stored.
                ResultKt.throwOnFailure(obj);
                return new ConversationResult(CollectionFlattenKt.flatten(list), set, list2, set2);
            default:
                String str = (String) this.L$0;
                ConversationTable table = (ConversationTable) this.L$1;
                FontResolver fontResolver = (FontResolver) this.L$2;
                ChatInputs inputs = (ChatInputs) this.L$3;
                ResultKt.throwOnFailure(obj);
                return new Snapshot3(str, table, fontResolver, inputs);
        }
    }
}
