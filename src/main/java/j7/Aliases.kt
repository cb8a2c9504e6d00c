package j7

/** Short names of Media3's codec selection types, as DecoderListFilter reads them. */
typealias s_2 = androidx.media3.exoplayer.mediacodec.MediaCodecSelector
typealias n_2 = androidx.media3.exoplayer.mediacodec.MediaCodecInfo
typealias w_2 = androidx.media3.exoplayer.mediacodec.MediaCodecUtil
