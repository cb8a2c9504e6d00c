package app.jsbridge

import android.os.Build
import j7.n_2
import j7.s_2
import j7.w_2

class DecoderListFilter : s_2 {

    companion object {
        // Decoders that are left out of the decoder list on these devices
        val blockedDecoders: List<String> =
            if (Build.DEVICE == "gta4l" || Build.DEVICE == "gta4lwifi")
                listOf("c2.android.avc.decoder")
            else
                emptyList()
    }

    /**
     * Asks w_2.e with the same three arguments and drops every entry whose a matches a name in
     * blockedDecoders.
     */
    override fun getDecoderInfos(mimeType: String, secure: Boolean, tunneling: Boolean): List<n_2> =
        w_2.getDecoderInfos(mimeType, secure, tunneling).filterNot { it.name in blockedDecoders }
}
