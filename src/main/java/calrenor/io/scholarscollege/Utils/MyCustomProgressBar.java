/*
 * Draws a ring arc clockwise from the top whose sweep is progress / max of a full circle. setMax
 * and setProgress store the value and invalidate the view so that onDraw redraws it.
 */
package calrenor.io.scholarscollege.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring whose arc shows progress of max, as the time left of a test. */
public class MyCustomProgressBar extends View {
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    RectF oval = new RectF();
    /**
     * Both values start at 100, so a fresh ring is drawn full.
     */
    int max = 100;
    int progress = 100;

    public MyCustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        paint.setColor(Color.rgb(63, 81, 181));
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is inset by 3 on each side, half the stroke width of 6, so the stroke stays
        // inside the view.
        oval.set(3, 3, getWidth() - 3, getHeight() - 3);
        // The arc starts at -90 degrees, the top; e.g. progress 900 of max 1800 sweeps 180
        // degrees.
        canvas.drawArc(oval, -90, 360f * progress / max, false, paint);
    }
}
