/*
 * Collects static helpers for sets, numeric conversion, text layout and selection, modifier-node
 * walks, coroutine plumbing and game timing, plus an abstract boundary iterator. Subclasses supply
 * nextBoundary and previousBoundary, with -1 read as no boundary, and the overrides d, e, g and h
 * are built from those two. Most helpers stand alone. computeLineRange calls rangeForRect,
 * addSuppressed relies on rethrow, and isSpaceNotLineBreak builds on isWhitespaceOrNbsp.
 */
package game;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import p0.S0_2;

public abstract class LayoutUtils implements z0.f_2 {
    /**
     * Wraps Collections.singleton, so the returned set is immutable.
     */
    public static Set singleton2(Object obj) {
        Set set = Collections.singleton(obj);
        Intrinsics.checkNotNullExpressionValue(set, "singleton(...)");
        return set;
    }

    /**
     * Zero arguments give the shared EmptySet and one gives a singleton. More give a LinkedHashSet
     * in argument order with duplicates collapsed, so (a, b, a) gives [a, b].
     */
    public static Set setOf(Object... objArr) {
        if (objArr.length == 0) {
            return EmptySet.INSTANCE;
        }
        if (objArr.length == 1) {
            return singleton2(objArr[0]);
        }

        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(objArr.length));
        for (Object obj : objArr) {
            linkedHashSet.add(obj);
        }
        return linkedHashSet;
    }

    // Converts the bits, read as an unsigned 64-bit value, to a double.
    public static final double bitsToUnitDouble(long bits) {
        // The unsigned shift keeps the top 53 bits non-negative. Multiplying by 2048 and adding
        // the low 11 bits rebuilds the value, so bits -1 gives (2^53 - 1) * 2048 + 2047.
        return (double) (bits >>> 11) * 2048 + (bits & 0x7ffL);
    }

    /**
     * Builds an F0.d_2 from text, style, resolver and density with two empty lists, and wraps it
     * in x0.a_2 with maxLines, false and the constraints.
     */
    public static x0.a_2 createSpan(
            String text,
            x0.I_2 style,
            long constraints,
            J0.b_2 density,
            C0.e_2 resolver,
            int maxLines,
            int mask) {
        return new x0.a_2(
                new F0.d_2(text, style, EmptyList.INSTANCE, EmptyList.INSTANCE, resolver, density), maxLines, false, constraints);
    }

    /**
     * Uses Integer.MIN_VALUE as the no-value result. A value already stored in node.r0().h() for
     * this line is returned directly. Otherwise the child's position is offset by half of the
     * packed child.t0(), read after node.v0() runs.
     */
    public static final int calculateAlignmentLine(o0.M_2 node, m0.j_2 line) {
        o0.M_2 child = node.k0();
        if (child == null) {
            g0.c_2.W("Child of " + node + " cannot be null when calculating alignment line");
            throw null;
        }
        if (node.r0().h().containsKey(line)) {
            Integer value = (Integer) node.r0().h().get(line);
            return value != null ? value.intValue() : Integer.MIN_VALUE;
        }
        int position = child.j0(line);
        if (position == Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        // The j and k flags are raised only around node.v0() and lowered right after, so they mark
        // just that call.
        child.j = true;
        node.k = true;
        node.v0();
        child.j = false;
        node.k = false;
        if (line instanceof m0.j_2) {
            // Adds the low 32 bits of child.t0(); the other return adds the high 32 bits.
            return position + ((int) (child.t0() & 4294967295L));
        }
        return position + ((int) (child.t0() >> 32));
    }

    /**
     * Returns x0.H_2.b when either rectangle yields it. Otherwise it pairs the start of the first
     * range (high 32 bits) with the end of the second (low 32 bits) through n0.d_2.a.
     */
    public static final long computeLineRange(u.Y_2 state, V.d_2 start, V.d_2 end, int granularity) {
        long startRange = rangeForRect(state, start, granularity);
        if (x0.H_2.b(startRange)) {
            return x0.H_2.b;
        }
        long endRange = rangeForRect(state, end, granularity);
        if (x0.H_2.b(endRange)) {
            return x0.H_2.b;
        }
        int startOffset = (int) (startRange >> 32);
        int min = Math.min(startOffset, startOffset);
        int endOffset = (int) (endRange & 4294967295L);
        return n0.d_2.a(min, Math.max(endOffset, endOffset));
    }

    /**
     * At the first or last offset of its line, the test compares layout.j and layout.a at offset.
     * Inside a line it compares layout.a at offset and at offset - 1. Either way the result is
     * true when the two differ.
     */
    public static final boolean isWordBoundary(x0.F_2 layout, int offset) {
        int line = layout.f(offset);
        if (offset == layout.i(line) || offset == layout.e(line, false)) {
            return layout.j(offset) != layout.a(offset);
        }
        return layout.a(offset) != layout.a(offset - 1);
    }

    /**
     * Walks the chain of i links starting at node.d.i. Without any mask bit in the first child's g
     * bits, nothing is searched. The walk returns null at a node whose f has bit 2 before any
     * match, and otherwise returns the first node whose f shares a bit with mask.
     */
    public static final P.n_2 findModifierNode(o0.j_2 node, int mask) {
        P.n_2 child = ((P.n_2) node).d.i;
        if (child == null) {
            return null;
        }
        if ((child.g & mask) == 0) {
            return null;
        }
        while (child != null) {
            if ((child.f & 2) != 0) {
                return null;
            }
            if ((child.f & mask) != 0) {
                return child;
            }
            child = child.i;
        }
        return null;
    }

    /**
     * Adding an exception to itself is skipped. With y1.a_2.a null or at least 19,
     * Throwable.addSuppressed is used. Otherwise the method held in x1.a_2.a is invoked
     * reflectively, and nothing happens if it is null.
     */
    public static void addSuppressed(Throwable throwable, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(throwable, "<this>");
            Intrinsics.checkNotNullParameter(exception, "exception");
            if (throwable != exception) {
                Integer sdkVersion = y1.a_2.a;
                if (sdkVersion == null || sdkVersion.intValue() >= 19) {
                    throwable.addSuppressed(exception);
                    return;
                }
                Method method = x1.a_2.a;
                if (method != null) {
                    method.invoke(throwable, exception);
                }
            }
        } catch (Throwable thrown) {
            // Anything thrown inside, including reflective invocation errors, escapes unchecked
            // through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns 3c^2 - 2c^3 with c = RangesKt.coerceIn(d, 0.0, 1.0); c = 0.5 gives 0.5 and c = 0.25 gives
     * 0.15625.
     */
    public static final double smoothstep(double d){
        // Inputs outside the range saturate: -3 gives 0 and 2 gives 1.
        double clamped = kotlin.ranges.RangesKt.coerceIn(d, 0.0d, 1.0d);
        return (3 - 2 * clamped) * (clamped * clamped);
    }

    /**
     * Returns seconds of headroom less a 0.8 margin, floored at 0; positive infinity passes
     * through unchanged.
     */
    public static double computeHeadroom(GameSnapshot gameSnapshot, GameConfig gameConfig) {
        RevengeSnapshot revengeSnapshot = gameSnapshot.revenge;
        double headroom;
        if (revengeSnapshot.isActive()) {
            int ordinal = revengeSnapshot.phase.ordinal();
            double elapsed = revengeSnapshot.elapsed;
            // Phase ordinal 1 yields 47.8 - elapsed, ordinal 2 yields 45.8 - elapsed, ordinal 3
            // yields 1.8 - elapsed, and any other active phase yields 0.
            if (ordinal == 1) {
                headroom = 1.8d + (2 - elapsed + 44.0d);
            } else if (ordinal == 2) {
                headroom = 1.8d + (44.0d - elapsed);
            } else if (ordinal == 3) {
                headroom = 1.8d - elapsed;
            } else {
                headroom = 0.0d;
            }
        } else {
            // Next multiple of 50 strictly above the score: 120 gives 150 and 150 gives 200.
            int nextMilestone = (gameSnapshot.score / 50 + 1) * 50;
            ArrayList arrayList = new ArrayList();
            for (Object obj : (Iterable) gameSnapshot.obstacles) {
                if (!((Obstacle) obj).scored) {
                    arrayList.add(obj);
                }
            }
            // With score 120 the target is the unscored obstacle at index 29. An index outside the
            // unscored list gives infinite headroom.
            int index = (nextMilestone - gameSnapshot.score) - 1;
            Obstacle obstacle = (index < 0 || index >= arrayList.size()) ? null : (Obstacle) arrayList.get(index);
            if (obstacle == null) {
                headroom = Double.POSITIVE_INFINITY;
            } else {
                Double width = obstacle.width;
                // A null width falls back to obstacleWidth.
                double obstacleWidth = width != null ? width.doubleValue() : gameConfig.obstacleWidth;
                // Gap from playerX - radius to x + width, divided by scrollSpeed. With x 300,
                // width 60, playerX 100, radius 20 and speed 140, this gives 280 / 140 = 2.0,
                // returned as 1.2.
                headroom = ((obstacle.x + obstacleWidth) - gameConfig.playerX + gameConfig.radius) / gameConfig.scrollSpeed;
            }
        }
        double remaining = headroom - 0.8d;
        if (remaining < 0.0d) {
            return 0.0d;
        }
        return remaining;
    }

    /**
     * Each long packs a float in its high 32 bits and a flag in its low 32 bits. A set flag sorts
     * before a clear one. With equal flag state, the floats are compared by the sign of their
     * difference, and a NaN difference gives 0.
     */
    public static final int compareFloatPair(long aPair, long bPair) {
        int aFlag = (int) (aPair & 4294967295L);
        int bFlag = (int) (bPair & 4294967295L);
        if ((aFlag != 0) != (bFlag != 0)) {
            return aFlag != 0 ? -1 : 1;
        }
        return (int) Math.signum(Float.intBitsToFloat((int) (aPair >> 32)) - Float.intBitsToFloat((int) (bPair >> 32)));
    }

    /**
     * Nulls sort first; the same reference, including two nulls, gives 0 without calling
     * compareTo.
     */
    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

    /**
     * A v1.a_2 function builds the result through its own b. Otherwise the completion's context
     * picks u1.b_2 when it equals t1.j_2.d and u1.c_2 for any other context.
     */
    public static t1.d_2 combineFlows(kotlin.jvm.functions.Function2 function, t1.d_2 argument, t1.d_2 completion) {
        Intrinsics.checkNotNullParameter(function, "<this>");
        if (function instanceof v1.a_2) {
            return ((v1.a_2) function).b(argument, completion);
        }
        t1.i_2 context = completion.n();
        return (context == t1.j_2.d
                ? new u1.b_2(function, completion, argument)
                : new u1.c_2(completion, context, function, argument));
    }

    /**
     * Fails through g0.c_2.W unless d.p is set on the node, then looks the local up in the map
     * found at n0.d_2.D(node).x.
     */
    public static final Object readCompositionLocal(o0.i_2 node, D.s0_2 local) {
        P.n_2 modifierNode = (P.n_2) node;
        if (!modifierNode.d.p) {
            g0.c_2.W("Cannot read CompositionLocal because the Modifier node is not currently attached.");
            throw null;
        }
        L.d_2 localMap = (L.d_2) n0.d_2.D(node).x;
        return D.d_2.M(localMap, local);
    }

    public static double phaseWeight(Mood phase) {
        Intrinsics.checkNotNullParameter(phase, "phase");
        // Weight by phase ordinal; ordinal 0 and any ordinal above 5 give positive infinity.
        switch (phase.ordinal()) {
            case 1:
            case 5:
                return 2.0;
            case 2:
                return 0.4;
            case 3:
                return 0.2;
            case 4:
                return 2.9;
            default:
                return Double.POSITIVE_INFINITY;
        }
    }

    /**
     * The width limit is Integer.MAX_VALUE unless J0.a_2.d holds and either wrap is true or mode
     * is 2. When J0.a_2.j(constraints) differs from that limit, u.V_2.l(width) is clamped between
     * them. A finite limit is then capped at 262142 before the result is packed by g0.c_2.b.
     */
    public static final long coerceConstraints(long constraints, boolean wrap, int mode, float width) {
        int maxWidth;
        if (!wrap && mode != 2 || !J0.a_2.d(constraints)) {
            maxWidth = Integer.MAX_VALUE;
        } else {
            maxWidth = J0.a_2.h(constraints);
        }
        if (J0.a_2.j(constraints) != maxWidth) {
            maxWidth = kotlin.ranges.RangesKt.coerceIn(u.V_2.l(width), J0.a_2.j(constraints), maxWidth);
        }
        int maxHeight = J0.a_2.g(constraints);
        int minWidth = Math.min(0, 262142);
        int boundedWidth;
        if (maxWidth == Integer.MAX_VALUE) {
            boundedWidth = Integer.MAX_VALUE;
        } else {
            boundedWidth = Math.min(maxWidth, 262142);
        }
        int limit = g0.c_2.m(boundedWidth == Integer.MAX_VALUE ? minWidth : boundedWidth);
        return g0.c_2.b(minWidth, boundedWidth,
                Math.min(limit, 0),
                maxHeight != Integer.MAX_VALUE ? Math.min(limit, maxHeight) : Integer.MAX_VALUE);
    }

    /**
     * Smaller of the spans iArr[2] - iArr[0] and iArr[3] - iArr[1]: [0, 0, 30, 20] gives 20. The
     * array needs at least four entries.
     */
    public static final int minDimension(int[] iArr) {
        return Math.min(iArr[2] - iArr[0], iArr[3] - iArr[1]);
    }

    /**
     * Widens every bound by touchArea.c(), or by 0 without a touchArea. The line chosen from
     * V.c_2.e(position) is returned only if that value lies between layout.d(line) and
     * layout.b(line), and V.c_2.d(position) lies between 0 and the field layout.d, all widened;
     * otherwise -1.
     */
    public static final int findNearestLine(x0.m_2 layout, long position, S0_2 touchArea) {
        float tolerance;
        if (touchArea != null) {
            tolerance = touchArea.c();
        } else {
            tolerance = 0.0f;
        }
        int line = layout.c(V.c_2.e(position));
        return ((V.c_2.e(position) < layout.d(line) - tolerance) || (V.c_2.e(position) > layout.b(line) + tolerance)) || (V.c_2.d(position) < (-tolerance)) || (V.c_2.d(position) > layout.d + tolerance) ? -1 : line;
    }

    /**
     * Needs both a layout from state.d() and coordinates from state.c(). The rectangle is shifted
     * by coordinates.t(0L) before layout.f, and without either x0.H_2.b is returned.
     */
    public static final long rangeForRect(u.Y_2 state, V.d_2 rect, int granularity) {
        u.w0_2 layoutResult = state.d();
        x0.m_2 layout;
        if (layoutResult != null) {
            layout = layoutResult.a_3.b;
        } else {
            layout = null;
        }
        m0.n_2 coordinates = state.c();
        D0.I_2 strategy = x0.D_2.b;
        if (layout != null && coordinates != null) {
            return layout.f(rect.i(coordinates.t(0L)), granularity, strategy);
        }
        return x0.H_2.b;
    }

    /**
     * For a v1.c_2, the derived continuation is built once and cached in its field f, and later
     * calls return the cached one. It is an R1.g_2 around impl when impl.n() holds an interceptor
     * under t1.e_2.d, else impl itself. Any other continuation comes back unchanged.
     */
    public static t1.d_2 unwrapFlow(t1.d_2 continuation) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        v1.c_2 impl = continuation instanceof v1.c_2 ? (v1.c_2) continuation : null;
        if (impl != null) {
            continuation = impl.f;
            if (continuation == null) {
                t1.f_2 interceptor = (t1.f_2) impl.n().t(t1.e_2.d);
                t1.d_2 derived;
                if (interceptor == null) {
                    derived = impl;
                } else {
                    derived = new R1.g_2((M1.s_2) interceptor, impl);
                }
                impl.f = derived;
                return derived;
            }
        }
        return continuation;
    }

    /**
     * Java general-category codes 20 to 24, 29 and 30 are the dash, start, end, connector and
     * other punctuation types plus the initial and final quote types.
     */
    public static final boolean isPunctuation(int i2) {
        int type = Character.getType(i2);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * Throws th unchanged with no checked-exception declaration; the RuntimeException return type
     * only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public static final boolean isWhitespaceOrNbsp(int codePoint) {
        // Character.isWhitespace leaves out U+00A0, the no-break space, so it is added here.
        return Character.isWhitespace(codePoint) || codePoint == 0x00A0;
    }

    public static final boolean isSpaceNotLineBreak(int codePoint) {
        // Rules out line and paragraph separators (types 13 and 14) and newline, while carriage
        // return and tab still count as spaces.
        return isWhitespaceOrNbsp(codePoint) && Character.getType(codePoint) != 14 &&
                Character.getType(codePoint) != 13 &&
                codePoint != (int) '\n';
    }

    /**
     * Boundary after i, with -1 meaning none, as g and h rely on.
     */
    public abstract int nextBoundary(int i);

    @Override
    public int d(int i) {
        return nextBoundary(i);
    }

    @Override
    public int e(int i) {
        return previousBoundary(i);
    }

    // Returns the previous boundary only if another one lies before it.
    @Override
    public int g(int i) {
        // With boundaries at 0, 5 and 9, g(9) finds 5 and then 0, so it returns 5; g(5) finds 0
        // and then -1, so it returns -1.
        int i2 = previousBoundary(i);
        if (i2 == -1) {
            return -1;
        }
        int i3 = previousBoundary(i2);
        if (i3 == -1) {
            return -1;
        }
        return i2;
    }

    // Returns the next boundary only if another one lies after it.
    @Override
    public int h(int i) {
        // With boundaries at 0, 5 and 9, h(0) returns 5, while h(5) returns -1 because nothing
        // follows 9.
        int i2 = nextBoundary(i);
        if (i2 == -1) {
            return -1;
        }
        int i3 = nextBoundary(i2);
        if (i3 == -1) {
            return -1;
        }
        return i2;
    }

    public abstract int previousBoundary(int i);
}
