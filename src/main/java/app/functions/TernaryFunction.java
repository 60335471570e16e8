package app.functions;

import e8.c_2;

/**
 * Function of three untyped arguments; implementers cast the arguments and result themselves.
 */
public interface TernaryFunction extends c_2 {
    Object invoke(Object obj, Object obj2, Object obj3);
}
