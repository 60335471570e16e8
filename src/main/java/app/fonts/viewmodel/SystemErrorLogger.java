package app.fonts.viewmodel;

import e8.u_2;

import app.functions.l_2;

import q8.n_2;

/**
 * Error handler for system font loads; messages are logged with the System label.
 */
final class SystemErrorLogger extends n_2 implements l_2 {

    public static final SystemErrorLogger INSTANCE = new SystemErrorLogger();

    SystemErrorLogger() {
        super(1);
    }

    public final void logError(String error) {
        FontViewModel.AppLogger.logDebug(
                FontViewModel.logger,
                "Error loading Font (System): " + error
        );
    }

    @Override
    public Object j(Object value) {
        logError((String) value);
        return u_2.a;
    }

}
