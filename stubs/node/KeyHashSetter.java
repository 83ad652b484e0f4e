// Stand-in for Compose UI's node setters: called by the runtime as (node, value).
package node;

public interface KeyHashSetter extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
