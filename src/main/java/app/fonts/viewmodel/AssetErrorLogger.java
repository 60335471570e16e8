/*
 * Error handler for the asset font load that FontViewModel's constructor starts. It writes the
 * given message to the debug log under an Asset label.
 */
package app.fonts.viewmodel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class AssetErrorLogger extends Lambda implements Function1 {

    public static final AssetErrorLogger INSTANCE = new AssetErrorLogger();

    AssetErrorLogger() {
        super(1);
    }

    public final void logError(String error) {
        FontViewModel.AppLogger.logDebug(
                FontViewModel.logger,
                "Error loading Font (Asset): " + error
        );
    }

    @Override
    public Object invoke(Object value) {
        logError((String) value);
        // Function1 must return a value, so Unit is returned; it carries no data.
        return Unit.INSTANCE;
    }

}
