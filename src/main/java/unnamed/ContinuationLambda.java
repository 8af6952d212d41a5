package unnamed;

import kotlin.Pair;

import kotlinx.coroutines.Deferred;

import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.textclassifier.TextClassification;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * One class carrying many small callbacks; the kind byte picks the body that i runs, and each body
 * casts the three captured arguments to its own types.
 */
public final class ContinuationLambda implements mh2 {
    // Selects which body i runs and how the captured arguments are read.
    public final byte kind;
    public final Object arg1, arg3, arg2;

    public ContinuationLambda(Object arg1, Object arg2, Object arg3, byte kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object i(Object obj) {
        byte b = kind;
        switch(b) {
            case 20: {
                String first = (String) arg1;
                String second = (String) arg2;
                String third = (String) arg3;
                t36 receiver = (t36) obj;
                receiver.getClass();
                String middle = null;
                // An empty middle string becomes null so it is left out of the comma-joined text;
                // the 62 flag mask keeps the defaults after the separator.
                if (second.length() != 0) {
                    middle = second;
                }
                q36.g(receiver, oy0.C0(ks.k0(new String[]{first, middle, third}), ", ", null, null, null, 62));
                return p87.a;
            }
            default: {
                ArrayList runtimeItems = (ArrayList) arg1;
                ArrayList dataItems = (ArrayList) arg2;
                mh2 onClick = (mh2) arg3;
                jk3 scope = (jk3) obj;
                scope.getClass();
                // Fixed headers come before each list so the order is intro, knit, runtime
                // section, runtime items, data section, data items.
                jk3.b(scope, "intro", CoroutineCollections.intro, 2);
                jk3.b(scope, "knit", new g21(264533773, new ContentLambda3(onClick, (byte) 1), true), 2);
                jk3.b(scope, "section_runtime", CoroutineCollections.sectionRuntime, 2);
                LazyItems runtimeKeys = new LazyItems(new RowKeyLambda((byte) 24), runtimeItems, (byte) 12);
                ListContentType runtimeTypes = new ListContentType(runtimeItems, (byte) 1);
                ItemRenderer runtimeContent = new ItemRenderer(runtimeItems, onClick, (byte) 0);
                scope.c(runtimeItems.size(), runtimeKeys, runtimeTypes, new g21(802480018, runtimeContent, true));
                jk3.b(scope, "section_data", CoroutineCollections.sectionData, 2);
                LazyItems dataKeys = new LazyItems(new RowKeyLambda((byte) 25), dataItems, (byte) 13);
                ListContentType dataTypes = new ListContentType(dataItems, (byte) 2);
                ItemRenderer dataContent = new ItemRenderer(dataItems, onClick, (byte) 1);
                scope.c(dataItems.size(), dataKeys, dataTypes, new g21(802480018, dataContent, true));
                return p87.a;
            }
        }
    }
}
