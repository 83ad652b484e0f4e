// Stand-in for Compose's RowScope (receiver of Row and button content).
package androidx.compose.foundation.layout;

public interface RowScope {
}
