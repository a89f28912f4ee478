/*
 * Bottom sheet showing one vocabulary word in detail: capitalised word and type, meaning,
 * description, an HTML example, a picture and a playable sound. The word comes back from the
 * arguments in setupDialog so the sheet survives recreation. Both the picture and the sound are
 * located from the word's audioPath, with the sound loading asynchronously into a MediaPlayer
 * owned by this sheet. Play and completion are handled by PlaySoundClickListener and
 * StopSoundListener, which share that player and the audio button, and onDismiss releases the
 * player.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.vocab.ui.PlaySoundClickListener;
import app.vocab.ui.StopSoundListener;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.belrador.enghacking.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.IOException;

import model.VocabWord;
import app.image.PictureTransformation;

public class MeaningSheet extends BottomSheetDialogFragment {

    public Context context;
    public VocabWord word;
    public View contentView;
    public MediaPlayer soundPlayer;

    public MeaningSheet() {
    }

    @SuppressLint("ValidFragment")
    public MeaningSheet(Context context, VocabWord word) {
        this.word = word;
        this.context = context;
        Bundle args = new Bundle();
        args.putSerializable("KEY_WORD", word);
        setArguments(args);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Context is taken from the attached fragment here, since the field set by the
        // two-argument constructor is lost on recreation.
        context = requireContext();
        word = (VocabWord) requireArguments().getSerializable("KEY_WORD");
        this.contentView = View
                .inflate(requireContext(), R.layout.dialog_bottom_meaning, null);
        // One player per sheet; it is released however the sheet is dismissed.
        soundPlayer = new MediaPlayer();
        ImageButton btnDel = (ImageButton) this.contentView.findViewById(R.id.btnXoaD);
        btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        TextView txtW = (TextView) this.contentView.findViewById(R.id.txtWordD);
        TextView txtM =  this.contentView.findViewById(R.id.txtMeaningD);
        TextView txtD  = this.contentView.findViewById(R.id.txtDescVocD);
        TextView txtE = this.contentView.findViewById(R.id.txtExamVocD);
        ImageView imgD = this.contentView.findViewById(R.id.imgDescD);
        ImageButton btnAudio = (ImageButton) this.contentView.findViewById(R.id.btnAudioD);
        LinearLayout dictLayout = (LinearLayout) this.contentView.findViewById(R.id.btnDictVocD);
        String first = this.word.word;
        // Upper-cases only the first character; an empty word throws at charAt(0).
        String word = (first.toUpperCase().charAt(0) + first.substring(1));
        txtW.setText(word + " " + this.word.wordType);
        txtM.setText("➥ "+this.word.meaning.toLowerCase());
        txtD.setText(this.word.description);
        // Html.fromHtml lets markup inside the example, such as bold tags, render as styled text.
        txtE.setText(Html.fromHtml("☞ " + this.word.example));

        // The picture is looked up beside the audio file under the same name, e.g. ".../cat.mp3"
        // becomes ".../cat.jpg"; if loading fails, the camera icon is shown instead.
        String imgPath = this.word.audioPath.replace(".mp3", ".jpg");
        RequestCreator creator = Picasso.get().load(imgPath);
        creator.placeholder(R.drawable.ic_loading2);
        creator.error(R.drawable.ic_camera_photo);
        creator.transform(new PictureTransformation());
        creator.into(imgD, null);

        String soundPath = this.word.audioPath;
        try {
            soundPlayer.setDataSource(soundPath);
            soundPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            soundPlayer.setOnPreparedListener(PlaybackPreparedListener.INSTANCE);
            // prepareAsync returns at once and prepares in the background; the prepared listener
            // does nothing, so preparing alone never starts playback.
            soundPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }

        soundPlayer.setOnCompletionListener(new StopSoundListener(this, soundPlayer, btnAudio));

        btnAudio.setOnClickListener(new PlaySoundClickListener(this, btnAudio, soundPlayer));

        dialog.setContentView(contentView);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // release frees the player's native resources; the player must not be used after this
        // point.
        soundPlayer.release();
    }

}
