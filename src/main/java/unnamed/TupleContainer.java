/*
 * Reads and sizes a block made of a length field, a run of elements created by newElement, and a
 * footer. readFrom parses within the byte length given by the field. adjustLength writes back the
 * node's total byte size minus the field's own size.
 */
package unnamed;

import java.util.Iterator;

/**
 * Contenedor para coleccion de nodos hijos con longitud en bytes especificada.
 * <p>
 * Mantiene un registro del tamaño en bytes del contenido.
 */
public abstract class TupleContainer extends ParentNode implements BufferProvider, Iterable {
    /**
     * Longitud en bytes del contenido
     */
    public final Buffer5 body;
    /**
     * Parsed elements in stream order; iterator walks this list.
     */
    public final AttributeList elements;
    public final SingleChildWrapper footer;

    /**
     * longFormat selects a long or an int length field, and the three children are set in layout
     * order.
     */
    public TupleContainer(boolean longFormat) {
        super(3);
        this.body = longFormat ? new LongBuffer(false) : new IntBuffer(false);
        this.elements = new AttributeList(null);
        this.footer = new SingleChildWrapper();
        setChild(0, this.body);
        setChild(1, this.elements);
        setChild(2, this.footer);
    }

    @Override
    public final void readFrom(ByteStream byteStream) {
        if (byteStream.isReadable()) {
            this.body.parse(byteStream);
            BufferNode lengthNode = this.body;
            // The length is cast to int even when read as a long. Zero or a negative value ends
            // reading with no elements and no footer.
            int i = (int) (lengthNode instanceof LongBuffer ? ((LongBuffer) lengthNode).value : ((IntBuffer) lengthNode).value);
            if (i <= 0) {
                return;
            }
            // Elements and footer are parsed from a slice of exactly i bytes, and the outer stream
            // is then skipped by i.
            ByteStream sliced = byteStream.slice(i);
            // Elements are read while more than the footer size plus 4 bytes remain. With an
            // 8-byte footer, reading stops once 12 or fewer bytes are left in the slice.
            int footerSize = this.footer.byteSize() + 4;
            while (true) {
                if (!(sliced.available() > footerSize)) {
                    break;
                }
                int start = sliced.position;
                BufferNode element = newElement();
                this.elements.addChild(element);
                element.parse(sliced);
                // sin avance en el flujo no se sigue leyendo
                if (start == sliced.position) {
                    break;
                }
            }
            this.footer.parse(sliced);
            byteStream.skip(i);
        }
    }

    @Override // unnamed.ParentNode
    public void adjustLength() {
        // With a total of 40 bytes and a 4-byte int field, the field is set to 36.
        int total = byteSize();
        Buffer5 lengthField = this.body;
        long delta = total - lengthField.byteSize();
        if (lengthField instanceof LongBuffer) {
            ((LongBuffer) lengthField).setLong(delta);
        } else {
            ((IntBuffer) lengthField).setInt((int) delta);
        }
    }

    public final Iterator iterator() {
        return this.elements.childStorage.iterator();
    }

    public final String toString() {
        return "size=" + this.body + ", count=" + this.elements.childStorage.size();
    }
}
