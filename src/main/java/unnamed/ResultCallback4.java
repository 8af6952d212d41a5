/*
 * Callback that receives one ImageReaderProxy per onResult call.
 */
package unnamed;

public interface ResultCallback4 {
    void onResult(ImageReaderProxy image) ;
}
