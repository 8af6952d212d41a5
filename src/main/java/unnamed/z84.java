/*
 * Mutable record of many public fields. The no-arg constructor sets most int and float fields to
 * -1, t to Long.MAX_VALUE, D and P to 1, S and h to 0, and c to az8.j0. The int constructor leaves
 * every field at the Java default of 0, false or null, and a() is the only setter that checks its
 * input.
 */
package unnamed;

import java.util.List;

public final class z84 {
    public int B;
    public boolean C;
    public byte[] E;
    public z42 G;
    public int M;
    public int N;
    public String a;
    public String b;
    public String d;
    public int e;
    public int f;
    public String k;
    public h77 l;
    public String m;
    public String n;
    public String o;
    public List r;
    public yg3 s;
    public boolean u;
    public az8 c;
    public float g;
    public int i;
    public int j;
    public int p;
    public int q;
    public long t;
    public int v;
    public int w;
    public int x;
    public int y;
    public int z;
    public float A;
    public float D;
    public int F;
    public int H;
    public int I;
    public int J;
    public int K;
    public int L;
    public int O;
    public int P;
    public int Q;
    public int R;
    public int S;
    public int h;

    public z84() {
        k64 k = b15.X;
        c = az8.j0;
        g = -1.0F;
        i = -1;
        j = -1;
        p = -1;
        q = -1;
        t = Long.MAX_VALUE;
        v = -1;
        w = -1;
        x = -1;
        y = -1;
        z = -1;
        A = -1.0F;
        D = 1.0F;
        F = -1;
        H = -1;
        I = -1;
        J = -1;
        K = -1;
        L = -1;
        O = -1;
        P = 1;
        Q = -1;
        R = -1;
        S = 0;
        h = 0;
    }

    public final void a(float f) {
        // Only -1 or a positive value satisfies the condition given to l52.A: 0.5 and -1 satisfy
        // it, while 0 and -2 do not.
        l52.A(f == -1.0F || f > 0.0F);
        A = f;
    }

    /**
     * The argument is ignored and none of the defaults above are applied, so for example g is 0
     * rather than -1 and t is 0 rather than Long.MAX_VALUE.
     */
    public z84(int i) {}
}
