package coil.map

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options
import okhttp3.HttpUrl

internal class HttpUrlMapper : Mapper<HttpUrl, String> {
    /**
     * The URL is mapped to its string form.
     */
    override fun map(data: HttpUrl, options: Options) = data.toString()
}

internal class UriMapper : Mapper<Uri, Uri> {
    override fun map(data: Uri, options: Options): Uri? {
        // Check that it's an android.resource Uri and has the correct structure.
        val isValid = data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE &&
                !data.authority.isNullOrBlank() &&
                data.pathSegments.size == 2
        // Returning null leaves the data for other mappers.
        if (!isValid) return null

        // Resolve the package's resources.
        val authority = data.authority ?: ""
        // This throws NameNotFoundException when the authority's package is not installed.
        val res = options.context.packageManager.getResourcesForApplication(authority)

        // Resolve the resource id.
        val pathSegments = data.pathSegments
        // The segments are type then name, for example /drawable/icon. getIdentifier returns 0 if
        // no match exists.
        val id = res.getIdentifier(pathSegments[1], pathSegments[0], authority)
        check(id != 0) { "Invalid android.resource URI: $data" }

        // Replace the current Uri with a full android.resource Uri.
        return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$authority/$id")
    }
}
