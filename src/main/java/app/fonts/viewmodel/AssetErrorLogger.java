package app.fonts.viewmodel;

import e8.u_2;

import app.functions.l_2;

import q8.n_2;

/**
 * Error handler for the app font load; the Asset label marks the source in the log.
 */
final class AssetErrorLogger extends n_2 implements l_2 {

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
    public Object j(Object value) {
        logError((String) value);
        return u_2.a;
    }

}
