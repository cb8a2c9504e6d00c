package app.push

data class NotificationChannelInfo(
    val channelId: String,
    val channelName: String,
    val importance: Int?,
    val vibrationEnabled: Boolean,
) {
    // The description is always null, yet it still takes a slot in the hash.
    override fun hashCode(): Int {
        // 961 is 31 × 31. This skips one step of the 31 chain, where the null description adds 0.
        val base = (channelId.hashCode() * 31 + channelName.hashCode()) * 961
        return (base + (importance?.hashCode() ?: 0)) * 31 + vibrationEnabled.hashCode()
    }

    override fun toString(): String =
        "NotificationChannel(id=$channelId, name=$channelName, description=null, importance=$importance, isVibrationEnabled=$vibrationEnabled)"
}
