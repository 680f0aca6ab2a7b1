/*
 * Holds one avatar option: a fixed id and res, plus an isChosen flag that setChosen can change
 * without rebuilding the object. The second constructor takes a bit mask and a
 * DefaultConstructorMarker, then forwards to the first.
 */
package com.obsadex.presentation.features.avatar.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AvatarModel {
    private final int id;
    private final int res;
    private boolean isChosen;

    public AvatarModel(int id, int res, boolean isChosen) {
        this.id = id;
        this.res = res;
        this.isChosen = isChosen;
    }

    public final int getId() {
        return id;
    }

    public final int getRes() {
        return res;
    }

    public final boolean isChosen() {
        return isChosen;
    }

    public final void setChosen(boolean chosen) {
        isChosen = chosen;
    }

    // isChosen falls back to false when its bit (4) is set in mask.
    public AvatarModel(int id, int res, boolean isChosen, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(id, res, (mask & 4) != 0 ? false : isChosen);
    }
}
