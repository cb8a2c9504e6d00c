package links

import app.link.DetailContent

/** The system's notification settings of this app. */
data object AppNotificationSettings : DetailContent

/** The audio tab. */
data object AudioLink : DetailContent

/** The licences of the libraries that the app uses. */
data object DependencyLicenses : DetailContent
