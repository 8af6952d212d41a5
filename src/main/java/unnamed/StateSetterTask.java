/*
 * Runs one fixed action on a shared BooleanState, chosen by the opcode given at construction, and
 * returns UnitMarker.INSTANCE. Nearly every opcode writes a constant into the state: TRUE, FALSE
 * or to3.s. Opcode 17 instead reads the state's current value as a Clock and runs it. Many opcodes
 * repeat the same action, so each caller relies on its number, not on a unique behaviour.
 */
package unnamed;

public final class StateSetterTask implements fe4 {

    /**
     * Selects the case in run; values 0 to 28 have their own case, and any other byte falls to
     * default.
     */
    public final byte opcode;
    public final BooleanState state;

    public StateSetterTask(final BooleanState state, byte opcode) {

        this.opcode = opcode;
        this.state = state;
    }

    @Override
    public final Object run() {

        switch(opcode) {
            case 0 : {
                // Opcodes storing TRUE: 0, 2, 6, 7, 13, 15, 16, 22, 24, 25 and 28.
                this.state.setValue(Boolean.TRUE);
                break;
            }

            case 1 : {
                // Opcodes 1 and 3 store to3.s rather than a Boolean.
                this.state.setValue(to3.s);
                break;
            }

            case 2 : {
                this.state.setValue(Boolean.TRUE);
                break;
            }

            case 3 : {
                this.state.setValue(to3.s);
                break;
            }

            case 4 : {
                // Opcodes storing FALSE: 4, 5, 8 to 12, 14, 18 to 21, 23, 26, 27, and through
                // default any other byte such as 29 or -1.
                this.state.setValue(Boolean.FALSE);
                break;
            }

            case 5 : {
                this.state.setValue(Boolean.FALSE);
                break;
            }

            case 6 : {
                this.state.setValue(Boolean.TRUE);
                break;
            }

            case 7 : {
                this.state.setValue(Boolean.TRUE);
                break;
            }

            case 8 : {
                this.state.setValue(Boolean.FALSE);
                break;
            }

            case 9 : {
                this.state.setValue(Boolean.FALSE);
                break;
            }

            case 10 : {
                this.state.setValue(Boolean.FALSE);
                break;
            }

            case 11 : {
                this.state.setValue(Boolean.FALSE);
                break;
            }

            case 12 : {
                this.state.setValue(Boolean.FALSE);
                break;
            }

            case 13 : {
                this.state.setValue(Boolean.TRUE);
                break;
            }

            case 14 : {
                this.state.setValue(Boolean.FALSE);
                break;
            }

            case 15 : {
                this.state.setValue(Boolean.TRUE);
                break;
            }

            case 16 : {
                this.state.setValue(Boolean.TRUE);
                break;
            }

            // The state must hold a Clock here, or the cast throws ClassCastException; the stored
            // value is left unchanged.
            case 17 : {
                ((Clock) this.state.getValue()).run();
                break;
            }

            case 18 : {
                this.state.setValue(Boolean.FALSE);
                break;
            }

            case 19 : {
                this.state.setValue(Boolean.FALSE);
                break;
            }

            case 20 : {
                this.state.setValue(Boolean.FALSE);
                break;
            }

            case 21 : {
                this.state.setValue(Boolean.FALSE);
                break;
            }

            case 22 : {
                this.state.setValue(Boolean.TRUE);
                break;
            }

            case 23 : {
                this.state.setValue(Boolean.FALSE);
                break;
            }

            case 24 : {
                this.state.setValue(Boolean.TRUE);
                break;
            }

            case 25 : {
                this.state.setValue(Boolean.TRUE);
                break;
            }

            case 26 : {
                this.state.setValue(Boolean.FALSE);
                break;
            }

            case 27 : {
                this.state.setValue(Boolean.FALSE);
                break;
            }

            case 28 : {
                this.state.setValue(Boolean.TRUE);
                break;
            }

            default : {
                // Default also writes FALSE, so an unlisted opcode acts like 4 rather than
                // failing.
                this.state.setValue(Boolean.FALSE);
            }
        }

        return UnitMarker.INSTANCE;
    }
}
