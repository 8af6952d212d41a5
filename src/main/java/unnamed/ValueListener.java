/*
 * Callback interface that receives a single Result2 through onResult.
 */
package unnamed;

public interface ValueListener {
    void onResult(Result2 result2);
}
