package ads.render;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdSizeCreator implements Parcelable.Creator {

    /**
     * Reads an {@code f5_2} from the parcel.
     */
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        int end = parcels.ParcelReader.readHeader(parcel);
        int first = 0;
        String text = null;
        int second = 0;
        int third = 0;
        int fourth = 0;
        int sixth = 0;
        int seventh = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    first = parcels.ParcelReader.readInt(parcel, header);
                    continue;
                case '\u0002':
                    second = parcels.ParcelReader.readInt(parcel, header);
                    continue;
                case '\u0003':
                    third = parcels.ParcelReader.readInt(parcel, header);
                    continue;
                case '\u0004':
                    fourth = parcels.ParcelReader.readInt(parcel, header);
                    continue;
                case '\u0005':
                    text = parcels.ParcelReader.readString(parcel, header);
                    continue;
                case '\u0006':
                    sixth = parcels.ParcelReader.readInt(parcel, header);
                    continue;
                case '\u0007':
                    seventh = parcels.ParcelReader.readInt(parcel, header);
                    continue;
            }
            parcels.ParcelReader.skipField(parcel, header);
        }
        parcels.ParcelReader.checkEnd(parcel, end);
        return new com.google.android.gms.internal.ads.f5_2(first, second, third, fourth, text, sixth, seventh);
    }

    /**
     * Creates an array of {@code f5_2} instances.
     *
     * @return An array of {@code f5_2} instances.
     */
    @Override
    public final Object[] newArray(final int size) {
        return new com.google.android.gms.internal.ads.f5_2[size];
    }
}
