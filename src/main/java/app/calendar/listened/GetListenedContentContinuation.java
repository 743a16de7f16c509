/*
 * Holds the state of one suspended call to GetListenedContentUseCase.get: the value it resumed
 * with, a state word in labelBits and the use case to call back into.
 */
package app.calendar.listened;

import i10.c_2;
import i10.d_2;

@d_2(c = "app.brarivel.ui.calendar.v2.GetListenedContentUseCase", f = "GetListenedContentUseCase.kt", l = 26, m = "get")
public final class GetListenedContentContinuation extends c_2 {
  public GetListenedContentUseCase useCase;

  public Object result;

  public int labelBits;

  public final GetListenedContentUseCase outerUseCase;

  public GetListenedContentContinuation(GetListenedContentUseCase outerUseCase, c_2 completion) {
    super(completion);
    this.outerUseCase = outerUseCase;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the continuation as resumed before re-entering the suspend method.
    this.labelBits |= 0x80000000;
    // Passing this, rather than a fresh continuation, lets get see the stored result and the
    // flagged labelBits when it resumes.
    return outerUseCase.get(this);
  }
}
