/*
 * Hosts a data-bound story player layout inside a FrameLayout and drives it from a StoryPlayer.
 * Assigning `player` passes it to the inner Presenter. The Presenter's observable `player` field
 * detaches listeners from the old player and resets the header, main text, image, background and
 * per-scene progress bars from the new story. It then replays past events and registers event,
 * state, progress, video-info and scene-change listeners. Those listeners call back into the view:
 * events move `baseLeftPoint`, which recomputes the video transform, progress fills the bars, and
 * scene changes draw bar or half-pie charts for chart stories. Window attach and detach bind and
 * unbind the player and the main-text fade watcher.
 */
package de.norrazo.feature_start_page.player

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.RectF
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.android.flexbox.FlexboxLayout

import de.norrazo.R
import de.norrazo.entities.assets.RemoteImage
import de.norrazo.entities.chart.DifferenceChart
import de.norrazo.entities.chart.ResultChart
import de.norrazo.entities.chart.SeatsChart
import de.norrazo.entities.enums.DeviceType
import de.norrazo.entities.story.scenes.ChangeCutPosition
import de.norrazo.entities.story.scenes.ChangeHeaderTextState
import de.norrazo.entities.story.scenes.ChangeMainText
import de.norrazo.entities.story.scenes.ChangeScene
import de.norrazo.entities.story.scenes.Event
import de.norrazo.entities.story.scenes.Scene
import de.norrazo.entities.story.scenes.Unknown
import de.norrazo.feature_common.providers.AppConfiguration
import de.norrazo.feature_start_page.bindings.configureBarChart
import de.norrazo.feature_start_page.bindings.getColors
import de.norrazo.feature_start_page.databinding.ItemLegendBinding
import de.norrazo.feature_start_page.databinding.ViewStoryPlayerBinding
import de.norrazo.feature_start_page.player.elections.ChartPlayer
import de.norrazo.feature_start_page.player.elections.chart.BarChartValueFormatter
import de.norrazo.interactor.storyplayer.StoryPlayer

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * View to render and control [StoryPlayer]. This view contains the video surface, progress containers and
 * *play/pause* button.
 */
class StoryPlayerView(
    context: Context,
    attrs: AttributeSet?
    ) : FrameLayout(context, attrs, 0), CoroutineScope {

    /**
     * Scale factors plus an offset applied after scaling; `pivotX` and `pivotY` are passed to
     * postTranslate, so they act as pixel translations, not scale pivots. Data class equality lets
     * updateViewPort skip a transform identical to the last one.
     */
    data class MatrixTransformation(
        val scaleX: Float,
        val scaleY: Float,
        val pivotX: Float,
        val pivotY: Float
    )

    /**
     * Every `launch` in this view and its Presenter runs as a queued task on the main thread; the
     * context holds no Job, so there is no single handle that cancels them all.
     */
    override val coroutineContext = Dispatchers.Main
    /**
     * Created before the binding, so `binding.presenter` can be assigned in init; being an inner
     * class, it reads and writes this view's state directly.
     */
    val presenter = Presenter()
    /**
     * Supplies the device type and orientation that decide how main text line breaks are
     * rewritten.
     */
    val configuration = AppConfiguration(context)

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
     */
    val binding = DataBindingUtil.inflate<ViewStoryPlayerBinding>(
        LayoutInflater.from(context),
        R.layout.view_story_player,
        this,
        true
    )

    /**
     * The setter forwards the player to the presenter, whose overridden `set` moves all listeners.
     * The view keeps this reference even after detaching, so onAttachedToWindow can bind it again.
     */
    var player: StoryPlayer? = null
        set(value) {
            field = value
            presenter.player.set(value)
        }

    /**
     * Each write recomputes the video transform, so the four-step animation in
     * smoothSetBaseLeftPoint triggers four viewport updates.
     */
    var baseLeftPoint: Double = 0.0
        set(value) {
            field = value
            updateViewPort()
        }

    /**
     * Width divided by height from the player's video info, falling back to 16:9 when there is no
     * player or either side is missing or not positive. For example, 1920x1080 gives 1.777…, and a
     * height of 0 also gives 1.777….
     */
    private val aspectRatio: Double
        get() {
            val videoInfo = player?.videoInfo
            val width = videoInfo?.width?.takeIf { it > 0 }
            val height = videoInfo?.height?.takeIf { it > 0 }

            return if (width != null && height != null) width.toDouble() / height.toDouble() else (16.0 / 9.0)
        }
    /**
     * Last transform applied to the video view; it lets updateViewPort return early when nothing
     * changed. The preview image does not use it.
     */
    private var lastTransformation: MatrixTransformation? = null
    /**
     * Null counts as false. When true, the portrait branch lets the scale drop to 0.8 and keeps
     * vertical scale at 1.
     */
    var weather : Boolean? = null
    init {
        binding.presenter = presenter
        // The transform for the preview image depends on its measured size, so it is recomputed
        // after every layout pass.
        binding.previewImage.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> setPreviewImageViewPort() }
    }

    /**
     * Registered only while attached. On each text change the fade-out starts before the edit and
     * the fade-in after it.
     */
    private val mainTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            setMainTextAnimation(R.anim.fade_in)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            setMainTextAnimation(R.anim.fade_out)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * Loads a fresh animation from the resource on each call; startAnimation replaces whatever
     * animation the main text view is running.
     */
    private fun setMainTextAnimation(animRes: Int) {
        val animation = AnimationUtils.loadAnimation(context, animRes)
        binding.textViewMainText.startAnimation(animation)
    }

    /**
     * Rebuilds one bar per scene. Width 0 with weight 1 gives every bar an equal share of the row,
     * and max 100 matches the percentages sent by updateSceneProgress. With zero scenes the
     * container is left empty. The container binding is nullable, and when it is null nothing is
     * added.
     */
    private fun setupProgressContainer(numberOfScenes: Int) {
        binding.progressContainer?.removeAllViews()
        val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        for(i in 0 until numberOfScenes) {
            // Inflated without a parent, so the layout params come from the addView call below
            // rather than from the XML root.
            val progressBar = inflate(context, R.layout.view_video_progress, null) as ProgressBar
            // setPadding takes raw pixels, so the gap between bars does not scale with screen
            // density.
            progressBar.setPadding(4, 4, 4, 4)
            binding.progressContainer?.addView(progressBar, params)
            progressBar.max = 100
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Binds the player again after a detach cleared it. The Presenter's `set` removes its
        // listeners before adding them, so binding the same player twice does not register them
        // twice.
        presenter.player.set(player)
        binding.textViewMainText.addTextChangedListener(mainTextWatcher)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregisters all presenter listeners from the story player while leaving the view's
        // `player` property intact.
        presenter.player.set(null)
        binding.textViewMainText.removeTextChangedListener(mainTextWatcher)
    }

    /**
     * Looks up the bar by child index. An index outside the container, or a missing container,
     * yields null and the update does nothing. The write happens in a queued main-thread task, so
     * it lands after the current call returns.
     */
    fun updateSceneProgress(sceneIndex: Int, progressPercentage: Int) {
        val progressBar = binding.progressContainer
            ?.getChildAt(sceneIndex) as? ProgressBar
        launch(Dispatchers.Main) {
            // The bar is hidden and shown again around the progress write, within the same task.
            progressBar?.visibility = INVISIBLE
            progressBar?.progress = progressPercentage
            progressBar?.visibility = VISIBLE
        }
    }

    /**
     * Fits the video to the view with a scale and translate matrix. The branch depends on whether
     * the view is wider than it is tall. The local names `height` and `width` hold the fitted
     * video size in the branch's own axis, not the view's size.
     */
    fun updateViewPort(): Job = launch(Dispatchers.Main) {
        val playerHeight = binding.player.height
        val playerWidth = binding.player.width
        val videoRatio = aspectRatio.toFloat()
        // `baseLeftPoint` is divided by 480 and used below as a fraction of the scaled video width
        // to shift the crop left.
        val scaledBaseLeftPoint = (baseLeftPoint / 480).toFloat()
        val weat = weather ?: false

        // Wide view: fit the video to the view width, scaled up to at least fill the height, and
        // centre it vertically. For a 2000x900 view at 16:9: height 1125, min = max(0.8, 1) = 1,
        // scaleX 1, scaleY 1125/900 = 1.25, offset (900 − 1125)/2 = −112.5.
        val newTransformation = if (playerHeight < playerWidth) {
            val height = playerWidth.toFloat() / videoRatio
            val min = Math.max(playerHeight.toFloat() / height, 1f)
            val width = height * min

            MatrixTransformation(min, width / playerHeight, 0f, (playerHeight - width) / 2)
        } else {
            // Tall view: for a 1080x1920 view at 16:9, width = 3413.33 and min = 1, giving scaleX
            // 3.16 and scaleY 1. With baseLeftPoint 151.875 the fraction is 0.3164, so the offset
            // is −1080; with baseLeftPoint 0 the offset is 0.
            val width = playerHeight.toFloat() * videoRatio
            val min = Math.max(playerWidth.toFloat() / width, if (weat) 0.8f else 1f)
            val height = width * min

            MatrixTransformation(height / playerWidth, if (weat) 1f else min, height * -1f * scaledBaseLeftPoint, 0f)
        }
        // Float equality on all four values; any difference, however small, applies a new matrix.
        if (lastTransformation == newTransformation) {
            return@launch
        }
        lastTransformation = newTransformation


        val matrix = binding.player.getTransform(null)

        // setScale overwrites the whole matrix, so earlier transforms never accumulate.
        matrix.setScale(newTransformation.scaleX, newTransformation.scaleY)

        // Posted after the scale, so the offsets are in view pixels and are not scaled again.
        matrix.postTranslate(newTransformation.pivotX, newTransformation.pivotY)

        // Values are computed and the transform is set on the main thread.
        launch(Dispatchers.Main) {
            binding.player.setTransform(matrix)
        }
    }

    /**
     * Repeats the video viewport math for the preview image, using the image view's size. It does
     * nothing until the image has a drawable.
     */
    private fun setPreviewImageViewPort() {
        launch(Dispatchers.Main) {
            val drawable = binding.previewImage.drawable ?: return@launch
            // Takes the first cut-position or scene-change event in the player's ordered event
            // set. Without a player or such an event, it falls back to 151.875.
            val baseLeftPoint = when (val playerEvent =
                player?.events?.firstOrNull { it is ChangeCutPosition || it is ChangeScene }) {
                is ChangeCutPosition -> playerEvent.value
                is ChangeScene -> playerEvent.value
                else -> 151.875
            }
            val playerHeight = binding.previewImage.height
            val playerWidth = binding.previewImage.width
            val videoRatio = aspectRatio.toFloat()
            val scaledBaseLeftPoint = (baseLeftPoint / 480).toFloat()
            val weat = weather ?: false

            val newTransformation = if (playerHeight < playerWidth) {
                val height = playerWidth.toFloat() / videoRatio
                val min = Math.max(playerHeight.toFloat() / height, 1f)
                val width = height * min

                MatrixTransformation(min, width / playerHeight, 0f, (playerHeight - width) / 2)
            } else {
                val width = playerHeight.toFloat() * videoRatio
                val min = Math.max(playerWidth.toFloat() / width, if (weat) 0.8f else 1f)
                val height = width * min

                MatrixTransformation(height / playerWidth, if (weat) 1f else min, height * -1f * scaledBaseLeftPoint, 0f)
            }
            // The drawable is first stretched to fill the view (FILL ignores aspect ratio), then
            // the computed scale is applied about the origin and the offset added.
            binding.previewImage.imageMatrix = Matrix().apply {
                setRectToRect(
                    RectF(
                        0f,
                        0f,
                        drawable.intrinsicWidth.toFloat(),
                        drawable.intrinsicHeight.toFloat()
                    ),
                    RectF(
                        0f,
                        0f,
                        binding.previewImage.width.toFloat(),
                        binding.previewImage.height.toFloat()
                    ),
                    Matrix.ScaleToFit.FILL
                )
                postScale(newTransformation.scaleX, newTransformation.scaleY)
                postTranslate(newTransformation.pivotX, newTransformation.pivotY)
            }
        }
    }
    inner class Presenter: BaseObservable() {
        @JvmField
        val headerText = ObservableField<String>()
        @JvmField
        val headerTextVisibility = ObservableBoolean(true)
        @JvmField
        val mainText = ObservableField<String>()
        @JvmField
        val sourceText = ObservableField<String>()
        @JvmField
        val remoteImage = ObservableField<RemoteImage>()
        @JvmField
        val isPlayerPauseButtonVisible = ObservableBoolean()

        /**
         * Holds a color resource ID (alert red for breaking news, otherwise the default
         * background), not a resolved color value.
         */
        @JvmField
        val background = ObservableInt()
        @JvmField
        val breakingNews = ObservableBoolean(false)

        /**
         * The running baseLeftPoint animation, kept so that a newer cut position can cancel it.
         */
        private var smoothUpdateJob: Job? = null

        /**
         * Reads the source text for the current scene position from the story's cropping data. It
         * becomes an empty string when there is no story or scene, no cropping texts, or the index
         * is out of range.
         */
        private fun invalidateSourceText() {
            val story = player.get()?.story
            val sceneIndex = player.get()?.currentScene?.position

            sourceText.set(
                if (story != null && sceneIndex != null) story.cropping?.sourceTexts?.getOrNull(
                    sceneIndex
                ) ?: "" else ""
            )
        }

        private fun smoothSetBaseLeftPoint(value: Double) {
            val stepsCount = 4
            // The step size is measured from the current value, which may already be partway
            // through an earlier animation, so a new target continues from where the crop is now.
            val stepSize = (value - baseLeftPoint) / stepsCount

            val smoothUpdateJob = launch {
                // Only a step of at most 0.5 in either direction (a total move of at most 2.0)
                // jumps straight to the target. For example, 100 to 101 gives a step of 0.25 and
                // jumps. 100 to 110 gives 2.5 and moves in four steps 10 ms apart.
                if (Math.abs(stepSize) <= 0.5) {
                    baseLeftPoint = value
                    return@launch
                }

                // Each step writes baseLeftPoint and so reapplies the video transform. After four
                // steps the value matches the target up to floating-point rounding.
                repeat(stepsCount) {
                    baseLeftPoint += stepSize
                    delay(10)
                }
            }
            // The older animation is cancelled so that two jobs never add their steps to
            // baseLeftPoint at the same time.
            this.smoothUpdateJob?.cancel()
            this.smoothUpdateJob = smoothUpdateJob
        }

        /**
         * Replacement order matters. "&shy;\n" is handled before "&shy;", and "-\n" and " \n"
         * before "\n", so hyphens and spaces are not doubled. For example, "Bundes&shy;\ntag"
         * becomes "Bundestag" and "Ost-\nWest" becomes "Ost-West". In the other branch the first
         * becomes "Bundes-<br>tag".
         */
        val eventListener: (Event) -> Unit = { event: Event ->
            when (event) {
                is ChangeMainText -> {
                    // On tablets and in portrait mode soft hyphens and line breaks are removed,
                    // otherwise soft-hyphen line breaks become HTML line breaks.
                    mainText.set(
                        if (configuration.deviceType == DeviceType.TABLET || configuration.orientation == Configuration.ORIENTATION_PORTRAIT) event.text
                            .replace("&shy;\n", "")
                            .replace("&shy;", "")
                            .replace("-\n", "-")
                            .replace(" \n", " ")
                            .replace("\n", " ")
                            .replace("&shy;\n", "")
                            .replace("&shy;", "")
                            .replace("-\n", "-")
                            .replace(" \n", " ")
                            .replace("\n", " ")
                        else
                            event.text
                                .replace("&shy;\n", "-<br>")
                    )
                    // The source text depends on the current scene position, so it is re-read with
                    // every main text change.
                    invalidateSourceText()
                }
                is ChangeCutPosition -> smoothSetBaseLeftPoint(value = event.value)
                is ChangeScene -> {
                    // A scene change both moves the crop and may select a different source text.
                    smoothSetBaseLeftPoint(value = event.value)
                    invalidateSourceText()
                }
                is ChangeHeaderTextState -> headerTextVisibility.set(event.showText)
                else -> {}
            }
        }

        /**
         * Bars before the current scene are set to full and bars after it to empty. The current
         * bar gets the fraction times 100, rounded; for example, 0.456 becomes 46. Without a
         * player, the trailing range is empty and later bars are left unchanged.
         */
        val progressListener: (StoryPlayer.Progress) -> Unit = { progress ->
            for (i in 0 until progress.currentScene.position) {
                updateSceneProgress(i, 100)
            }
            updateSceneProgress(
                progress.currentScene.position,
                (progress.percentageProgressInCurrentScene * 100).roundToInt()
            )
            for (i in progress.currentScene.position + 1 until (player.get()?.scenes?.size ?: 0)) {
                updateSceneProgress(i, 0)
            }
        }

        /**
         * Only chart stories with a non-null scene are handled. The charts list is indexed by
         * scene position without a bounds check, so it needs an entry for every scene.
         */
        val sceneChangeListener: (Scene?) -> Unit = { scene ->
            val player = player.get()
            if (player is ChartPlayer && scene != null) {
                player.story.charts?.let { charts ->
                    val animate = (player.state == StoryPlayer.State.PLAYING)
                    val chartData = charts[scene.position]
                    headerText.set(chartData.chartMetadata.superTitle)
                    mainText.set(chartData.chartMetadata.title)

                    binding.chartView.visibility = VISIBLE
                    val chartDescription =
                        "${binding.chartView.context.getString(R.string.stories_chart_source)} ${chartData.chartMetadata.copyright}"

                    binding.chartView.binding.let {
                        val chart: Chart<*>
                        it.chartDate.text = chartData.chartMetadata.timeText
                        it.chartTitle.text = chartDescription
                        // Bar charts show the info text as a scale label and hide the pie, seat
                        // count and legend. The seat chart does the reverse.
                        when (chartData) {
                            is ResultChart, is DifferenceChart -> {
                                chart = it.barChart

                                it.pieChart.visibility = GONE
                                it.scaleType.visibility = VISIBLE
                                it.seats.visibility = GONE
                                it.pieChartLegend.visibility = GONE


                                it.scaleType.text = chartData.chartMetadata.infoText

                                if (chartData is ResultChart) {
                                    // One bar per entry at x = list index with the percentage as
                                    // height; the formatter maps each index to a "party\ntext"
                                    // axis label.
                                    val entries =
                                        chartData.data.mapIndexed { index, entry ->
                                            BarEntry(
                                                index.toFloat(),
                                                entry.percent
                                            )
                                        }
                                    it.barChart.xAxis.valueFormatter =
                                        BarChartValueFormatter(chartData.data.mapIndexed { index, entry ->
                                            index.toFloat() to (entry.party + "\n" + entry.text)
                                        }.toMap())
                                    val dataSet = BarDataSet(entries, "")
                                    dataSet.colors = chartData.getColors()
                                    it.barChart.configureBarChart(dataSet)
                                } else if (chartData is DifferenceChart) {
                                    // Same layout as the result chart, but the bar height is the
                                    // signed difference.
                                    val entries = chartData.data.mapIndexed { index, entry ->
                                        BarEntry(
                                            index.toFloat(),
                                            entry.difference
                                        )
                                    }
                                    it.barChart.xAxis.valueFormatter =
                                        BarChartValueFormatter(chartData.data.mapIndexed { index, entry ->
                                            index.toFloat() to (entry.party + "\n" + entry.text)
                                        }.toMap())
                                    val dataSet = BarDataSet(entries, "")
                                    dataSet.colors = chartData.getColors()
                                    it.barChart.configureBarChart(dataSet)
                                }


                            }
                            is SeatsChart -> {
                                chart = it.pieChart
                                // Sums the seats of all entries for the total label.
                                val seats = chartData.data.sumOf { d -> d.seats }.toString()

                                it.barChart.visibility = GONE
                                it.scaleType.visibility = GONE
                                it.seats.visibility = VISIBLE
                                it.pieChartLegend.visibility = VISIBLE

                                it.seats.text = binding.chartView.context.getString(
                                    R.string.seats_number,
                                    seats
                                )
                                // Both are cleared before rebuilding, so repeated scene changes do
                                // not stack old legend items.
                                it.pieChart.removeAllViews()
                                (it.pieChartLegend as? FlexboxLayout)?.removeAllViews()
                                it.pieChart.let { view ->
                                    val pieEntries =
                                        chartData.data.map { entry ->
                                            PieEntry(entry.seats.toFloat())
                                        }
                                    val dataSet = PieDataSet(pieEntries, "")
                                    dataSet.colors = chartData.getColors()
                                    // Transparent value text hides the numbers on the slices; the
                                    // legend below shows the seats instead.
                                    dataSet.setValueTextColor(Color.TRANSPARENT)

                                    view.visibility = VISIBLE
                                    view.description.isEnabled = false
                                    view.legend.isEnabled = false
                                    view.maxAngle = 180f // Half Chart
                                    // With maxAngle 180, the arc starts at the left and sweeps 180
                                    // degrees to the right, drawing a half ring with a hole of
                                    // half the radius.
                                    view.rotationAngle = -180f
                                    view.holeRadius = 50f
                                    view.transparentCircleRadius = 0f
                                    view.isRotationEnabled = false
                                    view.setTransparentCircleAlpha(0)
                                    view.setTransparentCircleColor(Color.TRANSPARENT)
                                    view.setHoleColor(Color.TRANSPARENT)
                                    view.setDrawEntryLabels(false)
                                    view.setDrawCenterText(false)
                                    view.isTouchEnabled = false
                                    view.data = PieData(dataSet)

                                    view.post {
                                        view.circleBox.centerX()
                                            .let { centerX ->
                                                view.setHoleColor(Color.TRANSPARENT)
                                            }
                                    }
                                }

                                val inflater = LayoutInflater.from(binding.chartView.context)
                                chartData.data.forEach { entry ->
                                    val legendBinding = DataBindingUtil.inflate<ItemLegendBinding>(
                                        inflater,
                                        R.layout.item_legend,
                                        null,
                                        false
                                    )
                                    // The color string is prefixed with "#" and parsed; a value
                                    // that is not valid hex makes parseColor throw.
                                    legendBinding.partyColor.setBackgroundColor(
                                        Color.parseColor(
                                            "#${entry.color}"
                                        )
                                    )
                                    legendBinding.partyName.text = entry.party
                                    legendBinding.partySeats.text = entry.seats.toString()
                                    (it.pieChartLegend as? FlexboxLayout)?.addView(legendBinding.root)
                                }
                            }
                        }
                        // The Y animation runs for 1000 ms with ease-in-out.
                        if (animate) chart.animateY(1000, Easing.EaseInOutQuad)
                    }
                }
            }
        }

        /**
         * Blinks the progress container while a scene loads and clears any animation in every
         * other state. This runs as a queued main-thread task.
         */
        val stateListener: (StoryPlayer.State) -> Unit = { state: StoryPlayer.State ->
            launch(Dispatchers.Main) {
                binding.progressContainer?.let { container ->
                    when (state) {
                        StoryPlayer.State.SCENE_LOADING -> {
                            container.startAnimation(
                                AnimationUtils.loadAnimation(
                                    context,
                                    R.anim.blink_animation
                                )
                            )
                        }
                        else -> container.clearAnimation()
                    }
                }
            }
            when (state) {
                // The flag set in these branches is overwritten by
                // refreshIsPlayerPauseButtonVisible below. In the end it is true only in PAUSED or
                // INITIAL.
                StoryPlayer.State.INITIAL -> toggleContentVisibility()
                StoryPlayer.State.BUFFERING -> {
                    toggleContentVisibility()
                    isPlayerPauseButtonVisible.set(false)
                }
                StoryPlayer.State.PLAYING, StoryPlayer.State.SCENE_LOADING -> {
                    toggleContentVisibility()
                    isPlayerPauseButtonVisible.set(true)
                }
                StoryPlayer.State.COMPLETED -> {
                    toggleContentVisibility()
                }
                else -> {}
            }
            updateViewPort()
            refreshIsPlayerPauseButtonVisible()
        }

        /**
         * New video dimensions change aspectRatio, so the viewport is recomputed.
         */
        val videoInfoListener: (StoryPlayer.VideoInfo) -> Unit = { _: StoryPlayer.VideoInfo ->
            updateViewPort()
        }

        @JvmField
        val player: ObservableField<StoryPlayer> = object : ObservableField<StoryPlayer>() {
            // Listeners are removed from the old player before the value is replaced, so a
            // replaced player no longer calls into this view.
            override fun set(value: StoryPlayer?) {
                this.get()?.eventListeners?.remove(eventListener)
                this.get()?.stateListeners?.remove(stateListener)
                this.get()?.progressListeners?.remove(progressListener)
                this.get()?.videoInfoListener?.remove(videoInfoListener)
                this.get()?.sceneChangeListeners?.remove(sceneChangeListener)
                super.set(value)
                val story = value?.story
                val scenes = value?.scenes
                // After super.set, get() returns the new player, so the chart is the one at its
                // current scene. A missing scene maps to −1, which getOrNull turns into null.
                val chartData = story
                    ?.let { story.charts?.getOrNull(this.get()?.currentScene?.position ?: -1)}
                background.set(if (story?.breakingNews == true) R.color.alert_red else R.color.colorDefaultBackground)
                breakingNews.set(story?.breakingNews ?: false)
                // Header fallback order: the chart's supertitle, then the cropping header, then
                // the topline but only for stories without a video URL, otherwise null.
                headerText.set(chartData?.chartMetadata?.superTitle ?: story?.cropping?.headerText
                    ?: if(story?.videoUrl == null) story?.topline else null)
                headerTextVisibility.set(true)
                mainText.set(
                    chartData?.chartMetadata?.title
                        ?: story?.cropping?.mainTexts?.firstOrNull()
                        ?: story?.title
                )
                // Chart stories get no preview image. Others use the portrait first-frame image if
                // its URL is non-empty, otherwise the portrait teaser image.
                if (story?.charts.isNullOrEmpty()) {
                    remoteImage.set(RemoteImage(
                        story?.firstFrameImage?.urlPortrait?.takeIf { it.isNotEmpty() }
                                ?: story?.teaserImage?.urlPortrait))
                }
                else {
                    remoteImage.set(RemoteImage(null))
                }
                toggleContentVisibility()
                refreshIsPlayerPauseButtonVisible()
                updateViewPort()
                this@StoryPlayerView.setPreviewImageViewPort()
                // Progress bars are rebuilt only when the player has a scene list.
                scenes?.size?.let(this@StoryPlayerView::setupProgressContainer)

                if (value != null) {
                    // Event and state listeners are added before the replay; the other three are
                    // added afterwards and then called once with the current values.
                    value.eventListeners.add(eventListener)
                    value.stateListeners.add(stateListener)

                    // Replay the latest event of each type that happened before the current progress.
                    val from = Unknown(Long.MIN_VALUE)
                    // Negative progress is clamped to 0. subSet excludes its upper bound, so only
                    // events strictly before the current progress are replayed.
                    val until = Unknown(value.latestProgress.get().takeIf { it >= 0 } ?: 0L)
                    // Reversing and then keeping the first of each class keeps the latest event of
                    // each type, and the sorted set restores event order. For example, with cut
                    // events at 1000 and 3000, a text event at 2000 and progress 4000, the replay
                    // is text 2000 then cut 3000.
                    val pastEvents = if (from >= until) emptySet() else value.events.subSet(from, until)
                        .reversed()
                        .distinctBy { it::class.java }
                        .toSortedSet()

                    pastEvents.forEach {
                        eventListener.invoke(it)
                    }

                    // Replaying the current state sets content visibility, the pause button and
                    // the viewport for a player that is already running.
                    stateListener.invoke(value.state)

                    value.progressListeners.add(progressListener)
                    value.videoInfoListener.add(videoInfoListener)
                    videoInfoListener.invoke(value.videoInfo)
                    value.sceneChangeListeners.add(sceneChangeListener)
                    sceneChangeListener.invoke(value.currentScene)
                }
            }
        }

        /**
         * Any state other than PLAYING, including COMPLETED or BUFFERING, calls play(). With no
         * player, nothing happens.
         */
        fun playbackControl() {
            if (player.get()?.state == StoryPlayer.State.PLAYING) {
                player.get()?.pause()
            } else {
                player.get()?.play()
            }
        }

        /**
         * The button shows only in PAUSED or INITIAL; a null player or state gives false.
         */
        fun refreshIsPlayerPauseButtonVisible() {
            val pauseStates = setOf(StoryPlayer.State.PAUSED, StoryPlayer.State.INITIAL)
            isPlayerPauseButtonVisible.set(pauseStates.contains(player.get()?.state))
        }

        fun toggleContentVisibility() {
            // Chart visibility changes immediately, while the video visibility change is queued on
            // the main thread.
            if (player.get() is ChartPlayer) {
                setVideoPlayerVisibility(false)
                binding.chartView.visibility = VISIBLE
            } else {
                setVideoPlayerVisibility(true)
                binding.chartView.visibility = GONE
            }
        }

        // Shows or hides the video player; a hidden player is set INVISIBLE instead of GONE.
        private fun setVideoPlayerVisibility(isVideoVisible: Boolean) {
            launch(Dispatchers.Main) {
                // Even when asked to show, the video stays hidden unless the player reports a
                // video view.
                binding.player.visibility = if (isVideoVisible && player.get()?.hasVideoView == true) {
                    VISIBLE
                } else {
                    INVISIBLE
                }
            }
        }

    }
}
