/*
 * Bundles a Bitmap with four Rects named background, shaft, cap and foreground, two ints and a
 * float as one value with final fields. Equality is by content: equals compares all eight fields,
 * hashCode reads the same eight, and toString prints them in constructor order. So two separately
 * built Arts with equal parts compare equal.
 */
package app.dodo;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.Rect;
import l.i_2;

public final class Art {
    public final Rect background;
    public final Bitmap bitmap;
    public final Rect cap;
    public final int edge;
    public final float focus;
    public final Rect foreground;
    public final Rect shaft;
    public final int stone;

    /**
     * Only the four Rect arguments go through Intrinsics.e. The bitmap is stored without that call.
     */
    public Art(Bitmap bitmap, Rect rect, Rect rect2, Rect rect3, Rect rect4, int n, int n2, float f) {
        // A null Rect throws here, before any field is assigned. The message uses the name given
        // as the second argument, such as background, not the Java parameter name rect.
        Intrinsics.checkNotNullParameter(rect, "background");
        Intrinsics.checkNotNullParameter(rect2, "shaft");
        Intrinsics.checkNotNullParameter(rect3, "cap");
        Intrinsics.checkNotNullParameter(rect4, "foreground");
        this.bitmap = bitmap;
        this.background = rect;
        this.shaft = rect2;
        this.cap = rect3;
        this.foreground = rect4;
        // The two ints and the float are stored unchecked, so any value is accepted, including
        // negatives and NaN.
        this.stone = n;
        this.edge = n2;
        this.focus = f;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Art)) {
            return false;
        }
        Art art = (Art)object;
        // areEqual accepts null on either side. The Rect fields then compare by their four
        // coordinates, so distinct Rect objects with the same edges count as equal.
        if (!Intrinsics.areEqual(this.bitmap, art.bitmap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.background, art.background)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shaft, art.shaft)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cap, art.cap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.foreground, art.foreground)) {
            return false;
        }
        if (this.stone != art.stone) {
            return false;
        }
        if (this.edge != art.edge) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and keeps 0.0f apart from -0.0f. This matches
        // the Float.hashCode term in hashCode, so equal values stay consistent there.
        return Float.compare(this.focus, art.focus) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.focus) + i_2.b(this.edge, i_2.b(this.stone, (this.foreground.hashCode() + (this.cap.hashCode() + (this.shaft.hashCode() + (this.background.hashCode() + this.bitmap.hashCode() * 31) * 31) * 31) * 31) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Art(bitmap=" + this.bitmap + ", background=" + this.background + ", shaft=" + this.shaft + ", cap=" + this.cap + ", foreground=" + this.foreground + ", stone=" + this.stone + ", edge=" + this.edge + ", focus=" + this.focus + ")";
    }
}
