/*
 * Rewrites an android.resource URI of the form authority/type/name into one that names the
 * resource by its numeric id. It returns null for any other scheme, a blank authority or a path
 * without exactly two segments.
 */
package coil.map

import android.content.ContentResolver
import android.net.Uri

import androidx.core.net.toUri

import coil.request.Options

class ResourceUriMapper : Mapper<Uri, Uri> {

    override fun map(data: Uri, options: Options): Uri? {
        if (
            data.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE ||
            data.authority.isNullOrBlank() ||
            data.pathSegments.size != 2
        ) {
            return null
        }

        val authority = data.authority.orEmpty()

        // Throws if no installed package matches the authority.
        val res = options.context.packageManager.getResourcesForApplication(authority)
        val id = res.getIdentifier(
            data.pathSegments[1],
            data.pathSegments[0],
            authority,
        )
        // getIdentifier returns 0 when nothing matches, and that case throws an
        // IllegalStateException.
        if (id == 0) {
            error("Invalid android.resource URI: $data")
        }
        return "${ContentResolver.SCHEME_ANDROID_RESOURCE}://$authority/$id".toUri()
    }
}
