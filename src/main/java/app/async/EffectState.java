/*
 * Holds the adjustment values for one edit as public fields, plus effectType, which picks the
 * value a seek bar edits, and an instanceId. New instances take reset defaults and the next id
 * from a shared counter. Copies and parcel-restored instances keep the source's id. Fields travel
 * through a Parcel in a fixed order.
 */
package app.async;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;

public class EffectState implements Serializable, Parcelable {
    /**
     * The neutral value is 0 for each of these except vignette, which resets to 50.
     */
    public int brightness, contrast, saturation, vignette, hue, warmth, tint, fade, grain;
    public float exposure = 0f;
    public int blur = 0;
    public float highlights = 0f;
    public float shadows = 0f;
    public int effectType = 0;
    public int instanceId;
    /**
     * Shared by all instances: the first no-argument construction gets id 0, the next gets 1, and
     * so on, atomically across threads.
     */
    public static AtomicInteger idCounter = new AtomicInteger();
    public EffectState() {
        reset();
        instanceId = idCounter.getAndIncrement();
        effectType = 0;
    }

    // Desserialização manual
    public EffectState(Parcel in) {
        brightness = in.readInt();
        contrast = in.readInt();
        saturation = in.readInt();
        vignette = in.readInt();
        hue = in.readInt();
        warmth = in.readInt();
        tint = in.readInt();
        fade = in.readInt();
        grain = in.readInt();
        effectType = in.readInt();
        exposure = in.readFloat();
        blur = in.readInt();
        highlights = in.readFloat();
        shadows = in.readFloat();
        instanceId = in.readInt();
    }

    /**
     * Copies instanceId too, so the copy and its source share an id.
     */
    public EffectState(EffectState other) {
        copyFrom(other);
    }

    /**
     * Leaves effectType and instanceId unchanged.
     */
    public void reset() {
        brightness = 0;
        contrast = 0;
        saturation = 0;
        vignette = 50;
        hue = 0;
        warmth = 0;
        tint = 0;
        fade = 0;
        grain = 0;
        exposure = 0f;
        blur = 0;
        highlights = 0f;
        shadows = 0f;
    }

    public void copyFrom(EffectState other) {
        this.brightness = other.brightness;
        this.saturation = other.saturation;
        this.contrast = other.contrast;
        this.vignette = other.vignette;
        this.hue = other.hue;
        this.warmth = other.warmth;
        this.tint = other.tint;
        this.fade = other.fade;
        this.grain = other.grain;
        this.exposure = other.exposure;
        this.blur = other.blur;
        this.highlights = other.highlights;
        this.shadows = other.shadows;
        this.effectType = other.effectType;
        this.instanceId = other.instanceId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(brightness);
        parcel.writeInt(contrast);
        parcel.writeInt(saturation);
        parcel.writeInt(vignette);
        parcel.writeInt(hue);
        parcel.writeInt(warmth);
        parcel.writeInt(tint);
        parcel.writeInt(fade);
        parcel.writeInt(grain);
        parcel.writeInt(effectType);
        parcel.writeFloat(exposure);
        parcel.writeInt(blur);
        parcel.writeFloat(highlights);
        parcel.writeFloat(shadows);
        parcel.writeInt(instanceId);
    }
    /**
     * Android locates a Parcelable's factory through a public static field named CREATOR.
     */
    public static final Creator<EffectState> CREATOR = new EffectStateCreator();
}
