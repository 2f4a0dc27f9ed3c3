/*
 * Chooses the first registered entry whose state specs match a view's state and starts that
 * entry's animator, cancelling the one started for the previous state. Entries are checked in list
 * order, so narrower specs belong before broader ones. The view is held weakly and must also be a
 * View, since setState casts it.
 */
package animation;

import android.animation.Animator;
import android.util.StateSet;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ViewStateAnimator {

  public static class StateEntry {
    public final int[] stateSpecs;
    public final Animator animator;
    public Animator.AnimatorListener listener;

    public StateEntry(int[] stateSpecs, Animator animator, Animator.AnimatorListener listener) {
      this.stateSpecs = stateSpecs;
      this.animator = animator;
      this.listener = listener;
    }
  }

  public final ArrayList<StateEntry> entries = new ArrayList<>();

  public WeakReference<StatefulView> viewRef;

  public StateEntry currentState = null;

  public Animator runningAnimator = null;

  /**
   * Clears runningAnimator only when the ending animation is still the recorded one, so a late end
   * from a replaced animator leaves a newer one in place.
   */
  public Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
    @Override
    public void onAnimationEnd(Animator animation) {
      if (runningAnimator == animation) {
        runningAnimator = null;
      }
    }

    @Override
    public void onAnimationCancel(Animator animation) {}

    @Override
    public void onAnimationRepeat(Animator animation) {}

    @Override
    public void onAnimationStart(Animator animation) {}
  };

  public ViewStateAnimator(StatefulView view) {
    StatefulView oldView = getTarget();
    if (oldView != view) {
      if (oldView != null) {
        StatefulView target = getTarget();
        int count = entries.size();
        for (int i = 0; i < count; i++) {
          Animator animator = entries.get(i).animator;
          if (target.getAnimator() == animator) {
            animator.cancel();
          }
        }
        viewRef = null;
        currentState = null;
        runningAnimator = null;
      }
      viewRef = new WeakReference<>(view);
    }
  }

  public void setState(int[] state) {
    StateEntry newState = null;
    int count = entries.size();
    for (int i = 0; i < count; i++) {
      StateEntry entry = entries.get(i);
      // Example: with entries [{pressed}, {}], a state {pressed, enabled} picks the first entry,
      // and {enabled} falls through to the second, whose empty spec matches any state.
      if (StateSet.stateSetMatches(entry.stateSpecs, state)) {
        newState = entry;
        break;
      }
    }

    // The same entry, or null for both, means nothing changes, so a running animation is not
    // restarted.
    if (newState == currentState) return;

    if (currentState != null && runningAnimator != null) {
      StatefulView target = getTarget();
      // Cancels only when the view still reports this animator as its own; the field is cleared
      // either way.
      if (target != null && target.getAnimator() == runningAnimator) {
        runningAnimator.cancel();
      }
      runningAnimator = null;
    }

    currentState = newState;

    View viewTarget = (View) viewRef.get();

    // Only visible views get the matching state's animation started.
    if (newState != null && viewTarget != null && viewTarget.getVisibility() == View.VISIBLE) {
      Animator animator = newState.animator;
      // The entry's listener is told of the start by hand, before start() runs, so it must not be
      // null.
      newState.listener.onAnimationStart(animator);
      runningAnimator = animator;
      runningAnimator.start();
    }
  }

  public StatefulView getTarget() {
    return viewRef == null ? null : viewRef.get();
  }
}
