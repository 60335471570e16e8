package app.fonts.viewmodel;

import androidx.lifecycle.Observer;

import e8.c_2;

import app.functions.l_2;

import q8.h_2;
import q8.m_2;

/**
 * Wraps a function object as an Observer, so the FontViewModel handlers can be passed to
 * MediatorLiveData.addSource.
 */
final class FunctionObserver implements Observer, h_2 {

    FunctionObserver(l_2 function) {
        this.function = function;
    }

    private final l_2 function;

    @Override
    public final c_2 a() {
        return function;
    }

    @Override
    public final void onChanged(Object it) {
        function.j(it);
    }

    /**
     * Two wrappers are equal when their wrapped functions are equal; hashCode uses the same
     * function, so the two agree.
     */
    @Override
    public final boolean equals(Object other) {
        return other instanceof Observer
                && other instanceof h_2
                ? m_2.c(
                        a(),
                        ((h_2) other).a()
                )
                : false;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }

}
