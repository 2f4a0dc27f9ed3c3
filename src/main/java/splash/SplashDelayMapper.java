package splash;

import com.solnorex.breastapp.feature.splash.SplashViewModel;

import functions.Function;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import checks.Intrinsics;
import mapping.DelayResultMapper;
import observable.ElementAtObservable;
import observable.IntervalObservable;
import scheduler.Scheduler;
import scheduling.Schedulers;
import sources.MappedSource;

public final class SplashDelayMapper<T, R> implements Function {
    public final SplashViewModel viewModel;

    public SplashDelayMapper(SplashViewModel splashViewModel) {
        this.viewModel = splashViewModel;
    }

    /**
     * The string is only null-checked. delayUseCase must be set, or this throws.
     */
    @Override
    public Object apply(Object str) {
        Intrinsics.checkParameterNotNull((String) str, "it");
        if (this.viewModel.delayUseCase == null) {
            Intrinsics.throwUninitialized("delayUseCase");
            throw null;
        }
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = Schedulers.DEFAULT;
        Objects.requireNonNull(timeUnit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Negative values are clamped to 0. Here the first tick comes after 3000 ms and then
        // repeats every 3000 ms.
        IntervalObservable interval = new IntervalObservable(Math.max(0L, 3000L), Math.max(0L, 3000L), timeUnit, scheduler);
        Long defaultItem = -1L;
        Objects.requireNonNull(defaultItem, "defaultItem is null");
        // Takes only tick 0, about 3 s after subscribing. -1 is emitted only if the source
        // completes before that tick.
        ElementAtObservable first = new ElementAtObservable<>(interval, 0L, defaultItem);
        return new MappedSource<>(first, DelayResultMapper.INSTANCE);
    }
}
