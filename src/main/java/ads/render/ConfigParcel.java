/*
 * Parcelable holding an info object and a label. writeToParcel writes them as fields 2 and 3
 * between an opening call and a closing call, which share a position value.
 */
package ads.render;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigParcel extends x3.a_2 {
    public static final Parcelable.Creator<ConfigParcel> CREATOR = new pz();
    public final String label;
    public final e3.g3_2 info;

    public ConfigParcel(e3.g3_2 info, String label) {
        this.info = info;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is handed to the last call after both fields are written, so the
        // field writes must stay between these two calls.
        int headerPosition = f.c_2.q(parcel, 20293);
        f.c_2.k(parcel, 2, this.info, flags, false);
        f.c_2.l(parcel, 3, this.label, false);
        f.c_2.v(parcel, headerPosition);
    }
}
