/*
 * Produces a bza from two g38 sources and caches it, together with every input it was built from,
 * in a record held in Z. e merges the input's span lists and compares the cached inputs against
 * the new ones. On a full match it returns the stored result, or a copy carrying the new wza.
 * Otherwise it builds a new result through a lazily created jza. It writes the result back only
 * when it differs and the snapshot from y7a.h() allows a write.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class gwa implements jfa, pfa {
    /**
     * Current record: returned by a, replaced through d, and set to a fresh dwa by the
     * constructor.
     */
    public dwa Z;
    public final g38 X;
    public final g38 s;
    /**
     * Built on the first call to e that reaches the compute path, from that call's config.c,
     * config.a and config.b. Every later call reuses it, even when config differs.
     */
    public jza Y;
    
    @Override
    public final sfa a() {
        return this.Z;
    }
    
    /**
     * Merge rule: whatever the previous and current records hold, the applied record wins.
     */
    @Override
    public final sfa b(sfa previous, sfa current, sfa applied) {
        return applied;
    }
    
    @Override
    public final void d(sfa record) {
        this.Z = (dwa) record;
    }
    
    /**
     * Returns the cached bza when every compared input matches, or a freshly built one otherwise.
     * The cache-hit paths never write state.
     */
    public final bza e(fwa providerValue, ewa config) {
        qua input = providerValue.a.f();
        List t = input.s;
        jya q = input.X;
        ArrayList sq = null;
        if (q != null) {
            sq = q.a().i();
        }
        
        // Span merge: if both lists are null or empty, the result is null; if only t is non-empty,
        // t itself; if only sq is non-empty, sq. If both are non-empty, a new list holds t first
        // and then sq, so two and three spans yield five, in that order.
        List allSpans = null;
        if ((t == null || t.isEmpty()) && (sq == null || sq.isEmpty())) {
            allSpans = null;
        } else if (t != null && !t.isEmpty()) {
            allSpans = t;
            if (sq != null && !sq.isEmpty()) {
                o56 l = ft2.G();
                l.addAll(t);
                l.addAll(sq);
                allSpans = ft2.x(l);
            }
        } else {
            allSpans = sq;
        }
        
        dwa stored = (dwa) y7a.f(this.a());
        bza storedResultx = stored.n;
        // A cache hit needs a stored result and a stored input, then equality of the input, spans,
        // input.j0, providerValue.c and d, config.b, config.a.a() and f0(), config.d and config.c,
        // in that order. The first mismatch falls through to recomputation.
        if (storedResultx != null) {
            qua storedInput = stored.c;
            if (storedInput != null) {
                boolean inputSame = ria.w(storedInput, input);
                
                if (inputSame) {
                    boolean spansSame = je5.A(stored.d, allSpans);
                    
                    if (spansSame) {
                        boolean localeSame = je5.A(stored.e, input.j0);
                        if (localeSame) {
                            boolean disableSoftWrappingSame = stored.g == providerValue.c;
                            if (disableSoftWrappingSame) {
                                boolean maxLinesSame = stored.h == providerValue.d;
                                
                                if (maxLinesSame) {
                                    boolean fontSizeScaleSame = stored.k == config.b;
                                    if (fontSizeScaleSame) {
                                        boolean densitySame = stored.i == config.a.a();
                                        if (densitySame) {
                                            boolean fontScaleSame = stored.j == config.a.f0();
                                            if (fontScaleSame) {
                                                boolean selectionSame = xg2.b(stored.m, config.d);
                                                if (selectionSame) {
                                                    boolean placeholdersSame = je5.A(stored.l, config.c);
                                                    if (placeholdersSame) {
                                                        // When storedResultx.b.a.g() is true, the stored
                                                        // result is never reused, even if every input is
                                                        // equal.
                                                        if (!storedResultx.b.a.g()) {
                                                            boolean fontWeightSame = false;
                                                            wza fw = stored.f;
                                                            if (fw != null) {
                                                                fontWeightSame = fw.d(providerValue.b);
                                                            }
                                                            
                                                            // This second check holds on the same reference or
                                                            // when fwx.a.c(fwProvider.a) is true. With the d
                                                            // check it returns the stored result as is; with the
                                                            // d check alone it returns a rebuilt copy.
                                                            boolean fontWeightDefaultSame = false;
                                                            wza fwx = stored.f;
                                                            if (fwx != null) {
                                                                wza fwProvider = providerValue.b;
                                                                fontWeightDefaultSame = fwx == fwProvider
                                                                        || fwx.a.c(fwProvider.a);
                                                            }
                                                            
                                                            if (fontWeightSame) {
                                                                if (fontWeightDefaultSame) {
                                                                    return storedResultx;
                                                                } else {
                                                                    // Keeps the stored parts but rebuilds the aza with
                                                                    // providerValue.b in its second slot, so the caller
                                                                    // gets the new wza without recomputing.
                                                                    aza info = storedResultx.a;
                                                                    aza out = new aza(
                                                                            info.a, providerValue.b, info.c,
                                                                            info.d, info.e, info.f,
                                                                            info.g, info.h, info.i,
                                                                            info.j
                                                                    );
                                                                    return new bza(
                                                                            out,
                                                                            storedResultx.b,
                                                                            storedResultx.c
                                                                    );
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        
        jza layoutFactory = this.Y;
        if (layoutFactory == null) {
            layoutFactory = new jza(
                    config.c,
                    config.a,
                    config.b,
                    1
            );
            this.Y = layoutFactory;
        }
        
        wza fontWeight = null;
        // When providerValue.e is set, the style is extended. The first a86 comes from the style's
        // b86 list, or from qa8.a.m() when that family is null or its first entry is null. d09.B
        // turns it into the int passed to the new wza.
        if (providerValue.e) {
            b86 fontFamily = providerValue.b.a.k;
            a86 locale = null;
            
            if (fontFamily == null) {
                locale = (a86) qa8.a.m().s.get(0);
            } else {
                locale = (a86) fontFamily.s.get(0);
                if (locale == null) {
                    locale = (a86) qa8.a.m().s.get(0);
                }
            }
            
            int l = d09.B(locale);
            wza dis = new wza(0L, 0L, null, 0L, 0,
                              l, 0L, 16711679);
            fontWeight = providerValue.b.e(dis);
        } else {
            fontWeight = providerValue.b;
        }
        
        // providerValue.c true passes 1 as that argument and false passes Integer.MAX_VALUE; a
        // null span list is replaced by to3.s.
        bza newResult = jza.b(
                layoutFactory,
                new gv(
                        input.Y.toString(),
                        allSpans == null ? to3.s : allSpans
                ),
                fontWeight,
                providerValue.d,
                providerValue.c ? 1 : Integer.MAX_VALUE,
                config.d,
                config.b,
                config.a,
                config.c,
                1060
        );
        
        // Only a result unequal to the stored one is written back; an equal result is returned
        // without touching state.
        if (!newResult.equals(storedResultx)) {
            s7a mutationSnapshot = y7a.h();
            
            // When mutationSnapshot.f() is true, the new result is returned but not stored.
            if (!mutationSnapshot.f()) {
                dwa current = this.Z;
                
                // The writable record is obtained and all its fields are filled inside one
                // critical section on y7a.c; y7a.l runs after the lock is released.
                synchronized(y7a.c) {
                    dwa writableRecord = (dwa) y7a.w(
                            current,
                            this,
                            mutationSnapshot
                    );
                    writableRecord.c = input;
                    List spans = allSpans;
                    writableRecord.d = spans;
                    writableRecord.e = input.j0;
                    writableRecord.g = providerValue.c;
                    writableRecord.h = providerValue.d;
                    writableRecord.f = providerValue.b;
                    writableRecord.k = config.b;
                    writableRecord.i = config.e;
                    writableRecord.j = config.f;
                    writableRecord.m = config.d;
                    writableRecord.l = config.c;
                    writableRecord.n = newResult;
                }
                
                y7a.l(mutationSnapshot, this);
                return newResult;
            } else {
                return newResult;
            }
        } else {
            return newResult;
        }
    }
    
    @Override
    public final Object getValue() {
        // Both sources must hold values; if either is null, getValue returns null and e does not
        // run.
        fwa valueSourceValue = (fwa) this.s.getValue();
        if (valueSourceValue != null) {
            ewa configSourceValue = (ewa) this.X.getValue();
            if (configSourceValue != null) {
                return e(valueSourceValue, configSourceValue);
            }
        }
        return null;
    }
    
    /**
     * Starts with a fresh dwa as the record and both sources holding null, with fwa.f and ewa.g as
     * their second constructor argument.
     */
    public gwa() {
        dwa init = new dwa();
        this.s = new g38(null, fwa.f);
        this.X = new g38(null, ewa.g);
        this.Z = init;
    }
}
