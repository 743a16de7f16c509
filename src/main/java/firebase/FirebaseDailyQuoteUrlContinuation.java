/*
 * Holds the suspended state of getDailyQuoteUrl. When resumed, it stores the result, marks label
 * and calls getDailyQuoteUrl again with itself, so that call continues from this object.
 */
package firebase;

import app.brarivel.feature.firebase.functions.FirebaseFunctions;

import i10.c_2;
import i10.d_2;

@d_2(
    c = "app.brarivel.feature.firebase.functions.FirebaseFunctions",
    f = "FirebaseFunctions.kt",
    l = {155}, m = "getDailyQuoteUrl")
public final class FirebaseDailyQuoteUrlContinuation extends c_2 {
  public int label;

  public Object result;

  public final app.brarivel.feature.firebase.functions.FirebaseFunctions functions;

  public FirebaseDailyQuoteUrlContinuation(app.brarivel.feature.firebase.functions.FirebaseFunctions functions, c_2 completion) {
    super(completion);
    this.functions = functions;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // OR with Integer.MIN_VALUE sets only the sign bit, leaving the low bits of label unchanged
    // for getDailyQuoteUrl to read.
    this.label |= Integer.MIN_VALUE;
    return this.functions.getDailyQuoteUrl(this);
  }
}
