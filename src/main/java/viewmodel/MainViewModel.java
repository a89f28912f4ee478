package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The lesson's story text size, shared by its Vietnamese and English tabs.
 */
public class MainViewModel extends ViewModel {
    /**
     * The value is null until the first update; the tabs treat null as "not loaded yet".
     */
    public final MutableLiveData<Float> textSize = new MutableLiveData<>();

    public void updateTextSize(float size) {
        // setValue must run on the main thread, as LiveData requires.
        textSize.setValue(size);
    }
}
