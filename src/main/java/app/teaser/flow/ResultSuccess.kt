package app.teaser.flow

import app.resource.ArticleFlagLinked

/** A loaded page's state, as the home page's bookmark sync names it: the loaded state of the resource states. */
typealias ResultSuccess = ArticleFlagLinked<Any?>

/** The loaded value, under the name that the sync reads it by. */
val ArticleFlagLinked<*>.value: Any? get() = data
