// Stand-in for BadgeView's QBadgeView: a red dot with the badge number, drawn over the top-right corner of its target (in the target's
// overlay when the target is a ViewGroup). getBadgeNumber() reads the number back.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class QBadgeView extends View implements Badge {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int badgeNumber;
    private float offsetX;
    private float offsetY;
    private View target;

    public QBadgeView(Context context) {
        this(context, null);
    }

    public QBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        this.badgeNumber = badgeNumber;
        setVisibility(badgeNumber == 0 ? GONE : VISIBLE);
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        float scale = isDpValue ? getResources().getDisplayMetrics().density : 1f;
        this.offsetX = offsetX * scale;
        this.offsetY = offsetY * scale;
        place();
        return this;
    }

    @Override
    public Badge bindTarget(View targetView) {
        target = targetView;
        if (targetView instanceof ViewGroup) {
            ((ViewGroup) targetView).getOverlay().add(this);
            targetView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> place());
        }
        place();
        return this;
    }

    public int getBadgeNumber() {
        return badgeNumber;
    }

    public View getTargetView() {
        return target;
    }

    private void place() {
        if (target == null) {
            return;
        }
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        int right = target.getWidth() - (int) offsetX;
        int top = (int) offsetY;
        layout(right - size, top, right, top + size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (badgeNumber == 0) {
            return;
        }
        float r = Math.min(getWidth(), getHeight()) / 2f;
        paint.setColor(Color.RED);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
        paint.setColor(Color.WHITE);
        String text = badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f, paint);
    }
}
