package app.screen;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import android.content.Intent;

import com.belrador.enghacking.view.Activity.IntroActivity;
import com.belrador.enghacking.view.Activity.SplashScreenActivity;
import com.sarnava.textwriter.TextWriter;

/**
 * Both constructors accept a target, but onChanged always casts it to VietnameseFragment, so an
 * instance built with the SplashScreenActivity constructor would fail when it receives an update.
 */
public final class TextSizeObserver implements Observer, TextWriter.a_2 {
    public final Object target;

    public TextSizeObserver(@NonNull SplashScreenActivity target) {
        super();
        this.target = target;
    }

    public TextSizeObserver(@NonNull VietnameseFragment target) {
        super();
        this.target = target;
    }

    /** The splash's app name is written: the intro comes next. */
    @Override
    public void writingFinished() {
        SplashScreenActivity activity = (SplashScreenActivity) this.target;
        activity.startActivity(new Intent(activity, IntroActivity.class));
        activity.finish();
    }

    @Override
    public void onChanged(Object value) {
        VietnameseFragment target = (VietnameseFragment)this.target;
        Float f = (Float) value;
        target.contentView.setTextSize(f);
        // The title keeps the 1.2 ratio to the body size, the same ratio ReadingFragment uses.
        target.titleView.setTextSize(1.2f * f);
    }
}
