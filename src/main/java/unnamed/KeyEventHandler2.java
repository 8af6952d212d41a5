package unnamed;

import android.view.KeyEvent;

/**
 * Function object over the receiver X that picks its work by type byte. Case 0 turns a key event
 * into either typed text or an editing command against the uu6 receiver and returns whether it was
 * handled. Every other type launches a y73 built from the c83 receiver and the given text through
 * gf4.B0.
 */
public final class KeyEventHandler2 extends li2 implements mh2 {
    public final byte type;

    public KeyEventHandler2(int arity, Object receiver, Class owner, String name, String signature, int flags, byte type) {
        super(arity, receiver, owner, name, signature, flags);
        this.type = type;
    }

    @Override
    public final Object i(Object obj) {
        byte type = this.type;
        boolean handled = true;
        Object receiver = X;
        switch (type) {
            case 0:
                {
                    KeyEvent keyEvent = ((cd3) obj).a;
                    uu6 input = (uu6) receiver;
                    qy6 preparedState = input.f;
                    boolean editable = input.d;
                    f01 typedCommand;
                    Integer codePoint;
                    // A key that passes lr1.T and that input.i maps to a code point becomes a
                    // one-code-point f01; for example code point 65 yields the string "A".
                    if (lr1.T(keyEvent) && (codePoint = input.i.a(keyEvent)) != null) {
                        int value = codePoint;
                        String typed = new StringBuilder().appendCodePoint(value).toString();
                        typedCommand = new f01(typed, 1);
                    } else {
                        typedCommand = null;
                    }
                    if (typedCommand != null) {
                        // Typed text is applied only when the input is editable, after which the
                        // prepared state's a is cleared; otherwise the event is reported
                        // unhandled.
                        if (editable) {
                            input.a(rz3.z(typedCommand));
                            preparedState.a = null;
                        } else {
                            handled = false;
                        }
                    } else if (dd3.p(keyEvent) == 2) {
                        yc3 command = ce.j.m(keyEvent);
                        // A command whose s flag is set needs an editable input; other commands
                        // run even when it is read-only.
                        if (command != null && (!command.s || editable)) {
                            qi5 consumed = new qi5();
                            consumed.s = true;
                            bz5 action = new bz5(command, input, consumed, (byte) 5);
                            px6 current = input.c;
                            ov6 selection = new ov6(current, input.g, input.a.d(), preparedState);
                            action.i(selection);
                            // The new value is pushed through input.j only when the selection
                            // range or the text actually changed, so a no-op command sends
                            // nothing.
                            boolean sameRange = ry6.c(selection.f, current.b);
                            cp newText = selection.g;
                            if (!sameRange || !p83.c(newText, current.a)) {
                                input.j.i(px6.a(current, newText, selection.f, 4));
                            }
                            input.h.e = true;
                            // The result starts true and reports whatever consumed.s holds after
                            // the action ran.
                            handled = consumed.s;
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            default:
                {
                    String text = (String) obj;
                    text.getClass();
                    c83 target = (c83) receiver;
                    target.getClass();
                    gf4.B0(wz6.E(target), null, null, new y73(target, text, null, (byte) 1), 3);
                    return p87.a;
                }
        }
    }
}
