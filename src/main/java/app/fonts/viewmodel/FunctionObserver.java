/*
 * Adapts a Kotlin Function1 to an androidx Observer, so that FontViewModel can register its
 * observer classes with MediatorLiveData.addSource. Each onChanged value is passed straight to the
 * wrapped function. Equality and hash code follow the wrapped function, so two wrappers around one
 * function compare equal.
 */
package app.fonts.viewmodel;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {

    FunctionObserver(Function1 function) {
        this.function = function;
    }

    private final Function1 function;

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object it) {
        function.invoke(it);
    }

    @Override
    public final boolean equals(Object other) {
        // Any other object that is both an Observer and a FunctionAdapter is equal when its
        // delegate equals this one's; any other object is unequal.
        return other instanceof Observer
                && other instanceof FunctionAdapter
                ? Intrinsics.areEqual(
                        getFunctionDelegate(),
                        ((FunctionAdapter) other).getFunctionDelegate()
                )
                : false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

}
