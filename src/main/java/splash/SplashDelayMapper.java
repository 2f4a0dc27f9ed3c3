/*
 * Rx function that turns a message string into a Single which waits three seconds on the
 * computation scheduler, takes the first timer tick and maps it with DelayResultMapper. It
 * requires the view model's delayUseCase to be set before it builds anything.
 */
package splash;

import com.solnorex.breastapp.feature.splash.SplashViewModel;

import io.reactivex.functions.Function;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import mapping.DelayResultMapper;
import io.reactivex.internal.operators.observable.ObservableElementAtSingle;
import io.reactivex.internal.operators.observable.ObservableInterval;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.operators.single.SingleMap;

public final class SplashDelayMapper<T, R> implements Function {
    public final SplashViewModel viewModel;

    public SplashDelayMapper(SplashViewModel splashViewModel) {
        this.viewModel = splashViewModel;
    }

    @Override
    public Object apply(Object message) {
        Intrinsics.checkNotNullParameter((String) message, "it");
        if (this.viewModel.delayUseCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("delayUseCase");
            throw null;
        }
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(timeUnit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // The first delay and the period are both 3000 ms; Math.max clamps negatives to zero.
        ObservableInterval interval = new ObservableInterval(Math.max(0L, 3000L), Math.max(0L, 3000L), timeUnit, scheduler);
        Long defaultItem = -1L;
        Objects.requireNonNull(defaultItem, "defaultItem is null");
        // Takes the tick at index 0, whose value is 0L, then disposes the timer; -1 is emitted
        // only if the source completes first.
        ObservableElementAtSingle first = new ObservableElementAtSingle<>(interval, 0L, defaultItem);
        return new SingleMap<>(first, DelayResultMapper.INSTANCE);
    }
}
