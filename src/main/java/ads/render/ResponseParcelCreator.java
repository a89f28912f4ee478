/*
 * Rebuilds a g1_2 from a parcel by reading headers until the end position returned by r. Id 2
 * fills the boolean flag, id 3 fills the list, and any other id is handed to q with its header.
 * Fields that are absent leave their defaults, false and null.
 */
package ads.render;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ResponseParcelCreator implements Parcelable.Creator {
   @Override // android.os.Parcelable.Creator
   public final Object createFromParcel(Parcel parcel) {
      ArrayList values = null;
      int end = x3.b_2.r(parcel);
      boolean flag = false;
      while (parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The char cast keeps the low 16 bits of the header as the field id, so a header of
         // 0x00080002 gives id 2; the full header is still passed on to read the value.
         char fieldId = (char) header;
         if (fieldId == 2) {
            flag = x3.b_2.k(parcel, header);
         } else if (fieldId == 3) {
            values = x3.b_2.g(parcel, header);
         } else {
            x3.b_2.q(parcel, header);
         }
      }
      // Called with the same end position once the loop reaches it, before the result is built.
      x3.b_2.j(parcel, end);
      return new com.google.android.gms.internal.ads.g1_2(flag, values);
   }

   @Override // android.os.Parcelable.Creator
   public final Object[] newArray(int size) {
      return new com.google.android.gms.internal.ads.g1_2[size];
   }
}
