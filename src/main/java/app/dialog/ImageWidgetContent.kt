/*
 * Builds the image widget's layout as a callable that takes a composer and a change mask. Variant
 * 0 nests a variant 1 copy of itself inside a full-size box, passing the same image state and
 * texts, and adds a 12f bar coloured from b2.v_2.h. Variant 1 picks the image part by matching
 * imageState and then adds the text column below it.
 */
package app.dialog

import de.norrazo.R
import androidx.compose.runtime.Composer
import news.BitmapSuccess
import image.ImageLoading
import image.ImageState
import image.NoImage
import f1.S
import f1.V
import f1.c0
import f1.r
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth

/**
 * Content of the image widget. Variant 0 puts a variant 1 instance into a box and adds a bar
 * below it; variant 1 renders the image for [imageState] followed by the texts.
 */
class ImageWidgetContent(
  val imageState: ImageState,
  val title: String?,
  val heading: String?,
  val subtitle: String?,
  val variant: Int,
) : (Any?, Any?) -> Any? {

  /**
   * Both variants cast composerArg to Composer and changedArg to Int, so other argument types throw
   * ClassCastException; the result is always Unit.
   */
  override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
    // Any variant other than 0 takes the image branch, not only 1.
    when (variant) {
      0 -> {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // The mask decides whether anything is built. For changed = 1 the call gets (1, true); for
        // changed = 2, (2 and 3) == 2 gives false and (2 and 1) gives 0. When S returns false,
        // only composer.V() runs.
        if (composer.S(changed and 1, (changed and 3) != 2)) {
          val modifier = p5.r_2.a
          val fillModifier = modifier.fillMaxSize()
          // The nested copy is created with variant 1, so the box holds the image-and-text layout.
          // Passing 0 here would make the wrapper nest itself again.
          val imageContent = n1.i_2.d(
            1469384093,
            ImageWidgetContent(imageState, title, heading, subtitle, 1),
            composer
          )
          ub.g_2.c(fillModifier, y5.c_2.f, imageContent, composer, 384, 0)
          val barModifier = de.norrazo.R(modifier.fillMaxWidth(), 12f)
          val barColor = b2.v_2.h
          val colorProvider = e6.h_2(barColor)
          z6.a_2.L(
            barModifier.d(p5.c_2(colorProvider)),
            0,
            WidgetComposables.overlayContent,
            composer,
            3072,
            4
          )
        } else {
          composer.V()
        }
      }
      else -> {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (composer.S(changed and 1, (changed and 3) != 2)) {
          val state = imageState
          val modifier = p5.r_2.a
          // Only NoImage and ImageLoading are compared by equality; a bitmap must reach the third
          // branch as a BitmapSuccess.
          if (state == NoImage) {
            composer.c0(114920223)
            // With no image, a single element with 8f padding fills the space, and nothing is
            // drawn from a bitmap.
            js.a_2.b(pf.b_2.t(modifier.fillMaxSize(), 8f), composer, 0)
            composer.r(false)
          } else if (state == ImageLoading) {
            composer.c0(115132573)
            ub.g_2.c(modifier.fillMaxSize(), y5.c_2.e, WidgetComposables.loadingContent, composer, 384, 0)
            composer.r(false)
          } else {
            // Any other ImageState ends here by throwing the value returned from fc.r_2.d.
            if (state !is BitmapSuccess) {
              throw fc.r_2.d(-966125133, composer, false)
            }
            composer.c0(115603618)
            val provider = p5.d_2(state.bitmap)
            val fillModifier = modifier.fillMaxSize()
            val padding = 8f
            val imageModifier = pf.b_2.t(fillModifier, padding)
            // The bitmap goes first with title as its second argument, and the gradient follows
            // with null. Both use the same 8f padding, so the two layers line up.
            bc.a_2.b(provider, title, imageModifier, 2, null, composer, 0, 16)
            // gradient drawn over the image
            bc.a_2.b(
              p5.a_2(R.drawable.bg_widget_image_gradient),
              null,
              pf.b_2.t(modifier.fillMaxSize(), padding),
              2,
              null,
              composer,
              48,
              16
            )
            composer.r(false)
          }
          // The text column follows whichever image branch ran, so the heading and subtitle appear
          // even without an image. TextColumnContent gets variant 0 here, while NextEpisodeContent
          // passes 1.
          vd.b_2.a(
            de.norrazo.R(modifier.fillMaxWidth(), 12f),
            0,
            n1.i_2.d(-2130685037, TextColumnContent(0, heading, subtitle), composer),
            composer,
            3072,
            6
          )
        } else {
          composer.V()
        }
      }
    }
    // Every path that does not throw returns Unit.
    return Unit
  }
}
