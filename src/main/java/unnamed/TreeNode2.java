package unnamed;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Iterator;

/**
 * Nodo base para estructuras jerárquicas con enlace al nodo padre.
 * <p>
 * Incluye métodos para obtener profundidad, raíz del árbol, iterador sobre hijos,
 * y representación textual jerárquica del subárbol.
 */
public abstract class TreeNode2 implements Keyed {

    // nodo padre
    public TreeNode2 parent;

    // número de hijos del nodo actual; 0 por defecto
    public int getChildCount() { return 0; }

    // devuelve el nodo padre como [Keyed]
    @Override
    public final Keyed getParentKeyed() {
        return getParent();
    }

    // retorna el nodo padre
    public TreeNode2 getParent() { return parent; }

    // nodo raiz del árbol
    public final TreeNode2 getRoot() {
        // The method walks up recursively until a node with no parent is found; that node is the
        // root.
        TreeNode2 parentNode = getParent();
        return parentNode != null ? parentNode.getRoot() : this;
    }

    // valor 0 por defecto
    public int getDepth() { return 0; }

    // iterador para los nodos hijos
    // vacío por defecto
    public Iterator iterator() { return EmptyIteratorHolder.EMPTY; }

    /**
     * An IOException is ignored, so the text may be partial.
     */
    public final String toText(boolean formatted) {
        StringWriter stringWriter = new StringWriter();
        try {
            writeTo(stringWriter, formatted);
            stringWriter.flush();
            stringWriter.close();
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    public abstract void writeTo(StringWriter stringWriter, boolean formatted) throws IOException;

    public String toString() {
        // Only sb2 is returned; sb, which starts with a newline, is passed to b77.a but not
        // returned.
        StringBuilder sb = new StringBuilder().append('\n');
        StringBuilder sb2 = new StringBuilder();
        // genera una presentacion jerarquica del subarbol bajo este nodo
        b77.a(sb, sb2, this);
        return sb2.toString();
    }
}
