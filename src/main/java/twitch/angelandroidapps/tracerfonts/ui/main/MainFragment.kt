/*
 * Runs the main font screen: a preview of the chosen font, a font list, an edit overlay, a lock
 * button, popups for editing text and sharing, and ad banners. Data flows one way. The
 * activity-scoped FontViewModel exposes LiveData, and the handlers here push each value into the
 * view holders. Callbacks from the holders call back into the view model. The order matters:
 * onCreate registers the share launcher, onCreateView builds the holders and the popup list, and
 * onViewCreated subscribes to the LiveData and stores the view model. Back presses and lock
 * changes both close the popups.
 */
package twitch.angelandroidapps.tracerfonts.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import angelandroidapps.utils.AnimUtils
import angelandroidapps.utils.Coroutines
import ads.AdManager
import app.fonts.TextPreviewRenderer
import app.fonts.model.FontFile
import app.fonts.viewmodel.FontViewModel
import app.fonts2.EditOverlay
import app.fonts2.FabLockController
import app.fonts2.FontPreviewView
import app.fonts2.RecyclerPanel
import app.popup.BaseViewHolder
import app.popup.SharePreviewViewHolder
import app.popup.TextEditorViewHolder
import twitch.angelandroidapps.tracerfonts.MainActivity
import twitch.angelandroidapps.tracerfonts.R
import java.io.File
import java.io.FileOutputStream

class MainFragment : Fragment() {

    /**
     * The lateinit holders below are set in onCreateView. Reading any of them before that throws
     * UninitializedPropertyAccessException. A recreated view replaces them with holders bound to
     * the new layout.
     */
    private lateinit var toolbar: Toolbar
    private lateinit var editTextPopup: TextEditorViewHolder
    private lateinit var saveSharePopup: SharePreviewViewHolder
    private lateinit var adViewContainer: ViewGroup
    private lateinit var imageControlVH: EditOverlay
    private lateinit var rvVH: RecyclerPanel
    private lateinit var imageVH: FontPreviewView
    private lateinit var appAds: AdManager
    private lateinit var lockVH: FabLockController
    /**
     * Assigned only at the end of onViewCreated. The holder callbacks built in onCreateView read
     * it only when they fire, so they see the assigned value.
     */
    lateinit var viewModel: FontViewModel
    /**
     * These are the popups that hasOpenPopups checks and hidePopups closes. The list is rebuilt in
     * onCreateView so it never holds holders from an earlier view.
     */
    private val popups = ArrayList<BaseViewHolder>()

    /**
     * This one-argument overload binds every subscription to viewLifecycleOwner, so observers drop
     * when the view is destroyed. It also skips null values, so handlers never get null.
     */
    private fun <T> LiveData<T>.observe(onResult: (T) -> Unit) {
        observe(viewLifecycleOwner) { it?.let { t -> onResult(t) } }
    }

    private fun setupBackPressed() {
        // Registered against the view lifecycle, so each new view adds one callback. Back first
        // closes open popups, then leaves preview mode, and only then falls through to the
        // activity.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (hasOpenPopups()) {
                    hidePopups()
                } else if (viewModel.isPreviewing) {
                    viewModel.setPreviewing(false)
                } else {
                    // The callback is disabled before re-dispatching, so the activity's back
                    // handling does not call this callback again and loop.
                    isEnabled = false
                    activity?.onBackPressed()
                }
            }
        })
    }

    /**
     * Null until onCreate registers it. Results come back through onShareResult.
     */
    private var shareLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Turns the cached PNG into a content URI through the FileProvider authority, wraps a send
     * intent in a chooser, and launches it.
     */
    private fun shareImage(file: File) {
        if (file.exists()) {
            context?.let {
                val contentUri = FileProvider.getUriForFile(
                    it,
                    it.getString(R.string.provider_authority),
                    file
                )
                Logger.d("Bitmap Saved!... start sharing.")
                var shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
                shareIntent.type = "image/png"
                shareIntent = Intent.createChooser(
                    shareIntent,
                    resources.getText(R.string.label_share_message)
                )
                val resInfoList: List<ResolveInfo> = it.packageManager
                    .queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY)
                // Grants read and write access on the URI to each package that resolves the
                // chooser intent.
                for (resolveInfo in resInfoList) {
                    val packageName = resolveInfo.activityInfo.packageName
                    it.grantUriPermission(packageName, contentUri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                                or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                shareLauncher?.launch(shareIntent)
            }
        } else {
            // The file is missing, so nothing is launched and the user sees the not-ready toast.
            Logger.d( "Error creating cache file (share failed)")
            Toast.makeText(adViewContainer.context, R.string.prompt_bitmap_not_ready, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showEditPopup() {
        hidePopups()
        editTextPopup.open()
        lockVH.hideButtons()
    }

    private fun showSharePopup() {
        hidePopups()
        // The popup hands back the rendered bitmap, or null when none is ready.
        saveSharePopup.show { bitmap ->
            Logger.d("Share clicked.")
            if (bitmap != null) {
                context?.let { ctx ->
                    val cachePath = File(ctx.cacheDir, "images") //this is a directory cacheDir/images
                    // mkdir returns false when the directory already exists. The result is
                    // ignored, so later shares reuse the same directory.
                    cachePath.mkdir()
                    // The name is fixed, so each share overwrites the previous image.
                    val newFile = File(cachePath, "shared.png")
                    // The PNG is written off the main thread. The second lambda shares the file
                    // after a successful write, and the third receives the failure, logs it and
                    // shows a toast.
                    Coroutines.ioThenMain(
                        {
                            FileOutputStream(newFile).use { stream ->
                                bitmap.compress(
                                    Bitmap.CompressFormat.PNG,
                                    TextPreviewRenderer.getSampleSize(bitmap),
                                    stream
                                )
                            }
                        },
                        { shareImage(newFile) },
                        {
                            Logger.d( "Error saving to cache for sharing: $it")
                            Toast.makeText(
                                adViewContainer.context,
                                R.string.prompt_bitmap_not_ready,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    )
                }
                // Runs once for every non-null bitmap, before the background write has finished
                // and whether or not it succeeds.
                viewModel.shareFont()
            } else {
                Toast.makeText(adViewContainer.context, R.string.prompt_bitmap_not_ready, Toast.LENGTH_SHORT).show()
            }
        }
        // The share popup hides the lock buttons, just as the edit popup does.
        lockVH.hideButtons()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only share and edit are handled here. Other items go to the superclass.
        return when (item.itemId) {
            R.id.action_share -> {
                showSharePopup()
                true
            }
            R.id.action_edit -> {
                showEditPopup()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onDestroyView() {
        // The preview is cancelled before super tears the view down.
        saveSharePopup.cancelPreview()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBackPressed()

        // The view model is scoped to the activity, so it outlives this fragment's view and is
        // shared with anything else using the same activity.
        val viewModel = ViewModelProvider(requireActivity())
            .get(FontViewModel::class.java)
        viewModel.selectedFile.observe(::onFontChanged)
        viewModel.filteredFonts.observe(::onItemsChanged)
        viewModel.rotateEnabled.observe(::setRotateEnabled)
        viewModel.zoomEnabled.observe(::setZoomEnabled)
        viewModel.mirrored.observe(::setMirrored)
        viewModel.displayText.observe(::onTextChanged)
        viewModel.textSize.observe { onTextSizeChanged(it) }
        viewModel.textAlignment.observe { onTextAlignmentChanged(it) }
        viewModel.zoomLevel.observe { onZoomLevelChanged(it) }
        viewModel.brightness.observe { onBrightnessChanged(it) }
        viewModel.previewing.observe { setLockedState(it) }
        viewModel.lockButtonOnLeft.observe { setLockButtonOnLeft(it) }
        viewModel.revision.observe { onRevisionChanged(it) }
        // The local shadows the field until this line, so the observers above are set up before
        // the field is set.
        this.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration has to happen here, before the fragment is started. That is why it is not
        // done in onCreateView.
        shareLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                result: ActivityResult -> onShareResult(result)
            }
    }

    private fun onShareResult(result: ActivityResult) {
        Logger.d("return from share $result")
        // An ad is shown only when the share activity returns RESULT_OK. Cancelled shares show
        // nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            appAds.showAd(activity)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_main, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_main, container, false)

        toolbar = view.findViewById(R.id.toolbar)
        (activity as AppCompatActivity?)?.setSupportActionBar(toolbar)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)

        // Initialize ads and load the banner
        adViewContainer = view.findViewById(R.id.adView_container)
        // Dismissing an ad resets the revision counter through onAdDismissed. That stops
        // onRevisionChanged from firing again until the counter climbs back.
        appAds = AdManager(requireContext(), ::onAdDismissed).apply {
            loadBanner(adViewContainer, R.string.select_font_admob_ad_unit_id_high, R.string.admob_ad_unit_id_banner, R.string.select_font_admob_ad_unit_id_low)
        }

        // The callbacks, in order: clear text, toggle mirroring, rotate switch, zoom switch, and
        // brightness. Brightness goes straight to the activity window rather than the view model.
        imageControlVH = EditOverlay(
            view,
            { viewModel.clearDisplayText() },
            { viewModel.toggleMirrored() },
            { viewModel.setRotateEnabled(it) },
            { viewModel.setZoomEnabled(it) },
            { setScreenBrightness(it) }
        )
        lockVH = FabLockController(
            view,
            { viewModel.setPreviewing(it) },
            { viewModel.setLockButtonOnLeft(it) }
        )
        // The zoom callback value is cast to Float. Any other type throws ClassCastException.
        imageVH = FontPreviewView(view) { viewModel.setZoomLevel(it as Float) }
        rvVH = RecyclerPanel(view) { viewModel.selectFontFile(it)}
        // Submitting the editor stores text, size and alignment in the view model, then closes all
        // popups.
        editTextPopup = TextEditorViewHolder(view.findViewById(R.id.mcv_popup_edit_text)) {
            text, fontSize, alignment -> viewModel.applyFontSettings(text, fontSize, alignment)
            hidePopups()
        }

        saveSharePopup = SharePreviewViewHolder(view.findViewById(R.id.mcv_popup_save_share))

        // Only popups in this list are closed by hidePopups and counted by hasOpenPopups. A new
        // view replaces the holders of the one before.
        popups.clear()
        popups.add(editTextPopup)
        popups.add(saveSharePopup)
        return view
    }

    /**
     * Besides closing each popup, this hides the keyboard and refreshes the lock controller's
     * state.
     */
    private fun hidePopups() {
        for (popup in popups) {
            popup.hide()
        }
        hideKeyboard()
        lockVH.updateLockState()
    }

    private fun onAdDismissed() {
        viewModel.resetRevision()
    }

    private fun onRevisionChanged(revision: Int) {
        Logger.d("account: $revision, ${appAds.canShowAd()}")
        // For example, a revision of 14 does nothing, while 15 or more shows an ad if the manager
        // allows one.
        if (revision >= 15) {
            if (appAds.canShowAd()) appAds.showAd(activity)
        }
    }

    /**
     * Assumes the host is MainActivity. Any other host throws ClassCastException.
     */
    private fun setScreenBrightness(brightness: Int) {
        (requireActivity() as MainActivity).setScreenBrightness(brightness)
    }

    private fun setLockButtonOnLeft(onLeft: Boolean) {
        lockVH.setButtonGravity(onLeft)
    }

    /**
     * Locking shows the edit overlay and the mask, updates the list's visibility, slides the ad
     * banner and toolbar away, and closes popups. Unlocking slides the banner and toolbar back.
     */
    private fun setLockedState(isLocked: Boolean) {
        lockVH.setLocked(isLocked)
        imageControlVH.setEditMode(isLocked)
        imageVH.setMaskVisible(isLocked)
        rvVH.animateListVisibility(isLocked)
        if (isLocked) {
            AnimUtils.animSlideOutFromBottom(adViewContainer)
            AnimUtils.animSlideOutFromTop(toolbar)
            hidePopups()
        } else {
            AnimUtils.animSlideInFromBottom(adViewContainer)
            AnimUtils.animSlideInFromTop(toolbar)
        }
    }

    private fun onBrightnessChanged(brightness: Int) {
        imageControlVH.setBrightness(brightness)
    }

    private fun setMirrored(isMirrored: Boolean) {
        imageVH.setMirrored(isMirrored)
    }

    private fun onFontChanged(font: FontFile?) {
        // The null check only matters for direct calls, since the observe overload already filters
        // out null.
        if (font != null) {
            imageVH.setFont(font)
            imageControlVH.setFont(font)
            saveSharePopup.setSelectedFont(font)
        }
    }

    private fun onItemsChanged(fontList: Collection<FontFile>) {
        rvVH.setItems(fontList)
    }

    private fun setRotateEnabled(enabled: Boolean) {
        // The rotate flag controls both the overlay switch and the preview's gesture handling.
        imageControlVH.setRotateEnabled(enabled)
        imageVH.setGesturesEnabled(enabled)
    }

    private fun onTextChanged(text: String) {
        // One text value is pushed to the preview, the overlay, the editor input and the share
        // preview, so all four stay in sync.
        imageVH.setCustomText(text)
        imageControlVH.showTemporaryText(text)
        editTextPopup.setInputText(text)
        saveSharePopup.setPreviewTextValue(text)
    }

    private fun onTextAlignmentChanged(alignment: Int) {
        imageVH.setTextGravity(alignment)
        editTextPopup.setAlignment(alignment)
    }

    private fun onTextSizeChanged(textSize: Int) {
        imageVH.setTextSize(textSize)
        editTextPopup.applyFontSize(textSize)
    }

    private fun setZoomEnabled(isEnabled: Boolean) {
        imageControlVH.setZoomEnabled(isEnabled)
        imageVH.setScrollEnabled(isEnabled)
    }

    private fun onZoomLevelChanged(zoomLevel: Float) {
        imageControlVH.setZoomLevel(zoomLevel)
    }

    private fun hasOpenPopups(): Boolean {
        for (popup in popups) {
            // Returns true as soon as one popup is showing. An empty list gives false.
            if (popup.isShowing()) return true
        }
        return false
    }

    private fun hideKeyboard() {
        val keyboardManager: InputMethodManager?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            toolbar.windowInsetsController?.hide(WindowInsetsCompat.Type.ime())
            Logger.d("hiding ime keyboard")
        } else {
            try {
                val activity = activity
                if (activity != null) {
                    keyboardManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    val view = activity.currentFocus
                    // With no focused view, the token is null. Any exception is logged and not
                    // rethrown.
                    keyboardManager.hideSoftInputFromWindow(view?.windowToken, 0)
                }
                Logger.d("hiding keyboard")
            } catch (ex: Exception) {
                Logger.d("cannot hide keyboard: $ex")
            }
        }
    }

    /**
     * Naming the companion Logger allows calls like Logger.d. The private d stays usable from
     * inside the class.
     */
    companion object Logger {
        private fun d(message: String) = Log.d("Angel: MainF", message)
    }
}
