/*
 * A Kotlin function type taking two untyped arguments and returning an Object.
 */
package app.functions;

import kotlin.Function;

public interface BinaryFunction extends Function {
    Object invoke(Object first, Object second);
}
