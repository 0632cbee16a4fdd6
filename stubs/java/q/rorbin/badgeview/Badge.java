// Stand-in for BadgeView (q.rorbin.badgeview.Badge): what the app sets on a badge bound to a view.
package q.rorbin.badgeview;

public interface Badge {

    /** @param isSpValue true when size is in sp, else px */
    Badge setBadgeTextSize(float size, boolean isSpValue);

    /** 0 hides the badge, a negative number shows a plain dot, more than 99 shows "99+". */
    Badge setBadgeNumber(int badgeNum);
}
