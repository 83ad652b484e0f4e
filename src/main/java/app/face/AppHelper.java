/*
 * Bundles many unrelated roles into one class, and the kind field records which role an instance
 * plays. Each constructor sets kind and fills the two untyped slots, primary and secondary, with
 * the objects that role needs. Each method casts those slots to the types its role expects, so
 * calling a method meant for another role fails with a ClassCastException. The roles include ten
 * face bitmaps drawn through a shared Paint, a coin wallet stored as JSON in SharedPreferences,
 * depth-sorted layout node sets, text segment searches over a break iterator, span application,
 * batched text edits, flow collection and canvas drawing of a bird and its reaction effects. The
 * drawing helpers share one Paint and one Path, so drawing calls on one instance must not overlap.
 */
package app.face;

import actions.ViewAction;

import app.dodo.AncestorsPainter;
import app.dodo.PreferencesHolder;
import app.dodo.ReactionSwitch;
import app.dodo.Painter;

import bounds.Bound;

import callbacks.ReplacementCallback;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptySet;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import emoji.EmojiSpanCallback;
import emoji.SpanHolder;
import emoji.SpanParams;
import emoji.SpannableWrapper;

import androidx.compose.ui.internal.InlineClassHelperKt;

import flow.CollectorWrapper;
import flow.Flow;
import flow.FlowCollector;
import flow.FlowState;

import flowimpl.FlowBuilder;

import kotlin.jvm.functions.Function2;

import game.LayoutUtils;
import game.ReactionKind;
import game.WalletState;

import input.BreakIteratorWrapper;
import input.EditCommand;
import input.EditingBuffer;
import input.TextFieldValue;

import intrinsics.CoroutineBox;
import kotlin.jvm.internal.Intrinsics;

import layout.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import layout.LayoutNodeFactory;
import layout.NodeFlags;
import layout.NodeQueue;
import layout.NodeSet;
import layout.ObserverNode;

import modifiers.ModifierNode;

import ui.modifier.Collision;

import dodo.pose.DodoPose;
import dodo.pose.EggPose;
import dodo.pose.ExorcistPose;
import dodo.pose.GagPose;

import kotlin.ranges.RangesKt;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import runtime.ComposeRuntime;
import runtime.DefaultStateFactory;
import runtime.LazyState;

import saving.Scope;
import saving.ScopedEvaluator;

import segments.SegmentFinder;

import settings.Settings;

import snapshots.SnapshotHolder;

import kotlin.io.CloseableKt;

import kotlin.text.StringsKt;

import support.AuthClient;
import support.SpanFactory;

import text.AnnotatedString;
import text.TextRange;

import tracking.Tracker;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppHelper implements ScopedEvaluator, Flow, EmojiSpanCallback, SegmentFinder {

    // Selects which of the merged roles this instance plays.
    public int kind;

    /**
     * First role slot. Its runtime type depends on the constructor used: a list of ten bitmaps for
     * the face role, a PreferencesHolder for the wallet, a NodeSet for kind 15, a Paint for kind
     * 11, a CharSequence for segment searches, or the latest TextFieldValue for applyEdits.
     */
    public Object primary;

    /**
     * Second role slot. It holds the shared Paint for faces, the WalletState (replaced after each
     * committed save), the reusable Path for kind 11, a Lazy or snapshot state, the
     * BreakIteratorWrapper or the EditingBuffer, depending on the role.
     */
    public Object secondary;

    /**
     * Lets the caller choose kind and both slots directly without any checks, so the objects
     * passed must match what that kind's methods cast them to.
     */
    public AppHelper(Object obj, int i7, Object obj2) {

        this.kind = i7;
        this.primary = obj;
        this.secondary = obj2;
    }

    public AppHelper(Context context) {
        try {
            // Kind 12 is the face-frame role used by drawFaceFrame, which indexes this list from 0
            // to 9.
            this.kind = 12;
            Intrinsics.checkNotNullParameter(context, "context");
            ArrayList<Bitmap> arrayList = new ArrayList<>(10);
            for (int i7 = 0; i7 < 10; i7++) {
                // The index is zero-padded to two digits, so the assets read are face-00.png
                // through face-09.png in the halloween folder.
                InputStream stream = context.getAssets().open(String.format("halloween/face-%02d.png", Arrays.copyOf(new Object[]{Integer.valueOf(i7)}, 1)));
                Bitmap bitmap;
                try {
                    // If decoding throws, the stream is closed with that error attached and the
                    // error is rethrown. On success the stream is closed normally at the next step
                    // before the bitmap is stored.
                    bitmap = BitmapFactory.decodeStream(stream);
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        CloseableKt.closeFinally(stream, error);
                    }
                }
                CloseableKt.closeFinally(stream, null);
                arrayList.add(bitmap);
            }
            this.primary = arrayList;
            // Flag value 3 combines Paint's anti-alias (1) and bitmap-filter (2) flags, which
            // smooths the scaled face bitmaps.
            this.secondary = new Paint(3);
        } catch (Throwable t) {
            // Checked exceptions from opening assets, such as IOException, leave this constructor
            // unchecked, so callers see the original exception type.
            throw sneakyThrow(t);
        }
    }

    public AppHelper(PreferencesHolder preferences) throws JSONException {

        // Kind 13 is the wallet role. primary keeps the holder so that saveWord can write back
        // under the same key.
        this.kind = 13;
        this.primary = preferences;
        final SharedPreferences preferences2 = preferences.preferences;
        // A missing key means no wallet has been saved yet, so the state starts at zero coins,
        // zero wing credits and no transactions.
        final String value = preferences2.getString("wallet-v1", (String) null);
        WalletState secondary;
        if (value == null) {
            secondary = new WalletState(0, 0, (Set) EmptySet.INSTANCE);
        }
        else {
            final JSONObject object = new JSONObject(value);
            final int int1 = object.getInt("coins");
            final int int2 = object.getInt("wingCredits");
            // Stored negative balances are rejected with IllegalArgumentException, and missing
            // keys raise JSONException. Either way the constructor fails instead of loading a
            // partial wallet.
            if (int1 < 0 || int2 < 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            final JSONArray jsonArray = object.getJSONArray("transactions");
            // The transactions array is copied index by index from 0 up to but not including its
            // length. It then becomes a set, so a repeated id in storage collapses to one entry.
            final IntProgression progression = RangesKt.until(0, jsonArray.length());
            final ArrayList<Object> list = new ArrayList<Object>(CollectionsKt.collectionSizeOrDefault(progression, 10));
            final Iterator iterator = progression.iterator();
            while (((IntIterator) iterator).hasNext()) {
                list.add(jsonArray.getString(((IntIterator) iterator).nextInt()));
            }
            secondary = new WalletState(int1, int2, CollectionsKt.toSet((List) list));
        }
        this.secondary = secondary;
    }

    public AppHelper(LayoutNode owner, Settings initialUnit) {

        this.kind = 17;
        this.primary = owner;
        // getSettings reads this snapshot state, so later writes to the state are seen there
        // without rebuilding the helper.
        this.secondary = ComposeRuntime.stateOf(initialUnit, DefaultStateFactory.policy);
    }

    public AppHelper(View behavioralContext) {

        this.kind = 0;
        this.primary = behavioralContext;
        // The lazy is read as an InputMethodManager in getInputMethodManager, so its value is
        // created on first use there, not here.
        this.secondary = LazyKt.lazy(new ViewAction(2, this));
    }

    public AppHelper(int initializerUnit) {

        // kind is set before the switch, so a value that falls to the default branch keeps its
        // number even though it gets the default slot contents.
        this.kind = initializerUnit;
        switch (initializerUnit) {
            // Kind 2 needs no slot contents, and both slots stay null.
            case 2: {
                return;
            }
            case 10: {
                this.primary = ComposeRuntime.stateOf(Boolean.FALSE, DefaultStateFactory.policy);
                return;
            }
            case 11: {
                // Kind 11 is the drawing role. Flag 1 is anti-aliasing, and the Paint and Path are
                // reused by every drawing helper below.
                this.primary = new Paint(1);
                this.secondary = new Path();
                return;
            }
            case 15: {
                // Kind 15 holds one depth-sorted NodeSet, used by add, remove and toString. The
                // node factory is built only when the lazy is first read.
                this.secondary = LazyKt.lazy(LayoutNodeFactory.DEFAULT);
                final NodeQueue nodeQueue = new NodeQueue(1);
                this.primary = new NodeSet(nodeQueue);
                return;
            }
            case 16: {
                // Kind 16 pairs two kind-15 sets. addOrReplace and hasNodes cast both slots to
                // AppHelper and reach each NodeSet through their primary slots.
                this.primary = new AppHelper(15);
                this.secondary = new AppHelper(15);
                return;
            }
            case 19: {
                // Starts with room for 16 nodes.
                this.primary = new MutableVector(new LayoutNode[16]);
                return;
            }
            case 20: {
                // Pairs a vector of references with a ReferenceQueue, so references whose targets
                // are collected can be enqueued there.
                this.primary = new MutableVector(new Reference[16]);
                this.secondary = new ReferenceQueue<>();
                return;
            }
            case 22: {
                this.primary = new LinkedHashMap<>();
                this.secondary = new LinkedHashMap<>();
                return;
            }
            default: {
                // Any kind not listed above, including unexpected values, gets these default
                // contents.
                this.primary = new SpanFactory(5);
                this.secondary = new Tracker();
                return;
            }
        }
    }

    public AppHelper(SnapshotHolder value) {

        // Runs the kind-10 setup first, so primary holds a false Boolean state, and then stores
        // the value in its own state and registers it with the runtime.
        this(10);
        this.secondary = ComposeRuntime.stateOf(value, DefaultStateFactory.policy);
        ComposeRuntime.registerState(value);
    }

    public AppHelper(Matcher matchResult, String input) {

        // Kind 3 wraps a regex match and the text it was run on. getMatcherRange reads the match
        // bounds from primary.
        this.kind = 3;
        Intrinsics.checkNotNullParameter(input, "input");
        this.primary = matchResult;
        this.secondary = input;
    }

    public AppHelper(AuthClient resultDispatcher) {

        this.kind = 14;
        this.primary = resultDispatcher;
        // Kind 14 keeps the dispatcher in primary next to a fixed shared object in secondary.
        this.secondary = androidx.compose.foundation.gestures.a_2.b;
    }

    // Notifies observer nodes (kind 0x100) of an idle, ready node, then recurses into its children.
    public static void updateNodeTree(final LayoutNode layoutNode) {
        final NodeFlags flags = layoutNode.flags;
        // Only nodes of flag type 5 that are not frozen, detached or dirty, and that report ready,
        // get their observers notified. Every other node is skipped but still has its flag cleared
        // and its children visited below.
        if (flags.type == 5 && !flags.frozen && !flags.detached && !layoutNode.dirty && layoutNode.isReady()) {
            ModifierNode node = (ModifierNode) layoutNode.nodeChain.head;
            // aggregateMask lets the whole chain walk be skipped when the head reports that no
            // node carries the 0x100 bit.
            if ((node.aggregateMask & 0x100) != 0x0) {
                for (; node != null; node = node.child) {
                    if ((node.kindSet & 0x100) != 0x0) {
                        ModifierNode current = node;
                        MutableVector stack = null;
                        // Visits this node and its delegates depth-first. A single matching
                        // delegate becomes current directly through the continue below, with no
                        // stack. Two or more are pushed on a stack that is created only when first
                        // needed.
                        while (current != null) {
                            if (current instanceof ObserverNode) {
                                final ObserverNode observerNode = (ObserverNode) current;
                                observerNode.observe(Collision.maskOf(observerNode, 256));
                            }
                            else if ((current.kindSet & 0x100) != 0x0 && current instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) current).childHead;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x100) != 0x0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        }
                                        else {
                                            if (stack == null) {
                                                stack = new MutableVector(new ModifierNode[16]);
                                            }
                                            // When a second matching delegate is found, the first
                                            // one (held in current) is pushed before it. With
                                            // three matching delegates A, B and C, the stack
                                            // receives A, B and then C, and current becomes null.
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Takes the next pending node from the stack. The inner loop ends when
                            // this returns null.
                            current = Collision.nextOrNull(stack);
                        }
                    }
                    // Ends the chain walk early once this node's aggregateMask no longer has the
                    // 0x100 bit.
                    if ((node.aggregateMask & 0x100) == 0x0) {
                        break;
                    }
                }
            }
        }
        // Cleared whether or not observers were notified. Recursion then covers every child, so
        // the call depth grows with the depth of the tree.
        layoutNode.needsRecheck = false;
        final MutableVector children = layoutNode.children();
        final int size = children.size;
        if (size > 0) {
            final Object[] content = children.content;
            int n2 = 0;
            do {
                updateNodeTree((LayoutNode) content[n2]);
            } while (++n2 < size);
        }
    }

    /**
     * Draws face bitmap index (0 to 9) centered on the canvas, n pixels wide, with the height
     * scaled to keep the aspect ratio. For example, a 200x100 bitmap with n 300 is 150 tall, and
     * on a 1000x800 canvas it fills 350,325 to 650,475. The alpha stays set on the shared paint
     * after the call.
     */
    public static final void drawFaceFrame(final AppHelper appHelper, final double n, final Canvas canvas, final int index, final int alpha) {
        final Bitmap bitmap = (Bitmap) ((ArrayList) appHelper.primary).get(index);
        final double n2 = bitmap.getHeight() * n / bitmap.getWidth();
        final Paint paint = (Paint)appHelper.secondary;
        paint.setAlpha(alpha);
        canvas.drawBitmap(bitmap, (Rect)null, new RectF((float)((canvas.getWidth() - n) / 2.0), (float)((canvas.getHeight() - n2) / 2.0), (float)((canvas.getWidth() + n) / 2.0), (float)((canvas.getHeight() + n2) / 2.0)), paint);
    }

    @Override
    public Object getSpannable() {
        // Returns the wrapper built by the first applySpan call, or null if no span has been
        // applied yet.
        return (SpannableWrapper) this.primary;
    }

    @Override
    public Object evaluate(final Scope scope, final Object o) {
        // Delegates to the two-argument function stored in primary, passing the scope and the
        // value unchanged.
        return ((Function2) this.primary).invoke(scope, o);
    }

    @Override
    public boolean applySpan(CharSequence charSequence, final int n, final int n2, final SpanParams spanParams) {
        final int flags = spanParams.flags;
        final boolean b = true;
        // Params with flag bit 4 set are skipped without adding a span. Every path returns true.
        if ((flags & 0x4) > 0) {
            return b;
        }
        // The wrapper is created once, from the first text passed in. Later calls ignore their
        // charSequence argument and add spans to that same wrapper.
        if ((SpannableWrapper) this.primary == null) {
            if (!(charSequence instanceof Spannable)) {
                charSequence = new SpannableString(charSequence);
            }
            this.primary = new SpannableWrapper((Spannable)charSequence);
        }
        final SpanHolder spanHolder = new SpanHolder(spanParams);
        ((SpannableWrapper) this.primary).setSpan(spanHolder, n, n2, 33);
        return b;
    }

    @Override
    public int previousNonSpace(int n) {
        int n2;
        do {
            ((BreakIteratorWrapper)this.secondary).setText(n);
            // Steps back one boundary at a time until a boundary's own character is not
            // whitespace, and returns that boundary. It returns -1 once no earlier boundary
            // exists.
            n = (n2 = ((BreakIterator)((BreakIteratorWrapper)this.secondary).breakIterator).preceding(n));
            if (n2 == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence)this.primary).charAt(n2)));
        return n;
    }

    @Override
    public int nextNonSpace(int n) {
        int n2;
        do {
            ((BreakIteratorWrapper)this.secondary).setText(n);
            // Moves forward through boundaries until the character just before a boundary is not
            // whitespace, so the result is the end of a run that contains a non-space character.
            // It returns -1 past the last boundary.
            n = (n2 = ((BreakIterator)((BreakIteratorWrapper)this.secondary).breakIterator).following(n));
            if (n2 == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence)this.primary).charAt(n - 1)));
        return n2;
    }

    @Override
    public int nextNonSpaceInText(int n) {
        while (true) {
            ((BreakIteratorWrapper)this.secondary).setText(n);
            final int following = ((BreakIterator)((BreakIteratorWrapper)this.secondary).breakIterator).following(n);
            // Reaching the end of the text counts as not found, because there is no character at
            // that offset to test.
            if (following == -1 || following == ((CharSequence)this.primary).length()) {
                break;
            }
            n = following;
            // Returns the first later boundary that sits on a non-whitespace character. Boundaries
            // on whitespace move the search forward from there.
            if (!Character.isWhitespace(((CharSequence)this.primary).charAt(following))) {
                return following;
            }
        }
        return -1;
    }

    @Override
    public int previousWordStart(int n) {
        int n2;
        do {
            ((BreakIteratorWrapper)this.secondary).setText(n);
            n = (n2 = ((BreakIterator)((BreakIteratorWrapper)this.secondary).breakIterator).preceding(n));
            // Boundary 0 has no character before it, so it ends the search with -1, just as
            // running out of boundaries does.
            if (n2 == -1 || n2 == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence)this.primary).charAt(n2 - 1)));
        return n2;
    }

    public void add(final LayoutNode layoutNode) {
        // Only nodes attached to the tree may enter the set. An unattached node raises
        // IllegalStateException instead of being added.
        if (layoutNode.isAttached()) {
            ((NodeSet)this.primary).add(layoutNode);
            return;
        }
        InlineClassHelperKt.throwIllegalStateException("DepthSortedSet.add called on an unattached node");
        throw null;
    }

    public void addOrReplace(final LayoutNode layoutNode, final boolean b) {
        // With b true the node goes into both sets. Otherwise it goes only into the second set,
        // and only if the first set does not already hold it.
        if (b) {
            ((AppHelper)this.primary).add(layoutNode);
            ((AppHelper)this.secondary).add(layoutNode);
            return;
        }
        if (!((NodeSet)((AppHelper)this.primary).primary).contains(layoutNode)) {
            ((AppHelper)this.secondary).add(layoutNode);
        }
    }

    @Override
    public Object collect(final FlowCollector flowCollector, final Continuation continuation) {
        final CoroutineBox coroutineBox = new CoroutineBox();
        // Wraps the downstream collector with a fresh box and the shared state held in secondary,
        // then lets the builder in primary drive the collection.
        final CollectorWrapper collectorWrapper = new CollectorWrapper(coroutineBox, flowCollector, (FlowState)this.secondary);
        final Object collectFlow = ((FlowBuilder)this.primary).collectFlow(collectorWrapper, continuation);
        // A suspension marker is passed up unchanged so the coroutine can resume later. Any other
        // result counts as completion and is reported as Unit.
        if (collectFlow == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collectFlow;
        }
        return Unit.INSTANCE;
    }

    public TextFieldValue applyEdits(final List list) {
        EditCommand editCommand = null;
        try {
            final int size = list.size();
            int i = 0;
            while (i < size) {
                // Commands are applied to the buffer in list order. editCommand keeps the last
                // command attempted, so the error message can show which one failed.
                editCommand = (EditCommand) list.get(i);
                editCommand.applyTo((EditingBuffer)this.secondary);
                ++i;
            }
        }
        catch (Exception cause) {
            // The message records the buffer length, composition and selection at the moment of
            // failure. It then lists every command, one per line; the limit of -1 means the list
            // is not cut short. The original exception is kept as the cause.
            final StringBuilder sb = new StringBuilder();
            final EditingBuffer buffer = (EditingBuffer)this.secondary;
            sb.append("Error while applying EditCommand batch to buffer (length=" + buffer.text.length() + ", composition=" + buffer.getComposition() + ", selection=" + TextRange.toString(Collision.packRange(buffer.selectionStart, buffer.selectionEnd)) + "):");
            sb.append('\n');
            CollectionsKt.joinTo(list, sb, "\n", "", "", -1, "...", (Function1) new ReplacementCallback(editCommand, 7, this));
            final String string = sb.toString();
            Intrinsics.checkNotNullExpressionValue((Object)string, "StringBuilder().apply(builderAction).toString()");
            throw new RuntimeException(string, cause);
        }
        final EditingBuffer editingBuffer = (EditingBuffer)this.secondary;
        final AnnotatedString annotatedString = new AnnotatedString(editingBuffer.text.toString(), (List)null, 6);
        final long packRange = Collision.packRange(editingBuffer.selectionStart, editingBuffer.selectionEnd);
        TextRange selection = new TextRange(packRange);
        // When the previous value's selection was collapsed, the range is rebuilt from its start
        // and end. Both branches derive the range from the buffer's selectionStart and
        // selectionEnd.
        if (TextRange.getCollapsed(((TextFieldValue)this.primary).selection)) {
            selection = null;
        }
        long n;
        if (selection != null) {
            n = selection.packed;
        }
        else {
            n = Collision.packRange(TextRange.getStart(packRange), TextRange.getEnd(packRange));
        }
        final TextFieldValue value = new TextFieldValue(annotatedString, n, editingBuffer.getComposition());
        // The new value is stored in primary, so the next batch compares against it.
        this.primary = value;
        return value;
    }

    public final synchronized boolean tryAddWord(final String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Credits one coin for an id, at most once per id. It is synchronized, so two threads
        // cannot both pass the duplicate check in saveWord for the same id.
        return this.saveWord(id, 1);
    }

    public void drawBird(final Canvas canvas, float f, float f2, final DodoPose p, final Painter art, final AncestorsPainter ancestorsPainter) {
        Intrinsics.checkNotNullParameter(p, "p");
        Intrinsics.checkNotNullParameter(art, "art");
        final GagPose gag = p.gag;
        final float n = (float)gag.age;
        final ReactionKind effect = gag.effect;
        // Without a reaction effect the plain pose is drawn at (f, f2) and nothing else is done.
        if (effect == null) {
            art.drawPose(canvas, f, f2, p);
            return;
        }
        if (effect == ReactionKind.ANCESTORS) {
            ancestorsPainter.invoke();
        }
        boolean b2;
        // Effects in this group crossfade with the plain bird: the bird is drawn at alpha 1 minus
        // intensity, and the effect layer below at alpha intensity. For example, intensity 0.25
        // gives the bird (int)(0.75 * 255) = 191 and the effect 63.
        if (effect != ReactionKind.EAGLE && effect != ReactionKind.AIRPLANE) {
            b2 = false;
        }
        else {
            b2 = true;
        }
        if (b2 && gag.computeIntensity() < 1.0) {
            canvas.saveLayerAlpha(f - 120, f2 - 150, f + 120, f2 + 100, (int)((1 - gag.computeIntensity()) * 255));
            art.drawPose(canvas, f, f2, p);
            canvas.restore();
        }
        // From here on, all shapes use coordinates relative to the bird at (f, f2). This save is
        // undone by the last restore of the method, or by the restore in the egg branch.
        canvas.save();
        canvas.translate(f, f2);
        // The egg branch shifts the bird by recoilX and tilts it by recoilTilt, draws the clipped
        // egg, redraws the pose with the extra tilt, and returns before any overlay layer is
        // opened.
        if (effect == ReactionKind.EGG) {
            final EggPose computeEggPose = gag.computeEggPose();
            canvas.translate((float)computeEggPose.recoilX, 0.0f);
            canvas.save();
            canvas.rotate((float)(p.tiltDegrees + computeEggPose.recoilTilt));
            if (computeEggPose.extension > 0.0) {
                canvas.save();
                canvas.clipRect(-60.0f, -5.0f, -22.0f, 28.0f);
                // The egg slides left as extension grows. With extension 1, n2 is -22 and the egg
                // spans x from -33 to -11, clipped to the box from -60 to -22.
                final float n2 = -11 - 11 * (float)computeEggPose.extension;
                this.drawOvalShape(canvas, n2 - 11, 4.0f, n2 + 11, 22.0f, -5439);
                this.drawOvalShape(canvas, n2 - 8, 7.0f, n2 - 4, 11.0f, -1560);
                canvas.restore();
            }
            canvas.restore();
            art.drawPose(canvas, 0.0f, 0.0f, new DodoPose(p.wingLift, p.farWingLift, p.tiltDegrees + computeEggPose.recoilTilt, p.expression, p.blink, p.crashAge, p.speech, p.fart, gag, p.oceanDeath, p.upperImpact));
            canvas.restore();
            return;
        }
        if (b2) {
            canvas.saveLayerAlpha(-130.0f, -180.0f, 130.0f, 120.0f, (int)(gag.computeIntensity() * 255));
        }
        // The enum ordinal is mapped through the shared switch table. A null effect would give -1,
        // which falls to the default branch.
        final int n3 = (effect == null) ? -1 : ReactionSwitch.$SwitchMap$game$ReactionKind[effect.ordinal()];
        final Paint paint = (Paint)this.primary;
        switch (n3) {
            case 2: {
                // A wobble of up to 2 degrees at sin(8 * age), plus 40% of the bird's tilt,
                // rotates the whole figure.
                canvas.rotate((float)Math.sin(n * 8) * 2 + (float)p.tiltDegrees * 0.4f);
                this.drawPathShape(canvas, -8217169, -42.0f, -2.0f, -57.0f, -28.0f, -43.0f, -28.0f, -22.0f, -1.0f);
                this.drawPathShape(canvas, -2367514, -22.0f, -5.0f, -38.0f, 30.0f, -24.0f, 30.0f, 17.0f, -1.0f);
                this.drawPathShape(canvas, -5784119, -19.0f, -8.0f, -30.0f, -32.0f, -18.0f, -32.0f, 13.0f, -6.0f);
                this.drawOvalShape(canvas, -45.0f, -12.0f, 48.0f, 13.0f, -727611);
                for (int n22 = 0; n22 < 4; ++n22) {
                    final float n23 = -30.0f + n22 * 15;
                    this.drawOvalShape(canvas, n23, 4.0f, n23 + 10, 18.0f, -8217169);
                    this.drawOvalShape(canvas, n23 + 1, 9.0f, n23 + 9, 18.0f, -13551286);
                }
                paint.setColor(-14246);
                paint.setStrokeWidth(2.0f);
                // Four streak lines flicker with sin(23 * age + index), stretching out to 8 px at
                // the far end.
                for (int n24 = 0; n24 < 4; ++n24) {
                    final float n25 = -8.0f + n24 * 6;
                    final double n26 = 23 * n + n24;
                    canvas.drawLine(-49.0f - (float)Math.sin(n26) * 4, n25, -63.0f - (float)Math.sin(n26) * 8, n25, paint);
                }
                canvas.save();
                // The bird is drawn at 55% size at (38, -6) inside the figure, and the scale is
                // undone right after.
                canvas.scale(0.55f, 0.55f);
                art.drawPose(canvas, 38.0f, -6.0f, p);
                canvas.restore();
                break;
            }
            case 1: {
                canvas.rotate((float)p.tiltDegrees);
                // Wing tips rise by 20 px for each unit of wingLift. The body bobs 1.7 px at sin(7
                // * age).
                final float n27 = 20 * (float)p.wingLift;
                canvas.translate(0.0f, (float)Math.sin(7 * n) * 1.7f);
                this.drawPathShape(canvas, -8892352, -8.0f, -8.0f, -57.0f, -23.0f - n27, -46.0f, 13.0f, -8.0f, 17.0f);
                this.drawPathShape(canvas, -6459573, 7.0f, -7.0f, 48.0f, -25.0f - n27, 40.0f, 12.0f, 6.0f, 17.0f);
                this.drawOvalShape(canvas, -20.0f, -17.0f, 22.0f, 22.0f, -8235457);
                this.drawOvalShape(canvas, -5.0f, -40.0f, 26.0f, -8.0f, -3636);
                this.drawPathShape(canvas, -21453, 21.0f, -29.0f, 40.0f, -23.0f, 24.0f, -15.0f, 26.0f, -23.0f);
                this.drawOvalShape(canvas, 9.0f, -34.0f, 20.0f, -22.0f, -1);
                this.drawOvalShape(canvas, 14.0f, -31.0f, 18.0f, -25.0f, -16777216);
                paint.setColor(-16777216);
                paint.setStrokeWidth(3.0f);
                canvas.drawLine(6.0f, -35.0f, 22.0f, -31.0f, paint);
                this.drawPathShape(canvas, -21453, -12.0f, 20.0f, -17.0f, 29.0f, -5.0f, 24.0f);
                this.drawPathShape(canvas, -21453, 9.0f, 20.0f, 6.0f, 29.0f, 18.0f, 24.0f);
                final double amplitude = p.speech.amplitude;
                // The open-mouth oval grows 7 px taller for each unit of speech amplitude and is
                // drawn only while amplitude is positive.
                if (amplitude > 0.0) {
                    this.drawOvalShape(canvas, 23.0f, -23.0f, 34.0f, -14.0f + 7 * (float)amplitude, -9426137);
                }
                break;
            }
            default: {
                // Other effects keep the ordinary pose, drawn at the translated origin.
                art.drawPose(canvas, 0.0f, 0.0f, p);
                break;
            }
        }
        if (b2) {
            canvas.restore();
        }
        final double n28 = gag.computeIntensity();
        // The overlay layer is opened for every effect that reaches this point, at alpha intensity
        // times 255. The first of the two final restores closes it.
        canvas.saveLayerAlpha(-130.0f, -180.0f, 130.0f, 120.0f, (int)(n28 * 255));
        final int n29 = (effect == null) ? -1 : ReactionSwitch.$SwitchMap$game$ReactionKind[effect.ordinal()];
        switch (n29) {
            case 5: {
                final float n4 = (float)Math.sin(n * 6) * 3 + -8.0f;
                canvas.save();
                canvas.rotate((float)Math.sin(n * 5) * 12, -39.0f, n4 + 5);
                this.drawOvalShape(canvas, -48.0f, n4 - 5, -30.0f, n4 + 16, -606904);
                this.drawOvalShape(canvas, -49.0f, n4 - 11, -29.0f, n4, -1);
                paint.setColor(-337519);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(4.0f);
                canvas.drawOval(-57.0f, n4, -44.0f, n4 + 13, paint);
                paint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < 3; ++i) {
                    final float n5 = i * 6 + -45.0f;
                    // The dots rise and wrap every 18 px through the modulo. For example, age 0.5
                    // and i 1 give (6.5 + 6) % 18 = 12.5, so the dot sits 27.5 px above n4.
                    final float n6 = n4 - 15 - (n * 13 + i * 6) % 18;
                    this.drawOvalShape(canvas, n5, n6, n5 + 3, n6 + 3, -2596);
                }
                canvas.restore();
                break;
            }
            case 4: {
                for (int j = 0; j < 3; ++j) {
                    final float n7 = j * 24 + -25.0f;
                    // Three figures at x -25, -1 and 23 bounce up to 18 px. The absolute sine
                    // keeps them at or above y -68.
                    final float n8 = -68.0f - Math.abs((float)Math.sin(j * 1.7f + n * 7)) * 18;
                    this.drawOvalShape(canvas, n7 - 10, n8 - 8, n7 + 10, n8 + 9, -1204812);
                    paint.setColor(-4631934);
                    paint.setStrokeWidth(1.3f);
                    canvas.drawLine(n7 - 4, n8 - 6, n7 + 2, n8 + 5, paint);
                    this.drawOvalShape(canvas, n7 - 5, n8 - 1, n7 - 1, n8 + 4, -1);
                    this.drawOvalShape(canvas, n7 + 3, n8 - 1, n7 + 7, n8 + 4, -1);
                    paint.setColor(-16777216);
                    canvas.drawCircle(n7 - 2, n8 + 2, 1.2f, paint);
                    canvas.drawCircle(n7 + 5, n8 + 2, 1.2f, paint);
                }
                break;
            }
            case 3: {
                final double age = gag.age;
                ExorcistPose exorcistLegs;
                if (effect == ReactionKind.EXORCIST) {
                    // The timeline runs only for ages strictly between 0 and 2.5. Outside that
                    // window, or for other effects, an empty pose is used.
                    if (!Double.isInfinite(age) && !Double.isNaN(age) && !(age <= 0.0) && !(age >= 2.5)) {
                        final double sinceSmoke = age - 1.65;
                        // Each smoothstep argument below passes 0 to 1 over a fixed window. The
                        // smoke rises from age 1.65 to 1.9 and fades from 2.15 to 2.5, and the
                        // preacher fades over that same final window.
                        final double smokeProgress = sinceSmoke / 0.25;
                        final double smokeRamp = LayoutUtils.smoothstep(smokeProgress);
                        final double fadeProgress = (age - 2.15) / 0.35;
                        final double smokeLevel = (1 - LayoutUtils.smoothstep(fadeProgress)) * smokeRamp;
                        // The preacher ramps in over ages 0 to 0.25, the burst over 0.3 to 0.65,
                        // the gesture over 0.8 to 0.95 (fading over 1.65 to 1.85), and the devil
                        // over 0.3 to 0.45 (fading as the smoke rises).
                        final double preacherRamp = LayoutUtils.smoothstep(age / 0.25);
                        final double preacherLevel = (1 - LayoutUtils.smoothstep(fadeProgress)) * preacherRamp;
                        final double sinceDevil = age - 0.3;
                        final double burstLevel = LayoutUtils.smoothstep(sinceDevil / 0.35);
                        final double gestureRamp = LayoutUtils.smoothstep((age - 0.8) / 0.15);
                        final double gestureLevel = (1 - LayoutUtils.smoothstep(sinceSmoke / 0.2)) * gestureRamp;
                        final double devilRamp = LayoutUtils.smoothstep(sinceDevil / 0.15);
                        final double devilLevel = (1 - LayoutUtils.smoothstep(smokeProgress)) * devilRamp;
                        exorcistLegs = new ExorcistPose(preacherLevel, burstLevel, gestureLevel, smokeLevel, devilLevel);
                    }
                    else {
                        exorcistLegs = new ExorcistPose();
                    }
                }
                else {
                    exorcistLegs = new ExorcistPose();
                }
                final float n9 = n;
                final double n10 = exorcistLegs.preacher;
                canvas.saveLayerAlpha(-125.0f, -130.0f, 20.0f, 65.0f, (int)(n10 * 255));
                canvas.save();
                // The preacher slides in from 18 px to the left as its level rises to 1 and bobs 2
                // px at sin(8 * age).
                canvas.translate((float)(-18 * (1 - n10)), (float)Math.sin(8 * n9) * 2);
                this.drawPathShape(canvas, -14211783, -91.0f, -18.0f, -70.0f, -18.0f, -58.0f, 45.0f, -104.0f, 45.0f);
                this.drawOvalShape(canvas, -94.0f, -49.0f, -68.0f, -17.0f, -737127);
                this.drawPathShape(canvas, -1580852, -95.0f, -36.0f, -96.0f, -48.0f, -86.0f, -55.0f, -72.0f, -49.0f, -67.0f, -36.0f, -75.0f, -42.0f, -85.0f, -44.0f);
                this.drawOvalShape(canvas, -88.0f, -38.0f, -83.0f, -32.0f, -1);
                this.drawOvalShape(canvas, -78.0f, -38.0f, -73.0f, -32.0f, -1);
                paint.setColor(-16777216);
                canvas.drawCircle(-85.0f, -35.0f, 1.4f, paint);
                canvas.drawCircle(-76.0f, -35.0f, 1.4f, paint);
                this.drawOvalShape(canvas, -83.0f, -28.0f, -76.0f, -22.0f, -10408400);
                this.drawPathShape(canvas, -1, -87.0f, -16.0f, -76.0f, -16.0f, -79.0f, -9.0f, -84.0f, -9.0f);
                paint.setColor(-737127);
                paint.setStrokeWidth(6.0f);
                paint.setStrokeCap(Paint.Cap.ROUND);
                canvas.drawLine(-96.0f, -9.0f, -108.0f, -34.0f, paint);
                canvas.drawLine(-108.0f, -34.0f, -104.0f, -44.0f, paint);
                paint.setStrokeCap(Paint.Cap.BUTT);
                canvas.save();
                canvas.rotate(-10.0f, -60.0f, 0.0f);
                this.drawPathShape(canvas, -10273992, -75.0f, -16.0f, -48.0f, -16.0f, -48.0f, 17.0f, -75.0f, 17.0f);
                paint.setColor(-9085);
                paint.setStrokeWidth(2.5f);
                canvas.drawLine(-62.0f, -10.0f, -62.0f, 1.0f, paint);
                canvas.drawLine(-67.0f, -6.0f, -57.0f, -6.0f, paint);
                paint.setTextSize(7.0f);
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                canvas.drawText("BIBLE", -72.0f, 12.0f, paint);
                paint.setTypeface(Typeface.DEFAULT);
                canvas.restore();
                // These three restores undo, in order, the book rotation, the slide translate and
                // the preacher alpha layer.
                canvas.restore();
                canvas.restore();
                final double burst = exorcistLegs.burst;
                // The devil's anchor moves from (-6, -8) at burst 0 to (-24, -73) at burst 1.
                final float n11 = (float)(-6 - 18 * burst);
                final float n12 = (float)(-8 - 65 * burst);
                final double devil = exorcistLegs.devil;
                if (devil > 0.0) {
                    canvas.saveLayerAlpha(-75.0f, -120.0f, 35.0f, 40.0f, (int)(devil * 255));
                    canvas.save();
                    canvas.translate(n11, n12);
                    // The devil scales from 0.2 at burst 0 up to full size at burst 1.
                    final float n13 = (float)(burst * 0.8 + 0.2);
                    canvas.scale(n13, n13);
                    paint.setColor(-2738629);
                    paint.setStrokeWidth(3.0f);
                    paint.setStyle(Paint.Style.STROKE);
                    // The shared path is reused for the stroked tail. Style goes back to FILL
                    // afterwards, because drawPathShape fills with whatever style is current.
                    final Path path = (Path)this.secondary;
                    path.reset();
                    path.moveTo(8.0f, 18.0f);
                    path.cubicTo(39.0f, 26.0f, 29.0f, -1.0f, 19.0f, 9.0f);
                    canvas.drawPath(path, paint);
                    paint.setStyle(Paint.Style.FILL);
                    this.drawPathShape(canvas, -2738629, 18.0f, 8.0f, 27.0f, 6.0f, 23.0f, 16.0f);
                    this.drawOvalShape(canvas, -11.0f, -1.0f, 11.0f, 24.0f, -1817018);
                    this.drawPathShape(canvas, -9829, -12.0f, -17.0f, -15.0f, -32.0f, -4.0f, -21.0f);
                    this.drawPathShape(canvas, -9829, 5.0f, -21.0f, 14.0f, -32.0f, 13.0f, -15.0f);
                    this.drawOvalShape(canvas, -16.0f, -25.0f, 16.0f, 2.0f, -1291453);
                    this.drawOvalShape(canvas, -12.0f, -16.0f, -3.0f, -8.0f, -4485);
                    this.drawOvalShape(canvas, 2.0f, -16.0f, 11.0f, -8.0f, -4485);
                    paint.setColor(-16777216);
                    canvas.drawCircle(-8.0f, -12.0f, 1.6f, paint);
                    canvas.drawCircle(6.0f, -12.0f, 1.6f, paint);
                    paint.setStrokeWidth(1.8f);
                    canvas.drawLine(-13.0f, -20.0f, -2.0f, -16.0f, paint);
                    canvas.drawLine(2.0f, -16.0f, 12.0f, -20.0f, paint);
                    this.drawPathShape(canvas, -1, -9.0f, -4.0f, 8.0f, -3.0f, 0.0f, 1.0f);
                    this.drawPathShape(canvas, -4707784, -8.0f, 21.0f, -15.0f, 31.0f, -4.0f, 28.0f);
                    this.drawPathShape(canvas, -4707784, 4.0f, 21.0f, 12.0f, 31.0f, 14.0f, 26.0f);
                    if (exorcistLegs.gesture > 0.0) {
                        canvas.save();
                        // The arm swings from 16 degrees toward 0 as the gesture level reaches 1.
                        canvas.rotate((float)((1 - exorcistLegs.gesture) * 16), -8.0f, 6.0f);
                        paint.setColor(-1291453);
                        paint.setStrokeWidth(5.0f);
                        canvas.drawLine(-8.0f, 6.0f, -28.0f, -4.0f, paint);
                        this.drawOvalShape(canvas, -35.0f, -12.0f, -22.0f, 0.0f, -1291453);
                        this.drawPathShape(canvas, -1291453, -31.0f, -8.0f, -31.0f, -26.0f, -27.0f, -26.0f, -27.0f, -8.0f);
                        paint.setColor(-8379595);
                        paint.setStrokeWidth(1.0f);
                        for (int k = 0; k < 3; ++k) {
                            final float n14 = -34.0f + k * 4;
                            canvas.drawLine(n14, -7.0f, n14, -3.0f, paint);
                        }
                        canvas.restore();
                    }
                    canvas.restore();
                    canvas.restore();
                }
                final double smoke = exorcistLegs.smoke;
                if (smoke > 0.0) {
                    // Smoke alpha tops out at 225 rather than 255.
                    canvas.saveLayerAlpha(-90.0f, -130.0f, 45.0f, 5.0f, (int)(smoke * 225));
                    for (int l = 0; l < 9; ++l) {
                        // Puffs spread outward at 27 px per unit of age after 1.65, from a base
                        // radius of 10, and rise 18 px per unit. At age 2.0 the radius is 19.45
                        // and the rise is 6.3.
                        final float n15 = n9 - 1.65f;
                        float n16;
                        if ((n16 = n15) < 0.0f) {
                            n16 = 0.0f;
                        }
                        final float n17 = n16;
                        final float n18 = 10 + 27 * n16;
                        // Nine puffs are placed at angles of l * 2.4 radians around the devil's
                        // anchor and alternate between two colors.
                        final float n19 = l * 2.4f;
                        final float n20 = n11 + (float)Math.cos(n19) * n18;
                        final float n21 = n12 + (float)Math.sin(n19) * n18 - n17 * 18;
                        this.drawOvalShape(canvas, n20 - 12, n21 - 10, n20 + 12, n21 + 10, (l % 2 == 0) ? -1095364 : -5627848);
                    }
                    canvas.restore();
                }
                break;
            }
        }
        canvas.restore();
        // Undoes the translate to the bird position saved before the effect branches.
        canvas.restore();
    }

    public final InputMethodManager getInputMethodManager() {
        // The first call runs the lazy initializer set up by the View constructor. Later calls
        // return the same manager.
        return (InputMethodManager)((Lazy)this.secondary).getValue();
    }

    public final Settings getSettings() {
        // Reads the current value of the snapshot state created by the settings constructor.
        return (Settings)((LazyState)this.secondary).getValue();
    }

    public final IntRange getMatcherRange() {
        final Matcher matcher = (Matcher)this.primary;
        // until excludes its end, so a match with start 3 and end 7 gives the range 3 to 6.
        return RangesKt.until(matcher.start(), matcher.end());
    }

    public final WalletState getWalletState() {
        return (WalletState)this.secondary;
    }

    @Override
    public String toString() {
        // Kinds 7 and 15 have custom text. All others fall back to Object's identity form.
        switch (kind) {
            default: {
                return super.toString();
            }
            case 7: {
                return "Bounds{lower=" + (Bound)this.primary + " upper=" + (Bound)this.secondary + "}";
            }
            case 15: {
                return ((NodeSet)this.primary).toString();
            }
        }
    }

    public final boolean hasNodes() {
        // True when either of the two paired sets holds at least one node.
        return ((NodeSet)((AppHelper)this.secondary).primary).isEmpty() ^ true | ((NodeSet)((AppHelper)this.primary).primary).isEmpty() ^ true;
    }

    public final void drawSparkles(final Canvas canvas, final float n, final double n2) {
        // Draws nothing outside the progress range 0 to 2.
        if (0.0 <= n2 && n2 <= 2.0) {
            final float n3 = (float)n2;
            final Paint paint = (Paint)this.primary;
            // Alpha fades from 230 at progress 0 to 115 at 1 and 0 at 2.
            paint.setColor(Color.argb((int)((1 - n3 / 2) * 230), 171, 245, 255));
            for (int i = 0; i < 14; ++i) {
                // The 14 dots alternate left and right, spreading (2i + 15) px per unit of
                // progress.
                final float n4 = n + (i * 2 + 15) * (float)((i % 2 == 0) ? -1 : 1) * n3;
                // Height follows 565 - 85t + 70t², which starts at 565, rises to about 539 near t
                // 0.61 and drops to 675 at t 2.
                final float n5 = 565.0f - 85 * n3 + 70 * n3 * n3;
                final int n6 = i % 3;
                canvas.drawCircle(n4, n5 - n6 * 5, n6 + 3, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2.0f);
            // The ring widens by 35 px on each side per unit of progress, so it is 12 px either
            // side at 0 and 82 at 2.
            canvas.drawOval(n - 12 - 35 * n3, 561.0f, n + 12 + 35 * n3, 571.0f, paint);
            paint.setStyle(Paint.Style.FILL);
        }
    }

    /**
     * Fills the oval with the given color, then outlines it in a fixed dark 1.4 px stroke. It
     * leaves the paint in FILL style with the outline color set.
     */
    public void drawOvalShape(final Canvas canvas, final float n, final float n2, final float n3, final float n4, final int color) {
        final Paint paint = (Paint)this.primary;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawOval(n, n2, n3, n4, paint);
        paint.setColor(Color.rgb(35, 30, 42));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1.4f);
        canvas.drawOval(n, n2, n3, n4, paint);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Reads the floats as (x, y) points: the first pair starts the path, each later pair adds a
     * line, and the path is closed. Six floats give a triangle and eight a quadrilateral.
     */
    public void drawPathShape(final Canvas canvas, final int color, final float... array) {
        final Path path = (Path)this.secondary;
        path.reset();
        path.moveTo(array[0], array[1]);
        // Remaining points are taken as (x, y) pairs.
        final IntProgression normalize = RangesKt.step(RangesKt.until(2, array.length), 2);
        int first = normalize.getFirst();
        final int last = normalize.getLast();
        final int step = normalize.getStep();
        // With only one point, the range from 2 is empty and the loop is skipped, leaving a path
        // with a single point.
        if (step > 0 && first <= last || step < 0 && last <= first) {
            while (true) {
                path.lineTo(array[first], array[first + 1]);
                if (first == last) {
                    break;
                }
                first += step;
            }
        }
        path.close();
        final Paint paint = (Paint)this.primary;
        // The fill uses the paint's current style, so callers keep it at FILL. It is reset to FILL
        // again after the outline.
        paint.setColor(color);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1.4f);
        paint.setColor(Color.rgb(35, 30, 42));
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
    }

    public boolean remove(final LayoutNode layoutNode) {
        // Same precondition as add: removing an unattached node raises IllegalStateException.
        if (layoutNode.isAttached()) {
            return ((NodeSet)this.primary).remove(layoutNode);
        }
        InlineClassHelperKt.throwIllegalStateException("DepthSortedSet.remove called on an unattached node");
        throw null;
    }

    public boolean saveWord(final String s, final int n) {
        try {
            // Blank ids and ids already recorded return false without changing the wallet or
            // writing anything.
            if (!StringsKt.isBlank(s) && !((WalletState)this.secondary).transactions.contains(s)) {
                final WalletState walletState = (WalletState)this.secondary;
                // The sum is computed as a long, so a credit that would overflow int fails this
                // range check instead of wrapping. A negative n debits coins but is refused if the
                // balance would fall below zero.
                final long total = (long) walletState.coins + n;
                if (0L <= total && total < 2147483648L) {
                    final WalletState walletState2 = (WalletState)this.secondary;
                    final String s2 = "wallet-v1";
                    final String s3 = "transactions";
                    final String s4 = "wingCredits";
                    final String s5 = "coins";
                    final int n2 = walletState2.coins + n;
                    final Set<String> transactions = walletState2.transactions;
                    Intrinsics.checkNotNullParameter(transactions, "<this>");
                    // Builds a new insertion-ordered set with the id appended, leaving the current
                    // state's set unchanged.
                    final LinkedHashSet<Object> set = new LinkedHashSet<Object>(MapsKt.mapCapacity(transactions.size() + 1));
                    set.addAll((Collection<?>)transactions);
                    set.add(s);
                    final int wingCredits = walletState2.wingCredits;
                    final WalletState secondary = new WalletState(n2, wingCredits, set);
                    // Writes the whole wallet as JSON under the same key the constructor reads.
                    // commit blocks and reports whether the write succeeded.
                    final boolean committed = ((PreferencesHolder)this.primary).preferences.edit().putString(s2, new JSONObject().put(s5, n2).put(s4, wingCredits).put(s3, new JSONArray((Collection)CollectionsKt.toList(set))).toString()).commit();
                    boolean b = false;
                    // The in-memory wallet is replaced only after a successful commit, so memory
                    // and storage stay in step. For example, 5 coins plus 1 for a new id stores
                    // and keeps 6.
                    if (committed) {
                        this.secondary = secondary;
                        b = true;
                    }
                    return b;
                }
            }
            return false;
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable passes through unchanged.
        // The RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
