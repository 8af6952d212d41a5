package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Estructura: referencias atómicas + crecimiento automático
 * <p>
 * Provee acceso nullable con [getOrNull] y escritura con [setAt], que crea
 * un nuevo array en caso de necesitar crecimiento.
 */
public final class SlotArray {

    private volatile AtomicReferenceArray array;

    public SlotArray(int initialSize) {
        this.array = new AtomicReferenceArray(initialSize);
    }

    public final int size() { return array.length(); }

    /**
     * Obtiene el registro indicado; devuelve null si el indice supera el tamaño.
     */
    public final Object getOrNull(int index) {
        // The array is read once into a local so that a concurrent setAt swapping the array does
        // not mix two arrays.
        AtomicReferenceArray arr = this.array;
        return index < arr.length() ? arr.get(index) : null;
    }

    /**
     * Asigna [value] al indice indicado.
     * <p>
     * Si [index] es mayor o igual al tamaño actual, crea un array
     * nuevo de al menos el doble de capacidad y reemplaza el original.
     */
    public final void setAt(int index, SlotValue value) {
        AtomicReferenceArray oldArr = this.array;
        int oldSize = oldArr.length();

        if (index < oldSize) {
            oldArr.set(index, value);
            return;
        }

        // The new size is at least double. For example, size 4 with index 10 gives max(11, 8) =
        // 11.
        int newSize = Math.max(index + 1, oldSize * 2);
        AtomicReferenceArray newArr = new AtomicReferenceArray(newSize);

        for (int i = 0; i < oldSize; i++)
            newArr.set(i, oldArr.get(i));

        newArr.set(index, value);
        // The swap is not atomic with the copy; a write to the old array during the copy can be
        // lost.
        this.array = newArr;
    }
}
