/*
 * Moves a collapsed selection of a bxa under a drag. a records the start point mapped through the
 * current layout. e adds each movement to an accumulated offset and places the selection at the
 * character under the new point. b and c both clear what a sets, and a and e do nothing without a
 * layout state and layout.
 */
package unnamed;

public final class PlayerCallbacks implements lua {
    public final bxa player;

    public PlayerCallbacks(bxa player) {
        this.player = player;
    }

    @Override
    public final void a(long j, op9 event) {
        bxa playerImpl = this.player;
        long position = iq9.a(playerImpl.k(true));
        wu5 layoutState = playerImpl.d;
        if (layoutState != null) {
            cza layout = layoutState.d();
            if (layout != null) {
                long seeked = playerImpl.o = layout.e(position);
                playerImpl.q(new fs7(seeked));
                // Resets the accumulated offset so that e measures movement from this start point.
                playerImpl.q = 0L;
                playerImpl.r(so4.Cursor);
                playerImpl.v(false);
            }
        }
    }

    @Override
    public final void b() {
        bxa playerImpl = this.player;
        playerImpl.r(null);
        playerImpl.q(null);
    }

    @Override
    public final void c() {
        bxa playerImpl = this.player;
        playerImpl.r(null);
        playerImpl.q(null);
    }

    @Override
    public final void d() {
    }

    @Override
    public final void e(long j) {
        bxa playerImpl = this.player;
        playerImpl.q = fs7.g(playerImpl.q, j);
        wu5 layoutState = playerImpl.d;
        if (layoutState != null) {
            cza layout = layoutState.d();
            if (layout != null) {
                long g = fs7.g(playerImpl.o, playerImpl.q);
                playerImpl.q(new fs7(g));
                ms7 mapping = playerImpl.b;
                fs7 fs = playerImpl.h();
                fs.getClass();
                // Converts the current point to a layout offset, maps it through b, and builds a
                // range that starts and ends at that offset.
                int offset = mapping.b(layout.b(fs.a, true));
                long selection = z29.a(offset, offset);
                // Acting only when the range changes keeps feedback and updates from repeating
                // while the point stays on one character.
                if (!oza.c(selection, playerImpl.m().b)) {
                    wu5 layoutState1 = playerImpl.d;
                    // Feedback type 9 is sent when there is no layout state or when its q flag is
                    // true.
                    if (layoutState1 == null || (Boolean) layoutState1.q.getValue()) {
                        fp4 feedback = playerImpl.k;
                        if (feedback != null) {
                            ((oa8) feedback).a(9);
                        }
                    }
                    playerImpl.c.b(bxa.b(playerImpl.m().a, selection));
                    playerImpl.w = new oza(selection);
                }
            }
        }
    }

    @Override
    public final void onCancel() {
    }
}
