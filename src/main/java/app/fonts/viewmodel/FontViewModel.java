/*
 * Keeps the state of a font browsing screen in LiveData and starts its font loads through
 * Coroutines.ioThenMain. The constructor starts the asset and custom loads, setSystemFontsEnabled
 * starts the system load, and loadFontFamily starts the family load; each hands its set to a small
 * Function1 that stores it. filteredFonts is a MediatorLiveData fed by the page index, the search
 * query and the three font sets, and it holds the matching fonts of the current page. Display
 * settings are written to FontSettings before their LiveData is set, and a revision counter is
 * bumped on selection, on leaving preview and on settings changes.
 */
package app.fonts.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import angelandroidapps.utils.Coroutines;

import app.fonts.model.FontFamily;
import app.fonts.model.FontFile;
import app.fonts.settings.FontSettings;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;

import kotlin.collections.SetsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.TreeSet;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Several setters compare with the current value and skip unchanged input, so observers are not
 * notified again. setValue is used throughout, and LiveData allows that only on the main thread.
 */
public final class FontViewModel extends AndroidViewModel {

    /**
     * Static, so the separate error logger classes can log without a FontViewModel instance; every
     * message goes out under one debug tag.
     */
    public static final AppLogger logger = new AppLogger(null);

    /**
     * Field initializers and the instance block run after super(application) and before this body.
     * So every LiveData below exists, and getApplication works, by the time the loads start.
     */
    public FontViewModel(Application application) {
        super(application);

        // The set from LoadAppFonts is handed to AppFontsLoaded and becomes appFonts, the
        // page 0 set.
        Coroutines.INSTANCE.ioThenMain(
                new LoadAppFonts(application),
                new AppFontsLoaded(),
                AssetErrorLogger.INSTANCE
        );

        // CustomFontsLoaded writes this result to customFonts, the page 2 set.
        loadCustomFonts(application);
    }

    /**
     * Last Intent accepted by setIntent; it is exposed read-only through lastIntentLive.
     */
    private final MutableLiveData lastIntent = new MutableLiveData();

    private final LiveData lastIntentLive = lastIntent;
    private final MutableLiveData selectedFile = new MutableLiveData();
    private final LiveData selectedFileLive = selectedFile;
    /**
     * The page 0 set, null until AppFontsLoaded stores the asset load result.
     */
    private final MutableLiveData appFonts = new MutableLiveData();
    /**
     * Starts as an empty set: setSystemFontsEnabled only starts the system font load while this set
     * exists and is empty.
     */
    private final MutableLiveData systemFonts = new MutableLiveData(new TreeSet());
    /**
     * The page 2 set, written by both CustomFontsLoaded and FamilyFontsLoaded; it stays null until
     * one of them runs.
     */
    private final MutableLiveData customFonts = new MutableLiveData();
    /**
     * Assigned in the instance block below, where its sources are wired.
     */
    private final MediatorLiveData filteredFonts;
    private final MutableLiveData systemFontsEnabled = new MutableLiveData(Boolean.FALSE);
    /**
     * Starts at page 0, so the app fonts are filtered until setPageIndex changes the page.
     */
    private final MutableLiveData pageIndex = new MutableLiveData(0);
    private final LiveData pageIndexLive = pageIndex;
    /**
     * Starts empty rather than null, so the first filter gets a non-null query.
     */
    private final MutableLiveData searchQuery = new MutableLiveData("");
    /**
     * lastFontName and lastDisplayText remember the last select event sent to analytics, which
     * lets logFontSelection drop repeats.
     */
    private String lastFontName = "";
    private String lastDisplayText = "";
    private FirebaseAnalytics analytics;
    private MutableLiveData drawerToggleEnabled;
    /**
     * Change counter: it starts at 1, is bumped by selectFontFile, setPreviewing(false) and
     * applyFontSettings, and is set to 0 by resetRevision.
     */
    private MutableLiveData revision;
    private final MutableLiveData previewing;
    private final MutableLiveData lockButtonOnLeft;
    private final MutableLiveData zoomLevel;
    private final MutableLiveData brightnessValue;
    private final MutableLiveData mirrored;
    private final MutableLiveData rotateEnabled;
    private final MutableLiveData zoomEnabled;
    private final MutableLiveData listTextSize;
    private final MutableLiveData displayText;
    private final MutableLiveData textSize;
    private final MutableLiveData textAlignment;

    {
        filteredFonts = new MediatorLiveData();

        // Each source gets its own observer, and MediatorLiveData calls that observer whenever the
        // source changes while filteredFonts is active.
        PageIndexObserver pageObserver = new PageIndexObserver();
        // Page and query changes refilter whichever set the current page uses.
        filteredFonts.addSource(pageIndexLive, new FunctionObserver(pageObserver));

        QueryObserver queryObserver = new QueryObserver();
        filteredFonts.addSource(searchQuery, new FunctionObserver(queryObserver));

        // The three set observers refilter only when their own page is the current one.
        AppFilterObserver appFilter = new AppFilterObserver();
        filteredFonts.addSource(appFonts, new FunctionObserver(appFilter));

        SystemFilterObserver systemFilter = new SystemFilterObserver();
        filteredFonts.addSource(systemFonts, new FunctionObserver(systemFilter));

        CustomFilterObserver customFilter = new CustomFilterObserver();
        filteredFonts.addSource(customFonts, new FunctionObserver(customFilter));

        lastFontName = "";
        lastDisplayText = "";

        // Used by logFontSelection and shareFont for select_content events.
        analytics = FirebaseAnalytics.getInstance(getApplication());

        drawerToggleEnabled = new MutableLiveData(Boolean.FALSE);
        revision = new MutableLiveData(1);
        previewing = new MutableLiveData(false);

        // Persisted settings are read once here. Later changes go through the setters, which write
        // FontSettings and then the LiveData.
        lockButtonOnLeft = new MutableLiveData(FontSettings.INSTANCE.getLockButtonOnLeft(getApplication()));

        zoomLevel = new MutableLiveData(0f);
        // No initial value, so getBrightness reports null until setBrightness is called.
        brightnessValue = new MutableLiveData();
        mirrored = new MutableLiveData(false);

        rotateEnabled = new MutableLiveData(FontSettings.INSTANCE.getRotateEnabled(getApplication()));

        zoomEnabled = new MutableLiveData(FontSettings.INSTANCE.getZoomEnabled(getApplication()));

        listTextSize = new MutableLiveData(FontSettings.INSTANCE.getListTextSize(getApplication()));

        // Holds the stored custom text. applyDisplayText updates both the setting and this value.
        displayText = new MutableLiveData(FontSettings.INSTANCE.getDisplayText(getApplication()));

        textSize = new MutableLiveData(FontSettings.INSTANCE.getTextSize(getApplication()));

        textAlignment = new MutableLiveData(FontSettings.INSTANCE.getTextAlignment(getApplication()));
    }

    /**
     * Stores the current value plus one, with a null value counted as 0 so it becomes 1. Example:
     * 3 becomes 4.
     */
    private final void bumpRevision() {
        Integer current = (Integer) revision.getValue();
        int next = (current == null ? 0 : current) + 1;
        revision.setValue(next);
    }

    /**
     * Sends one select_content event for the selected file and the current text, unless both equal
     * the last event sent. setPreviewing(true) is its only caller, and nothing is sent while no
     * file is selected.
     */
    private final void logFontSelection() {
        FontFile currentFile = (FontFile) selectedFileLive.getValue();
        if (currentFile == null) {
            return;
        }

        String fontName = currentFile.getName();
        String text = (String) getDisplayText().getValue();
        // A null text is sent and remembered as no_text, so a null text and a literal no_text
        // count as the same text for the repeat check.
        if (text == null) {
            text = "no_text";
        }

        // Example: previewing font A with text Hi, then previewing A with Hi again, sends one
        // event; changing the text to Hey sends a second.
        if (Intrinsics.areEqual(fontName, lastFontName) && Intrinsics.areEqual(lastDisplayText, text)) {
            AppLogger.logDebug(logger, "No change.");
            return;
        }

        // The remembered values change only when an event is actually sent.
        lastDisplayText = text;
        lastFontName = fontName;

        Bundle bundle = new Bundle();
        bundle.putString("content_type", "font: select");
        bundle.putString("item_id", "Font: " + fontName);
        bundle.putString("item_name", text);

        analytics.logEvent("select_content", bundle);
    }

    /**
     * An equal text does nothing. Otherwise the setting is written first, then the LiveData.
     */
    private final void applyDisplayText(String newText) {
        String current = (String) getDisplayText().getValue();
        // Intrinsics.areEqual accepts null on either side, so a null current value with a non-null
        // new text counts as a change.
        boolean changed = !Intrinsics.areEqual(newText, current);
        if (changed) {
            FontSettings.INSTANCE.setDisplayText(getApplication(), newText);
            displayText.setValue(newText);
        }
    }

    // Page 0 shows appFonts, page 1 systemFonts, page 2 customFonts.
    private final void filterFonts(Integer type, String query) {
        // type is null-checked before unboxing. A null page, or one outside 0 to 2, leaves
        // filteredFonts as it is.
        if (type != null && type == 0) {
            Iterable iterable = (TreeSet) appFonts.getValue();
            // Until the asset load finishes the set is null, and the previous list is kept.
            if (iterable == null) {
                return;
            }
            // Builds a new list of the families whose matches accepts the query, in the TreeSet's
            // sorted order.
            Collection filtered = new ArrayList();
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                FontFamily font = (FontFamily) item;
                if (font.matches(query)) {
                    filtered.add(item);
                }
            }
            filteredFonts.setValue(filtered);
        } else if (type != null && type == 1) {
            Iterable iterable = (TreeSet) systemFonts.getValue();
            Collection filtered;
            if (iterable != null) {
                Collection collection = new ArrayList();
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    FontFamily font = (FontFamily) item;
                    if (font.matches(query)) {
                        collection.add(item);
                    }
                }
                filtered = collection;
            } else {
                // Unlike pages 0 and 2, a null system set publishes an empty set, so the shown
                // list is cleared rather than kept.
                filtered = SetsKt.emptySet();
            }
            filteredFonts.setValue(filtered);
        } else if (type != null && type == 2) {
            // Null until a custom or family load stores a set; the previous list is kept
            // meanwhile.
            Iterable iterable = (TreeSet) customFonts.getValue();
            if (iterable == null) {
                return;
            }
            Collection filtered = new ArrayList();
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                FontFamily font = (FontFamily) item;
                if (font.matches(query)) {
                    filtered.add(item);
                }
            }
            filteredFonts.setValue(filtered);
        }
    }

    private final void applyTextAlignment(int alignment) {
        Integer current = (Integer) getTextAlignment().getValue();
        // A null current value counts as a change, so the first call writes even a default value.
        boolean changed = current == null || alignment != current.intValue();
        if (changed) {
            // FontSettings is written before the LiveData, so an observer reacting to the new
            // value finds the stored setting already updated.
            FontSettings.INSTANCE.setTextAlignment(getApplication(), alignment);
            textAlignment.setValue(alignment);
        }
    }

    /**
     * Same change rule as applyTextAlignment.
     */
    private final void applyTextSize(int size) {
        Integer current = (Integer) getTextSize().getValue();
        boolean changed = current == null || size != current.intValue();
        if (changed) {
            FontSettings.INSTANCE.setTextSize(getApplication(), size);
            textSize.setValue(size);
        }
    }

    /**
     * Not persisted, unlike rotate and zoom; toggleMirrored is its only caller.
     */
    private final void setMirrored(boolean enabled) {
        mirrored.setValue(enabled);
    }

    /**
     * Returned as the mutable object, so callers can set it directly without going through the
     * load check in setSystemFontsEnabled.
     */
    public final MutableLiveData<Boolean> getSystemFontsEnabled() {
        return systemFontsEnabled;
    }

    /**
     * Null-safe read that gives an empty string when no query is set.
     */
    public final String getSearchText() {
        String query = (String) searchQuery.getValue();
        return query == null ? "" : query;
    }

    public final LiveData<Integer> getListTextSize() {
        return listTextSize;
    }

    public final LiveData<Boolean> getDrawerToggleEnabled() {
        return drawerToggleEnabled;
    }

    public final LiveData<Integer> getTextAlignment() {
        return textAlignment;
    }

    public final LiveData<Integer> getTextSize() {
        return textSize;
    }

    public final LiveData<Float> getZoomLevel() {
        return zoomLevel;
    }

    /**
     * True once selectFontFile has stored a non-null file.
     */
    public final boolean hasFontFile() {
        return selectedFile.getValue() != null;
    }

    public final LiveData<Boolean> getMirrored() {
        return mirrored;
    }

    public final LiveData<Boolean> getLockButtonOnLeft() {
        return lockButtonOnLeft;
    }

    public final LiveData<Boolean> getPreviewing() {
        return previewing;
    }

    /**
     * A null previewing value counts as false.
     */
    public final boolean isPreviewing() {
        return Intrinsics.areEqual(previewing.getValue(), Boolean.TRUE);
    }

    public final void setSystemFontsEnabled(boolean enabled) {
        // enabled is boxed for the comparison, so a repeated call with the current value does
        // nothing.
        boolean changed = !Intrinsics.areEqual(enabled, systemFontsEnabled.getValue());
        if (changed) {
            systemFontsEnabled.setValue(enabled);

            // System fonts are only loaded while their set is still empty.
            if (enabled) {
                // Example: the first enable finds the initial empty set and starts a load. Once
                // SystemFontsLoaded stores a non-empty set, disabling and enabling again starts no
                // load. An empty result leaves the set empty, so the next enable loads again. A
                // null set starts no load.
                boolean isEmpty = systemFonts.getValue() != null
                    && ((TreeSet) systemFonts.getValue()).isEmpty();
                if (isEmpty) {
                    // SystemFontsLoaded receives the loaded set and SystemErrorLogger is the error
                    // handler.
                    Coroutines.INSTANCE.ioThenMain(LoadSystemFonts.INSTANCE, new SystemFontsLoaded(), SystemErrorLogger.INSTANCE);
                }
            }
        }
    }

    /**
     * Sends a font: share event for the selected file and text. Unlike logFontSelection it drops
     * no repeats and leaves the remembered values untouched, and it sends nothing while no file is
     * selected.
     */
    public final void shareFont() {
        FontFile currentFile = (FontFile) selectedFileLive.getValue();
        if (currentFile == null) {
            return;
        }

        String text = (String) getDisplayText().getValue();
        if (text == null) {
            text = "no_text";
        }

        Bundle bundle = new Bundle();
        bundle.putString("content_type", "font: share");
        bundle.putString("item_id", "Font: " + currentFile.getName());
        bundle.putString("item_name", text);

        analytics.logEvent("select_content", bundle);
    }

    /**
     * The result replaces customFonts, and failures are logged with the Custom label.
     */
    public final void loadCustomFonts(Context context) {
        // Called once from the constructor with the application. Any later call starts a new load
        // whose result again replaces the page 2 set.
        Coroutines.INSTANCE.ioThenMain(
                new LoadCustomFonts(context),
                new CustomFontsLoaded(),
                CustomFontsErrorLogger.INSTANCE
        );
    }

    /**
     * Sets the counter to 0, below its starting value of 1, so the next bumpRevision makes it 1.
     */
    public final void resetRevision() {
        revision.setValue(0);
    }

    /**
     * Written to FontSettings on every call, even when the value is unchanged.
     */
    public final void setRotateEnabled(boolean enabled) {
        FontSettings.INSTANCE.setRotateEnabled(getApplication(), enabled);
        rotateEnabled.setValue(enabled);
    }

    public final void setZoomEnabled(boolean enabled) {
        FontSettings.INSTANCE.setZoomEnabled(getApplication(), enabled);
        zoomEnabled.setValue(enabled);
    }

    /**
     * Bumps the revision even when the same file is selected again, so revision observers are
     * notified either way.
     */
    public final void selectFontFile(FontFile fontFile) {
        selectedFile.setValue(fontFile);
        bumpRevision();
    }

    /**
     * Only the data Uri decides whether an intent is new: an intent with the same Uri as the
     * stored one is dropped, and a null intent is ignored.
     */
    public final void setIntent(Intent newIntent) {
        if (newIntent == null) {
            return;
        }

        Uri newUri = newIntent.getData();
        Intent currentIntent = (Intent) lastIntent.getValue();
        // With no stored intent the current Uri is null, so a first intent without data is dropped
        // as well.
        Uri currentUri = currentIntent != null ? currentIntent.getData() : null;
        boolean isDifferent = !Intrinsics.areEqual(newUri, currentUri);
        if (isDifferent) {
            lastIntent.setValue(newIntent);
        }
    }

    /**
     * No change check here. LiveData notifies on every setValue, so setting the same page
     * refilters again through PageIndexObserver.
     */
    public final void setPageIndex(int index) {
        pageIndex.setValue(index);
    }

    public final void setLockButtonOnLeft(boolean onLeft) {
        FontSettings.INSTANCE.setLockButtonOnLeft(getApplication(), onLeft);
        lockButtonOnLeft.setValue(onLeft);
    }

    /**
     * Leaving preview bumps the revision. Entering it sends the analytics select event after
     * previewing is already true.
     */
    public final void setPreviewing(boolean previewing) {
        this.previewing.setValue(previewing);
        if (!previewing) {
            bumpRevision();
        } else {
            logFontSelection();
        }
    }

    public final void setDrawerToggleEnabled(boolean enabled) {
        drawerToggleEnabled.setValue(enabled);
    }

    /**
     * Skips an unchanged query so QueryObserver does not refilter.
     */
    public final void setSearchQuery(String query) {
        if (!Intrinsics.areEqual(searchQuery.getValue(), query)) {
            searchQuery.setValue(query);
        }
    }

    /**
     * Same change rule and write order as applyTextSize.
     */
    public final void setListTextSize(int size) {
        Integer current = (Integer) getListTextSize().getValue();
        boolean changed = current == null || size != current.intValue();
        if (changed) {
            FontSettings.INSTANCE.setListTextSize(getApplication(), size);
            listTextSize.setValue(size);
        }
    }

    /**
     * Unlike the persisted sizes, zoom is kept only in memory.
     */
    public final void setZoomLevel(float zoom) {
        boolean changed = !Intrinsics.areEqual((Float) zoomLevel.getValue(), zoom);
        if (changed) {
            zoomLevel.setValue(zoom);
        }
    }

    /**
     * A null value counts as false, so the first toggle turns mirroring on.
     */
    public final void toggleMirrored() {
        Boolean current = (Boolean) mirrored.getValue();
        Boolean safe = current == null ? Boolean.FALSE : current;
        setMirrored(!safe);
    }

    public final void setBrightness(int raw) {
        AppLogger.logDebug(logger, "brightness " + raw);
        // Converts the raw value to a percentage of 255.
        int level = (int) ((double)raw / 2.55D);
        brightnessValue.setValue(level);
    }

    /**
     * Each apply step writes only on change, but the revision is bumped on every call, even when
     * nothing changed.
     */
    public final void applyFontSettings(String text, int textSize, int textAlignment) {
        applyDisplayText(text);
        applyTextSize(textSize);
        applyTextAlignment(textAlignment);
        bumpRevision();
    }

    /**
     * Changes the stored Intent in place without setValue, so observers of getIntent are not
     * notified. Afterwards the stored Uri is null, so setIntent accepts an intent carrying the old
     * Uri again.
     */
    public final void clearIntentData() {
        Intent intent = (Intent) lastIntent.getValue();
        if (intent != null) {
            intent.setData(null);
        }
    }

    /**
     * Goes through applyDisplayText, so the empty text is also saved to FontSettings.
     */
    public final void clearDisplayText() {
        applyDisplayText("");
    }

    /**
     * The loaded set replaces customFonts, the page 2 set.
     */
    public final void loadFontFamily(FontFamily family) {
        // LoadFamilyFonts keeps this view model so it can reach the application when the load
        // runs.
        Coroutines.INSTANCE.ioThenMain(
                new LoadFamilyFonts(family, this),
                new FamilyFontsLoaded(),
                FamilyErrorLogger.INSTANCE
        );
    }

    public final LiveData<Integer> getRevision() {
        return revision;
    }

    public final LiveData<Boolean> getRotateEnabled() {
        return rotateEnabled;
    }

    public final LiveData<Boolean> getZoomEnabled() {
        return zoomEnabled;
    }

    public final LiveData<Integer> getBrightness() {
        return brightnessValue;
    }

    public final LiveData<FontFile> getSelectedFile() {
        return selectedFileLive;
    }

    public final LiveData<String> getDisplayText() {
        return displayText;
    }

    public final LiveData<Intent> getIntent() {
        return lastIntentLive;
    }

    public final LiveData<Integer> getPageLive() {
        return pageIndexLive;
    }

    public final MediatorLiveData<Collection<FontFile>> getFilteredFonts() {
        return filteredFonts;
    }

    /**
     * Stores the asset load result in appFonts, and that change reaches AppFilterObserver through
     * filteredFonts.
     */
    private final class AppFontsLoaded extends Lambda implements Function1 {

        AppFontsLoaded() {
            super(1);
        }

        public final void onLoaded(TreeSet set) {
            appFonts.setValue(set);
        }

        @Override
        public Object invoke(Object value) {
            onLoaded((TreeSet) value);
            return Unit.INSTANCE;
        }
    }

    private final class PageIndexObserver extends Lambda implements Function1 {

        PageIndexObserver() {
            super(1);
        }

        /**
         * A null query is treated as empty before filtering; the new page is logged at debug
         * level.
         */
        public final void onPageChanged(Integer page) {
            String query = (String) searchQuery.getValue();
            String safeQuery = query == null ? "" : query;
            AppLogger.logDebug(logger, "New page: " + page);
            filterFonts(page, safeQuery);
        }

        @Override
        public Object invoke(Object value) {
            onPageChanged((Integer) value);
            return Unit.INSTANCE;
        }
    }

    private final class QueryObserver extends Lambda implements Function1 {

        QueryObserver() {
            super(1);
        }

        /**
         * pageIndexLive is the same object as pageIndex. The query is passed on as received.
         */
        public final void onQueryChanged(String query) {
            Integer page = (Integer) getPageLive().getValue();
            filterFonts(page, query);
        }

        @Override
        public Object invoke(Object value) {
            onQueryChanged((String) value);
            return Unit.INSTANCE;
        }
    }

    // Refilters the shown list when the fonts of page 0 change.
    private final class AppFilterObserver extends Lambda implements Function1 {

        AppFilterObserver() {
            super(1);
        }

        /**
         * Filters the set it is handed rather than re-reading appFonts. While another page is
         * current it does nothing, so a late asset load cannot replace the list of page 1 or 2.
         */
        public final void onFontsChanged(TreeSet set) {
            String query = (String) searchQuery.getValue();
            if (query == null) {
                query = "";
            }
            Integer page = (Integer) pageIndex.getValue();
            if (page != null && page.intValue() == 0) {
                Collection filtered = new ArrayList();
                Iterator iterator = set.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (((FontFamily) item).matches(query)) {
                        filtered.add(item);
                    }
                }
                filteredFonts.setValue(filtered);
            }
        }

        @Override
        public Object invoke(Object value) {
            onFontsChanged((TreeSet) value);
            return Unit.INSTANCE;
        }
    }

    // Refilters the shown list when the fonts of page 1 change.
    private final class SystemFilterObserver extends Lambda implements Function1 {

        SystemFilterObserver() {
            super(1);
        }

        /**
         * Same rule as AppFilterObserver, applied to page 1.
         */
        public final void onFontsChanged(TreeSet set) {
            String query = (String) searchQuery.getValue();
            if (query == null) {
                query = "";
            }
            // While page 0 or 2 is current the new system set is only stored; filterFonts builds
            // the page 1 list when that page is selected.
            Integer page = (Integer) pageIndex.getValue();
            if (page != null && page.intValue() == 1) {
                Collection filtered = new ArrayList();
                Iterator iterator = set.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (((FontFamily) item).matches(query)) {
                        filtered.add(item);
                    }
                }
                filteredFonts.setValue(filtered);
            }
        }

        @Override
        public Object invoke(Object value) {
            onFontsChanged((TreeSet) value);
            return Unit.INSTANCE;
        }
    }

    // Refilters the shown list when the fonts of page 2 change.
    private final class CustomFilterObserver extends Lambda implements Function1 {

        CustomFilterObserver() {
            super(1);
        }

        /**
         * Same rule as AppFilterObserver, applied to page 2.
         */
        public final void onFontsChanged(TreeSet set) {
            String query = (String) searchQuery.getValue();
            if (query == null) {
                query = "";
            }
            // A custom or family load that finishes while page 0 or 1 is current only updates
            // customFonts; the page 2 list is rebuilt by filterFonts when that page is selected.
            Integer page = (Integer) pageIndex.getValue();
            if (page != null && page.intValue() == 2) {
                Collection filtered = new ArrayList();
                Iterator iterator = set.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (((FontFamily) item).matches(query)) {
                        filtered.add(item);
                    }
                }
                filteredFonts.setValue(filtered);
            }
        }

        @Override
        public Object invoke(Object value) {
            onFontsChanged((TreeSet) value);
            return Unit.INSTANCE;
        }
    }

    /**
     * Once this set is non-empty, setSystemFontsEnabled starts no more system font loads.
     */
    private final class SystemFontsLoaded extends Lambda implements Function1 {

        SystemFontsLoaded() {
            super(1);
        }

        public final void onLoaded(TreeSet set) {
            systemFonts.setValue(set);
        }

        @Override
        public Object invoke(Object value) {
            onLoaded((TreeSet) value);
            return Unit.INSTANCE;
        }
    }

    /**
     * Writes to customFonts, the page 2 set.
     */
    private final class CustomFontsLoaded extends Lambda implements Function1 {

        CustomFontsLoaded() {
            super(1);
        }

        public final void onLoaded(TreeSet set) {
            customFonts.setValue(set);
        }

        @Override
        public Object invoke(Object value) {
            onLoaded((TreeSet) value);
            return Unit.INSTANCE;
        }
    }

    /**
     * Also writes to customFonts, so whichever of the family and context loads finishes last
     * decides page 2.
     */
    private final class FamilyFontsLoaded extends Lambda implements Function1 {

        FamilyFontsLoaded() {
            super(1);
        }

        /**
         * Stores the set without merging it, replacing whatever customFonts held.
         */
        public final void onLoaded(TreeSet set) {
            customFonts.setValue(set);
        }

        @Override
        public Object invoke(Object value) {
            onLoaded((TreeSet) value);
            return Unit.INSTANCE;
        }
    }

    /**
     * Wraps Log.d under one fixed tag. logDebug is static and takes the instance to call log on.
     */
    public static final class AppLogger {

        private AppLogger() {}

        /**
         * Returns the value of Log.d, which every caller here ignores.
         */
        public static final int logDebug(AppLogger logger, String message) {
            return logger.log(message);
        }

        private final int log(String message) {
            return Log.d("Acme: MainViewModel", message);
        }

        /**
         * The only public constructor; the marker argument is unused, and the shared logger field
         * passes null.
         */
        public AppLogger(DefaultConstructorMarker marker) {
            this();
        }
    }
}
