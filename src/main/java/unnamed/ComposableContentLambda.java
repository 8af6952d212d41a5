/*
 * Keeps eleven constructor values and, when h gets an fj2 and an int mask, either runs one fixed
 * call sequence with them or just calls R. The sequence builds a qb1, writes it with three other
 * values through qh3.w, then calls kc6.s and maybe kc6.t.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ComposableContentLambda implements ai2 {
    public final int changedFlags;
    public final fw6 composer;
    public final w70 colors;
    public final CoroutineScope density;
    public final mh2 elevation;
    public final em3 enabled;
    public final zk1 interactionSource;
    public final xp4 locals;
    public final boolean scrollState;
    public final si7 shape;
    public final px6 typography;

    public ComposableContentLambda(fw6 composer, em3 enabled, boolean scrollState, si7 shape, CoroutineScope density, mh2 elevation, px6 typography, xp4 locals, zk1 interactionSource, w70 colors, int changedFlags) {
        this.composer = composer;
        this.enabled = enabled;
        this.scrollState = scrollState;
        this.shape = shape;
        this.density = density;
        this.elevation = elevation;
        this.typography = typography;
        this.locals = locals;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        fj2 currentComposer = (fj2) obj;
        int changed = (Integer) obj2;
        boolean showSelection = true;
        // O gets bit 0 of the mask and whether the low two bits differ from 2. For example,
        // changed = 2 gives O(0, false), and if O returns false only R runs.
        if (currentComposer.O(changed & 1, (changed & 3) != 2)) {
            em3 state = this.enabled;
            fw6 manager = this.composer;
            // scrollState is not passed to qb1; it is only read later, to choose whether handles
            // and selection are shown.
            qb1 measurePolicy = new qb1(state, manager, this.shape, this.density, this.elevation, this.typography, this.locals, this.interactionSource, this.colors, this.changedFlags);
            int keyHash = Long.hashCode(currentComposer.T);
            f15 localMap = currentComposer.l();
            ye4 modifier = fm4.c0(currentComposer, ve4.s);
            w31.m.getClass();
            currentComposer.a0();
            if (currentComposer.S) {
                currentComposer.k(yh3.S0);
            } else {
                currentComposer.k0();
            }
            qh3.w(dj5.x0, currentComposer, measurePolicy);
            qh3.w(dj5.w0, currentComposer, localMap);
            Integer boxedKeyHash = keyHash;
            qh3.w(dj5.y0, currentComposer, boxedKeyHash);
            qh3.v(currentComposer);
            qh3.w(dj5.v0, currentComposer, modifier);
            currentComposer.p(true);
            boolean showHandles = this.scrollState;
            // showSelection stays true only if state.a() is not vp2.None, state.c() is non-null,
            // K() on it returns true and scrollState is set; any failed check clears it.
            if (state.a() != vp2.None && state.c() != null) {
                ch3 coordinates = state.c();
                if (!coordinates.K() || !showHandles) {
                    showSelection = false;
                }
            } else {
                showSelection = false;
            }
            kc6.s(manager, showSelection, currentComposer, 0);
            // Each branch calls X with its own constant and then p(false), so the calls pair up
            // the same way either way. kc6.t runs only in Cursor mode with scrollState set.
            if (state.a() == vp2.Cursor && showHandles) {
                currentComposer.X(-713510518);
                kc6.t(manager, currentComposer, 0);
                currentComposer.p(false);
            } else {
                currentComposer.X(-713433638);
                currentComposer.p(false);
            }
        } else {
            currentComposer.R();
        }
        return p87.a;
    }
}
