package de.norrazo.interactor.topic

/**
 * The values of a topic's type (Topic.topicType), as TopicTypeNames names them.
 */
object TopicType {
    const val ALL_NEWS = 1
    const val WEATHER = 2
    const val REGION_PLACEHOLDER = 3
    const val PODCAST = 4
    const val NORMAL = 5
}
