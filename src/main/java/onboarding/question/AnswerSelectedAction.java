/*
 * A click callback that reports an answer choice. When clicked, it reads the current question from
 * the captured screen state and passes it, together with the captured answer, to
 * AnswerClickHandler.
 */
package onboarding.question;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import questions.Question;

public final class AnswerSelectedAction implements Function0 {
    
    public final AnswerClickHandler handler;
    public final QuestionScreenState viewState;
    public final QuestionAnswer answer;

    public AnswerSelectedAction(AnswerClickHandler answerClickHandler, QuestionScreenState questionScreenState, QuestionAnswer questionAnswer) {

        this.handler = answerClickHandler;
        this.viewState = questionScreenState;
        this.answer = questionAnswer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Question question = this.viewState.question;
        handler.invoke(question, this.answer);
        return Unit.INSTANCE;
    }
}
