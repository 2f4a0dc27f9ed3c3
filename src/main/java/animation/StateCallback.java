/*
 * An interface with one no-argument callback that returns nothing.
 */
package animation;

/**
 * Called by ViewTargetAnimator just before it starts.
 */
public interface StateCallback {
    void onBeforeStart();
}
