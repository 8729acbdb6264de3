// Stand-in for the mini equalizer library's view: three solid bars that move while animateBars()
// has started their animation (getAnimation() is set) and stand still after stopBars().
package es.claucookie.miniequalizerlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

public class EqualizerView extends View {
    private final Paint paint = new Paint();
    private float phase;

    public EqualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The bar colour here is always dark gray and attrs go only to View, unlike the library,
        // which reads its bar colour and animation duration from XML attributes.
        paint.setColor(Color.DKGRAY);
    }

    public void animateBars() {
        Animation bars = new Animation() {
            @Override
            protected void applyTransformation(float time, Transformation t) {
                phase = time;
                invalidate();
            }
        };
        bars.setDuration(1000);
        bars.setRepeatCount(Animation.INFINITE);
        bars.setInterpolator(new LinearInterpolator());
        startAnimation(bars);
    }

    public void stopBars() {
        clearAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / 3f;
        int h = getHeight();
        for (int n = 0; n < 3; n++) {
            double level = 0.6 + 0.4 * Math.sin(2 * Math.PI * (phase + n / 3.0));
            canvas.drawRect(n * w + 1, (float) (h * (1 - level)), (n + 1) * w - 1, h, paint);
        }
    }
}
