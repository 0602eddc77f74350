// Stand-in for BadgeView's Badge interface.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    /** 0 hides the badge. */
    Badge setBadgeNumber(int badgeNumber);

    /** Offset from the target's top-right corner, in dp when isDpValue. */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    /** The view the badge sits on. */
    Badge bindTarget(View targetView);
}
