/*
 * Shows the games menu and starts a game from it. The word list and the temp list arrive as
 * arguments, are read back in onCreateView, and are then read by the click listeners through the
 * public fields. Game 1 and game 3 use GameMenuClickListener kinds 0 and 1, and game 2 uses
 * ClickDispatcher. startGame does not launch the intent; it packs both lists into it and shows
 * ChooseQuestionDialogFragment with it.
 */
package app.screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.belrador.enghacking.R;

import java.util.ArrayList;

import app.databinding.GameMenuBindingBase;
import app.dialog.ChooseQuestionDialogFragment;
import app.dialog.ClickDispatcher;
import model.VocabWord;

public class GamesFragment extends Fragment {

    public GameMenuBindingBase binding;
    public ArrayList<VocabWord> vocabList;
    public ArrayList<VocabWord> tempVocabList;

    public LinearLayout game2Layout;
    public LinearLayout game3Layout;

    public final static int NO_FLAG = 0;

    public GamesFragment() {
        super();
    }

    public GamesFragment(ArrayList<VocabWord> vocabList, ArrayList<VocabWord> tempVocabList) {
        super();
        this.vocabList = vocabList;
        this.tempVocabList = tempVocabList;
        // Storing the lists in the arguments lets a fragment that the system re-creates through
        // the no-argument constructor read them back in onCreateView.
        Bundle args = new Bundle();
        args.putSerializable("KEY_VOCAB_LIST", vocabList);
        args.putSerializable("KEY_VOCAB_TEMP_LIST", tempVocabList);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // requireArguments throws if no arguments were set, so the no-argument constructor works
        // only after setArguments or a system restore.
        vocabList = (ArrayList<VocabWord>) requireArguments().getSerializable("KEY_VOCAB_LIST");
        tempVocabList = (ArrayList<VocabWord>) requireArguments().getSerializable("KEY_VOCAB_TEMP_LIST");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_games,
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        LinearLayout game1Layout = binding.game1Layout;
        game1Layout.setOnClickListener(new GameMenuClickListener(this,0));
        game2Layout = binding.game2Layout;
        game2Layout.setOnClickListener(new ClickDispatcher(this));
        game3Layout = binding.game3Layout;
        game3Layout.setOnClickListener(new GameMenuClickListener(this, 1));
    }

    public final void startGame(@NonNull Intent intent) {
        // setFlags replaces any flags already on the intent rather than adding to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_VOCAB_LIST", vocabList);
        bundle.putSerializable("KEY_VOCAB_TEMP_LIST", tempVocabList);
        // Both lists travel nested in one bundle under KEY_BUNDLE_GAME, not as separate extras.
        intent.putExtra("KEY_BUNDLE_GAME", bundle);
        ChooseQuestionDialogFragment dialog = new ChooseQuestionDialogFragment(intent);
        dialog.show(getParentFragmentManager(), dialog.getTag());
    }
}
