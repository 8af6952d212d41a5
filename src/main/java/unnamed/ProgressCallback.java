/*
 * Abstract callback with a single hook that receives an int.
 */
package unnamed;

public abstract class ProgressCallback {
    public abstract void onProgress(int i);
}
