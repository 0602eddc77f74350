// Stand-in for BadgeView's Badge interface, under the obfuscated name the code uses (q.rorbin.badgeview.a).
package q.rorbin.badgeview;

import android.view.View;

public interface a {
    /** setBadgeNumber: 0 hides the badge. */
    a a(int badgeNumber);

    /** setGravityOffset from the target's top-right corner, in dp when isDpValue. */
    a a(float offsetX, float offsetY, boolean isDpValue);

    /** bindTarget: the view the badge sits on. */
    a a(View targetView);
}
