package app.fonts.viewmodel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Error handler for context loads. It uses the same Custom label as CustomErrorLogger, so the log
 * line alone does not tell the two apart.
 */
final class ContextErrorLogger extends Lambda implements Function1 {

    public static final ContextErrorLogger INSTANCE = new ContextErrorLogger();

    ContextErrorLogger() {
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
        logError((String) value);
        return Unit.INSTANCE;
    }

}
