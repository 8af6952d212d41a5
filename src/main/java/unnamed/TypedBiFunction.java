package unnamed;

import java.util.function.BiFunction;

public final class TypedBiFunction
        implements BiFunction {
    public final byte kind;

    public TypedBiFunction(byte kind, boolean unused) {
        this.kind = kind;
    }

    public TypedBiFunction(byte kind) {
        this.kind = kind;
        // Touches the singleton so its class is initialised for the selected kind
        switch (kind) {
            case 1:
                LongSumFunction longSum = LongSumFunction.INSTANCE;
                break;
            case 2:
                IntAddFunction intAdd = IntAddFunction.INSTANCE;
                break;
            case 3:
                IntPlusFunction intPlus = IntPlusFunction.INSTANCE;
                break;
            case 5:
                IntTotalFunction intTotal = IntTotalFunction.INSTANCE;
                break;
            case 6:
                IntAccumulateFunction intAccumulate = IntAccumulateFunction.INSTANCE;
                break;
            case 7:
                LongPlusFunction longPlus = LongPlusFunction.INSTANCE;
                break;
            case 8:
                LongTotalFunction longTotal = LongTotalFunction.INSTANCE;
                break;
            default:
                IntSumFunction intSum = IntSumFunction.INSTANCE;
        }
    }

    @Override
    public final Object apply(Object arg0, Object arg1) {
        switch (kind) {
            case 0:
                return (Integer) IntSumFunction.INSTANCE.invoke(arg0, arg1);
            case 1:
                return (Long) LongSumFunction.INSTANCE.invoke(arg0, arg1);
            case 2:
                return (Integer) IntAddFunction.INSTANCE.invoke(arg0, arg1);
            case 3:
                return (Integer) IntPlusFunction.INSTANCE.invoke(arg0, arg1);
            case 4:
                return (Long) LongAddFunction.INSTANCE.invoke(arg0, arg1);
            case 5:
                return (Integer) IntTotalFunction.INSTANCE.invoke(arg0, arg1);
            case 6:
                return (Integer) IntAccumulateFunction.INSTANCE.invoke(arg0, arg1);
            case 7:
                return (Long) LongPlusFunction.INSTANCE.invoke(arg0, arg1);
            case 8:
                return (Long) LongTotalFunction.INSTANCE.invoke(arg0, arg1);
            case 9:
                return (Integer) IntMergeFunction.INSTANCE.invoke(arg0, arg1);
            default:
                return Double.sum((Double) arg0, (Double) arg1);
        }
    }
}
