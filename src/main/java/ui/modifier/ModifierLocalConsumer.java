/*
 * Resolves a modifier-local value for a node by searching outward, starting from the nearest
 * owning LayoutNode and moving through successive parent() layouts. Within each layout it walks
 * the chain of modifier nodes whose kind mask has bit 32, expanding delegating nodes into their
 * matching delegates. It returns the value from the first ModifierLocalConsumer whose locals map
 * contains the scope. A layout is skipped when its head's aggregate mask lacks bit 32. If nothing
 * matches, the scope's default factory supplies the result. Reading requires the node to be
 * attached.
 */
package ui.modifier;

import kotlin.jvm.functions.Function0;

import collection.MutableVector;

import node.ModifierNode;

import androidx.compose.ui.node.NodeChain;

import tree.DelegatableNode;
import tree.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import tree.NodeCoordinator;

import androidx.compose.ui.internal.InlineClassHelperKt;

public interface ModifierLocalConsumer extends ModifierLocalNode, DelegatableNode {

    /**
     * Implementers that provide locals override this; the default returns the shared EmptyLocalMap
     * instance.
     */
    default ModifierLocalMap getLocalsMap() {
        return EmptyLocalMap.INSTANCE;
    }

    @Override
    default Object readLocal(LocalScope scope) {
        // The node casts itself to ModifierNode, so every implementer must also be a ModifierNode
        // or this throws ClassCastException. An unattached coordinator is rejected before any
        // traversal begins.
        ModifierNode coordinator = ((ModifierNode) this).coordinator;
        if (!coordinator.attached) {
            InlineClassHelperKt.throwIllegalStateException("ModifierLocal accessed from an unattached node");
            throw null;
        }
        if (!coordinator.attached) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        // Walk up the ancestors for the nearest node whose locals map provides this scope
        ModifierNode ancestor = coordinator.child;
        // The search starts at the nearest owning layout and ends once parent() yields null.
        LayoutNode layout = ModifierLocalMap.nearestOwner(this);
        while (layout != null) {
            // A layout whose head node lacks bit 32 in its aggregate mask is skipped without
            // walking its chain.
            if ((((ModifierNode) layout.state.head).aggregateMask & 32) != 0) {
                while (ancestor != null) {
                    if ((ancestor.kindMask & 32) != 0) {
                        MutableVector mutableVector = null;
                        // Depth-first expansion: current is the node being examined, and
                        // mutableVector, created only when a second matching delegate appears,
                        // holds nodes still to visit.
                        ModifierNode current = ancestor;
                        while (current != null) {
                            if (!(current instanceof ModifierLocalConsumer)) {
                                // A delegating node with bit 32 is replaced by its matching
                                // delegates. With exactly one match, the loop continues on that
                                // delegate without touching the vector. With several, the first
                                // and all later ones are pushed onto the vector.
                                if ((current.kindMask & 32) != 0 && (current instanceof DelegatingNode)) {
                                    ModifierNode delegate = ((DelegatingNode) current).delegate;
                                    int count = 0;
                                    while (delegate != null) {
                                        if ((delegate.kindMask & 32) != 0) {
                                            count++;
                                            if (count == 1) {
                                                current = delegate;
                                            } else {
                                                if (mutableVector == null) {
                                                    mutableVector = new MutableVector(new ModifierNode[16]);
                                                }
                                                if (current != null) {
                                                    mutableVector.add(current);
                                                    current = null;
                                                }
                                                mutableVector.add(delegate);
                                            }
                                        }
                                        delegate = delegate.sibling;
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                            } else {
                                ModifierLocalConsumer consumer = (ModifierLocalConsumer) current;
                                // The first consumer whose map contains the scope wins, so a
                                // nearer provider shadows any farther one.
                                if (consumer.getLocalsMap().contains(scope)) {
                                    return consumer.getLocalsMap().get(scope);
                                }
                            }
                            current = ModifierLocalMap.popLast(mutableVector);
                        }
                    }
                    ancestor = ancestor.child;
                }
            }
            // Move to the parent layout and restart the chain walk from its coordinator. A missing
            // parent or state clears ancestor and ends the inner walk.
            layout = layout.parent();
            if (layout != null) {
                NodeChain state = layout.state;
                if (state != null) {
                    ancestor = (NodeCoordinator) state.coordinator;
                    continue;
                }
            }
            ancestor = null;
        }
        // No map in any visited layout held the scope. The default factory is invoked on every
        // such read, since nothing here caches its result.
        return ((Function0) scope.scope).invoke();
    }

}
