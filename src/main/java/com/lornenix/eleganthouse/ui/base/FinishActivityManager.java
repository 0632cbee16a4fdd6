/*
 * Keeps one shared list of open screens; each screen is added with addActivity and stays listed
 * until removeActivity is called with it, so finishActivity can close every listed screen of one
 * class.
 */
package com.lornenix.eleganthouse.ui.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开中的页面，以便按类关闭（如地区选择完成后关闭省、市页面）
 */
public class FinishActivityManager {

    private static final FinishActivityManager MANAGER = new FinishActivityManager();
    private final List<Activity> mActivities = new ArrayList<>();

    public static FinishActivityManager getManager() {
        return MANAGER;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * Finishes every open screen of that class.
     */
    public void finishActivity(Class<?> cls) {
        // Loops over a copy, so the list can change during the loop without a
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(mActivities)) {
            // Exact class match: instances of subclasses of cls are left open.
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }
}
