/*
 * Builds Koin parameter holders from varargs and implements zzdq with a supplier that reads
 * zzdu.zzav before returning zzpd.zza.zza().zzc().
 */
package de.renvivex.logger

import com.google.android.gms.internal.measurement.zzpd
import com.google.android.gms.measurement.internal.zzdq
import com.google.android.gms.measurement.internal.zzdu
import org.koin.core.parameter.ParametersHolder

fun parametersOf(vararg values: Any?): ParametersHolder {
    // toMutableList copies the vararg array into a new list.
    return ParametersHolder(values.toMutableList())
}

object MeasurementValueSupplier : zzdq {
    override fun zza(): Any? {
        // Reading this static field makes sure zzdu is initialized first.
        @Suppress("UNUSED_VARIABLE")
        val unusedList: List<*>? = zzdu.zzav
        return zzpd.zza.zza().zzc()
    }
}
