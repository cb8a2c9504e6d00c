package de.norrazo.interactor.topic

/**
 * The kind of a separator in a topic's list, as the list builds it: 1 before the topic's own
 * stories, 2 before the personalized feed.
 */
typealias TopicSeparatorType = Int
