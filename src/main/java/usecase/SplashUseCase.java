package usecase;

/**
 * The splash's wait before it routes on.
 */
public final class SplashUseCase {
}
