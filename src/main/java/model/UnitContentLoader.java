/*
 * Builds a styled copy of a unit's story and puts it into a TextView. load picks the English or
 * Vietnamese text and pairs each form with the base word at the same index in wordList. It looks
 * that base word up among the passed words and marks every whole-word, case-insensitive occurrence
 * with a bold WordSpan. A WordSpan colours its text and, when tapped, opens a MeaningSheet through
 * the stored context, so that context must be a FragmentActivity.
 */
package model;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.belrador.enghacking.R;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.dialog.MeaningSheet;

/**
 * Writes a unit's story, English or Vietnamese, into a TextView with the unit's words marked; a
 * tap on a marked word opens its meaning sheet.
 */
public class UnitContentLoader {
    public final Context context;
    public final TextView textView;
    public final LessonUnit unit;
    public final ArrayList<VocabWord> words;
    public final boolean english;

    public UnitContentLoader(Context context, TextView textView, LessonUnit unit, ArrayList<VocabWord> words, boolean english) {
        this.context = context;
        this.textView = textView;
        this.unit = unit;
        this.words = words;
        this.english = english;
    }

    public void load() {
        String content = english ? unit.content : unit.contentVn;
        // the English story holds the words as they are used there (wordsMapEn), the Vietnamese
        // one as they are listed (wordList); both lists follow the order of wordList
        String[] forms = (english ? unit.wordsMapEn : unit.wordList).split(",");
        String[] baseWords = unit.wordList.split(",");
        SpannableString text = new SpannableString(content);
        // The loop stops at the shorter of the two lists, so any extra entries are ignored; a base
        // word with no matching VocabWord is skipped and its form stays unmarked.
        for (int i = 0; i < forms.length && i < baseWords.length; i++) {
            VocabWord word = findWord(baseWords[i].trim());
            if (word == null) {
                continue;
            }
            // Pattern.quote treats characters such as "." in a form literally; the \b on both
            // sides limits matches to whole words, so "lab" inside "laboratory" is not marked.
            Matcher matcher = Pattern.compile("\\b" + Pattern.quote(forms[i].trim()) + "\\b",
                    Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(content);
            while (matcher.find()) {
                text.setSpan(new WordSpan(word), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                text.setSpan(new StyleSpan(Typeface.BOLD), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(text);
        // Without LinkMovementMethod the spans would be drawn but taps would never reach
        // WordSpan.onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private VocabWord findWord(String baseWord) {
        for (VocabWord word : words) {
            // Both sides are lower-cased with Locale.ROOT, so matching does not depend on the
            // device language; when the list holds duplicates, the first match wins.
            if (word.word.toLowerCase(Locale.ROOT).equals(baseWord.toLowerCase(Locale.ROOT))) {
                return word;
            }
        }
        return null;
    }

    /** A marked word: coloured, and opening its meaning sheet when tapped. */
    public class WordSpan extends ClickableSpan {
        public final VocabWord word;

        public WordSpan(VocabWord word) {
            this.word = word;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // The cast throws ClassCastException when the loader was built with a context that is
            // not a FragmentActivity.
            new MeaningSheet(context, word).show(((FragmentActivity) context).getSupportFragmentManager(), "meaning");
        }

        @Override
        public void updateDrawState(@NonNull TextPaint paint) {
            // super is not called, so the span gets only this colour and not the link colour or
            // underline that ClickableSpan would otherwise apply.
            paint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        }
    }
}
