/*
 * Serves three clicks in the multiple-choice game, chosen by kind. 0 asks for confirmation before
 * leaving the game, 1 checks answer button B, and any other value checks answer button D. Each
 * answer case passes the result and the pressed button to the fragment's handleAnswer.
 */
package app.screen;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;
import util.ExitCancelListener;
import util.ExitConfirmListener;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    @NonNull
    public final MultipleChoiceGameFragment fragment;

    public DialogClickListener(@NonNull MultipleChoiceGameFragment fragment, int kind ) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(@Nullable View v) {
        switch (this.kind) {
            case 0 : {
                // The builder uses the fragment's stored context, and the same context is handed
                // to the confirm listener.
                final Context wrapper = fragment.getMContext();
                AlertDialog.Builder builder = new AlertDialog.Builder(wrapper);
                // Title, message, then the positive button ("Có") with its listener and the
                // negative button ("Không") with its listener.
                builder.setTitle("Thông báo");
                builder.setMessage("Bạn có muốn thoát GAME thực sự không?");
                builder.setPositiveButton("Có", new ExitConfirmListener(wrapper));
                builder.setNegativeButton("Không", ExitCancelListener.INSTANCE);
                builder.create().show();
                break;
            }
            case 1 : {
                // Intrinsics.areEqual compares with equals and accepts null. The match is
                // therefore exact and case-sensitive, and a null correct answer never matches the
                // button text.
                boolean isCorrect = Intrinsics.areEqual(fragment.getCorrectAnswer(),
                        fragment.getAnswerButtonB().getText().toString());
                fragment.handleAnswer(isCorrect, fragment.getAnswerButtonB());
                break;
            }
            default : {
                // Same test as for button B; kind 2 or any value other than 0 and 1 lands here.
                boolean isCorrect =  Intrinsics.areEqual(fragment.getCorrectAnswer(),
                        fragment.getAnswerButtonD().getText().toString());
                fragment.handleAnswer(isCorrect, fragment.getAnswerButtonD());
            }
        }
    }
}
