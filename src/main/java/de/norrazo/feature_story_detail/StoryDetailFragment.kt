/*
 * Shows one story as a vertical list of content blocks. The view model's story LiveData feeds
 * detailsObserver, which turns each StoryContent entry into a matching item view model and hands
 * the list to a lazily built StoryDetailAdapter. Links inside the items go through one shared
 * InternalLinkMovementMethod: links to allowed domains run directly, and links to other domains
 * first ask the user before opening in the external browser. doBindings creates the decorator, the
 * adapter and the favorite menu item that the observers use later, and onDestroyView and onDestroy
 * undo those links.
 */
package de.norrazo.feature_story_detail

import de.norrazo.feature_common.utils.extensions.dpsToPixels
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Display
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.hardware.display.DisplayManagerCompat
import androidx.core.internal.view.SupportMenuItem
import androidx.core.view.MenuItemCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import de.norrazo.R
import de.norrazo.entities.assets.StringResource
import de.norrazo.entities.enums.DeviceType
import de.norrazo.entities.general.toResult
import de.norrazo.entities.navigation.Screen
import de.norrazo.entities.story.Story
import de.norrazo.entities.story.StoryContent23Degrees
import de.norrazo.entities.story.StoryContentAudio
import de.norrazo.entities.story.StoryContentBox
import de.norrazo.entities.story.StoryContentComments
import de.norrazo.entities.story.StoryContentCoronaBox
import de.norrazo.entities.story.StoryContentGallery
import de.norrazo.entities.story.StoryContentGeneral
import de.norrazo.entities.story.StoryContentHeadline
import de.norrazo.entities.story.StoryContentHtml
import de.norrazo.entities.story.StoryContentImage
import de.norrazo.entities.story.StoryContentList
import de.norrazo.entities.story.StoryContentOpenSettingsLink
import de.norrazo.entities.story.StoryContentOpener
import de.norrazo.entities.story.StoryContentQuotation
import de.norrazo.entities.story.StoryContentRelated
import de.norrazo.entities.story.StoryContentSocial
import de.norrazo.entities.story.StoryContentSocialEmbed
import de.norrazo.entities.story.StoryContentText
import de.norrazo.entities.story.StoryContentVideo
import de.norrazo.feature_common.ui.general.BaseToolbarFragment
import de.norrazo.feature_common.ui.general.IScrollCommand
import de.norrazo.feature_common.ui.general.adapters.DetectVisibleItemsScrollListener
import de.norrazo.feature_common.utils.html.InternalLinkMovementMethod
import de.norrazo.feature_story_detail.databinding.FragmentStoryDetailBinding
import de.norrazo.interactor.AllowedDomainsUseCase
import de.norrazo.presentation.audio_player.AudioPlayerViewModel
import de.norrazo.presentation.detail.SharedStoryDetailsViewModel
import de.norrazo.presentation.detail.StoryDetailViewModel
import de.norrazo.presentation.detail.items.StoryDetailAudioItemViewModel
import de.norrazo.presentation.detail.items.StoryDetailBoxItemViewModel
import de.norrazo.presentation.detail.items.StoryDetailCommentsItemViewModel
import de.norrazo.presentation.detail.items.StoryDetailCoronaBoxItemViewModel
import de.norrazo.presentation.detail.items.StoryDetailDegree23ItemViewModel
import de.norrazo.presentation.detail.items.StoryDetailGeneralItemViewModel
import de.norrazo.presentation.detail.items.StoryDetailHeadlineItemViewModel
import de.norrazo.presentation.detail.items.StoryDetailImageGalleryItemViewModel
import de.norrazo.presentation.detail.items.StoryDetailItemViewModel
import de.norrazo.presentation.detail.items.StoryDetailListItemViewModel
import de.norrazo.presentation.detail.items.StoryDetailOpenerItemViewModel
import de.norrazo.presentation.detail.items.StoryDetailQuoteItemViewModel
import de.norrazo.presentation.detail.items.StoryDetailRelatedItemViewModel
import de.norrazo.presentation.detail.items.StoryDetailSocialMediaEmbedItemViewModel
import de.norrazo.presentation.detail.items.StoryDetailSocialMediaItemViewModel
import de.norrazo.presentation.detail.items.StoryDetailTextItemViewModel
import de.norrazo.presentation.detail.items.StoryDetailTextOpenSettingsScreenItemViewModel
import de.norrazo.presentation.detail.items.StoryDetailVideoItemViewModel
import de.norrazo.presentation.detail.items.StoryDetailWebviewItemViewModel
import java.net.URL
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel as sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class StoryDetailFragment : BaseToolbarFragment<StoryDetailViewModel, FragmentStoryDetailBinding>() {
    override val layoutId: Int = R.layout.fragment_story_detail
    override val viewModelResId: Int = 15

    private val args: StoryDetailFragmentArgs by navArgs()
    private val allowedDomainsUseCase: AllowedDomainsUseCase by inject()
    /**
     * The view model is created with the navigation arguments' detail URL and id, passed in that
     * order.
     */
    override val viewModel: StoryDetailViewModel by viewModel {
        parametersOf(
            args.detailUrl,
            args.id
        )
    }
    /**
     * Scoped to the activity, so this fragment shares the instance with other fragments of the
     * same activity.
     */
    private val sharedStoryDetailsViewModel: SharedStoryDetailsViewModel by sharedViewModel()

    /**
     * Null until doBindings looks it up in the inflated menu; both observers use safe calls, so
     * updates that arrive earlier skip the icon and visibility.
     */
    private var favorite: MenuItem? = null
    /**
     * Holds the external-link dialog only while it is open; the dismiss listener clears it, which
     * keeps at most one dialog open and lets onDestroyView close it.
     */
    private var dialog: AlertDialog? = null
    /**
     * Assigned in doBindings before the observers are registered, because detailsObserver removes
     * and re-adds it on every story update.
     */
    private lateinit var decorator: SelectiveStoryDetailItemsDecorator

    /**
     * Built on first use, which happens when storyAdapter is created; the same instance is passed
     * to the adapter and to every item view model built in detailsObserver.
     */
    private val linkMovementMethod by lazy {
        InternalLinkMovementMethod(
            navigationEvent = viewModel.navigationEvent,
            htmlConverter = get(),
            scrollCommand = object : IScrollCommand {
                override fun smoothScrollTo(position: Int) {
                    binding?.storyDetailRecycler?.apply {
                        // Scrolls only to an index in the adapter's range: with 12 items, 0 to 11
                        // scroll, while -1 or 12 are ignored; without an adapter the count is 0,
                        // so nothing scrolls.
                        if (position >= 0 && position < adapter?.itemCount ?: 0) {
                            smoothScrollToPosition(position)
                        }
                    }
                }
            },
            domainsCheck = { url, block ->
                val host: String = URL(url).host
                val domainParts = host.split(".")
                val mainDomain = if (domainParts.size > 2) {
                    domainParts.takeLast(2)
                } else {
                    domainParts
                }.let {
                    it.first() + "." + it.last()
                }

                val containedDomains = allowedDomainsUseCase.settingsUseCase.allowedDomains.value ?: emptySet()
                if (containedDomains.contains(mainDomain)) {
                    // The reduced domain is in the allowed set (an empty set when the setting has
                    // no value yet), so the link's own action runs without a prompt.
                    block()
                } else {
                    // A further unlisted link tapped while the dialog is open is ignored.
                    if (dialog?.isShowing != true) {
                        // requireActivity throws when the fragment is detached; the dialog is
                        // built only when the activity is an AppCompatActivity.
                        this.requireActivity().let {
                            (it as? AppCompatActivity?)?.let {
                                // Custom title: bold, black, 22sp, with 20dp horizontal and 10dp
                                // vertical padding converted to pixels.
                                val title = TextView(it)
                                title.setText(R.string.allowed_domains_title)
                                val padding10 = it.dpsToPixels(10)
                                val padding20 = it.dpsToPixels(20)
                                title.setPadding(padding20, padding10, padding20, padding10)
                                title.setTypeface(null, Typeface.BOLD)
                                title.setTextColor(Color.BLACK)
                                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
                                // The positive button sends the tapped URL to the external browser
                                // through the view model's navigation, and the negative button
                                // only closes the dialog. On dismiss the field is cleared, so the
                                // next unlisted link can show a new dialog.
                                val alertDialog =
                                    AlertDialog.Builder(it)
                                        .setCustomTitle(title)
                                        .setMessage(R.string.allowed_domains_subtitle)
                                        .setPositiveButton(
                                            R.string.further_button_title
                                        ) { _, _ ->
                                            viewModel.navigateTo(
                                                Screen.ExternalBrowser(
                                                    url = url
                                                )
                                            )
                                        }
                                        .setNegativeButton(R.string.cancel_action_title, null)
                                        .setOnDismissListener {
                                            this.dialog = null
                                        }
                                        .create()
                                // Once the dialog is shown, both buttons get the colorText color,
                                // looked up through the dialog field.
                                alertDialog.setOnShowListener { _ ->
                                    val pb: Button = dialog!!.getButton(AlertDialog.BUTTON_NEGATIVE)
                                    val pp: Button = dialog!!.getButton(AlertDialog.BUTTON_POSITIVE)
                                    pb.setTextColor(
                                        ContextCompat.getColor(
                                            it,
                                            R.color.colorText
                                        )
                                    )
                                    pp.setTextColor(
                                        ContextCompat.getColor(
                                            it,
                                            R.color.colorText
                                        )
                                    )
                                }
                                alertDialog.show()
                                // Stored after show() so that the isShowing check and
                                // onDestroyView can reach the open dialog.
                                this.dialog = alertDialog
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Only the favorites item toggles anything; every click is reported as handled.
     */
    private val onMenuClickListener = Toolbar.OnMenuItemClickListener {
        when (it.itemId) {
            R.id.action_favorites -> {
                viewModel.toggleFavorite()
            }
        }
        return@OnMenuItemClickListener true

    }

    /**
     * Activity-scoped, so playback state is shared beyond this fragment.
     */
    private val audioPlayerViewModel: AudioPlayerViewModel by activityViewModel()

    /**
     * Created lazily on its first use in doBindings; the fragment must be attached then, because
     * the screen width and display metrics are read from its context at that moment.
     */
    private val storyAdapter by lazy {
        // The screen width is converted from pixels to dp and truncated: for example, 1080 px at
        // density 2.625 gives 411.
        StoryDetailAdapter(
            navigationCommand = viewModel.navigationEvent,
            storyDetailItemFactory = get(),
            linkMovementMethod = linkMovementMethod,
            sharedStoryDetailsViewModel = sharedStoryDetailsViewModel,
            customWebViewClient = viewModel.customWebViewClient,
            favoritesUseCase = get(),
            featureUseCase = get(),
            degree23UseCase = get(),
            // screen width in dp
            screenWidth = (getDisplayWidth() / requireContext().resources.displayMetrics.density).toInt(),
            trackRecommendationClick = viewModel::trackRecommendation,
            onRecommendationsViewed = viewModel::onRecommendationsViewed,
            deviceType = appConfiguration.deviceType,
            audioPlayerViewModel = audioPlayerViewModel,
            playAudioAction = {
                audioPlayerViewModel.loadAudio(
                    it.toResult()
                )
                if (appConfiguration.deviceType != DeviceType.TABLET &&
                    audioPlayerViewModel.uiState.value != AudioPlayerViewModel.UIState.MINIMIZED
                ) {
                    // On any non-tablet device the player screen opens only when the player is not
                    // minimized; tablets only load the audio.
                    viewModel.navigateTo(Screen.AudioPlayer)
                }

            }
        )
    }

    /**
     * The decorator, layout manager and adapter are set up before the observers are registered,
     * because detailsObserver uses all of them when a story arrives.
     */
    override fun doBindings(binding: FragmentStoryDetailBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)

        (requireContext()).let {
            decorator = SelectiveStoryDetailItemsDecorator(it)
        }
        // set recycler view layout manager
        binding.storyDetailRecycler.layoutManager = LinearLayoutManager(context)
        // set recycler view adapter
        binding.storyDetailRecycler.adapter = adapter

        // Passes the currently visible item range to the adapter as the list scrolls.
        binding.storyDetailRecycler.addOnScrollListener(
            DetectVisibleItemsScrollListener(
                binding.storyDetailRecycler.layoutManager as LinearLayoutManager
            ) {
                adapter.setVisibleItemRange(it)
            }
        )

        // These two observe the fragment's lifecycle, while openExternally below observes the
        // view's lifecycle.
        viewModel.story.observe(this, detailsObserver)
        viewModel.isFavorite.observe(this, favoriteObserver)

        // register adapter as lifecycle observer
        lifecycle.addObserver(adapter)
        // The adapter both follows the fragment lifecycle and holds it as its owner; onDestroy
        // clears the owner.
        adapter.lifecycleOwner = this

        binding.toolbar.inflateMenu(R.menu.story_details_menu)
        binding.toolbar.setOnMenuItemClickListener(onMenuClickListener)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp)
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        // Looked up after the menu is inflated; it stays null if the menu has no favorites item.
        favorite = binding.toolbar.menu.findItem(R.id.action_favorites)
        binding.toolbar.navigationContentDescription = getString(R.string.content_description_back)

        // Links that the story's web views hand off are opened in the external browser.
        viewModel.customWebViewClient.openExternally.observe(viewLifecycleOwner) {
            viewModel.navigateTo(
                Screen.ExternalBrowser(
                    url = it
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData delivers its current value to a new observer, so this can refresh once right
        // away, and again on each zip code change.
        viewModel.coronaBoxZipCode.observe(viewLifecycleOwner) {
            viewModel.refresh()
        }
    }

    /**
     * Shorthand for the lazy storyAdapter, which is created on first access.
     */
    private val adapter
        get() = this.storyAdapter

    override fun onDestroy() {
        // clear lifecycleowner
        adapter.lifecycleOwner = null
        super.onDestroy()
    }

    /**
     * Detaches listeners, the adapter and the dialog from the view being destroyed; the adapter
     * instance itself is kept and is attached again by the next doBindings.
     */
    override fun onDestroyView() {
        binding?.toolbar?.setOnMenuItemClickListener(null)
        binding?.storyDetailRecycler?.clearOnScrollListeners()
        binding?.storyDetailRecycler?.adapter = null
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    /**
     * only call this on **Build.VERSION.SDK_INT < Build.VERSION_CODES.R**
     */
    @Suppress("DEPRECATION")
    private fun getDisplayWidthFallback(): Int {
        // Uses the deprecated defaultDisplay; returns 0 when there is no activity.
        val display = activity?.windowManager?.defaultDisplay
        return display?.width ?: 0
    }

    private fun getDisplayWidth(): Int {
        // On R and newer, the width comes from a context bound to the default display, or 0 if
        // that display is not found.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            DisplayManagerCompat.getInstance(requireContext())
                .getDisplay(Display.DEFAULT_DISPLAY)?.let { defaultDisplay ->
                    requireContext().createDisplayContext(defaultDisplay).resources.displayMetrics.widthPixels
                } ?: 0
        } else {
            getDisplayWidthFallback()
        }
    }

    /**
     * Order per update: remove the decoration, clean up the adapter, rebuild the items, refresh,
     * set favorite visibility, then re-add the decoration so it is applied against the new list.
     */
    private val detailsObserver = Observer<Story?> { story ->
        this.binding?.storyDetailRecycler?.removeItemDecoration(this.decorator)
        adapter.cleanup()

        story?.let {
            // Items are replaced only for a non-null story; a null story leaves the list as
            // cleanup left it, and a story without items yields an empty list.
            adapter.items = (
                ArrayList<StoryDetailItemViewModel>().apply {
                    addAll(
                        it.items?.let {
                            // index of first storyItem of type text
                            var firstTextItemIndex = -1
                            (it.mapIndexed { index, storyItem ->
                                if (firstTextItemIndex == -1 &&
                                    storyItem is StoryContentText
                                ) {
                                    // Remembers the position of the first text block; later
                                    // entries leave it unchanged.
                                    firstTextItemIndex = index
                                }
                                // Every dependency the item view models need is read from the
                                // adapter, so they share the instances passed into
                                // StoryDetailAdapter.
                                val factory = adapter.storyDetailItemFactory
                                val navigationCommand = adapter.navigationCommand
                                val linkMovementMethod = adapter.linkMovementMethod
                                val sharedStoryDetailsViewModel = adapter.sharedStoryDetailsViewModel
                                val customWebViewClient = adapter.customWebViewClient
                                val screenWidth = adapter.screenWidth
                                val deviceType = adapter.deviceType
                                val audioPlayerViewModel = adapter.audioPlayerViewModel
                                val playAudioAction = adapter.playAudioAction
                                // Each content type maps to one item view model; single images
                                // reuse the gallery model, wrapped in a one-element list.
                                val model: StoryDetailItemViewModel = when (storyItem) {
                                    is StoryContentAudio -> StoryDetailAudioItemViewModel(
                                        storyItem, linkMovementMethod, deviceType,
                                        audioPlayerViewModel, playAudioAction
                                    )
                                    is StoryContentBox -> StoryDetailBoxItemViewModel(
                                        storyItem, factory.htmlConverter, navigationCommand, linkMovementMethod
                                    )
                                    is StoryContentComments -> StoryDetailCommentsItemViewModel(
                                        storyItem.urlAllComments, navigationCommand, linkMovementMethod,
                                        factory.storyCommentsUseCase
                                    )
                                    is StoryContentGallery -> StoryDetailImageGalleryItemViewModel(
                                        storyItem.gallery, navigationCommand, linkMovementMethod,
                                        sharedStoryDetailsViewModel
                                    )
                                    is StoryContentHeadline -> StoryDetailHeadlineItemViewModel(
                                        storyItem, linkMovementMethod
                                    )
                                    is StoryContentHtml -> StoryDetailWebviewItemViewModel(
                                        storyItem, linkMovementMethod, customWebViewClient
                                    )
                                    is StoryContentImage -> StoryDetailImageGalleryItemViewModel(
                                        listOf(storyItem), navigationCommand, linkMovementMethod,
                                        sharedStoryDetailsViewModel
                                    )
                                    is StoryContentList -> StoryDetailListItemViewModel(
                                        storyItem, factory.htmlConverter, navigationCommand, linkMovementMethod
                                    )
                                    is StoryContentOpener -> {
                                        // blank or missing aspect ratios fall back to 16:9
                                        val aspectRatio = storyItem.image?.aspectRatio
                                            ?.takeIf { ratio -> ratio.isNotBlank() } ?: "16:9"
                                        StoryDetailOpenerItemViewModel(
                                            aspectRatio,
                                            storyItem.image?.altText,
                                            storyItem.image?.deviceDependentUrl,
                                            storyItem.brandingImage?.deviceDependentUrl,
                                            storyItem.topLine,
                                            storyItem.isAlert,
                                            storyItem.title,
                                            StringResource.ArticleUpdatedDateTimeLabel(storyItem.date),
                                            linkMovementMethod,
                                            factory.settingsUseCase
                                        )
                                    }
                                    is StoryContentQuotation -> {
                                        // drop a leading quote mark and make sure the text ends with one
                                        var text = storyItem.text ?: ""
                                        // A leading quote mark is removed and a closing one is
                                        // added: "\"Hello" becomes "Hello\"", "Hi" becomes "Hi\"",
                                        // and a lone "\"" becomes empty and stays empty.
                                        if (text.startsWith("\"")) {
                                            text = text.substring(1)
                                        }
                                        if (text.isNotEmpty() && !text.endsWith("\"")) {
                                            text = text + "\""
                                        }
                                        StoryDetailQuoteItemViewModel(text, storyItem.author, linkMovementMethod)
                                    }
                                    is StoryContentRelated -> StoryDetailRelatedItemViewModel(
                                        storyItem, navigationCommand, linkMovementMethod
                                    )
                                    is StoryContentSocial -> StoryDetailSocialMediaItemViewModel(
                                        storyItem, linkMovementMethod
                                    )
                                    is StoryContentSocialEmbed -> StoryDetailSocialMediaEmbedItemViewModel(
                                        storyItem, navigationCommand, linkMovementMethod
                                    )
                                    is StoryContentText -> StoryDetailTextItemViewModel(
                                        storyItem.content, linkMovementMethod
                                    )
                                    is StoryContentVideo -> StoryDetailVideoItemViewModel(
                                        storyItem, navigationCommand, linkMovementMethod
                                    )
                                    is StoryContent23Degrees -> StoryDetailDegree23ItemViewModel(
                                        storyItem, linkMovementMethod
                                    )
                                    is StoryContentCoronaBox -> StoryDetailCoronaBoxItemViewModel(
                                        linkMovementMethod, navigationCommand, factory.coronaBoxUseCase
                                    )
                                    is StoryContentGeneral -> StoryDetailGeneralItemViewModel(
                                        storyItem, linkMovementMethod, deviceType, screenWidth
                                    )
                                    // Matched by equality rather than by type check, since
                                    // StoryContentOpenSettingsLink is referenced as a single
                                    // value.
                                    StoryContentOpenSettingsLink -> StoryDetailTextOpenSettingsScreenItemViewModel(
                                        linkMovementMethod
                                    )
                                }
                                model
                            })
                        } ?: emptyList()
                    )
                }
            )
        }

        // The whole list is redrawn, whether or not the items were replaced.
        adapter.notifyDataSetChanged()

        this.favorite?.let {
            // Hidden when the story is null or cannot be added to favorites.
            it.isVisible = story?.canBeFavorized ?: false
        }

        this.binding?.storyDetailRecycler?.addItemDecoration(
            this.decorator
        )
    }

    /**
     * Keeps the star icon and its accessibility text in step with the favorite state.
     */
    private val favoriteObserver = Observer<Boolean> { isFavorite ->
        val newIcon = if (isFavorite) {
            // Filled star when the story is a favorite, outlined star otherwise.
            R.drawable.ic_star
        } else {
            R.drawable.ic_star_border
        }
        this.favorite?.setIcon(newIcon)

        val description = if (isFavorite) {
            getString(R.string.content_description_remove_favorite)
        } else {
            getString(R.string.content_description_add_favorite)
        }
        this.favorite?.let {
            val fixedItem = it
            // Support menu items take the description directly; other items get it through
            // MenuItemCompat only on API 26 and newer, and on older versions they get none.
            if (fixedItem is SupportMenuItem) {
                fixedItem.contentDescription = description
            } else if (Build.VERSION.SDK_INT >= 26) {
                MenuItemCompat.setContentDescription(it, description)
            }
        }
    }
}
