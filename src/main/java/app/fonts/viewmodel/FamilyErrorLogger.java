/*
 * A one-argument function object that logs a load error string at debug level through
 * FontViewModel's logger; INSTANCE is the shared object.
 */
package app.fonts.viewmodel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Error handler for family loads; messages are logged with the Custom label.
 */
final class FamilyErrorLogger extends Lambda implements Function1 {

    public static final FamilyErrorLogger INSTANCE = new FamilyErrorLogger();

    FamilyErrorLogger() {
        super(1);
    }

    public final void logError(String error) {
        FontViewModel.AppLogger.logDebug(
                FontViewModel.logger,
                "Error loading Font (Custom): " + error
        );
    }

    @Override
    public Object invoke(Object value) {
        // The argument is cast to String, so a value of any other type throws ClassCastException.
        logError((String) value);
        return Unit.INSTANCE;
    }

}
