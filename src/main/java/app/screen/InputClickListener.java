/*
 * Checks a multiple-choice answer: button A for kind 0, or button C for any other kind. It
 * compares the button text with the correct answer and passes the result and the button to
 * handleAnswer; DialogClickListener covers buttons B and D.
 */
package app.screen;

import android.view.View;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class InputClickListener implements View.OnClickListener {
    public final int kind;
    public final MultipleChoiceGameFragment fragment;

    public InputClickListener(@NonNull MultipleChoiceGameFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0 : {
                // Intrinsics.areEqual accepts a null correct answer, which then never matches the
                // button's text string.
                boolean isCorrect =  Intrinsics.areEqual(fragment.getCorrectAnswer(),
                        fragment.getAnswerButtonA().getText().toString());
                fragment.handleAnswer(isCorrect, fragment.getAnswerButtonA());
                break;
            }
            default : {
                boolean isCorrect = Intrinsics.areEqual(fragment.getCorrectAnswer(),
                        fragment.getAnswerButtonC().getText().toString());
                fragment.handleAnswer(isCorrect, fragment.getAnswerButtonC());
            }
        }
    }
}
