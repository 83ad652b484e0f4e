// Stand-in for emoji2's UnprecomputeTextOnModificationSpannable: a Spannable the spans go into.
package emoji;

public class SpannableWrapper {
    public final android.text.Spannable spannable;

    public SpannableWrapper(android.text.Spannable spannable) {
        this.spannable = spannable;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        spannable.setSpan(span, start, end, flags);
    }
}
