/*
 * Acts on one kta owner according to the mode byte s. Mode 0 adds to the given list a copy of the
 * owner's current layout result whose input style is rebuilt from the owner's u0. Mode 1 stores
 * new content in the owner's substitution J0, either creating J0 with a fresh ie7 cache or
 * resetting the existing cache. Any other mode passes a boolean to J0 after notifying the F0
 * callback. Mode 1 and the other modes end by calling v09.h, qo5.M and ec3.F on the owner.
 */
package unnamed;

import java.util.List;

/**
 * Text node callbacks selected by [s]: 0 adds the current layout result to a list,
 * 1 replaces the substituted text, any other value shows or hides the substitution.
 */
public final class ita implements he4 {
    public final byte s;
    public final kta X;

    public ita(kta owner, byte kind) {
        this.s = kind;
        this.X = owner;
    }

    @Override
    public final Object b(Object obj) {
        kta owner = this.X;
        switch (s) {
            case 0: {
                List results = (List) obj;
                // When the owner's current result is null, nothing is added and false is returned.
                bza current = owner.e1().o;
                bza copy = null;
                if (current != null) {
                    aza input = current.a;
                    // Only the style argument is replaced; every other field of the input is
                    // carried over, and the copy keeps current's b and c.
                    aza restyled = new aza(input.a, wza.f(owner.u0, w42.g, 0L, null, null, null, 0L, 0, 0L, 16777214), input.c, input.d, input.e, input.f, input.g, input.h, input.i, input.j);
                    long j2 = current.c;
                    copy = new bza(restyled, current.b, j2);
                    results.add(copy);
                }
                return Boolean.valueOf(copy != null);
            }
            case 1: {
                gv content = (gv) obj;
                jta substitution = owner.J0;
                List placeholders = to3.s;
                if (substitution != null) {
                    // Equal content, as judged by je5.A, skips all resetting, but the three
                    // refresh calls below still run and true is returned.
                    if (!je5.A(content, substitution.c())) {
                        substitution.g(content);
                        ie7 cache = substitution.a();
                        if (cache != null) {
                            wza style = owner.u0;
                            z74 resolver = owner.v0;
                            int overflow = owner.x0;
                            boolean softWrap = owner.y0;
                            int maxLines = owner.z0;
                            int minLines = owner.A0;
                            r40 color = owner.E0;
                            cache.a = content;
                            cache.f(style);
                            cache.b = resolver;
                            cache.c = overflow;
                            cache.d = softWrap;
                            cache.e = maxLines;
                            cache.f = minLines;
                            cache.g = placeholders;
                            cache.h = color;
                            // Shifts s left two bits and sets bit 1, then clears m, o and r and
                            // sets q and p to -1, so values held for the previous content are not
                            // kept.
                            cache.s = cache.s << 2 | 2L;
                            cache.m = null;
                            cache.o = null;
                            cache.q = -1;
                            cache.p = -1;
                            cache.r = null;
                        }
                    }
                } else {
                    // With no substitution yet, a new jta over t0 gets a new ie7 built from the
                    // same owner settings, with e1().k applied through d before the cache is
                    // attached.
                    jta created = new jta(owner.t0, content);
                    ie7 cache = new ie7(content, owner.u0, owner.v0, owner.x0, owner.y0, owner.z0, owner.A0, placeholders, owner.E0);
                    cache.d(owner.e1().k);
                    created.e(cache);
                    owner.J0 = created;
                }
                v09.h(owner);
                qo5.M(owner);
                ec3.F(owner);
                return Boolean.TRUE;
            }
            default: {
                boolean show = ((Boolean) obj).booleanValue();
                jta substitution = owner.J0;
                if (substitution != null) {
                    // F0 receives the substitution before the flag changes, and J0 is read again
                    // afterwards because the callback runs in between.
                    he4 callback = owner.F0;
                    if (callback != null) {
                        callback.b(substitution);
                    }
                    jta latest = owner.J0;
                    if (latest != null) {
                        latest.f(show);
                    }
                    v09.h(owner);
                    qo5.M(owner);
                    ec3.F(owner);
                    return Boolean.TRUE;
                }
                // Without a substitution nothing changes and false is returned.
                return Boolean.FALSE;
            }
        }
    }
}
