package zi

import app.model.ImageTemplateNamedSizeConfig
import app.model.StreamAudioInfo

/**
 * The player model's array elements and their serializers under the short names that the merged
 * serializer factory (app.tracking2.DependencyFactory) uses.
 */
typealias g1_2 = ImageTemplateNamedSizeConfig

object e1_2 {
    @JvmField val a = ImageTemplateNamedSizeConfig.serializer()
}

typealias r3_2 = StreamAudioInfo

object p3_2 {
    @JvmField val a = StreamAudioInfo.serializer()
}
