/*
 * Lets tests operate a Robolectric activity the way a user would. views() walks the window's view
 * tree depth first. It skips hidden branches and does not descend into buttons, so each button
 * appears once, with its label built from its children. dump, find, field and shown all read that
 * one ordered list, so "before" and "last" refer to drawing order. Each action ends by idling the
 * main looper, so posted work is done before the next read. prepareHost must run before the
 * activity is built, and stopHost after it; both share the static accounts server and the system
 * property.
 */
package com.fenledor.dodo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import app.dodo.DodoView;
import app.dodo.MediaDurations;
import auth.AccountServer;
import security.AndroidKeyStoreProvider;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives the screen the way a user does: reads what is shown, clicks by label, types into a field
 * by its label, taps the game view and lets the main looper's clock run. Shared by the launcher
 * and the screen tests.
 */
public final class ScreenDriver {
    public final Activity activity;

    public ScreenDriver(Activity activity) {
        this.activity = activity;
    }

    /**
     * Set only by prepareHost, so accounts() returns null and stopHost cannot run until
     * prepareHost has been called.
     */
    private static AccountServer accounts;

    /**
     * Starts what the device and the network give the app (from stubs/): the AndroidKeyStore and
     * the accounts server, which the app is pointed at; and media info for Robolectric's players.
     * Call before the activity is built.
     */
    public static void prepareHost() {
        AndroidKeyStoreProvider.install();
        MediaDurations.install();
        // The IOException is rethrown unchecked so callers need not declare it; if the start
        // fails, the URL property is never set.
        try {
            accounts = AccountServer.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Set after the server has started, because only then is its URL known to hand to the app.
        System.setProperty("dodo.accounts.url", accounts.url());
    }

    /** The accounts server the app is pointed at (a test reads mailed codes and credits coins there). */
    public static AccountServer accounts() {
        return accounts;
    }

    public static void stopHost() {
        accounts.stop();
        // Clearing the property keeps a later test from reaching a server that has stopped.
        System.clearProperty("dodo.accounts.url");
    }

    /** The visible views in drawing order, dialogs (overlays in the window) included. */
    public List<View> views() {
        List<View> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<View> out) {
        // A view that is INVISIBLE or GONE ends its branch, so children of a hidden group are
        // never listed even if they are visible themselves.
        if (view.getVisibility() != View.VISIBLE) return;
        out.add(view);
        // A button's inner texts are not listed on their own; label() reads them into the button's
        // one line instead.
        if (view instanceof ViewGroup && !isButton(view)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    // A clickable thing with a label; a clickable container of other controls (a dialog's scrim) is none.
    static boolean isButton(View view) {
        // An EditText is never a button even when it has listeners, and the game view is reached
        // through tap(). A clickable container that holds controls counts as layout, so its
        // children are still walked.
        return (view.hasOnClickListeners() || view instanceof CompoundButton) && !(view instanceof EditText) && !(view instanceof DodoView)
                && !holdsControls(view);
    }

    private static boolean holdsControls(View view) {
        if (!(view instanceof ViewGroup)) return false;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // The check recurses, so a control nested at any depth marks the container as holding
            // controls.
            if (child.hasOnClickListeners() || child instanceof EditText || child instanceof CompoundButton || child instanceof SeekBar || holdsControls(child)) return true;
        }
        return false;
    }

    /** The text a view shows: its own, or that of the texts inside it, one line. */
    public static String label(View view) {
        // A TextView gives its own text, and EditTexts and most buttons are TextViews. A group
        // joins its children's non-empty labels with single spaces, and any other view gives "".
        // For example, a group holding "Coins" and "12" gives "Coins 12".
        StringBuilder text = new StringBuilder();
        if (view instanceof TextView) {
            text.append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String inner = label(group.getChildAt(i));
                if (!inner.isEmpty()) text.append(text.length() > 0 ? " " : "").append(inner);
            }
        }
        // Newlines become spaces so a label always fits on one dump line.
        return text.toString().replace('\n', ' ').trim();
    }

    /** One line a thing on screen: texts, [buttons] (disabled ones marked), fields, switches, sliders. */
    public String dump() {
        StringBuilder out = new StringBuilder();
        for (View view : views()) {
            String line = null;
            // Branch order matters: EditText and CompoundButton are TextViews, and a
            // CompoundButton may also pass isButton. So they must be tested before the generic
            // button and text cases, or a field or switch would print as a plain label.
            if (view instanceof DodoView) line = "(game view)";
            else if (view instanceof EditText) line = "field \"" + ((EditText) view).getHint() + "\": " + ((EditText) view).getText();
            else if (view instanceof CompoundButton) line = (((CompoundButton) view).isChecked() ? "[x] " : "[ ] ") + label(view);
            else if (view instanceof SeekBar) line = "slider " + ((SeekBar) view).getProgress() + "/" + ((SeekBar) view).getMax();
            else if (isButton(view)) line = "[" + label(view) + "]" + (view.isEnabled() ? "" : " (disabled)");
            else if (view instanceof TextView && label(view).length() > 0) line = label(view);
            // Views that match no branch, such as plain layouts or empty texts, add no line.
            if (line != null) out.append(line).append('\n');
        }
        return out.toString();
    }

    /** The button whose label is the given text, or the switch right after that text; null when none is shown. */
    public View find(String text) {
        // An exact case-insensitive label match returns at once. Otherwise the first button whose
        // label starts with the text wins. For example, with "Play again" shown before "Play",
        // find("play") returns "Play", while find("pla") returns "Play again".
        View prefix = null;
        String before = null;
        for (View view : views()) {
            if (!isButton(view)) {
                // "before" changes only on non-button TextViews, so a switch with no label of its
                // own is found by the text that precedes it.
                if (view instanceof TextView) before = label(view);
                continue;
            }
            String label = label(view);
            if (label.equalsIgnoreCase(text) || (view instanceof CompoundButton && label.isEmpty() && text.equalsIgnoreCase(before))) return view;
            if (prefix == null && !label.isEmpty() && label.toLowerCase().startsWith(text.toLowerCase())) prefix = view;
        }
        return prefix;
    }

    /** Clicks the button with that label; false (and no click) when it is disabled. */
    public boolean click(String text) {
        View button = find(text);
        // An unknown label throws rather than returning false, so false means only that the button
        // is disabled.
        if (button == null) throw new IllegalArgumentException("no button \"" + text + "\" on screen");
        if (!button.isEnabled()) return false;
        button.performClick();
        // Idling runs whatever the click posted, so the screen reads as updated afterwards.
        idle();
        return true;
    }

    /** The field with that label: its hint, or a text shown just before it. */
    public EditText field(String text) {
        // The hint is checked first; otherwise the field matches the last plain text shown before
        // it.
        String before = null;
        for (View view : views()) {
            if (view instanceof EditText) {
                EditText field = (EditText) view;
                if (text.equalsIgnoreCase(String.valueOf(field.getHint())) || text.equalsIgnoreCase(before)) return field;
            } else if (view instanceof TextView) {
                before = label(view);
            }
        }
        return null;
    }

    public void type(String fieldLabel, String text) {
        EditText field = field(fieldLabel);
        if (field == null) throw new IllegalArgumentException("no field \"" + fieldLabel + "\" on screen");
        // setText replaces the whole content rather than appending, and the idle after it lets
        // listeners on the field run.
        field.setText(text);
        idle();
    }

    /** A touch on the game view (a flap). */
    public void tap() {
        DodoView game = shown(DodoView.class, "game view");
        // The touch lands at the view's centre, which needs the view laid out; before layout it
        // lands at 0, 0.
        touch(game, game.getWidth() / 2f, game.getHeight() / 2f);
    }

    /** A touch (down and up) on the slider shown, at that percent of its track, as a finger does. */
    public void slide(int percent) {
        SeekBar slider = shown(SeekBar.class, "slider");
        // x is measured across the track inside the padding. For example, width 200 with padding
        // 10 and 10 at 50 percent gives 10 + 180 × 0.5 = 100.
        touch(slider, slider.getPaddingLeft() + (slider.getWidth() - slider.getPaddingLeft() - slider.getPaddingRight()) * percent / 100f,
                slider.getHeight() / 2f);
    }

    // The last shown view of that type (the one on top).
    private <T extends View> T shown(Class<T> type, String what) {
        T found = null;
        // The last match is kept because views() is in drawing order, so the last view drawn is
        // the one on top.
        for (View view : views()) if (type.isInstance(view)) found = type.cast(view);
        if (found == null) throw new IllegalStateException("no " + what + " on screen");
        return found;
    }

    // A finger's touch at x, y in the view: down, then up 10 ms later.
    private void touch(View view, float x, float y) {
        // Both events share the down time, and the up is stamped 10 ms later; the clock itself
        // does not move.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Lets the main looper's clock run for ms, running each frame and task when it falls due. */
    public void advance(long ms) {
        // idleFor moves the paused main looper's clock forward and runs each task as its time
        // comes, so animations and timers advance.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    public void idle() {
        // idle runs only the tasks already due and leaves the clock where it is.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws the window into a PNG (real pixels under the NATIVE graphics mode). */
    public void shot(String file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // A width or height of at least 1 is forced because createBitmap rejects zero sizes, which
        // a window has before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // try-with-resources closes the file even if compress throws; PNG is lossless, so the
        // quality of 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
