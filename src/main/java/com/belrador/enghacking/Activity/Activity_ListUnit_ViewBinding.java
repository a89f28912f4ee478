/*
 * Assigns the four view fields of Activity_ListUnit from the given root view. Each field is
 * matched by its layout id and passed with a label naming the field and its expected view type.
 */
package com.belrador.enghacking.Activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b.a_2;

import com.belrador.enghacking.R;

public class Activity_ListUnit_ViewBinding implements Unbinder {
    public Activity_ListUnit_ViewBinding(Activity_ListUnit target, View view) {
        // The id, the field label and the class passed on each line must all refer to the same
        // view.
        target.rvListUnit = a_2.a(view, R.id.rvListUnit, "field 'rvListUnit'", RecyclerView.class);
        target.txtNamePart = a_2.a(view, R.id.txtNamePart, "field 'txtNamePart'", TextView.class);
        target.btnBack = a_2.a(view, R.id.btnBack, "field 'btnBack'", ImageButton.class);
        target.llListAll = a_2.a(view, R.id.llListAll, "field 'llListAll'", LinearLayout.class);
    }
}
