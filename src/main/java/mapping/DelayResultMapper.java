/*
 * Maps every tick a delay stream emits to TRUE, whatever the tick's value.
 */
package mapping;

import io.reactivex.functions.Function;

/**
 * Turns the splash delay's tick into the signal that the wait is over.
 */
public final class DelayResultMapper implements Function<Long, Boolean> {

    /**
     * The mapper keeps no state, so this one instance serves every stream.
     */
    public static final DelayResultMapper INSTANCE = new DelayResultMapper();

    @Override
    public Boolean apply(Long tick) {
        return Boolean.TRUE;
    }
}
