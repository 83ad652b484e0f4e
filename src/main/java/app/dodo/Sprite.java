/*
 * Pairs a source Rect with two float anchors as one value. equals, hashCode and toString all use
 * the same three fields.
 */
package app.dodo;

import D.m_2;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;

public final class Sprite {
    public final float anchorX;
    public final float anchorY;
    public final Rect source;

    /**
     * Unlike Art, the Rect argument gets no null check here.
     */
    public Sprite(Rect rect, float f, float f2) {
        this.source = rect;
        this.anchorX = f;
        this.anchorY = f2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Sprite)) {
            return false;
        }
        Sprite sprite = (Sprite)object;
        if (!Intrinsics.areEqual(this.source, sprite.source)) {
            return false;
        }
        // Float.compare treats NaN anchors as equal and keeps 0.0f apart from -0.0f, in line with
        // the Float.hashCode term below.
        if (Float.compare(this.anchorX, sprite.anchorX) != 0) {
            return false;
        }
        return Float.compare(this.anchorY, sprite.anchorY) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.anchorY) + m_2.b(this.anchorX, this.source.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "Sprite(source=" + this.source + ", anchorX=" + this.anchorX + ", anchorY=" + this.anchorY + ")";
    }
}
