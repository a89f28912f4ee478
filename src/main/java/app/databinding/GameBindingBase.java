/*
 * Holds the typed views shared by game screens: four answer buttons, a description image, a score
 * progress bar, a word text and a nested binding for an included toolbar, all set once by a
 * subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GameBindingBase extends ViewDataBinding {

  public final Button answerButtonA;

  public final Button answerButtonB;

  public final Button answerButtonC;

  public final Button answerButtonD;

  public final ImageView descImage;

  public final ProgressBar scoreProgress;

  /**
   * A binding of its own rather than a view; MultipleChoiceGameBinding invalidates and executes it
   * together with its own state.
   */
  public final GameBaseBinding toolbarGame;

  public final TextView wordText;

  /**
   * Assigns each argument to its field as given; subclasses decide which mapped slot feeds which
   * argument.
   */
  public GameBindingBase(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final Button answerButtonA, final Button answerButtonB,
      final Button answerButtonC, final Button answerButtonD, final ImageView descImage,
      final ProgressBar scoreProgress, final GameBaseBinding toolbarGame,
      final TextView wordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerButtonA = answerButtonA;
    this.answerButtonB = answerButtonB;
    this.answerButtonC = answerButtonC;
    this.answerButtonD = answerButtonD;
    this.descImage = descImage;
    this.scoreProgress = scoreProgress;
    this.toolbarGame = toolbarGame;
    this.wordText = wordText;
  }
}
