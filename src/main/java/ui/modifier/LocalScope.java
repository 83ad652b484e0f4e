/*
 * Holds the zero-argument factory that readLocal invokes when no ancestor provides a value for
 * this scope. The constructor casts it to Lambda, so a Function0 that is not a Kotlin Lambda
 * throws ClassCastException.
 */
package ui.modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocalScope {

    public final Lambda scope;

    public LocalScope(Function0 scope) {
        this.scope = (Lambda) scope;
    }

}
