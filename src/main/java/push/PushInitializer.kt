package push

/** The push SDK's initializer, under the name that the settings tab's collectors import. */
typealias PushInitializer = app.push.PushInitializer
