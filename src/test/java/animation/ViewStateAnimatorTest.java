/*
 * Robolectric tests of how ViewStateAnimator picks an entry by view state, and of
 * ViewTargetAnimator running stateCallback before it starts. Entries go straight into the entries
 * list. Each entry has a listener that records its animator in started, so the checks can count
 * how many starts happened and in which order.
 */
package animation;

import static org.junit.Assert.*;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewStateAnimatorTest {
    /**
     * A real View that reports its animator field as the animator it holds, so a test can choose
     * what the view owns.
     */
    static class AnimatedView extends View implements StatefulView {
        Animator animator;

        AnimatedView() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public Animator getAnimator() {
            return animator;
        }
    }

    private static final int[] PRESSED = {android.R.attr.state_pressed};
    private final List<Animator> started = new ArrayList<>();
    private final AnimatedView view = new AnimatedView();
    private final ViewStateAnimator stateAnimator = new ViewStateAnimator(view);

    private ValueAnimator entry(int[] specs) {
        // The long duration keeps each animator running through the checks that follow.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1000);
        stateAnimator.entries.add(new ViewStateAnimator.StateEntry(specs, animator, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                started.add(animation);
            }
        }));
        return animator;
    }

    @Test
    public void firstMatchingEntryStartsOnAVisibleView() {
        ValueAnimator pressed = entry(PRESSED);
        ValueAnimator other = entry(new int[0]);
        // Entries are tried in order, so a state holding both pressed and enabled picks the
        // pressed entry.
        stateAnimator.setState(new int[] {android.R.attr.state_pressed, android.R.attr.state_enabled});
        stateAnimator.setState(PRESSED);
        // The same entry again changes nothing.
        assertEquals(List.of(pressed), started);
        // Making pressed the view's own animator is what lets the next state change stop it.
        view.animator = pressed;
        stateAnimator.setState(new int[0]);
        assertFalse(pressed.isStarted());
        assertTrue(other.isStarted());
        // Two starts in all, one for each entry.
        assertEquals(List.of(pressed, other), started);
        // An animator the view does not hold runs on; a hidden view starts nothing.
        view.setVisibility(View.INVISIBLE);
        stateAnimator.setState(PRESSED);
        assertTrue(other.isStarted());
        assertFalse(pressed.isStarted());
        // Still two, because nothing was started while the view was hidden.
        assertEquals(2, started.size());
    }

    @Test
    public void targetAnimatorRunsTheCallbackBeforeStarting() {
        ViewTargetAnimator animator = new ViewTargetAnimator();
        animator.setTarget(view);
        // Starts as true, so the assertion below fails if the callback never runs.
        boolean[] startedBefore = {true};
        animator.stateCallback = () -> startedBefore[0] = animator.isStarted();
        animator.start();
        // false means the callback saw the animator before it had started.
        assertFalse(startedBefore[0]);
        assertTrue(animator.isStarted());
    }
}
