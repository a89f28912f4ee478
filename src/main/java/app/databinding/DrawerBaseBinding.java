/*
 * Abstract data binding for a layout holding a DrawerLayout and a NavigationView; it exposes the
 * DrawerLayout as a public final field and forwards the first three arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerBaseBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;

    public DrawerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawerLayout drawerLayout, NavigationView navView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
    }
}
