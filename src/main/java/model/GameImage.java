package model;

/**
 * One symbol of the slot game: the image resource shown in a slot.
 */
public final class GameImage {
    public final int resId;

    public GameImage(int resId) {
        this.resId = resId;
    }

    public final int getResId() {
        return resId;
    }
}
