/*
 * Builds two parts of the next-episode screen through one three-argument callable. Each public
 * constructor fixes the variant and puts its arguments into four untyped slots, which invoke casts
 * back. Variant 0 lays out the image or loading indicator sized by size, a 12f spacer and then the
 * heading and subtitle column. Variant 1 builds a column on a background derived from the theme's
 * primaryVariant colour, with a countdown text whose seconds part is coloured and bold, followed
 * by a filled button and an outlined button. The click lambdas and the background drawer are kept
 * in the composer and rebuilt only when their inputs change. The first invoke argument is never
 * read.
 */
package app.dialog

import androidx.compose.runtime.Composer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import news.BitmapSuccess
import image.ImageLoading
import image.ImageState
import image.NoImage
import f1.N
import f1.S
import f1.T
import f1.c0
import f1.f
import f1.g0
import f1.h
import f1.i
import f1.k
import f1.l
import f1.m
import f1.m0
import f1.p0
import f1.r
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.glance.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.zIndex

/**
 * Variant 0 renders an episode row: the image for the image state and the episode texts.
 * Variant 1 renders the countdown to the next episode and its two buttons.
 */
class NextEpisodeContent private constructor(
  val variant: Int,
  val size: Float,
  val first: Any?,
  val second: Any?,
  val third: Any?,
  val fourth: Any?,
) : (Any?, Any?, Any?) -> Any? {

  /**
   * The slots hold player, controller, countdown and state in this order, which is the order
   * variant 1 casts them back in. Reordering either side throws ClassCastException.
   */
  constructor(size: Float, player: aj.i2_2, controller: z1.l, countdown: MutableIntState, state: MutableState) :
    this(1, size, player, controller, countdown, state)

  /**
   * The slots hold imageState, title, heading and subtitle, in the order variant 0 reads them.
   */
  constructor(imageState: ImageState, size: Float, title: String?, heading: String?, subtitle: String?) :
    this(0, size, imageState, title, heading, subtitle)

  /**
   * Neither scopeArg nor changedArg is read, so unlike ImageWidgetContent no branch here depends
   * on a change mask.
   */
  override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
    when (variant) {
      0 -> {
        val imageState = first as ImageState
        val title = second as String?
        val heading = third as String?
        val subtitle = fourth as String?
        val composer = composerArg as Composer
        // With NoImage the group between c0 and r stays empty: no spacer is added, so the text
        // column starts at the edge.
        if (imageState == NoImage) {
          composer.c0(114853355)
          composer.r(false)
        } else if (imageState == ImageLoading) {
          composer.c0(114900227)
          val indicatorSize = e6.b_2(size)
          // size sets the width through e6.b_2 and y5.u_2 and the height through size.dp, so size
          // 64 gives a height of 64 dp.
          i.a_2.c(y5.u_2(indicatorSize).height(size.dp), (composer.k(p5.l.e) as x5.b_2).a, composer, 0)
          val spacerWidth = e6.b_2(12f)
          y5.t_2.b(y5.u_2(spacerWidth), composer, 0)
          composer.r(false)
        } else {
          // Any other ImageState is thrown as the value returned from fc.r_2.d.
          if (imageState !is BitmapSuccess) {
            throw fc.r_2.d(142251088, composer, false)
          }
          composer.c0(115238003)
          val provider = p5.d_2(imageState.bitmap)
          val imageSize = e6.b_2(size)
          bc.a_2.b(
            provider,
            title,
            pf.b_2.t(y5.u_2(imageSize).height(size.dp), 8f),
            0,
            null,
            composer,
            0,
            16
          )
          val spacerWidth = e6.b_2(12f)
          y5.t_2.b(y5.u_2(spacerWidth), composer, 0)
          composer.r(false)
        }
        // The text column is added after every image branch, including NoImage.
        vd.b_2.a(
          null,
          0,
          n1.i_2.d(-775747093, TextColumnContent(1, heading, subtitle), composer),
          composer,
          3072,
          7
        )
      }
      else -> {
        val player = first as aj.i2_2
        val controller = second as z1.l
        val countdown = third as MutableIntState
        val state = fourth as MutableState
        val composer = composerArg as Composer
        val colors = y0.g_2.a
        // The colour is derived from 0.75f and the primaryVariant of the Colors read through
        // composer.k.
        val background = b2.v_2.b(0.75f, (composer.k(colors) as androidx.compose.material.Colors).primaryVariant.value.toLong())
        val modifier = androidx.compose.ui.Modifier
        val baseModifier = modifier.zIndex(0.0f)
        val horizontalPadding = 6f
        val paddedModifier = d0.c_2.y(baseModifier, horizontalPadding, 0.0f, 14f, 0.0f, 10)
        // The draw lambda is rebuilt from background and handed to m0 only when f reports a change
        // or N() returns Composer.Empty. Recompositions with the same colour reuse the stored
        // lambda.
        val backgroundChanged = composer.f(background)
        var drawBackground: Any? = composer.N()
        val empty = Composer.Empty
        if (backgroundChanged || drawBackground === empty) {
          drawBackground = androidx.room.support.c_2(background, 14)
          composer.m0(drawBackground)
        }
        // The width argument is size * 0.8f, so size 100 gives 80, with an extra 18f padding on
        // top of the earlier 6f and 14f.
        val columnModifier = d0.r1_2.n(
          d0.c_2.y(y1.g_2.d(paddedModifier, drawBackground as Function1<*, *>), 0.0f, 0.0f, 18f, 0.0f, 11),
          size * 0.8f
        )
        val measurePolicy = d0.u_2.a(d0.i_2.c, u1.c_2.L, composer, 0)
        // This hash is compared with N() below to decide whether v.i0_2.o runs.
        val compositeKey = composer.T.hashCode()
        val localMap = composer.m()
        val materialized = composer.materializeModifier(columnModifier)
        val nodeFactory = t2.h_2.b
        composer.g0()
        // composer.S chooses between l(nodeFactory) and p0(). The same flag, or N() differing from
        // compositeKey, makes v.i0_2.o run.
        if (composer.S) {
          composer.l(nodeFactory)
        } else {
          composer.p0()
        }
        f1.t_2.I(composer, measurePolicy, t2.h_2.f)
        f1.t_2.I(composer, localMap, t2.h_2.e)
        val setCompositeKey = t2.h_2.g
        if (composer.S || composer.N() != compositeKey) {
          v.i0_2.o(compositeKey, composer, compositeKey, setCompositeKey)
        }
        f1.t_2.I(composer, materialized, t2.h_2.d)
        val fontSize = com.google.android.gms.internal.measurement.z3_2.F(14)
        val lineHeight = com.google.android.gms.internal.measurement.z3_2.F(16)
        // The annotated text is built inside this c0 and r(false) pair.
        composer.c0(-644353202)
        val builder = e3.d_2()
        // The prefix ends with a line break, so the seconds count sits on its own line.
        builder.c("N\u00e4chste Folge startet in \n")
        // If countdown.h() returns 5, this gives "5 Sekunden".
        val seconds = "${countdown.h()} Sekunden"
        val secondsColor = (composer.k(colors) as androidx.compose.material.Colors).secondary.value.toLong()
        val bold = i3.s_2.I
        val secondsStyle = SpanStyle(
          secondsColor, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null,
          65530
        )
        // The span runs from 0 to the full length, 10 for "5 Sekunden", so the colour and bold
        // cover the number and the word. The prefix added with builder.c gets no span.
        val length = seconds.length
        val spans = fg.t1_2.Y(AnnotatedString.Range(secondsStyle, 0, length))
        val noAnnotations = emptyList<Nothing>()
        builder.b(AnnotatedString(seconds, spans, noAnnotations))
        val text = builder.g()
        composer.r(false)
        y0.p1_2.c(
          text, null, 0L, fontSize, null, 0L, lineHeight, 0, false, 2, 0, null, null, null, composer,
          3072, 3078, 252918
        )
        val remembered = composer.N()
        // The stored source is reused when N() returns one, and only the first button receives it.
        val interactionSource = (if (remembered === empty) v.i0_2.h(composer) else remembered) as MutableInteractionSource
        val shapes = y0.e0_2.a
        (composer.k(shapes) as androidx.compose.material.Shapes).a
        val corner = com.google.android.gms.internal.measurement.z3_2.b(50)
        // z3_2.b(50) is applied to all four corners, here and for the other three shapes.
        val buttonShape = RoundedCornerShape(corner, corner, corner, corner)
        val buttonModifier = d0.c_2.y(d0.r1_2.c(modifier, 1.0f), 0.0f, horizontalPadding, 0.0f, 0.0f, 13)
        (composer.k(shapes) as androidx.compose.material.Shapes).a
        val indicationCorner = com.google.android.gms.internal.measurement.z3_2.b(50)
        val indicationShape = RoundedCornerShape(indicationCorner, indicationCorner, indicationCorner, indicationCorner)
        val clickableModifier = buttonModifier.then(m0.h1_2(interactionSource, true, indicationShape))
        val borderWidth = 2f
        val zero = 0f
        // The value from li.s_2.g is halved by borderWidth, so 8 gives 4.
        val verticalPadding = (composer.k(li.j_2.c) as li.s_2).g / borderWidth
        val contentPadding = d0.i1_2(borderWidth, zero, verticalPadding, zero)
        // `or` evaluates both composer.i calls every time. With `||`, the controller check would
        // be skipped whenever player changed.
        val primaryChanged = composer.i(player) or composer.i(controller)
        var primaryAction: Any? = composer.N()
        if (primaryChanged || primaryAction === empty) {
          // This lambda is rebuilt only when player or controller changes; otherwise the stored
          // one is reused.
          primaryAction = a1.y4_2(player, controller, state, 19)
          composer.m0(primaryAction)
        }
        od.a_2.a(
          primaryAction as Function0<*>,
          clickableModifier,
          false,
          interactionSource,
          null,
          buttonShape,
          null,
          contentPadding,
          si.a_2.a,
          composer,
          805309440,
          212
        )
        // The secondary action depends only on controller, so a new player alone keeps the stored
        // lambda.
        val secondaryChanged = composer.i(controller)
        var secondaryAction: Any? = composer.N()
        if (secondaryChanged || secondaryAction === empty) {
          secondaryAction = r0.o_2(3, controller, state)
          composer.m0(secondaryAction)
        }
        val onSecondaryClick = secondaryAction as Function0<*>
        val outlineBaseModifier = d0.c_2.y(d0.r1_2.c(modifier, 1.0f), 0.0f, horizontalPadding, 0.0f, 0.0f, 13)
        (composer.k(shapes) as androidx.compose.material.Shapes).a
        val outlineCorner = com.google.android.gms.internal.measurement.z3_2.b(50)
        val outlineModifier = oi.e_2.d(
          outlineBaseModifier,
          null,
          RoundedCornerShape(outlineCorner, outlineCorner, outlineCorner, outlineCorner),
          5
        )
        val outlineColor = (composer.k(colors) as androidx.compose.material.Colors).primary.value.toLong()
        (composer.k(shapes) as androidx.compose.material.Shapes).a
        val borderCorner = com.google.android.gms.internal.measurement.z3_2.b(50)
        val borderShape = RoundedCornerShape(borderCorner, borderCorner, borderCorner, borderCorner)
        val borderBrush = b2.r0_2(outlineColor)
        // The outlined button gets a border of borderWidth 2f, in the primary colour, on the
        // rounded shape, chained onto outlineModifier with d.
        od.a_2.e(
          onSecondaryClick,
          outlineModifier.d(x.t_2(borderWidth, borderBrush, borderShape)),
          false,
          null,
          y0.d_2.c,
          si.a_2.b,
          composer,
          805306368,
          252
        )
        // This is the only r call here that takes true. It follows the g0 call made before the
        // column node was set up.
        composer.r(true)
      }
    }
    // Both variants return Unit unless a cast or the throw above fails first.
    return Unit
  }
}
