package app.functions;

import e8.c_2;

/**
 * Function of two untyped arguments; implementers cast the arguments and result themselves.
 */
public interface BinaryFunction extends c_2 {
    Object invoke(Object obj, Object obj2);
}
