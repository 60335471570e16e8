/*
 * A Kotlin function type taking one untyped argument and returning an Object.
 */
package app.functions;

import kotlin.Function;

public interface UnaryFunction extends Function {
    Object invoke(Object argument);
}
