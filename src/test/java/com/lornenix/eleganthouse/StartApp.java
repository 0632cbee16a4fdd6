/*
 * Drives the real launch path once under Robolectric against a local backend, then captures
 * MainActivity. The loop keeps one current activity. Each pass drains the main looper and prints
 * the screen. It then confirms a showing dialog and jumps a ViewPager to its last page to tap
 * 立即体验. Finally it waits for the next started intent and builds that activity. The loop ends only
 * on MainActivity, and a screen that starts nothing makes waitForStart throw.
 */
package com.lornenix.eleganthouse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.testing.AppTest;
import com.lornenix.eleganthouse.ui.activity.MainActivity;
import com.lornenix.eleganthouse.ui.activity.StartUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import server.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the backend stand-in, launches StartUpActivity as the
 * launcher would on a fresh install, follows the activities it starts to MainActivity (agreeing to
 * the privacy agreement and tapping through the first-run welcome pages as a user does), prints each screen's visible texts and
 * writes a screenshot of MainActivity to target/screens/main.png. Not a test: run it with
 * mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void run() throws Exception {
        Backend backend = Backend.start();
        System.out.println("backend stand-in: " + backend.baseUrl());
        // An explicit MAIN/LAUNCHER intent naming StartUpActivity, like the one the launcher
        // sends.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), StartUpActivity.class.getName());
        // setup() runs create, start, postCreate, resume and visible, so the activity is on screen
        // before the loop reads it.
        Activity activity = Robolectric.buildActivity(StartUpActivity.class, launch).setup().get();
        while (true) {
            settle();
            print(activity);
            if (activity instanceof MainActivity) {
                settle(); // the home page's pictures
                break;
            }
            // Looked up before the dialog is answered, so a welcome pager on the same screen is
            // still handled afterwards.
            ViewPager pager = AppTest.find(activity.getWindow().getDecorView(), ViewPager.class);
            // The latest dialog may belong to an earlier screen; the isShowing check skips one
            // that is already closed.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("== dialog");
                printTexts(dialog.getWindow().getDecorView());
                System.out.println("  tap: 同意");
                dialog.findViewById(R.id.dlg_prompt_confirm).performClick();
                settle();
            }
            // 立即体验 sits on the last welcome page, so the pager jumps there and settles before
            // findText searches it.
            if (pager != null) {
                pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                settle();
                View enter = AppTest.findText(pager, "立即体验");
                System.out.println("  tap: 立即体验");
                enter.performClick();
            }
            // Each screen must start another activity; the intent the shadow application recorded
            // names the next class to build.
            Intent next = waitForStart();
            // Only the class name comes from the component; the intent itself is passed on, so the
            // next activity receives its extras.
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, next).setup().get();
        }
        View decor = activity.getWindow().getDecorView();
        // The decor view already has its laid-out size from setup, so the bitmap matches the
        // screen.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, "main.png");
        try (FileOutputStream os = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
        backend.stop();
    }

    /** Lets replies from the backend arrive and be shown. */
    private static void settle() throws InterruptedException {
        // 100 rounds of idling the main looper and sleeping 10 ms, about one second, let
        // background threads post their results and then run them.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static Intent waitForStart() throws InterruptedException {
        // Polls up to 1000 times with 10 ms sleeps, roughly ten seconds, running main-thread work
        // between polls, then gives up with an exception.
        for (int i = 0; i < 1000; i++) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null)
                return next;
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        throw new IllegalStateException("no activity started");
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // A hidden view skips its whole subtree, so gone or invisible parts print nothing; texts
        // that are blank after trimming are skipped too.
        if (!view.isShown())
            return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0)
                System.out.println("  " + text);
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printTexts(((ViewGroup) view).getChildAt(i));
    }
}
