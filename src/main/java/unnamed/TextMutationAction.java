/*
 * Applies one of many fixed operations to a target, chosen by an opcode byte and driven by a
 * single string argument. Most opcodes bind the argument to a Listener3 through ChatAnalytics and
 * may then set visibility, a label, a state number or a card type, returning Unit. Opcodes 15, 21
 * and 24 instead compare the target with the argument and return a Boolean.
 */
package unnamed;

import kotlin.Unit;

public final class TextMutationAction implements Callback3 {
    /**
     * Any value outside 0 to 28, negatives included, falls to the default branch, which only binds
     * the argument.
     */
    public final byte opcode;
    /**
     * Used as the bound chat value for listener opcodes, as the label for opcodes 1, 11 and 23,
     * and as the comparison operand for opcodes 15, 21 and 24.
     */
    public final String argument;

    public TextMutationAction(String argument, byte opcode) {
        this.opcode = opcode;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object target) {
        byte opcode = this.opcode;
        // Returned by every action opcode, in contrast to the boxed Boolean returned by the
        // predicate opcodes.
        Unit unit = UnitValue.INSTANCE;
        String argument = this.argument;
        boolean result;

        switch (opcode) {
            // The getClass call only forces a NullPointerException when target is null, before the
            // cast result is used.
            case 0:
                ((Listener3) target).getClass();
                ChatAnalytics.bindChat((Listener3) target, argument);
                return unit;

            case 1:
                // Visibility is set to 1 before the label is applied; opcode 7 instead binds and
                // then sets visibility to 0.
                ChatAnalytics.setVisibility((Listener3) target, 1);
                ChatAnalytics.setLabel((Listener3) target, argument);
                return unit;

            case 2:
                ChatAnalytics.bindChat((Listener3) target, argument);
                return unit;

            case 3:
                ((Listener3) target).getClass();
                ChatAnalytics.bindChat((Listener3) target, argument);
                return unit;

            case 4:
                ((Listener3) target).getClass();
                ChatAnalytics.bindChat((Listener3) target, argument);
                return unit;

            case 5:
                ((Listener3) target).getClass();
                ChatAnalytics.bindChat((Listener3) target, argument);
                return unit;

            case 6:
                ((Listener3) target).getClass();
                ChatAnalytics.bindChat((Listener3) target, argument);
                return unit;

            case 7:
                ((Listener3) target).getClass();
                Listener3 listener7 = (Listener3) target;
                ChatAnalytics.bindChat(listener7, argument);
                ChatAnalytics.setVisibility(listener7, 0);
                return unit;

            case 8:
                ((Listener3) target).getClass();
                ChatAnalytics.bindChat((Listener3) target, argument);
                return unit;

            case 9:
                ((Listener3) target).getClass();
                ChatAnalytics.bindChat((Listener3) target, argument);
                return unit;

            case 10:
                ((Listener3) target).getClass();
                ChatAnalytics.bindChat((Listener3) target, argument);
                return unit;

            case 11:
                ChatAnalytics.setLabel((Listener3) target, argument);
                return unit;

            case 12:
                ((Listener3) target).getClass();
                ChatAnalytics.bindChat((Listener3) target, argument);
                return unit;

            case 13:
                ((Listener3) target).getClass();
                ChatAnalytics.bindChat((Listener3) target, argument);
                return unit;

            case 14:
                ((Listener3) target).getClass();
                ChatAnalytics.bindChat((Listener3) target, argument);
                return unit;

            case 15:
                ((String) target).getClass();
                // True when the string differs from the argument, e.g. "a" against "b" gives true;
                // a null argument never equals, so it also gives true. Opcode 24 is the inverse
                // test.
                result = !((String) target).equals(argument);
                break;

            case 16:
                Listener3 listener16 = (Listener3) target;
                ChatAnalytics.bindChat(listener16, argument);
                // Binding comes first, then the state is set to 5.
                ChatAnalytics.setState(listener16, 5);
                return unit;

            case 17:
                ((Listener3) target).getClass();
                Listener3 listener17 = (Listener3) target;
                ChatAnalytics.bindChat(listener17, argument);
                // The staged variants (17 and 19) set only the card type, while the matching card
                // variants (18 and 20) also set the state to 0 before setting the card type.
                ChatAnalytics.setCardType(listener17, "chat_link_staged");
                return unit;

            case 18:
                ((Listener3) target).getClass();
                Listener3 listener18 = (Listener3) target;
                ChatAnalytics.bindChat(listener18, argument);
                ChatAnalytics.setState(listener18, 0);
                ChatAnalytics.setCardType(listener18, "chat_link_card");
                return unit;

            case 19:
                ((Listener3) target).getClass();
                Listener3 listener19 = (Listener3) target;
                ChatAnalytics.bindChat(listener19, argument);
                ChatAnalytics.setCardType(listener19, "chat_location_staged");
                return unit;

            case 20:
                ((Listener3) target).getClass();
                Listener3 listener20 = (Listener3) target;
                ChatAnalytics.bindChat(listener20, argument);
                ChatAnalytics.setState(listener20, 0);
                ChatAnalytics.setCardType(listener20, "chat_location_card");
                return unit;

            case 21:
                ((NodeHolder) target).getClass();
                // Yields true when the holder's key matches the argument, as judged by
                // Objects2.equal.
                result = Objects2.equal(((NodeHolder) target).key, argument);
                break;

            case 22:
                ((Listener3) target).getClass();
                ChatAnalytics.bindChat((Listener3) target, argument);
                return unit;

            case 23:
                ChatAnalytics.setLabel((Listener3) target, argument);
                Event2.overlayAlphaRatio.getClass();
                ((Listener3) target).onEvent(Event2.overlayAlphaRatio, 0.0F);
                return unit;

            case 24:
                ((String) target).getClass();
                // An exact, case-sensitive match gives true, e.g. "x" against argument "x".
                result = ((String) target).equals(argument);
                break;

            case 25:
                ((Listener3) target).getClass();
                ChatAnalytics.bindChat((Listener3) target, argument);
                return unit;

            case 26:
                ((Listener3) target).getClass();
                ChatAnalytics.bindChat((Listener3) target, argument);
                return unit;

            case 27:
                ((Listener3) target).getClass();
                ChatAnalytics.bindChat((Listener3) target, argument);
                return unit;

            case 28:
                ((Listener3) target).getClass();
                ChatAnalytics.bindChat((Listener3) target, argument);
                return unit;

            default:
                ((Listener3) target).getClass();
                // Any opcode without its own case ends here and behaves like the plain bind
                // opcodes such as 8.
                ChatAnalytics.bindChat((Listener3) target, argument);
                return unit;
        }

        // Reached only by the predicate opcodes 15, 21 and 24; the boolean is autoboxed to a
        // Boolean.
        return result;
    }
}
