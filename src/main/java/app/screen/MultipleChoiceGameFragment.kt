/*
 * Runs a round-based vocabulary quiz screen in which each round shows a word's meaning and picture
 * above four candidate words, one of them correct. onViewCreated binds the views, reads the word
 * lists and question count from the arguments, and builds a pool of unused word indices.
 * loadNextQuestion draws from that pool and fills the answer-text fields that showDescription and
 * bindAnswerTexts then display. A tap ends in handleAnswer, which gives sound or vibration
 * feedback, updates the score and the missed words, locks the buttons and schedules nextRound
 * after delaySeconds. nextRound either sets up the next question or, after the last one, passes
 * the score and missed words toward InformScoreActivity through the interstitial ad.
 */
package app.screen

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.belrador.enghacking.R
import app.databinding.GameBindingBase
import app.ads.InterstitialAds
import app.image.PictureTransformation
import com.belrador.enghacking.view.Activity.InformScoreActivity
import util.AudioPlayer
import util.BounceInterpolator
import util.ExitCancelListener
import util.ExitConfirmListener
import model.VocabWord
import com.squareup.picasso.Picasso
import java.util.Random

class MultipleChoiceGameFragment : Fragment() {

    /**
     * Speaks the current word after each answer; its text-to-speech engine is stopped and shut
     * down in onDestroy.
     */
    lateinit var soundManager: AudioPlayer
    lateinit var mContext : Context
    lateinit var binding: GameBindingBase
    lateinit var answerButtonA: Button
    lateinit var answerButtonB: Button
    lateinit var answerButtonC: Button
    lateinit var answerButtonD: Button
    lateinit var descriptionImage: ImageView
    lateinit var wordText: TextView
    lateinit var scoreText: TextView
    lateinit var backButton: ImageButton
    lateinit var nameText: TextView
    lateinit var heartImage: ImageView
    lateinit var progressBar: ProgressBar

    var score = 0
    /**
     * Number of the current question, counting from 1; handleAnswer raises it before giving
     * feedback, so it exceeds questionCount only after the last answer.
     */
    var answeredCount = 1
    /**
     * Overwritten in onViewCreated with 100 / questionCount using integer division, so 20
     * questions give 5 points each and 30 questions give 3.
     */
    var pointsPerQuestion = 10
    /**
     * Set to vocabList.size in onViewCreated and used as the modulus that picks the first wrong
     * answer in loadNextQuestion.
     */
    var totalQuestions = 10
    /**
     * Seconds handleAnswer waits before it calls nextRound.
     */
    var delaySeconds = 2
    lateinit var vocabList: ArrayList<VocabWord>
    lateinit var vocabTempList: ArrayList<VocabWord>
    /**
     * Words answered wrongly; handed to the score screen under the key arrVocaFailed.
     */
    lateinit var failedVocabList: ArrayList<VocabWord>
    /**
     * Indices into vocabList not yet asked; loadNextQuestion removes one per call, so no word is
     * asked twice.
     */
    lateinit var indexList: ArrayList<Int>
    lateinit var currentWord: VocabWord
    lateinit var meaning: String
    private lateinit var answerTextA: String
    private lateinit var answerTextB: String
    private lateinit var answerTextC: String
    private lateinit var answerTextD: String
    lateinit var correctAnswer: String
    /**
     * Rounds to play; replaced in onViewCreated by the KEY_NUMBER_QUESTION argument, and it must
     * not be 0 because onViewCreated divides 100 by it.
     */
    var questionCount = 10
    lateinit var gameName: String


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_mchoice_game, container, false
        )
        // Context taken from the inflated view and used later for dialogs, sounds, drawables and
        // intents.
        mContext = binding.root.context
        return binding.root
    }

    companion object{
        const val NO_FLAGS = 0
    }

    override fun onDestroy() {
        // The engine is only stopped when the player holds one.
        if (this.soundManager.textToSpeech != null) {
            this.soundManager.textToSpeech.stop()
            this.soundManager.textToSpeech.shutdown()
        }
        super.onDestroy()
    }

    /**
     * The exit dialog runs ExitConfirmListener on "Có" (yes) and ExitCancelListener on "Không"
     * (no).
     */
    override fun onDetach() {
        super.onDetach()
        // Built from the context saved in onCreateView and shown each time the fragment detaches.
        val alertDialogBuilder = AlertDialog.Builder(mContext)
        alertDialogBuilder.setTitle("Thông báo")
        alertDialogBuilder.setMessage("Bạn có muốn thoát GAME thực sự không?")
        alertDialogBuilder.setPositiveButton("Có", ExitConfirmListener(mContext))
        alertDialogBuilder.setNegativeButton("Không", ExitCancelListener.INSTANCE)
        alertDialogBuilder.create().show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        answerButtonA = binding.answerButtonA
        answerButtonB = binding.answerButtonB
        answerButtonC = binding.answerButtonC
        answerButtonD = binding.answerButtonD
        backButton = binding.toolbarGame.btnBack
        heartImage = binding.toolbarGame.imgHeart
        progressBar = binding.scoreProgress
        descriptionImage = binding.descImage
        wordText = binding.wordText
        nameText = binding.toolbarGame.txtName
        scoreText = binding.toolbarGame.txtScore

        gameName = getString(R.string.name_game_1)

        this.soundManager = AudioPlayer(mContext)
        // Requires a nested bundle under KEY_BUNDLE_GAME that holds both word lists; without it
        // the cast to Bundle throws.
        val bundle = arguments?.getBundle("KEY_BUNDLE_GAME") as Bundle
        this.vocabList = ArrayList()
        this.vocabTempList = ArrayList()
        this.vocabList = bundle.getSerializable("KEY_VOCAB_LIST") as ArrayList<VocabWord>
        this.vocabTempList = bundle.getSerializable("KEY_VOCAB_TEMP_LIST") as ArrayList<VocabWord>
        this.failedVocabList = ArrayList<VocabWord>()
        // Falls back to 20 when the arguments are missing or lack the key.
        this.questionCount = arguments?.getInt("KEY_NUMBER_QUESTION",20)?:20
        this.pointsPerQuestion = 100 / this.questionCount
        this.totalQuestions = this.vocabList.size
        backButton.setOnClickListener(DialogClickListener(this, 0))
        nameText.text = gameName
        // Fills indexList with 0 through vocabList.size - 1; an empty vocabList skips the loop and
        // leaves the pool empty.
        val size = vocabList.size - 1
        indexList = ArrayList<Int>()
        for (i in 0..size) {
            indexList.add(i)
        }
        // This must run before showDescription and bindAnswerTexts, since they read currentWord,
        // meaning and the answerText fields it sets.
        loadNextQuestion()
        // Example: answeredCount 1 and questionCount 20 give 100 * 1 / 20 = 5 percent.
        progressBar.progress = 100 * answeredCount / questionCount
        scoreText.text = score.toString() + ""
        showDescription()
        bindAnswerTexts()
        setAnswerClickListeners()
    }

    /**
     * Copies the four texts chosen by loadNextQuestion onto the buttons; before loadNextQuestion
     * has run, the lateinit fields are unset and reading them throws.
     */
    fun bindAnswerTexts() {
        this.answerButtonA.text = answerTextA
        this.answerButtonB.text = answerTextB
        this.answerButtonC.text = answerTextC
        this.answerButtonD.text = answerTextD
    }

    /**
     * Turned off between an answer and nextRound, so a second tap cannot be scored for the same
     * question.
     */
    fun setAnswerButtonsEnabled(isEnabled: Boolean) {
        answerButtonA.isEnabled = isEnabled
        answerButtonB.isEnabled = isEnabled
        answerButtonC.isEnabled = isEnabled
        answerButtonD.isEnabled = isEnabled
    }

    /**
     * Reattached every round by onViewCreated and nextRound; each button gets a listener bound to
     * this fragment and an index.
     */
    fun setAnswerClickListeners() {
        this.answerButtonA.setOnClickListener(InputClickListener(this, 0))
        this.answerButtonB.setOnClickListener(DialogClickListener(this, 1))
        this.answerButtonC.setOnClickListener(InputClickListener(this, 1))
        this.answerButtonD.setOnClickListener(DialogClickListener(this, 2))
    }

    fun setAnswerTextA(answerTextA: String) {
        this.answerTextA = answerTextA
    }

    fun setAnswerTextB(answerTextB: String) {
        this.answerTextB = answerTextB
    }

    fun setAnswerTextC(answerTextC: String) {
        this.answerTextC = answerTextC
    }

    fun setAnswerTextD(answerTextD: String) {
        this.answerTextD = answerTextD
    }

    /**
     * Handles one answer: it raises answeredCount, gives feedback and speaks the current word. A
     * correct choice adds pointsPerQuestion and bounces the heart; a wrong one records the word
     * and highlights both the chosen and the correct button. It ends by posting nextRound on the
     * main looper after delaySeconds * 1000 ms, for example 2000 ms for the value a wrong answer
     * sets.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun handleAnswer(isCorrectAnswer: Boolean, choiceButton: Button) {
        answeredCount += 1
        if (isCorrectAnswer) {
            val mediaPlayer = MediaPlayer.create(mContext, R.raw.audio_true)
            mediaPlayer.setOnCompletionListener(MediaCompletionListener(mediaPlayer))
            mediaPlayer.start()
        } else {
            val vibrator = mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // Devices without a vibrator play the wrong-answer sound instead.
            if (vibrator.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The plain vibrate call below is the way to do this before API 26.
                    vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    vibrator.vibrate(100)
                }
            } else {
                val mediaPlayer = MediaPlayer.create(mContext, R.raw.audio_false)
                mediaPlayer.setOnCompletionListener(MediaCompletionListener(mediaPlayer))
                mediaPlayer.start()
            }
        }

        // Locks all four buttons until nextRound enables them again.
        setAnswerButtonsEnabled(false)
        soundManager.speak(currentWord.word)

        if (isCorrectAnswer) {
            choiceButton.background = mContext.getDrawable(R.drawable.background_choice_true)
            // Example: with 20 questions each correct answer adds 5, so 20 correct answers give
            // 100.
            score += pointsPerQuestion
            scoreText.text = score.toString() + ""

            val animation = AnimationUtils.loadAnimation(mContext, R.anim.bounce)
            val interpolator =
                BounceInterpolator(0.2, 20.0)
            animation.interpolator = interpolator
            heartImage.startAnimation(animation)
        } else {
            // A wrong answer always waits 2 seconds, while a correct one keeps the current value.
            delaySeconds = 2
            failedVocabList.add(currentWord)
            choiceButton.background = mContext.getDrawable(R.drawable.background_choice_false)
            // Highlight the button that holds the correct answer
            if (correctAnswer == answerButtonA.text.toString()) answerButtonA.background =
                mContext.getDrawable(R.drawable.background_choice_true) else if (correctAnswer == answerButtonB.text.toString()) answerButtonB.background =
                mContext.getDrawable(R.drawable.background_choice_true) else if (correctAnswer == answerButtonC.text.toString()) answerButtonC.background =
                mContext.getDrawable(R.drawable.background_choice_true) else answerButtonD.background =
                mContext.getDrawable(R.drawable.background_choice_true)
        }
        Handler(
            Looper.getMainLooper()
        ).postDelayed(
            Runnable { nextRound() }, (this.delaySeconds * 1000).toLong()
        )
    }

    /**
     * After the last question the score screen opens once the interstitial closes; before it,
     * the buttons are reset and the next question is shown.
     */
    fun nextRound() {
        // answeredCount was raised in handleAnswer, so with 20 questions the 20th answer makes it
        // 21 and ends the game.
        if (answeredCount > questionCount) {
            val intent = Intent(mContext, InformScoreActivity::class.java)
            intent.putExtra("score", score)
            val bundle = Bundle()
            bundle.putSerializable("arrVocaFailed", failedVocabList)
            intent.putExtra("BUNDLE", bundle)
            intent.putExtra(getString(R.string.number_question), questionCount)
            // The prepared intent is handed to AdNavigationListener together with this fragment.
            InterstitialAds.show(mContext, AdNavigationListener(this, intent))
        } else {
            setAnswerButtonsEnabled(true)
            // Clears the true and false highlights left by handleAnswer.
            answerButtonA.background = mContext.getDrawable(R.drawable.background_stroke_gray)
            answerButtonB.background = mContext.getDrawable(R.drawable.background_stroke_gray)
            answerButtonC.background = mContext.getDrawable(R.drawable.background_stroke_gray)
            answerButtonD.background = mContext.getDrawable(R.drawable.background_stroke_gray)
            // Keeps the order used in onViewCreated, because loadNextQuestion sets the fields the
            // next two calls read.
            loadNextQuestion()
            showDescription()
            bindAnswerTexts()
            setAnswerClickListeners()
        }
        // Runs on both branches, so the bar also updates after the final answer.
        progressBar.progress = 100 * answeredCount / questionCount
    }

    fun loadNextQuestion() {
        val random = Random()
        // Each call uses up one index, so vocabList must hold at least questionCount words;
        // Random.nextInt throws when the pool is empty.
        val nextBasicIndex = random.nextInt(indexList.size)
        val basicIndex = indexList[nextBasicIndex]
        indexList.removeAt(nextBasicIndex)
        currentWord = vocabList[basicIndex]
        meaning = vocabList[basicIndex].meaning
        correctAnswer = vocabList[basicIndex].word
        val correctAnswerText = correctAnswer
        // Example: with 10 words and basicIndex 8, (8 + 3) % 10 picks index 1.
        val wrongAnswer1 = vocabList[(basicIndex + 3) % totalQuestions].word
        // vocabTempList must not be empty, since nextInt needs a positive bound.
        val nextTempIndex = random.nextInt(vocabTempList.size)
        val wrongAnswer2 = vocabTempList[nextTempIndex].word
        // Example: with 5 temp words and nextTempIndex 4, (4 + 3) % 5 picks index 2.
        val wrongAnswer3 = vocabTempList[(nextTempIndex + 3) % vocabTempList.size].word
        // Put the correct answer at a random one of the four positions
        when (random.nextInt(4)) {
            0 -> {
                setAnswerTextA(correctAnswerText)
                setAnswerTextB(wrongAnswer2)
                setAnswerTextC(wrongAnswer1)
                setAnswerTextD(wrongAnswer3)
            }
            1 -> {
                setAnswerTextA(wrongAnswer2)
                setAnswerTextB(correctAnswerText)
                setAnswerTextC(wrongAnswer3)
                setAnswerTextD(wrongAnswer1)
            }
            2 -> {
                setAnswerTextA(wrongAnswer1)
                setAnswerTextB(wrongAnswer3)
                setAnswerTextC(correctAnswerText)
                setAnswerTextD(wrongAnswer2)
            }
            3 -> {
                setAnswerTextA(wrongAnswer3)
                setAnswerTextB(wrongAnswer1)
                setAnswerTextC(wrongAnswer2)
                setAnswerTextD(correctAnswerText)
            }
        }
    }

    fun showDescription() {
        // The picture lives next to the sound file, with a .jpg extension
        val url = currentWord.audioPath.replace(".mp3", ".jpg")
        // Shows ic_loading2 while loading and ic_camera_photo if the load fails, and applies
        // PictureTransformation to the loaded picture.
        val requestCreator = Picasso.get().load(url)
        requestCreator.placeholder(R.drawable.ic_loading2)
        requestCreator.error(R.drawable.ic_camera_photo)
        requestCreator.transform(PictureTransformation())
        requestCreator.into(descriptionImage, null)
        // The meaning is the prompt, and the player picks the matching word from the buttons.
        wordText.text = meaning
        // Uses the same bounce animation and interpolator settings as the heart in handleAnswer.
        val animation = AnimationUtils.loadAnimation(mContext, R.anim.bounce)
        val interpolator =
            BounceInterpolator(0.2, 20.0)
        animation.interpolator = interpolator
        wordText.startAnimation(animation)
    }

}
