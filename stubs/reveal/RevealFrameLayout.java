// Stands in for Material's circular-reveal layout: a FrameLayout drawn clipped to its reveal circle.
package reveal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.widget.FrameLayout;

public class RevealFrameLayout extends FrameLayout implements RevealWidget {
    private final Path clip = new Path();
    private RevealInfo revealInfo = new RevealInfo(0, 0, Float.MAX_VALUE);

    public RevealFrameLayout(Context context) {
        super(context);
    }

    @Override
    public RevealInfo getRevealInfo() {
        return new RevealInfo(revealInfo.centerX, revealInfo.centerY, revealInfo.radius);
    }

    @Override
    public void setRevealInfo(RevealInfo revealInfo) {
        this.revealInfo = new RevealInfo(revealInfo.centerX, revealInfo.centerY, revealInfo.radius);
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (revealInfo.radius == Float.MAX_VALUE) {
            super.draw(canvas);
            return;
        }
        clip.rewind();
        clip.addCircle(revealInfo.centerX, revealInfo.centerY, revealInfo.radius, Path.Direction.CW);
        int saved = canvas.save();
        canvas.clipPath(clip);
        super.draw(canvas);
        canvas.restoreToCount(saved);
    }
}
