package app.subscription.update;

@i10.d_2(c = "app.brarivel.feature.subscription.QuasaViaAvailableUseCase", f = "QuasaViaAvailableUseCase.kt", l = 12, m = "isAvailable")
public final class IsAvailableContinuation extends i10.c_2 {
  public Object result;
  public int label;
  public final QuasaViaChecker useCase;

  public IsAvailableContinuation(QuasaViaChecker quasaViaChecker, i10.c_2 continuation2) {
    super(continuation2);
    this.useCase = quasaViaChecker;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit marks this call as a resume, so hasQuasaViaSubscription continues from
    // this saved state.
    this.label |= Integer.MIN_VALUE;
    return this.useCase.hasQuasaViaSubscription(this);
  }
}
