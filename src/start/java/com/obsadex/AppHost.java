/*
 * Drives the app under Robolectric from outside it. It wires StandInBillingService into
 * bindService, pumps the main looper while background threads run, picks up screens the app
 * starts, and reads or draws what they show. runUntil is the loop the other methods build on:
 * nextStarted, launchNext and settle all poll through it and share its ten-second limit.
 * visibleTexts walks the decor view through collect, and draw and screenshot render the same view.
 */
package com.obsadex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.android.vending.billing.StandInBillingService;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The host's part under Robolectric: runs the main looper beside the app's background work, follows started screens. */
public final class AppHost {
    private AppHost() {}

    /** Connects the stand-in billing service to the Play Store's bind intent, as the Play Store would serve it. */
    public static void connectBilling() {
        // The shadow matches bindService calls against this intent, so the action and package must
        // be exactly the ones the app binds with; any other intent gets no service.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName("com.android.vending", StandInBillingService.class.getName()),
                Robolectric.setupService(StandInBillingService.class).onBind(bind));
    }

    /** Runs the main looper while the app's background threads work, until {@code done} holds (at most ten seconds). */
    public static boolean runUntil(BooleanSupplier done) {
        // The deadline uses wall-clock time because the app's threads run in real time. On timeout
        // the method returns false, and callers such as settle ignore that result.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // idle runs every main-looper task that is now due, so callbacks posted by background
            // threads reach the screen before done is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            try {
                // The short sleep gives the app's threads time to post work between idles.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Waits for the app to start its next screen, and returns the intent it started it with (null if none came). */
    public static Intent nextStarted() {
        // A one-slot array is used because the lambda cannot assign a local. Each intent found is
        // taken off the recorded list, so a second call waits for a later start.
        Intent[] next = new Intent[1];
        runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for the next screen the app starts, and creates, starts and resumes it as Android would. */
    public static Activity launchNext() {
        Intent next = nextStarted();
        if (next == null) return null;
        try {
            // The intent must be explicit, because the component's class name picks which activity
            // class to build.
            Class<? extends Activity> type =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the screen load: runs until its texts stop changing for half a second (at most ten seconds). */
    public static void settle(Activity activity) {
        List<String> seen = new ArrayList<>();
        // The texts must hold still for 500 ms. For example, if the texts change at 0 ms and at
        // 300 ms and then stay the same, runUntil returns on the first poll after 800 ms. A screen
        // with no text matches the empty seen list at once, so it settles after half a second.
        long[] since = {System.currentTimeMillis()};
        runUntil(() -> {
            List<String> now = visibleTexts(activity);
            if (!now.equals(seen)) {
                seen.clear();
                seen.addAll(now);
                since[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - since[0] > 500;
        });
    }

    /** The texts of the views that are shown, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown also checks every ancestor, so a hidden container drops its whole subtree.
        if (!view.isShown()) return;
        // Empty texts are skipped, while buttons and edit fields count because they are TextViews.
        // Parents are visited before their children, which gives depth-first layout order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** Draws the screen's window into a bitmap of its size. */
    public static Bitmap draw(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out, because a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Draws the screen into a PNG file. */
    public static File screenshot(Activity activity, File file) throws IOException {
        Bitmap bitmap = draw(activity);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
