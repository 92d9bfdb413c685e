/*
 * Holds the four settings of a size-change animation: an alignment, a function from a size to the
 * size the change starts from, an IntSize animation spec and a clip flag. All four are final
 * fields, and equality, hashing and the text form are built from all of them.
 */
package app.compose;

import androidx.compose.animation.core.AnimationSpec;

import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Alignment;

import app.util.CoreUtilsKt;

public final class ChangeSize {
    public final Alignment alignment;
    public final AnimationSpec<IntSize> animationSpec;
    public final boolean clip;
    public final Function1<IntSize, IntSize> startSize;

    public ChangeSize(Alignment alignment, Function1<? super IntSize, IntSize> startSize, AnimationSpec<IntSize> animationSpec, boolean clip) {
        this.alignment = alignment;
        // The unchecked cast only narrows the wildcard, since a function that accepts any
        // supertype of IntSize also accepts IntSize itself.
        this.startSize = (Function1<IntSize, IntSize>) startSize;
        this.animationSpec = animationSpec;
        this.clip = clip;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeSize)) {
            return false;
        }
        ChangeSize changeSize = (ChangeSize) obj;
        // Two instances are equal only when all three objects match under areEqual and the clip
        // flags agree; startSize is a function object, so separately created functions compare by
        // their own equals.
        if (!CoreUtilsKt.areEqual(this.alignment, changeSize.alignment) || !CoreUtilsKt.areEqual(this.startSize, changeSize.startSize) || !CoreUtilsKt.areEqual(this.animationSpec, changeSize.animationSpec) || this.clip != changeSize.clip) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the hashes in the order alignment, startSize, animationSpec with a factor of 31
        // each step, then adds 1 for clip; for hashes a, s, n with clip true this is ((a*31 +
        // s)*31 + n)*31 + 1.
        return ((this.animationSpec.hashCode() + ((this.startSize.hashCode() + (this.alignment.hashCode() * 31)) * 31)) * 31) + (this.clip ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ChangeSize(alignment=");
        sb.append(this.alignment);
        sb.append(", startSize=");
        sb.append(this.startSize);
        sb.append(", animationSpec=");
        sb.append(this.animationSpec);
        sb.append(", clip=");
        sb.append(this.clip);
        sb.append(')');
        return sb.toString();
    }
}
