// Stand-in for the material3 / foundation widgets: each call emits (or updates) a real Android view through
// ViewTree; the minified and the readable widget names all end here.
package stubui;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

public final class Widgets {
    private Widgets() {
    }

    /** The RowScope handed to button content. */
    public static final q.M_2 ROW_SCOPE = new q.M_2() {
    };

    private static final Mod FILL = Mod.fill(null, true, true);
    private static final Mod FILL_WIDTH = Mod.fill(null, true, false);
    /** A dialog's text takes what the card has left after title and buttons (it shrinks to fit). */
    private static final Mod REST = Mod.fill(null, true, false);

    static {
        REST.weight = 1;
    }

    /** Text(text, modifier, color, fontSize, fontWeight, ..., textAlign, lineHeight, ..., maxLines, ..., style) */
    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight, Object textAlign,
            long lineHeight, int maxLines, Object style) {
        ViewTree t = ViewTree.cur();
        if (t.captured(text)) {
            return;
        }
        TextView v = t.leaf(Kind.TEXT, TextView::new, modifier);
        if (!String.valueOf(text).contentEquals(v.getText())) {
            v.setText(text);
        }
        v.setTextColor(color != 0 ? (int) color : t.contentColor());
        Style s = style instanceof Style ? (Style) style : null;
        float sp = fontSize != 0 ? Float.intBitsToFloat((int) fontSize) : s != null && s.sp > 0 ? s.sp : t.textSp;
        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        int weight = fontWeight instanceof C0.m_2 ? ((C0.m_2) fontWeight).weight : s != null ? s.weight : t.textWeight;
        // Only two faces are used here, bold from weight 600 up and normal below, while Compose
        // renders each FontWeight the font family offers.
        v.setTypeface(Typeface.DEFAULT, weight >= 600 ? Typeface.BOLD : Typeface.NORMAL);
        int align = textAlign instanceof I0.i_2 ? ((I0.i_2) textAlign).a : 0;
        v.setGravity(align == 3 ? Gravity.CENTER_HORIZONTAL : align == 2 || align == 6 ? Gravity.END : Gravity.START);
        if (lineHeight != 0) {
            v.setLineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    Float.intBitsToFloat((int) lineHeight), v.getResources().getDisplayMetrics()));
        }
        int lines = maxLines > 0 ? maxLines : Integer.MAX_VALUE;
        if (v.getMaxLines() != lines) {
            v.setMaxLines(lines);
        }
    }

    /** Button (filled) or TextButton; content is a (RowScope, composer, changed) lambda giving the label. */
    public static void button(boolean filled, Object onClick, Object modifier, boolean enabled, Object colors,
            Object content, Object composer) {
        ViewTree t = ViewTree.cur();
        // The label is only the captured text of the content, so icons or other composables in a
        // Compose button's content are not shown.
        String label = t.capture(() -> Fn.content3(content, ROW_SCOPE, composer));
        if (t.capturing()) {
            return;
        }
        ButtonView b = t.leaf(filled ? Kind.BUTTON : Kind.TEXT_BUTTON, ButtonView::new, modifier);
        if (!label.contentEquals(b.getText())) {
            b.setText(label);
        }
        b.setEnabled(enabled);
        b.setOnClickListener(v -> Fn.call0(onClick));
        A.m_2 c = colors instanceof A.m_2 ? (A.m_2) colors : null;
        int fg = c != null ? (int) c.b : filled ? Theme.onPrimary() : Theme.primary();
        int bg = c != null ? (int) c.a : filled ? Theme.primary() : 0;
        b.setTextColor(enabled ? fg : (fg & 0x00FFFFFF) | 0x61000000);
        int fill = enabled ? bg : bg == 0 ? 0 : (bg & 0x00FFFFFF) | 0x1F000000;
        if (b.fill == null || b.fill != fill) {
            b.fill = fill;
            GradientDrawable d = new GradientDrawable();
            d.setCornerRadius(t.px(20));
            d.setColor(fill);
            b.setBackground(d);
        }
    }

    static final class ButtonView extends Button {
        Integer fill;

        ButtonView(Context c) {
            super(c);
            setAllCaps(false);
        }
    }

    /** AlertDialog: an overlay above the screen (scrim dismisses) with a card of title, text and button. */
    public static void dialog(Object onDismiss, Object confirm, Object modifier, Object title, Object text,
            long containerColor, Object composer) {
        ViewTree t = ViewTree.cur();
        if (t.capturing()) {
            return;
        }
        // The dialog is an overlay inside the same root view, while material3's AlertDialog opens
        // a separate Dialog window; there is also no dismissButton, only confirm.
        t.openOverlay();
        FrameLayout scrim = t.open(Kind.DIALOG, FrameLayout::new, FILL);
        scrim.setBackgroundColor(0x99000000);
        scrim.setOnClickListener(v -> Fn.call0(onDismiss));
        // Back dismisses the dialog, as a dialog window does: its onDismiss is the newest back handler.
        F1.a_2.a(true, () -> {
            Fn.call0(onDismiss);
            return kotlin.Unit.INSTANCE;
        }, (D.q_2) composer, 0);
        LinearLayout card = t.open(Kind.PANE, Widgets::column, modifier);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -2, Gravity.CENTER);
        lp.setMargins(t.px(24), t.px(48), t.px(24), t.px(48));
        card.setLayoutParams(lp);
        card.setClickable(true);
        card.setPadding(t.px(24), t.px(24), t.px(24), t.px(16));
        GradientDrawable d = new GradientDrawable();
        d.setCornerRadius(t.px(28));
        d.setColor(containerColor != 0 ? (int) containerColor : Theme.dialog());
        card.setBackground(d);
        if (title != null) {
            float sp = t.textSp;
            t.textSp = 24;
            t.open(Kind.PANE, Widgets::column, null);
            Fn.content2(title, composer);
            t.close();
            t.textSp = sp;
        }
        if (text != null) {
            t.open(Kind.PANE, Widgets::column, REST);
            Fn.content2(text, composer);
            t.close();
        }
        LinearLayout buttons = t.open(Kind.PANE, Widgets::column, FILL_WIDTH);
        buttons.setGravity(Gravity.END);
        Fn.content2(confirm, composer);
        t.close();
        t.close();
        t.close();
        t.closeOverlay();
    }

    private static LinearLayout column(Context c) {
        LinearLayout l = new LinearLayout(c);
        l.setOrientation(LinearLayout.VERTICAL);
        return l;
    }

    /** Surface: a box with a background colour whose content reads in onSurface. */
    public static void surface(Object modifier, long color, Object content, Object composer) {
        ViewTree t = ViewTree.cur();
        FrameLayout f = t.open(Kind.SURFACE, FrameLayout::new, modifier);
        if (!t.capturing()) {
            f.setBackgroundColor(color != 0 ? (int) color : Theme.surface());
        }
        // Content always reads in onSurface, even over a custom colour, while material3's Surface
        // defaults its content colour to contentColorFor(color).
        t.pushColor(Theme.onSurface());
        try {
            Fn.content2(content, composer);
        } finally {
            t.popColor();
            t.close();
        }
    }

    static final class SwitchView extends Switch {
        Object onChange;

        SwitchView(Context c) {
            super(c);
            setOnCheckedChangeListener((CompoundButton b, boolean on) -> Fn.call1(onChange, on));
        }
    }

    /** Switch(checked, onCheckedChange) */
    public static void toggle(boolean checked, Object onChange, Object modifier) {
        ViewTree t = ViewTree.cur();
        if (t.capturing()) {
            return;
        }
        SwitchView s = t.leaf(Kind.SWITCH, SwitchView::new, modifier);
        s.onChange = null;
        s.setChecked(checked);
        s.onChange = onChange;
    }

    static final class SliderView extends SeekBar {
        Object onChange;

        SliderView(Context c) {
            super(c);
            setMax(1000);
            setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                    if (fromUser) {
                        Fn.call1(onChange, progress / 1000f);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar bar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar bar) {
                }
            });
        }
    }

    /** Slider(value in 0..1, onValueChange) */
    public static void slider(float value, Object onChange, Object modifier) {
        ViewTree t = ViewTree.cur();
        if (t.capturing()) {
            return;
        }
        SliderView s = t.leaf(Kind.SLIDER, SliderView::new, modifier == null ? Mod.fill(null, true, false) : modifier);
        s.onChange = onChange;
        // Progress is quantised to thousandths over a fixed 0..1 range, while Compose's Slider is
        // continuous and takes a valueRange.
        int p = Math.round(value * 1000);
        if (s.getProgress() != p) {
            s.setProgress(p);
        }
    }

    static final class FieldView extends EditText {
        Object onChange;
        boolean muted;

        FieldView(Context c) {
            super(c);
            addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!muted) {
                        Fn.call1(onChange, s.toString());
                    }
                }
            });
        }
    }

    /** TextField(value, onValueChange, enabled, label, visualTransformation (non-null: password), singleLine) */
    public static void field(String value, Object onChange, Object modifier, boolean enabled, Object label,
            boolean password, boolean singleLine, Object composer) {
        ViewTree t = ViewTree.cur();
        String hint = label == null ? "" : t.capture(() -> Fn.content2(label, composer));
        if (t.capturing()) {
            return;
        }
        FieldView f = t.leaf(Kind.FIELD, FieldView::new, modifier == null ? Mod.fill(null, true, false) : modifier);
        f.onChange = onChange;
        // Muted while the view is brought up to date: a new input type re-sets the text, which must not
        // reach the (possibly other) field's onValueChange.
        f.muted = true;
        int type = InputType.TYPE_CLASS_TEXT | (password ? InputType.TYPE_TEXT_VARIATION_PASSWORD : 0)
                | (singleLine ? 0 : InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        if (f.getInputType() != type) {
            f.setInputType(type);
        }
        if (!hint.contentEquals(f.getHint() == null ? "" : f.getHint())) {
            f.setHint(hint);
        }
        f.setEnabled(enabled);
        String v = value == null ? "" : value;
        if (!v.contentEquals(f.getText())) {
            int sel = Math.min(f.getSelectionEnd(), v.length());
            f.setText(v);
            f.setSelection(Math.max(sel, 0));
        }
        f.muted = false;
        f.setTextColor(t.contentColor());
    }

    /** Indeterminate progress bar across the width. */
    public static void progress(Object modifier) {
        ViewTree t = ViewTree.cur();
        if (t.capturing()) {
            return;
        }
        t.leaf(Kind.PROGRESS, c -> {
            ProgressBar p = new ProgressBar(c, null, android.R.attr.progressBarStyleHorizontal);
            p.setIndeterminate(true);
            return p;
        }, modifier);
    }

    /** AndroidView: the factory's view, made once and kept while it is emitted at the same place. */
    public static void androidView(Object factory, Object modifier, Object update) {
        ViewTree t = ViewTree.cur();
        if (t.capturing()) {
            return;
        }
        View v = t.leaf("view:" + factory.getClass().getName(), c -> (View) Fn.call1(factory, c), modifier);
        if (update != null) {
            Fn.call1(update, v);
        }
    }

    /** Canvas(modifier, onDraw): a view that runs onDraw with a Y.d_2 DrawScope over its canvas. */
    public static void canvas(Object modifier, Object onDraw) {
        ViewTree t = ViewTree.cur();
        if (t.capturing()) {
            return;
        }
        CanvasView v = t.leaf(Kind.CANVAS, CanvasView::new, modifier);
        v.onDraw = onDraw;
        v.invalidate();
    }

    static final class CanvasView extends View {
        Object onDraw;

        CanvasView(Context c) {
            super(c);
        }

        @Override
        protected void onDraw(android.graphics.Canvas canvas) {
            Fn.call1(onDraw, new Y.d_2(canvas, getWidth(), getHeight()));
        }
    }

    /** Spacer / Canvas outside labels: an empty view of the modifier's size. */
    public static void spacer(Object modifier) {
        ViewTree t = ViewTree.cur();
        if (t.capturing()) {
            return;
        }
        t.leaf(Kind.SPACER, View::new, modifier);
    }

}
