/*
 * Shows a searchable list of fonts, lets the user switch between three font pages, opens a
 * document picker for font files and returns the chosen font to the main page. It shares an
 * activity-scoped FontViewModel, and LiveData observers push its list, text size, page, picked
 * intent, system-font flag and drawer toggle into the view holders. User actions in those holders
 * call view-model setters, and the observers then bring the values back. The picker launcher is
 * registered in onCreate, and the holders and popups are built in onCreateView. The observers are
 * attached in onViewCreated, and the search menu is built afterwards and reads viewModel.
 */
package twitch.angelandroidapps.tracerfonts.ui.fontselect

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowInsetsCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import ads.AdManager

import drawer.DrawerViewHolder

import app.fonts.CustomFontManager

import app.fonts.model.FontFamily
import app.fonts.model.FontFile

import app.popup.BaseViewHolder
import app.popup.FontItemViewHolder
import app.popup.NoticeViewHolder

import viewholders.CustomFontViewHolder
import viewholders.FontListViewHolder
import viewholders.FontTypeViewHolder
import viewholders.SystemFontViewHolder
import viewholders.TextSizeViewHolder

import app.fonts.viewmodel.FontViewModel

import twitch.angelandroidapps.tracerfonts.MainActivity
import twitch.angelandroidapps.tracerfonts.R

import java.util.Locale

/**
 * Font selection page: lists the fonts, loads custom fonts
 * and returns the chosen font to the main page
 */
class FontSelectFragment : Fragment()
{
	/**
	 * Filled in onCreateView with the custom-font and font-info popups, so hidePopups and
	 * hasPendingPopup cover both.
	 */
	private val popups = ArrayList<BaseViewHolder>()

	/**
	 * Assigned at the end of onViewCreated; lambdas built in onCreateView read it only when they
	 * run, so they see the assigned value.
	 */
	private lateinit var viewModel: FontViewModel
	// view holders for the drawer and the font list
	private lateinit var drawerVH: DrawerViewHolder
	private lateinit var rvVH: FontListViewHolder
	// view holders for the font options
	private lateinit var textSizeVH: TextSizeViewHolder
	private lateinit var fontTypeVH: FontTypeViewHolder
	private lateinit var customFontVH: CustomFontViewHolder
	private lateinit var systemFontVH: SystemFontViewHolder
	// popups, ads and search
	private lateinit var popupMask: View
	private lateinit var customFontPopup: FontItemViewHolder
	private lateinit var fontInfoPopup: NoticeViewHolder
	private lateinit var adView: FrameLayout
	private lateinit var appAds: AdManager
	/**
	 * Set only in onCreateOptionsMenu; hideKeyboard reads it on API 30 and above.
	 */
	private lateinit var searchView: SearchView
	// launcher for font file picker
	private var fontLauncher: ActivityResultLauncher<Intent>? = null

	// show info about a font
	private fun showFontInfo(font: FontFamily) {
		// Hiding the other popups first keeps one popup over the shared mask at a time.
		hidePopups()
		fontInfoPopup.bindFontFamily(font)
		// display the info popup, mask first
		popupMask.visibility = View.VISIBLE
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when(item.itemId) {
			R.id.action_search -> {
				logFontSelect(" item search clicked ${searchView.isIconified}")
			}
			R.id.action_select_font -> {
				launchFontPicker()
			}
			else ->
				return super.onOptionsItemSelected(item)
		}
		// Search and pick clicks are consumed here; other items go to the superclass.
		return true
	}

	private fun launchFontPicker() {
		// choose a font from the disk
		logFontSelect("Selecting font")
		// The wildcard type plus EXTRA_MIME_TYPES limits the picker to the listed types, and the
		// generic binary type lets files without a font MIME type show up too.
		val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
		intent.addCategory(Intent.CATEGORY_OPENABLE)
		intent.type = "*/*"
		intent.putExtra(
			Intent.EXTRA_MIME_TYPES, arrayOf("font/*",
				"application/font-otf", "application/font", "application/otf",
				"application/x-font-otf", "application/x-font-ttf", "application/x-font-truetype",
				"application/octet-stream" )
			)
		// The launcher is set in onCreate, and its result arrives in onFontPickerResult.
		fontLauncher?.launch(intent)
	}

	private fun hidePopups() {
		// hide all popups
		popups.forEach {
			it.hide()
		}
		// hide the mask
		popupMask.visibility = View.GONE
	}

	private fun finishHostActivity() {
		requireActivity().finish()
	}

	private fun navigateToMain() {
		// return to main font page if the view model has a font file
		if (viewModel.hasFontFile()) {
			// Called when an ad is dismissed; with no font file chosen yet the user stays on this
			// page.
			findNavController().navigate(R.id.action_SelectFontFragment_to_MainFragment)
		}
	}

	private fun openDrawerItemA() {
		// iterface with MainActivity
		(activity as MainActivity?)?.openItemA()
	}

	private fun openDrawerItemB() {
		(activity as MainActivity?)?.openItemB()
	}

	private fun openDrawerItemC() {
		(activity as MainActivity?)?.openItemC()
	}

	// observable handlers
	private fun updateFontTypeSelection(selection: Int) {
		logFontSelect("updating font type: $selection")
		fontTypeVH.setSelectedType(selection)
		rvVH.setFontType(selection)
		// Page 0 hides the custom panel and disables the system toggle, page 1 enables the toggle,
		// and page 2 shows the custom panel; any other index leaves both as they were.
		when(selection) {
			0 -> {
				customFontVH.setVisible(false)
				systemFontVH.setEnabled(false)
			}
			1 -> {
				customFontVH.setVisible(false)
				systemFontVH.setEnabled(true)
			}
			2 -> {
				customFontVH.setVisible(true)
				systemFontVH.setEnabled(false)
			}
		}
	}

	private fun applyTtfFamily(fonts: Collection<FontFile>) {
		logFontSelect("updating TTF family ${fonts.size}")
		rvVH.setFonts(fonts)
	}

	private fun applySystemFontsEnabled(enabled: Boolean) {
		systemFontVH.setChecked(enabled)
	}

	private fun applyTextSize(selection: Int) {
		logFontSelect("updating text size: $selection")
		rvVH.setTextSize(selection)
		textSizeVH.setSize(selection)
	}

	private fun hasPendingPopup(): Boolean {
		// The back handler uses this to decide between closing a popup and finishing the activity.
		return popups.any { it.isShowing() }
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		registerBackCallback()

		// initialize view model
		val vm = ViewModelProvider(this.requireActivity()).get(FontViewModel::class.java)

		// Each handler receives only non-null values, because observeLiveData filters nulls out.
		observeLiveData(vm.filteredFonts) {
			applyTtfFamily(it)
		}

		observeLiveData(vm.listTextSize) {
			applyTextSize(it)
		}

		observeLiveData(vm.pageLive) {
			updateFontTypeSelection(it)
		}

		observeLiveData(vm.intent) {
			onFontIntentLoaded(it)
		}

		observeLiveData(vm.systemFontsEnabled) {
			applySystemFontsEnabled(it)
		}

		observeLiveData(vm.drawerToggleEnabled) {
			drawerVH.setToggleEnabled(it)
		}
		// LiveData delivers values only once the view lifecycle is started, which comes after this
		// method returns, so handlers that read viewModel find it set.
		viewModel = vm
	}

	/**
	 *
	 * set up components
	 *
	 */
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View {
		val rootView = inflater.inflate(R.layout.fragment_font_select, container, false)
		val ctx: Context = requireContext()
		// On ad dismissal the fragment tries to move on to the main page.
		appAds = AdManager(ctx) { onAdDismissed() }
		adView = rootView.findViewById(R.id.adView_container)
		// Three ad unit ids are passed to the ad manager in the order high, banner, low.
		appAds.loadBanner(adView, R.string.select_font_admob_ad_unit_id_high, R.string.select_font_admob_ad_unit_id_banner, R.string.select_font_admob_ad_unit_id_low)

		// get toolbar
		val toolbar = rootView.findViewById<Toolbar>(R.id.toolbar)
		(activity as AppCompatActivity?)?.setSupportActionBar(toolbar)
		// support search menu
		setHasOptionsMenu(true)



		// drawer
		val drawerLayout = rootView.findViewById<DrawerLayout>(R.id.drawer_layout)
		val hostActivity = requireActivity() as AppCompatActivity
		// The drawer item lambdas forward to MainActivity, and the cast yields null if the host is
		// not a MainActivity.
		drawerVH = DrawerViewHolder(hostActivity, drawerLayout, toolbar, { openDrawerItemB() }, { openDrawerItemA() }, { openDrawerItemC() })

		// configure recycler views
		rvVH = FontListViewHolder(rootView, {finishWithFont(it)}, {showFontInfo(it)}, { viewModel.loadFontFamily(it) })

		// These setters only update the view model; the new value returns through the matching
		// observer, which updates the holders.
		textSizeVH = TextSizeViewHolder(rootView) { viewModel.setListTextSize(it) }
		fontTypeVH = FontTypeViewHolder(rootView) { viewModel.setPageIndex(it) }
		customFontVH = CustomFontViewHolder(rootView)
		// Turning system fonts on also reloads the list at once; turning them off only updates the
		// view model.
		systemFontVH = SystemFontViewHolder(rootView) { enabled -> viewModel.setSystemFontsEnabled(enabled)
			// if enabled, reload font list
			if (enabled) {
				rvVH.refresh()
			}
		}


		// mask to highlight popup
		popupMask = rootView.findViewById(R.id.popup_mask)
		// popups
		val customFontView = rootView.findViewById<View>(R.id.mcv_popup_custom_font)
		// The popup reports the URI, the parsed file and whether to keep a saved copy;
		// saveCustomFont decides which file is used.
		customFontPopup = FontItemViewHolder( customFontView, { uri: Uri, ttfFile: FontFile, save: Boolean -> saveCustomFont(uri, ttfFile, save) }, {closeAllPopups()})
		popups.add(customFontPopup)

		val fontInfoView = rootView.findViewById<View>(R.id.mcv_popup_font_info)
		fontInfoPopup = NoticeViewHolder(fontInfoView, { closeAllPopups() })
		popups.add(fontInfoPopup)

		return rootView
	}

	private fun registerBackCallback() {
		val dispatcher: OnBackPressedDispatcher = requireActivity().onBackPressedDispatcher
		// Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so
		// callbacks do not pile up across view recreations.
		dispatcher.addCallback(
			viewLifecycleOwner,
			object : OnBackPressedCallback(true) {
				override fun handleOnBackPressed() {
					// The first back press closes an open popup; with none open the callback
					// disables itself and finishes the activity.
					if (hasPendingPopup()) {
						hidePopups()
					} else {
						// terminate program
						isEnabled = false
						finishHostActivity()
					}
				}
			}
		)
	}

	private fun hideKeyboard() {
		// API 30 and above hide the IME through the search view's insets controller; older
		// versions use InputMethodManager with the focused view's token, which is null when
		// nothing has focus.
		if (android.os.Build.VERSION.SDK_INT >= 30) {
			searchView.windowInsetsController?.hide(WindowInsetsCompat.Type.ime())
			logFontSelect("hiding ime keyboard")
		} else {
			try {
				val activity = activity
				if (activity != null) {
					val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
					var view: View? = activity.currentFocus
					imm.hideSoftInputFromWindow(view?.windowToken, 0)
				}
				logFontSelect("hiding keyboard")
			} catch (e: Exception) {
				logFontSelect("cannot hide keyboard: $e")
			}
		}
	}

	/**
	 * The result launcher has to be registered while the fragment is being created, before it
	 * starts, so it cannot wait until the picker is opened.
	 */
	override fun onCreate(state: Bundle?) {
		super.onCreate(state)
		// file loader callback for font picker
		fontLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
			onFontPickerResult(result)
		}
	}

	/**
	 * show the menu for search
	 */
	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		inflater.inflate(R.menu.menu_select_font, menu)

		searchView = menu.findItem(R.id.action_search).actionView as SearchView
		searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener
		{
			override fun onQueryTextSubmit(query: String?): Boolean
			{
				// called when the user presses enter
				return false
			}

			// Lowercases with Locale.ROOT and trims, so "  Serif " becomes "serif" and null
			// becomes empty; returning false leaves the default SearchView handling in place.
			override fun onQueryTextChange(query: String?): Boolean
			{
				// update list
				val trimmedQuery = if (query != null) {
					// filter
					query.lowercase(Locale.ROOT).trim()
				} else {
					""
				}

				viewModel.setSearchQuery(trimmedQuery)
				return false
			}
		})

		// reopen last query if set
		val savedQuery = viewModel.searchText
		// A non-blank saved query expands the collapsed search view and refills it without
		// submitting.
		if (!savedQuery.isBlank()) {
			if (searchView.isIconified) {
				logFontSelect("open search view")
				searchView.isIconified = false
				searchView.setQuery(savedQuery, false)
			}
		}
	}

	/**
	* set the font file
	*/
	private fun finishWithFont(fontFile: FontFile) {
		// The font is stored in the view model before navigating, so the main page can read it.
		hideKeyboard()
		viewModel.selectFontFile(fontFile)
		// return to main font page
		findNavController().navigate(R.id.action_SelectFontFragment_to_MainFragment)
	}

	/**
	 * ValueCallback drops null values before ObserverWrapper passes them on, which lets handlers
	 * take a non-null T.
	 */
	private fun <T : Any> observeLiveData(
		liveData: LiveData<T>,
		onValue: (T) -> Unit
	) {
		// observe with the view lifecycle, skipping null values
		liveData.observe(this.viewLifecycleOwner, ObserverWrapper(ValueCallback(onValue)::invokeNonNull))
	}

	private fun onAdDismissed() {
		navigateToMain()
	}

	private fun saveCustomFont(uri: Uri, ttfFile: FontFile, save: Boolean) {
		logFontSelect("$uri save ? $save")
		// if needed, save the font and use the saved copy
		val fontFile = if (save) {
			val ctx = context
			if (ctx != null) {
				val savedCopy = CustomFontManager.INSTANCE.saveToExternal(ctx, uri)
				if (savedCopy != null) {
					// update the fonts list now that a new file is present
					viewModel.loadCustomFonts(ctx)
					savedCopy
				} else {
					ttfFile
				}
			} else {
				ttfFile
			}
		} else {
			ttfFile
		}
		// hide
		popupMask.visibility = View.GONE
		finishWithFont(fontFile)
	}

	private fun closeAllPopups() {
		hidePopups()
	}

	/**
	 * Reached from both the picker result and the view model's intent observer; an intent without
	 * a data URI does nothing except clear the stored intent.
	 */
	private fun onFontIntentLoaded(intent: Intent?) {
		logFontSelect("Loading font : $intent")
		hidePopups()

		val ctx = context
		if (ctx != null) {
			if (intent != null) {
				val uri = intent.data
				if (uri != null) {
					// A false result means the file was not recognised as a font, so a toast is
					// shown instead of the popup.
					val loaded = customFontPopup.bindFont(uri)
					if (loaded) {
						// display the popup , mask first
						popupMask.visibility = View.VISIBLE
					} else {
						val msg = Toast.makeText(ctx, R.string.prompt_unrecognised_font_type, Toast.LENGTH_SHORT)
						msg.show()
					}
				}
			}
			// Clearing happens only when a context is available, after any popup has been shown or
			// refused.
			viewModel.clearIntentData()
		}
	}

	private fun onFontPickerResult(result: ActivityResult?) {
		logFontSelect("return from font select activity result $result")
		// process font selected
		onFontIntentLoaded(result?.data)
	}

	companion object {
		/**
		 * Both helpers log at debug level under a single fixed tag.
		 */
		private fun logDebug(s: String) = Log.d("Dev: FontSelect F", s)

		private fun logFontSelect(s: String) = logDebug(s)
	}
}
