package app.usecase.local;

public final class SaveResultUseCase {
}
