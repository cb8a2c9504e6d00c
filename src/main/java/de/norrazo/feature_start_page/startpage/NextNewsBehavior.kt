/*
 * Moves its ViewGroup child left to make room for the view with id nextNewsContainer. It reruns
 * whenever that view changes position or size. While the container is visible, the child shifts by
 * the container's width minus its translation; otherwise it returns to 0.
 */
package de.norrazo.feature_start_page.startpage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import de.norrazo.R

class NextNewsBehavior<V>(
    context: Context,
    attrs: AttributeSet
) : CoordinatorLayout.Behavior<V>(context, attrs) where V : ViewGroup {
    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: V,
        dependency: View
    ): Boolean {
        return dependency.id == R.id.nextNewsContainer
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: V,
        dependency: View
    ): Boolean {
        if (dependency.id == R.id.nextNewsContainer) {
            if (dependency.visibility == View.VISIBLE) {
                // Example: width 200 and translationX 100 (half shown) give -100, and a fully
                // shown container (translationX 0) gives -200.
                child.translationX = -1 * (dependency.width - dependency.translationX)
            } else {
                child.translationX = 0f
            }
        }
        return false
    }
}
