package app.functions;

import e8.c_2;

/**
 * Function of one untyped argument; implementers cast the argument and result themselves.
 */
public interface UnaryFunction extends c_2 {
    Object invoke(Object obj);
}
