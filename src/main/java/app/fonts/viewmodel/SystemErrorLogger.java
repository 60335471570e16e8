/*
 * Error handler that setSystemFontsEnabled gives each system font load. It writes the message to
 * the debug log under a System label.
 */
package app.fonts.viewmodel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class SystemErrorLogger extends Lambda implements Function1 {

    /**
     * One shared instance serves every load, since the class holds no state.
     */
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
    public Object invoke(Object value) {
        logError((String) value);
        return Unit.INSTANCE;
    }

}
