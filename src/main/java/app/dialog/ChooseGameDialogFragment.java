/*
 * Lets the user pick one of three vocabulary games and launches it with a random sample of words.
 * The word list travels in the fragment arguments, so onCreateDialog can restore it even when the
 * system recreates the fragment through the empty constructor. onCreateDialog builds the
 * full-screen dialog, draws two disjoint 30-word lists from a copy of the words, and wires the
 * three game buttons to startGame, which packs both lists into a bundle for the chosen activity.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.belrador.enghacking.Base.CustomActivity;
import com.belrador.enghacking.R;
import com.belrador.enghacking.view.Activity.Game2Activity;
import com.belrador.enghacking.view.Activity.Game3Activity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import model.VocabWord;

public class ChooseGameDialogFragment extends DialogFragment {
    public Dialog dialog;
    public List<VocabWord> words;
    public List<VocabWord> vocabList;
    public List<VocabWord> tempVocabList;
    public int questionCount = 30;

    /**
     * Needed for system recreation; the words then come only from the arguments set by the other
     * constructor.
     */
    public ChooseGameDialogFragment() {
    }

    public ChooseGameDialogFragment(List<VocabWord> words){
        this.words = words;
        Bundle args = new Bundle();
        // The cast needs the runtime list to be Serializable, as ArrayList is; otherwise it throws
        // ClassCastException here.
        args.putSerializable("KEY_VOCAB_LIST", (Serializable) words);
        setArguments(args);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Reads the list back from the arguments rather than relying on the field, which is null
        // after recreation.
        words = (List<VocabWord>) requireArguments().getSerializable("KEY_VOCAB_LIST");

        dialog = new Dialog(getActivity());
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_choose_game);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        Button btn1 = (Button) dialog.findViewById(R.id.btn1);
        Button btn2 = (Button) dialog.findViewById(R.id.btn2);
        Button btn3 = (Button) dialog.findViewById(R.id.btn3);
        Button btnBack = (Button) dialog.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                           dismiss();
                                       }
                                   }
        );

        vocabList = new ArrayList<>();
        tempVocabList = new ArrayList<>();

        // Ngẫu nhiên hóa 30 từ + 30 từ tạm cho chơi game
        Random rand = new Random();
        // Sampling works on a copy so the removals below leave this.words intact.
        List<VocabWord> words = new ArrayList<>(this.words);
        // Each pass removes two words, so the source needs at least 2 × questionCount = 60
        // entries: with exactly 60 the copy is empty after the last pass, and with fewer
        // rand.nextInt(0) throws IllegalArgumentException. Because picked words are removed, no
        // position is drawn twice, so vocabList and tempVocabList share no entries unless the
        // source itself holds duplicates.
        for (int i = 0; i < questionCount; i++) {
            int n1 = rand.nextInt(words.size());
            vocabList.add(words.get(n1));
            words.remove(n1);
            int n2 = rand.nextInt(words.size());
            tempVocabList.add(words.get(n2));
            words.remove(n2);
        }

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startGame(1);
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startGame(2);
            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startGame(3);
            }
        });

        return dialog;
    }

    /**
     * 1 opens CustomActivity on its multiple-choice screen with a game-type tag, 2 opens
     * Game2Activity, and any other value opens Game3Activity; every branch sends both lists under
     * the same keys and a fixed count of 30 questions.
     */
    private void startGame(int numberGame){
        Intent intent;
        if (numberGame == 1) {
            intent = new Intent(getContext(), CustomActivity.class);
            intent.putExtra("KEY_SCREEN_TYPE", CustomActivity.SCREEN_TYPE.MCHOICE_GAME);
            // SINGLE_TOP reuses the target activity if it is already on top of the stack instead
            // of stacking a second copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            Bundle bundle = new Bundle();
            bundle.putSerializable("KEY_VOCAB_LIST", (Serializable) vocabList);
            bundle.putSerializable("KEY_VOCAB_TEMP_LIST", (Serializable) tempVocabList);
            bundle.putString("KEY_GAME_TYPE", "MULTIPLE_GAME1");
            intent.putExtra("KEY_BUNDLE_GAME", bundle);
            intent.putExtra("KEY_NUMBER_QUESTION", 30);
            try {
                // dismiss sits inside the try, so if startActivity throws, the dialog stays open
                // and the error is only logged.
                startActivity(intent);
                dismiss();
            } catch (Exception e) {
                Log.e("Loi","loi");
            }
        }  else if (numberGame == 2) {
            intent = new Intent(getContext(), Game2Activity.class);

            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            Bundle bundle = new Bundle();
            bundle.putSerializable("KEY_VOCAB_LIST", (Serializable) vocabList);
            bundle.putSerializable("KEY_VOCAB_TEMP_LIST", (Serializable) tempVocabList);
            intent.putExtra("KEY_BUNDLE_GAME", bundle);
            intent.putExtra("KEY_NUMBER_QUESTION", 30);
            try {
                startActivity(intent);
                dismiss();
            } catch (Exception e) {
                Log.e("Loi","loi");
            }
        } else {
            intent = new Intent(getContext(), Game3Activity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            Bundle bundle = new Bundle();
            bundle.putSerializable("KEY_VOCAB_LIST", (Serializable) vocabList);
            bundle.putSerializable("KEY_VOCAB_TEMP_LIST", (Serializable) tempVocabList);
            intent.putExtra("KEY_BUNDLE_GAME", bundle);
            intent.putExtra("KEY_NUMBER_QUESTION", 30);

            try {
                startActivity(intent);
                dismiss();
            } catch (Exception e) {
                Log.e("Loi","loi");
            }
        }
    }


}
