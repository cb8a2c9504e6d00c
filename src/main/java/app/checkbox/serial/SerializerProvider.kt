/*
 * Acts as a zero-argument function whose result is picked by the selector fixed at construction.
 * invoke re-runs its branch on every call, so any branch that creates an object returns a new one
 * each time. Most branches return serializers: either returned bare, passed to ox.d_2 with 0, or
 * assembled from a qualified name, a class or object and an empty annotation array. Other branches
 * return plain values: a zero Dp, false, a nanoTime reading, a Job or an int state.
 * DisplayNodeSelect uses selectors 5 and 6 as lazy initializers, and the file-level Suppress lets
 * this code reach members that would otherwise be out of visibility.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.checkbox.serial

import androidx.glance.session.SessionWorker
import androidx.room.TriggerBasedInvalidationTracker
import app.bottombar.BottomNavInsetsKt.LocalBottomNavPaddingEnabled
import app.elderio.ClickType
import app.feed.FeedCatalog
import app.media2.TrackingType
import app.playback2.ContentType
import de.norrazo.ui.video.navigation.SendungenDetailsRoute
import de.norrazo.ui.video.navigation.VerticalVideosPlayerRoute
import de.norrazo.ui.video.navigation.VerticalVideosRoute
import de.norrazo.ui.video.navigation.VideoGraph
import de.norrazo.ui.video.navigation.VideoRoute
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

class SerializerProvider(
    val selector: Int
) : () -> Any? {

    /**
     * The SessionWorker argument is never read; every instance built this way has selector 21, so
     * its invoke returns a new Job.
     */
    constructor(worker: SessionWorker) : this(21)

    @Override
    override fun invoke() : Any? {
        // Selectors 0 to 28 have their own branches. Every other value, negatives included, falls
        // to else and yields the VideoRoute result.
        return when (selector) {
            0 -> {
                val baseperspective = BaseFieldModel::class
                // The subclass array and the serializer array both hold five entries and are
                // passed side by side with the base class and a qualified name, so a change to one
                // should keep the two the same length.
                val inputsubclass = arrayOf(
                    FieldItem::class,
                    DisplayNodeButton::class,
                    DisplayNodeCheckbox::class,
                    DisplayNodeRadioClip::class,
                    DisplayNodeTextInput::class
                )
                val inputsubserializer = arrayOf<KSerializer<*>>(
                    Slider,
                    Button,
                    Checkbox,
                    RadioClip,
                    InputText
                )
                val findhighestsequence = arrayOf<Annotation>()
                val normalizeparameters = kx.e_2(
                    "de.briritra.elderio.lib.model.displayList.DisplayNodeInput",
                    baseperspective,
                    inputsubclass,
                    inputsubserializer,
                    findhighestsequence
                )
                return normalizeparameters
            }

            1 -> {
                val interactivebase = DisplayNodeInteractive::class
                // This twelve-entry list repeats the five input subclasses and adds seven more. It
                // is paired with a twelve-entry serializer array that includes Select and
                // Checkbox, the serializers named by the two node classes.
                val interactivesubclasses = arrayOf(
                    DisplayNodeRadioShow::class,
                    DisplayNodeUpdatingVContainer::class,
                    FieldItem::class,
                    DisplayNodeButton::class,
                    DisplayNodeCheckbox::class,
                    DisplayNodeRadioClip::class,
                    DisplayNodeTextInput::class,
                    DisplayNodeJumpMark::class,
                    DisplayNodeLoadingIndicator::class,
                    DisplayNodeMultiStreamEntry::class,
                    DisplayNodeSelect::class,
                    DisplayNodeTeaser::class
                )

                val interactivedelegateserializers = arrayOf<KSerializer<*>>(
                    RadioShow,
                    UpdatingVContainer,
                    Slider,
                    Button,
                    Checkbox,
                    RadioClip,
                    InputText,
                    JumpMark,
                    LoadingIndicator,
                    MultiStreamEntry,
                    Select,
                    Teaser
                )

                val i = arrayOf<Annotation>()
                val bundle = kx.e_2(
                    "de.briritra.elderio.lib.model.displayList.DisplayNodeInteractive",
                    interactivebase,
                    interactivesubclasses,
                    interactivedelegateserializers,
                    i
                )
                return bundle
            }

            2 -> {
                // Selectors 2 to 9, 11 and 12 all follow this shape: get a serializer, pass it to
                // ox.d_2 with 0, and return that result.
                val e = ContentType.serializer()
                return ox.d_2(e, 0)
            }

            3 -> {
                val f = RadioClip
                return ox.d_2(f, 0)
            }

            4 -> {
                val g = BaseComponent.serializer()
                return ox.d_2(g, 0)
            }

            5 -> {
                val hstringserializer = String.serializer()
                return ox.d_2(hstringserializer, 0)
            }

            6 -> {
                val iboolean = Boolean.serializer()
                return ox.d_2(iboolean, 0)
            }

            7 -> {
                val h = Select
                return ox.d_2(h, 0)
            }

            8 -> {
                val tbasecomponent1 = BaseComponent.serializer()
                return ox.d_2(tbasecomponent1, 0)
            }

            9 -> {
                val rstringserializer = String.serializer()
                return ox.d_2(rstringserializer, 0)
            }

            10 -> {
                // Unlike the branches around it, this one returns the serializer directly, without
                // the ox.d_2 step.
                val rbasecomponent = DisplayNodeInteractive.serializer()
                return rbasecomponent
            }

            11 -> {
                val rbasecomponent2 = BaseComponent.serializer()
                return ox.d_2(rbasecomponent2, 0)
            }

            12 -> {
                val rbasecomponent1 = BaseComponent.serializer()
                return ox.d_2(rbasecomponent1, 0)
            }

            13 -> {
                // Selectors 13 to 17 return the result of the named
                // TriggerBasedInvalidationTracker function unchanged.
                val jmarkerbasecomponent = TriggerBasedInvalidationTracker.d()
                return jmarkerbasecomponent
            }

            14 -> {
                val lbasecomponent = TriggerBasedInvalidationTracker.a()
                return lbasecomponent
            }

            15 -> {
                val mserializer = TriggerBasedInvalidationTracker.f()
                return mserializer
            }

            16 -> {
                val nserializer = TriggerBasedInvalidationTracker.e()
                return nserializer
            }

            17 -> {
                val rserializer2 = TriggerBasedInvalidationTracker.b()
                return rserializer2
            }

            18 -> {
                return androidx.compose.ui.unit.Dp(0f)
            }

            19 -> {
                // The result is always the constant false, whatever LocalBottomNavPaddingEnabled
                // holds.
                val a2 = LocalBottomNavPaddingEnabled
                return false
            }

            20 -> {
                // Returned boxed as a Long, which only has meaning when compared with other
                // nanoTime readings.
                val a3 = System.nanoTime()
                return a3
            }

            21 -> {
                // Each call creates a separate Job, so callers never share cancellation through
                // this provider.
                val a4 = kotlinx.coroutines.Job()
                return a4
            }

            22 -> {
                // Passes the ClickType constants along with two names and an array of two null
                // annotation slots, so both arrays are sized for two entries.
                return ox.x0_2.e(
                    "de.briritra.elderio.lib.utils.Haptics.Pattern",
                    ClickType.values(),
                    arrayOf("SELECT_TICK", "CLICK"),
                    arrayOfNulls<Array<Annotation>>(2)
                )
            }

            23 -> {
                val b3 = FeedCatalog.D.b()
                return b3
            }

            24 -> {
                // Each call creates a new state holder that starts at 0, so a caller must keep the
                // returned instance to see later changes.
                return androidx.compose.runtime.mutableIntStateOf(0)
            }

            25 -> {
                val notifierowlong = SendungenDetailsRoute
                val promotedelements = arrayOf<Annotation>()

                // The object is paired with its qualified name written as a string, so moving or
                // renaming the route object needs this string updated to match.
                return ki.c2_2(
                    "de.norrazo.ui.video.navigation.SendungenDetailsRoute",
                    notifierowlong,
                    promotedelements
                )
            }

            26 -> {
                val notifierowstring = VerticalVideosPlayerRoute.SingleVideoParams.Companion
                val reorderpublisherids = TrackingType.serializer()

                // The companion is only read into a local. The returned value comes from
                // TrackingType's serializer passed through ox.d_2.
                return ox.d_2(reorderpublisherids, 0)
            }

            27 -> {
                val verticalvideo = VerticalVideosRoute
                val knnintegration = arrayOf<Annotation>()

                return ki.c2_2(
                    "de.norrazo.ui.video.navigation.VerticalVideosRoute",
                    verticalvideo,
                    knnintegration
                )
            }

            28 -> {
                val headshot = VideoGraph
                val composefromobjects = arrayOf<Annotation>()

                return ki.c2_2(
                    "de.norrazo.ui.video.navigation.VideoGraph",
                    headshot,
                    composefromobjects
                )

            }

            else -> {
                val videoroute = VideoRoute
                val routeannotations = arrayOf<Annotation>()

                // Follows the same name, object and empty-annotation pattern as selectors 25, 27
                // and 28.
                return ki.c2_2(
                    "de.norrazo.ui.video.navigation.VideoRoute",
                    videoroute,
                    routeannotations
                )
            }
        }
    }
}
