/*
 * Handles two entries of the games menu, chosen by kind. Kind 0 builds the multiple-choice intent
 * itself, with screen type and game type, and shows the question dialog with it. Any other kind
 * hands a Game3Activity intent to GamesFragment.startGame, which adds the word lists and shows the
 * same dialog.
 */
package app.screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import app.dialog.ChooseQuestionDialogFragment;
import com.belrador.enghacking.Base.CustomActivity;
import com.belrador.enghacking.view.Activity.Game3Activity;

public final class GameMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final GamesFragment owner;

    public GameMenuClickListener(@NonNull GamesFragment owner, int kind ) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0 : {
                Intent intent = new Intent(owner.getContext(), CustomActivity.class);
                intent.putExtra("KEY_SCREEN_TYPE",
                        CustomActivity.SCREEN_TYPE.MCHOICE_GAME);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // This bundle matches the one startGame builds, plus KEY_GAME_TYPE. Both lists are
                // read from the owner's public fields at click time, so they are the values
                // restored in onCreateView.
                Bundle bundle = new Bundle();
                bundle.putSerializable("KEY_VOCAB_LIST", owner.vocabList);
                bundle.putSerializable("KEY_VOCAB_TEMP_LIST", owner.tempVocabList);
                bundle.putString("KEY_GAME_TYPE", "MULTIPLE_GAME1");
                intent.putExtra("KEY_BUNDLE_GAME", bundle);
                // The intent is not started here; the dialog receives it.
                ChooseQuestionDialogFragment dialog = new ChooseQuestionDialogFragment(intent);
                dialog.show(owner.getParentFragmentManager(), dialog.getTag());
                break;
            }
            default : {
                Intent intent = new Intent(owner.getContext(), Game3Activity.class);
                owner.startGame(intent);
            }
        }
    }
}
