/*
 * Connects layout resources to their generated binding classes for the data binding library.
 * getDataBinder turns a layout id into a local code from 1 to 15 through layoutCodes and switches
 * on that code. It then checks that the root view's tag is the expected "layout/<name>_0" string
 * and builds the matching binding around the view. layoutIdsByTag serves the reverse lookup from a
 * tag to a layout id. collectDependencies hands the library's base adapter mapper to the
 * framework, so that the framework can resolve that mapper's layouts too. Both maps are filled
 * once in static initializers when the class loads.
 */
package com.belrador.enghacking;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AdsBinding;
import app.databinding.AudioPlayerBinding;
import app.databinding.ContentBinding;
import app.databinding.DrawerBinding;
import app.databinding.GameMenuBinding;
import app.databinding.GameToolbarBinding;
import app.databinding.ListBinding;
import app.databinding.MultipleChoiceGameBinding;
import app.databinding.OnboardingBinding;
import app.databinding.PaidStudyBinding;
import app.databinding.SeekBarDialogBinding;
import app.databinding.SendMailBinding;
import app.databinding.TextWriterBinding;
import app.databinding.UnitListBinding;
import app.databinding.VocabularyBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each layout resource id to a local code from 1 to 15, and the switch in getDataBinder
     * keys on these codes. A new layout therefore needs an entry here and a matching case there.
     * The capacity of 15 equals the number of entries put below.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(15);

    static {
        layoutCodes.put(R.layout.activity_intro, 1);
        layoutCodes.put(R.layout.activity_list_all_voca, 2);
        layoutCodes.put(R.layout.activity_list_unit, 3);
        layoutCodes.put(R.layout.activity_main, 4);
        layoutCodes.put(R.layout.activity_main_content, 5);
        layoutCodes.put(R.layout.activity_splash_screen, 6);
        layoutCodes.put(R.layout.fragment_games, 7);
        layoutCodes.put(R.layout.fragment_help, 8);
        layoutCodes.put(R.layout.fragment_homepage, 9);
        layoutCodes.put(R.layout.fragment_mchoice_game, 10);
        layoutCodes.put(R.layout.fragment_report_bugs, 11);
        layoutCodes.put(R.layout.fragment_text_size_change_dialog, 12);
        layoutCodes.put(R.layout.fragment_vie, 13);
        layoutCodes.put(R.layout.fragment_vocabulary, 14);
        layoutCodes.put(R.layout.toolbar_game1, 15);
    }

    /**
     * Maps each full tag string to its layout resource id for getLayoutId. The keys are the same
     * exact tags that getDataBinder compares against.
     */
    public static final java.util.HashMap<String, Integer> layoutIdsByTag = new java.util.HashMap<>();

    static {
        layoutIdsByTag.put("layout/activity_intro_0", R.layout.activity_intro);
        layoutIdsByTag.put("layout/activity_list_all_voca_0", R.layout.activity_list_all_voca);
        layoutIdsByTag.put("layout/activity_list_unit_0", R.layout.activity_list_unit);
        layoutIdsByTag.put("layout/activity_main_0", R.layout.activity_main);
        layoutIdsByTag.put("layout/activity_main_content_0", R.layout.activity_main_content);
        layoutIdsByTag.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
        layoutIdsByTag.put("layout/fragment_games_0", R.layout.fragment_games);
        layoutIdsByTag.put("layout/fragment_help_0", R.layout.fragment_help);
        layoutIdsByTag.put("layout/fragment_homepage_0", R.layout.fragment_homepage);
        layoutIdsByTag.put("layout/fragment_mchoice_game_0", R.layout.fragment_mchoice_game);
        layoutIdsByTag.put("layout/fragment_report_bugs_0", R.layout.fragment_report_bugs);
        layoutIdsByTag.put("layout/fragment_text_size_change_dialog_0", R.layout.fragment_text_size_change_dialog);
        layoutIdsByTag.put("layout/fragment_vie_0", R.layout.fragment_vie);
        layoutIdsByTag.put("layout/fragment_vocabulary_0", R.layout.fragment_vocabulary);
        layoutIdsByTag.put("layout/toolbar_game1_0", R.layout.toolbar_game1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 fits the single dependent mapper that is returned.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an id that has no entry, so a layout not registered in
        // layoutCodes skips the switch and reaches the null return.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A null tag means the root view carries no binding tag, so the call fails at once
            // instead of guessing a layout.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its own exact tag, and any other tag throws
            // IllegalArgumentException with the layout name and the tag received. For example,
            // code 10 with the tag "layout/fragment_help_0" throws instead of returning a binding.
            switch(localizedLayoutId) {
                case  1: {
                    if("layout/activity_intro_0".equals(tag)) {
                        return new OnboardingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/activity_list_all_voca_0".equals(tag)) {
                        return new ListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_list_all_voca is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/activity_list_unit_0".equals(tag)) {
                        return new UnitListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_list_unit is invalid. Received: " + tag);
                }
                case  4: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new DrawerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  5: {
                    if("layout/activity_main_content_0".equals(tag)) {
                        return new AudioPlayerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main_content is invalid. Received: " + tag);
                }
                case  6: {
                    if("layout/activity_splash_screen_0".equals(tag)) {
                        return new TextWriterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
                }
                case  7: {
                    if("layout/fragment_games_0".equals(tag)) {
                        return new GameMenuBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_games is invalid. Received: " + tag);
                }
                case  8: {
                    if("layout/fragment_help_0".equals(tag)) {
                        return new PaidStudyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
                }
                case  9: {
                    if("layout/fragment_homepage_0".equals(tag)) {
                        return new AdsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_homepage is invalid. Received: " + tag);
                }
                case  10: {
                    if("layout/fragment_mchoice_game_0".equals(tag)) {
                        return new MultipleChoiceGameBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mchoice_game is invalid. Received: " + tag);
                }
                case  11: {
                    if("layout/fragment_report_bugs_0".equals(tag)) {
                        return new SendMailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_report_bugs is invalid. Received: " + tag);
                }
                case  12: {
                    if("layout/fragment_text_size_change_dialog_0".equals(tag)) {
                        return new SeekBarDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_text_size_change_dialog is invalid. Received: " + tag);
                }
                case  13: {
                    if("layout/fragment_vie_0".equals(tag)) {
                        return new ContentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vie is invalid. Received: " + tag);
                }
                case  14: {
                    if("layout/fragment_vocabulary_0".equals(tag)) {
                        return new VocabularyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vocabulary is invalid. Received: " + tag);
                }
                case  15: {
                    if("layout/toolbar_game1_0".equals(tag)) {
                        return new GameToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_game1 is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from layoutCodes, and it tells the caller that this
        // mapper has no binding for that layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup or tag check.
        if(views == null || views.length == 0) {
            return null;
        }
        // For a registered layout the first view must carry a tag, or this throws. Whether tagged
        // or not, no binding is built from a view array and the result is null.
        if(layoutCodes.get(layoutId) > 0) {
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Tags have the form "layout/<name>_0"; the name is matched against the registered layouts.
        if (tag == null) {
            return 0;
        }
        // The lookup uses the whole tag, so "layout/activity_main_0" gives R.layout.activity_main
        // while "activity_main" alone gives 0. The null check also turns a missing key into 0
        // instead of failing while unboxing.
        Integer layoutId = layoutIdsByTag.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * Any id other than 0 or 1 maps to null; for example, 2 returns null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // BR ids: 0 is _all, 1 is the toolbar's "position" variable.
        return localId == 0 ? "_all" : localId == 1 ? "position" : null;
    }
}
