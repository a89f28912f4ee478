/*
 * Offers three game buttons, each with its own click listener that receives this fragment.
 * startGame attaches both vocabulary lists to the intent it is given and hands that intent to a
 * GameDialog instead of calling startActivity here.
 */
package com.belrador.enghacking.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.main.core.base.BaseFragment;
import app.main.core.dialog.GameDialog;
import app.main.core.helper.Vocabulary;
import app.main.core.listener.Game1ClickListener;
import app.main.core.listener.Game2ClickListener;
import app.main.core.listener.Game3ClickListener;

import butterknife.BindView;

import com.belrador.enghacking.R;

import java.util.ArrayList;

public class Fragment_Games extends BaseFragment {

    public ArrayList<Vocabulary> vocabList;
    public ArrayList<Vocabulary> vocabTempList;

    public Fragment_Games(ArrayList<Vocabulary> vocabList, ArrayList<Vocabulary> vocabTempList) {
        this.vocabList = vocabList;
        this.vocabTempList = vocabTempList;
    }

    @BindView(R.id.btnGame1)
    public LinearLayout btnGame1;

    @BindView(R.id.btnGame2)
    public LinearLayout btnGame2;

    @BindView(R.id.btnGame3)
    public LinearLayout btnGame3;

    @Override
    public void setUpViews(View view) {
        btnGame1.setOnClickListener(new Game1ClickListener(this));

        btnGame2.setOnClickListener(new Game2ClickListener(this));

        btnGame3.setOnClickListener(new Game3ClickListener(this));
    }

    public final void startGame(Intent intent) {
        // setFlags replaces any flags the caller already set, leaving only single-top.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Bundle bundle = new Bundle();
        // Each ArrayList is Serializable, so it goes in whole; the game screen must read arrVoca
        // and arrVocaTemp from the bundle stored under BUNDLE.
        bundle.putSerializable("arrVoca", vocabList);
        bundle.putSerializable("arrVocaTemp", vocabTempList);
        intent.putExtra("BUNDLE", bundle);
        GameDialog dialog = new GameDialog(intent);
        dialog.d0(t_2, dialog.z);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_games;
    }
}
