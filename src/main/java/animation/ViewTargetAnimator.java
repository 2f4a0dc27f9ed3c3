/*
 * Value animator that keeps its target as a View and runs an optional callback right before each
 * start.
 */
package animation;

import android.animation.ValueAnimator;
import android.view.View;

public class ViewTargetAnimator extends ValueAnimator {

  public View target;

  public StateCallback stateCallback;

  @Override
  public void setTarget(Object o) {
    super.setTarget(o);
    target = (View) o;
  }

  @Override
  public void start() {
    if (this.stateCallback != null) {
      this.stateCallback.onBeforeStart();
    }
    super.start();
  }
}
