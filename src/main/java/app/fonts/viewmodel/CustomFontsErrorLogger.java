package app.fonts.viewmodel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Error handler for custom font loads. It uses the same Custom label as FamilyErrorLogger, so the
 * log line alone does not tell the two apart.
 */
final class CustomFontsErrorLogger extends Lambda implements Function1 {

    public static final CustomFontsErrorLogger INSTANCE = new CustomFontsErrorLogger();

    CustomFontsErrorLogger() {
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
