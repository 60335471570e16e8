package app.fonts.viewmodel;

import e8.u_2;

import app.functions.l_2;

import q8.n_2;

/**
 * Error handler for context loads. It uses the same Custom label as CustomErrorLogger, so the log
 * line alone does not tell the two apart.
 */
final class ContextErrorLogger extends n_2 implements l_2 {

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
    public Object j(Object value) {
        logError((String) value);
        return u_2.a;
    }

}
