package com.evrivo.glamera.run;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;
import com.evrivo.glamera.app.AppRun;

/**
 * Starts the app without a device: the backend stand-in in this JVM, then the manifest's Application
 * and its MAIN/LAUNCHER activity under Robolectric, following the app's own startActivity calls, with a
 * screenshot of each screen reached under target/app-run/.
 *   mvn -q test -Dtest=LaunchApp [-Dapp.seconds=2] [-Dapp.actions="..."] [-Dapp.qualifiers=ar]
 * app.actions, comma-separated: click:<id name>, text:<visible text> (clicks the view showing it, in a
 * dialog first),
 * type:<id name>=<text>, pick:<list id>=<position>, tap:<group id>=<n>, allow / deny (answers the last permission request), back, wait:<ms>, shot:<name>, dump. -Dapp.underDevelopment=true turns the backend's
 * "under development" answer on; -Dapp.signIn=true starts with the backend's seeded client signed in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    private static File out;
    private static int shots;
    private static final Deque<Activity> backStack = new ArrayDeque<>();
    /** The request that started each activity this run started, to hand its result back when it finishes. */
    private static final java.util.Map<Activity, org.robolectric.shadows.ShadowActivity.IntentForResult> requests = new java.util.HashMap<>();
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendServer.start(BackendServer.DEFAULT_PORT);
        if (Boolean.getBoolean("app.underDevelopment")) backend.setUnderDevelopment(true);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void launch() throws Exception {
        String qualifiers = System.getProperty("app.qualifiers", "").trim();
        if (!qualifiers.isEmpty()) {
            RuntimeEnvironment.setQualifiers(qualifiers);
        }
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[app] application " + app.getClass().getName());
        ManifestProviders.installAll();
        if (Boolean.getBoolean("app.signIn")) AppRun.signIn(backend);
        out = new File(System.getProperty("app.out", "target/app-run"));

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", launch);
        System.out.println("[app] launching " + launch.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        runFor(Long.getLong("app.seconds", 2));
        shot(activity, "launch");
        activity = follow(activity);

        String actions = System.getProperty("app.actions", "").trim();
        for (String a : actions.isEmpty() ? new String[0] : actions.split(",")) {
            String[] kv = a.trim().split(":", 2);
            String arg = kv.length > 1 ? kv[1] : "";
            View root = activity.getWindow().getDecorView();
            switch (kv[0]) {
                case "click":
                    System.out.println("[app] click @id/" + arg + " -> " + byId(activity, arg).performClick());
                    break;
                case "text": {
                    android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                    View v = dialog != null && dialog.isShowing() ? byText(dialog.getWindow().getDecorView(), arg) : null;
                    if (v == null) v = byText(root, arg);
                    assertNotNull("no view showing \"" + arg + "\"", v);
                    while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                    System.out.println("[app] click \"" + arg + "\" -> " + v.performClick());
                    break;
                }
                case "type": {
                    String[] field = arg.split("=", 2);
                    ((EditText) byId(activity, field[0])).setText(field.length > 1 ? field[1] : "");
                    System.out.println("[app] type @id/" + field[0]);
                    break;
                }
                case "tap": { // tap:<group id>=<n>, the n-th child shown in a pager or list, e.g. a slider's image
                    String[] child = arg.split("=", 2);
                    View v = ((ViewGroup) byId(activity, child[0])).getChildAt(Integer.parseInt(child[1]));
                    assertNotNull("no child " + child[1] + " in @id/" + child[0], v);
                    System.out.println("[app] tap @id/" + child[0] + " #" + child[1] + " -> " + v.performClick());
                    break;
                }
                case "pick": { // pick:<list id>=<position>, e.g. a spinner's item
                    String[] item = arg.split("=", 2);
                    ((android.widget.AdapterView<?>) byId(activity, item[0])).setSelection(Integer.parseInt(item[1]));
                    System.out.println("[app] pick @id/" + item[0] + " #" + item[1]);
                    break;
                }
                case "allow":
                case "deny": {
                    // the user answers the app's last permission request
                    org.robolectric.shadows.ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
                    assertNotNull("no permission request", request);
                    int[] results = new int[request.requestedPermissions.length];
                    if (kv[0].equals("allow")) Shadows.shadowOf(app).grantPermissions(request.requestedPermissions);
                    else java.util.Arrays.fill(results, android.content.pm.PackageManager.PERMISSION_DENIED);
                    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                    System.out.println("[app] " + kv[0] + " " + String.join(" ", request.requestedPermissions));
                    break;
                }
                case "back":
                    activity.onBackPressed();
                    System.out.println("[app] back");
                    runFor(0);
                    break;
                case "wait":
                    runFor(0);
                    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(arg)));
                    Thread.sleep(Long.parseLong(arg));
                    runFor(0);
                    break;
                case "shot":
                    runFor(0);
                    shot(activity, arg.isEmpty() ? "shot" : arg);
                    break;
                case "dump":
                    dump(root, "  ");
                    break;
                default:
                    throw new IllegalArgumentException("unknown action " + a);
            }
            runFor(0);
            activity = follow(activity);
            while (activity.isFinishing() && !backStack.isEmpty()) activity = follow(returnFrom(activity));
        }
        System.out.println("[app] visible texts:");
        dump(activity.getWindow().getDecorView(), "  ");
        System.out.println("[app] finished on " + activity.getClass().getName());
    }

    private static View byId(Activity activity, String name) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        View v = activity.findViewById(id);
        assertNotNull("no view @id/" + name, v);
        return v;
    }

    private static View byText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof android.widget.ImageView && text.equals(String.valueOf(v.getContentDescription()))) return v; // an icon button
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = byText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Robolectric records startActivity() instead of starting: start the app's own targets here. */
    private static Activity follow(Activity current) throws Exception {
        Intent next = Shadows.shadowOf(current).getNextStartedActivity();
        while (next != null) {
            org.robolectric.shadows.ShadowActivity.IntentForResult request = Shadows.shadowOf(current).getNextStartedActivityForResult();
            String name = next.getComponent() != null ? next.getComponent().getClassName() : null;
            Class<?> cls = null;
            try {
                cls = name == null ? null : Class.forName(name);
            } catch (ClassNotFoundException e) {
                // an activity of another app
            }
            if (cls == null || !Activity.class.isAssignableFrom(cls)) {
                System.out.println("[app] startActivity " + next + " (not an activity of this app, ignored)");
                break;
            }
            System.out.println("[app] startActivity -> " + name);
            @SuppressWarnings("unchecked")
            Activity started = Robolectric.buildActivity((Class<? extends Activity>) cls, next).setup().get();
            if (!current.isFinishing()) backStack.push(current);
            requests.put(started, request);
            current = started;
            runFor(1);
            shot(current, cls.getSimpleName());
            next = Shadows.shadowOf(current).getNextStartedActivity();
        }
        return current;
    }

    /** A finished screen returns to the one below it, with its result when it was started for one. */
    private static Activity returnFrom(Activity finished) throws InterruptedException {
        Activity below = backStack.pop();
        org.robolectric.shadows.ShadowActivity.IntentForResult request = requests.remove(finished);
        if (request != null && request.requestCode >= 0) {
            Shadows.shadowOf(below).receiveResult(request.intent, Shadows.shadowOf(finished).getResultCode(), Shadows.shadowOf(finished).getResultIntent());
        }
        System.out.println("[app] back to " + below.getClass().getName());
        runFor(0);
        return below;
    }

    /** Runs the main looper in (roughly) real time for the given seconds; 0 just drains due tasks. */
    private static void runFor(long seconds) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds);
        do {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (seconds > 0) Thread.sleep(16);
        } while (System.nanoTime() < end);
    }

    private static void shot(Activity activity, String name) throws Exception {
        File png = Screenshots.write(activity, new File(out, String.format(java.util.Locale.ROOT, "%02d-%s.png", ++shots, name)));
        System.out.println("[app] screenshot " + png.getPath());
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            png = Screenshots.write(dialog.getWindow().getDecorView(), new File(out, String.format(java.util.Locale.ROOT, "%02d-%s-dialog.png", shots, name)));
            System.out.println("[app] screenshot " + png.getPath());
        }
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent);
        }
    }
}
