/*
 * Builder that starts from RuleSet.getDefault() and forwards each add to the RuleSet held in
 * instance. Each add calls copyOnWrite before casting and mutating instance, so the change lands
 * on whatever instance holds after that call.
 */
package unnamed;

public final class RuleSetBuilder extends BaseBuilder implements Buildable {
    public RuleSetBuilder() {
        super(RuleSet.getDefault());
    }

    @Override
    public final LiteMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    public final void addAttribute(RuleAttribute attribute) {
        copyOnWrite();
        ((RuleSet) instance).addAttribute(attribute);
    }

    public final void addSetting(ByteStringBuilder rb) {
        copyOnWrite();
        ((RuleSet) instance).addSetting(rb);
    }

    public final void addBlock(ByteStringBuilder rb) {
        copyOnWrite();
        ((RuleSet) instance).addBlock(rb);
    }
}
