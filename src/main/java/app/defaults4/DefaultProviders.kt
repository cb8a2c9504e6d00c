/*
 * Maps an integer kind to a default value, so one class serves as many separate zero-argument
 * providers. Most kinds return a fixed object, a static field, or a c_2 or c2_2 wrapper built with
 * no annotations. Kinds 6, 7 and 9 throw instead of returning. Kind 1 sizes a disk cache from its
 * volume and kind 24 picks a window layout backend from the vendor API level; both fall back
 * quietly when something fails. The class keeps no state but kind.
 */
package app.defaults4

import android.os.Bundle
import android.os.StatFs

import androidx.window.extensions.layout.WindowLayoutComponent

import de.norrazo.functionality.common.entities.ImageAspectRatio
import de.norrazo.functionality.teaser.entities.Badge
import de.norrazo.ui.navigation.MyAreaGraph
import de.norrazo.ui.navigation.MyAreaRoute

import app.ui3.e1_2

import app.playback2.c2_2

import kx.c_2

import ly.k_2

import oa.f_2

import ob.g_2

import p5.l

import px.e_2
import px.p_2
import px.t_2
import px.u_2

import app.compose.i_2

/**
 * kind is fixed at construction and is the only input that chooses the branch in invoke.
 */
class DefaultProviders(private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        // Kinds 0 through 28 each have a branch; every other value, negatives included, falls to
        // else and yields ImageAspectRatio._16x7.
        return when (kind) {
            0 -> {
                // The field's value is discarded, so this branch always yields null; the read
                // still makes the JVM initialize o9.b_2 on first use.
                o9.b_2.a
                null
            }
            1 -> {
                val fileSystem = k_2.z
                val directory = k_2.A.e("coil3_disk_cache")
                // 10485760 bytes (10 MiB) is both the fallback when sizing fails and the lower
                // bound.
                var maxSize = 10485760L
                // Size the cache from the free space of its volume; keep the default if that fails.
                try {
                    val file = directory.toFile()
                    // The directory is created before StatFs reads it. The mkdir result is
                    // ignored, so a directory that already exists is fine.
                    file.mkdir()
                    val absolutePath = file.absolutePath
                    val fs = StatFs(absolutePath)
                    // Small volumes hit the floor: 256 MiB in total gives 0.02 × 268435456 =
                    // 5368709, which is raised to 10485760.
                    val blockCountLong = fs.blockCountLong
                    // Passes 2% of the volume's total bytes to coerceIn with bounds 10485760 and
                    // 262144000 (250 MiB). For example, a 64 GiB volume gives 1374389534 before
                    // the bounds apply.
                    maxSize = (0.02 * (fs.blockSizeLong * blockCountLong)).toLong().coerceIn(10485760L, 262144000L)
                } catch (e: Exception) {
                }
                // g_2 gets the computed or default size, the file system from k_2.z and the
                // directory under k_2.A.
                g_2(maxSize, fileSystem, directory)
            }
            // Kinds 2 and 11 build the same c_2 for nw.b_2, and kinds 3, 12 and 13 build the same
            // one for nw.c_2.
            2 -> c_2(nw.b_2::class, arrayOf<Annotation>())
            3 -> c_2(nw.c_2::class, arrayOf<Annotation>())
            4 -> e1_2(0.0)
            5 -> {
                // The p1.b_2.a value is discarded; the result comes from p1.a_2.z.
                p1.b_2.a
                p1.a_2.z
            }
            // Kinds 6, 7 and 9 have no default, so asking for them throws IllegalStateException
            // naming the missing item.
            6 -> throw IllegalStateException("No default size")
            7 -> throw IllegalStateException("No default context")
            8 -> {
                // As in kind 0, the read is discarded and null is returned.
                l.a
                null
            }
            9 -> throw IllegalStateException("No default glance id")
            10 -> {
                l.a
                x5.b_2.B
            }
            11 -> c_2(nw.b_2::class, arrayOf<Annotation>())
            12 -> c_2(nw.c_2::class, arrayOf<Annotation>())
            13 -> c_2(nw.c_2::class, arrayOf<Annotation>())
            // Kinds 14 to 18, 28 and the else branch pass a qualified name string together with
            // the matching object to c2_2.
            14 -> c2_2(
                "de.norrazo.functionality.teaser.entities.Badge.Audio",
                Badge.Audio,
                arrayOf<Annotation>()
            )
            15 -> c2_2(
                "de.norrazo.functionality.teaser.entities.Badge.ImageGallery",
                Badge.ImageGallery,
                arrayOf<Annotation>()
            )
            16 -> c2_2(
                "de.norrazo.functionality.teaser.entities.Badge.Video",
                Badge.Video,
                arrayOf<Annotation>()
            )
            17 -> c2_2("de.norrazo.ui.navigation.MyAreaGraph", MyAreaGraph, arrayOf<Annotation>())
            18 -> c2_2("de.norrazo.ui.navigation.MyAreaRoute", MyAreaRoute, arrayOf<Annotation>())
            // Kinds 19 to 23 return the b field of each px type as it is.
            19 -> u_2.b
            20 -> px.r_2.b
            21 -> p_2.b
            22 -> t_2.b
            23 -> e_2.b
            24 -> {
                var backend: sa.a_2? = null
                // Pick the backend matching the vendor API level; any failure leaves it null.
                try {
                    val classLoader = qa.g_2::class.java.classLoader
                    if (classLoader != null) {
                        val provider = qa.e_2(classLoader, lu.c_2(classLoader))
                        val component: WindowLayoutComponent? = provider.a()
                        if (component != null) {
                            // A second lu.c_2 is built for the backend, separate from the one
                            // handed to qa.e_2.
                            val adapter = lu.c_2(classLoader)
                            // Higher levels are checked first: level 7 gives sa.e_2, level 1 gives
                            // sa.c_2, and 0 or below gives a plain sa.a_2.
                            val vendorApiLevel = f_2.a()
                            backend = if (vendorApiLevel >= 9) sa.f_2(component, adapter)
                            else if (vendorApiLevel >= 6) sa.e_2(component, adapter)
                            else if (vendorApiLevel >= 2) sa.d_2(component, adapter)
                            else if (vendorApiLevel == 1) sa.c_2(component, adapter)
                            else sa.a_2()
                        }
                    }
                } catch (e: Throwable) {
                }
                // Null here means there was no class loader, no layout component, or an error was
                // thrown.
                backend
            }
            // Each call gets a new empty LinkedHashMap, so results never share entries.
            25 -> r1.e_2(LinkedHashMap())
            26 -> {
                i_2.a
                null
            }
            // A new empty Bundle is made on each call.
            27 -> Bundle()
            28 -> c2_2(
                "de.norrazo.functionality.common.entities.ImageAspectRatio.Original",
                ImageAspectRatio.Original,
                arrayOf<Annotation>()
            )
            else -> c2_2(
                "de.norrazo.functionality.common.entities.ImageAspectRatio._16x7",
                ImageAspectRatio._16x7,
                arrayOf<Annotation>()
            )
        }
    }
}
