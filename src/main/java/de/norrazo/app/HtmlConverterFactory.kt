/*
 * Creates AppHtmlConverter from the Android context. It is registered as a single, so every
 * consumer shares one converter instance.
 */
package de.norrazo.app

import de.norrazo.helper.AppHtmlConverter
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HtmlConverterFactory : Function2<Scope, ParametersHolder, AppHtmlConverter> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppHtmlConverter {
        return AppHtmlConverter(scope.androidContext())
    }
}
