/*
 * Parcelable factory that rebuilds an EffectState from a parcel and allocates EffectState arrays.
 */
package app.async;

import android.os.Parcel;
import android.os.Parcelable;

public final class EffectStateCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new EffectState(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new EffectState[size];
    }
}
