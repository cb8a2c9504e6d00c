package androidx.room

/** What the article screen's legacy content blocks hand their actions to (the project's name). */
typealias RoomFunctionAdapter = (Any?) -> Any?
