/*
 * SongResult for a successful load, holding the loaded list in ytItems and an init flag that the
 * one-argument constructor leaves false. Equality, hashing and toString cover both.
 */
package app.karaoke.coroutines;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult extends SongResult {
    public final boolean init;
    public final Object ytItems;

    public SuccessResult(List list) {
        this.ytItems = list;
        this.init = false;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        SuccessResult successResult = (SuccessResult) obj;
        if (!Intrinsics.areEqual(this.ytItems, successResult.ytItems)) {
            return false;
        }
        return this.init == successResult.init;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // ytItems must be non-null here. For example, a list hash of 1 with init false gives 1 *
        // 31 + Boolean.hashCode(false) = 31 + 1237 = 1268.
        int hashCode = this.ytItems.hashCode();
        return Boolean.hashCode(this.init) + (hashCode * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Success(ytItems=" + this.ytItems + ", init=" + this.init + ")";
    }

    public SuccessResult(List list, boolean z) {
        this.ytItems = list;
        this.init = z;
    }
}
