// Stand-in for the lucky wheel view library (rubikstudio.library): own code written from this app's calls.
package rubikstudio.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import rubikstudio.library.model.LuckyItem;

/**
 * A wheel of one sector per item, the first one clockwise from the red pointer at the top.
 * A start spins it through the set rounds to the target item, then reports the 1-based index under the pointer.
 */
public class LuckyWheelView extends View {
    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    private static final long MILLIS_PER_ROUND = 1000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Path pointer = new Path();
    private List<LuckyItem> data = new ArrayList<>();
    private final List<Drawable> icons = new ArrayList<>();
    private int round = 1;
    private float turned;
    private LuckyRoundItemSelectedListener listener;

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<LuckyItem> data) {
        this.data = data;
        icons.clear();
        for (LuckyItem item : data) {
            icons.add(getContext().getDrawable(item.icon));
        }
        invalidate();
    }

    public void setRound(int round) {
        this.round = round;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    public void startLuckyWheelWithTargetIndex(int index) {
        final float sweep = 360f / data.size();
        ValueAnimator spin = ValueAnimator.ofFloat(turned % 360, 360f * (round + 1) - (index - 0.5f) * sweep);
        spin.setDuration(MILLIS_PER_ROUND * round);
        spin.setInterpolator(new DecelerateInterpolator());
        spin.addUpdateListener(animation -> {
            turned = (float) animation.getAnimatedValue();
            invalidate();
        });
        spin.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.LuckyRoundItemSelected((int) (((360 - turned % 360) % 360) / sweep) + 1);
                }
            }
        });
        spin.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float sweep = 360f / Math.max(data.size(), 1);
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setTextSize(radius / 8);
        canvas.save();
        canvas.rotate(turned, cx, cy);
        for (int i = 0; i < data.size(); i++) {
            LuckyItem item = data.get(i);
            float start = -90 + i * sweep;
            paint.setColor(item.color);
            canvas.drawArc(oval, start, sweep, true, paint);
            double middle = Math.toRadians(start + sweep / 2);
            float x = cx + (float) Math.cos(middle) * radius * 0.75f;
            float y = cy + (float) Math.sin(middle) * radius * 0.75f;
            paint.setColor(Color.BLACK);
            canvas.drawText(item.text, x, y + paint.getTextSize() / 3, paint);
            Drawable icon = icons.get(i);
            int size = (int) (radius / 8);
            int ix = (int) (cx + Math.cos(middle) * radius * 0.45f);
            int iy = (int) (cy + Math.sin(middle) * radius * 0.45f);
            icon.setBounds(ix - size, iy - size, ix + size, iy + size);
            icon.draw(canvas);
        }
        canvas.restore();
        pointer.rewind();
        pointer.moveTo(cx - radius / 10, cy - radius);
        pointer.lineTo(cx + radius / 10, cy - radius);
        pointer.lineTo(cx, cy - radius * 0.8f);
        pointer.close();
        paint.setColor(Color.RED);
        canvas.drawPath(pointer, paint);
    }
}
