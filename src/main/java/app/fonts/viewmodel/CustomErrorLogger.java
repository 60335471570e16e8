package app.fonts.viewmodel;

import e8.u_2;

import app.functions.l_2;

import q8.n_2;

/**
 * Error handler for family loads; messages are logged with the Custom label.
 */
final class CustomErrorLogger extends n_2 implements l_2 {

    public static final CustomErrorLogger INSTANCE = new CustomErrorLogger();

    CustomErrorLogger() {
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
