package app.notifications

/**
 * One step of the app's update migrations (news.runMigrations runs the steps that the stored app
 * version needs, in order); a step may suspend.
 */
interface Migration {
    suspend fun migrate()
}
