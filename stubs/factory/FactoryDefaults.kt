// Stand-in: lifecycle's ViewModelProvider.Factory defaults (ViewModelProviders) under the name the app uses.
package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

object FactoryDefaults {
    fun <T : ViewModel> unsupportedCreate(modelClass: Class<T>): T =
        throw UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.")

    fun <T : ViewModel> createWithExtras(factory: ViewModelProvider.Factory, modelClass: Class<T>, extras: CreationExtras): T =
        factory.create(modelClass.kotlin, extras)
}
