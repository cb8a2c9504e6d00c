/*
 * Describes an image with optional metadata and separate phone and tablet URLs, any of which may
 * be null.
 */
package de.norrazo.entities.story

import de.norrazo.entities.assets.StringResource
import de.norrazo.entities.enums.DeviceType

data class StoryContentImage(
    val title: String?,
    val altText: String?,
    val copyright: String?,
    val aspectRatio: String?,
    val imageUrlPhone: String?,
    val imageUrlTablet: String?,
    val trackingData: TrackingData?
) : StoryContent() {

    /**
     * The when covers every DeviceType value, so a newly added value will not compile here until
     * it gets a branch.
     */
    fun urlFor(deviceType: DeviceType): String? {
        return when (deviceType) {
            DeviceType.PHONE -> imageUrlPhone
            DeviceType.TABLET -> imageUrlTablet
        }
    }

    /**
     * Declared in the class body, so it is left out of the generated equals, hashCode and copy.
     */
    val deviceDependentUrl = StringResource.DeviceDependentString { deviceType ->
        urlFor(deviceType)
    }
}
