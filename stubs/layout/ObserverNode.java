// Stand-in for Compose UI's node that observes (e.g. global position) updates.
package layout;

public interface ObserverNode {
    void observe(Object coordinates);
}
