package app.home2

import app.events.EventBus
import app.links.ArticleLink
import app.links.ExternalLink
import app.links.LinkClicked as OpenLinkAction
import app.links.WebLink
import app.net.ServiceHolder
import de.norrazo.article.detail.navigation.ArticleDetailRoute as DetailRoute
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer
import de.norrazo.ui.webview.navigation.WebViewRoute
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import ht.SuspendLambda
import legal.detail.LegalDetailViewModel as ContentViewModel

/*
 * The kind of the merged suspend block that the app constructs (10: a link tapped on a legal
 * page, LegalDetailViewModel.handleEvent), as CoroutineStateMachine.kt holds it; its other kinds
 * copy library internals (slider state, Firebase sessions settings, Glance workers).
 */
/**
 * Suspend block shared by several coroutines: [caseIndex] selects the body that runs and
 * [label] holds the resume point.
 */
class CoroutineStateMachine(
	var owner: Any?,
	val source: Any?,
	completion: Continuation<Any?>?,
	val caseIndex: Int
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
	var label = 0

	@Suppress("UNCHECKED_CAST")
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
		CoroutineStateMachine(owner, source, completion as Continuation<Any?>, caseIndex)

	override fun invoke(p1: Any?, p2: Any?): Any? {
		val continuation = create(p1, p2 as Continuation<*>) as CoroutineStateMachine
		return continuation.invokeSuspend(Result.success(Unit))
	}

	/**
	 * Returns COROUTINE_SUSPENDED when a callee suspended, otherwise the case's result.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invokeSuspend(result: Result<Any?>): Any? {
		val suspended = COROUTINE_SUSPENDED
		when (caseIndex) {
			10 -> {
				val viewModel = owner as ContentViewModel
				val navigator = viewModel.navigator
				val target: Any?
				when (label) {
					0 -> {
						result.getOrThrow()
						val linkResolver: suspend (String) -> Any = (viewModel.dataSource as ServiceHolder)::resolveLink
						val url = (source as OpenLinkAction).url
						label = 1
						target = (linkResolver as (String, Continuation<Any?>) -> Any?)(url, this)
						if (target == suspended) return suspended
					}
					1 -> target = result.getOrThrow()
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				// Only these three link types are routed; any other resolved value throws
				// NoWhenBranchMatchedException.
				when (target) {
					is ArticleLink -> {
						EventBus.post(navigator, DetailRoute(target.url, TrackingEventReferrer.Default))
						return Unit
					}
					is WebLink -> {
						EventBus.post(navigator, WebViewRoute(target.url))
						return Unit
					}
					is ExternalLink -> {
						// External links are not opened here; the URL is published on the
						// page's event, which asks before leaving the app.
						viewModel.event.value = target.url
						return Unit
					}
					else -> throw NoWhenBranchMatchedException()
				}
			}
			else -> throw NoWhenBranchMatchedException()
		}
	}
}
