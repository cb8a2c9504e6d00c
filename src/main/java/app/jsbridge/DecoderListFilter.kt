package app.jsbridge

import android.os.Build
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
class DecoderListFilter : MediaCodecSelector {

    companion object {
        // Decoders that are left out of the decoder list on these devices
        val blockedDecoders: List<String> =
            if (Build.DEVICE == "gta4l" || Build.DEVICE == "gta4lwifi")
                listOf("c2.android.avc.decoder")
            else
                emptyList()
    }

    /**
     * Asks MediaCodecUtil.e with the same three arguments and drops every entry whose a matches a name in
     * blockedDecoders.
     */
    override fun getDecoderInfos(mimeType: String, secure: Boolean, tunneling: Boolean): List<MediaCodecInfo> =
        MediaCodecUtil.getDecoderInfos(mimeType, secure, tunneling).filterNot { it.name in blockedDecoders }
}
