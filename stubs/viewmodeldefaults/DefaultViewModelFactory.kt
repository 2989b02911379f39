// Stand-in: lifecycle-viewmodel's DefaultViewModelProviderFactory (builds a model through its no-arg
// constructor) under the name the app uses.
package viewmodeldefaults

import androidx.lifecycle.ViewModelProvider

object DefaultViewModelFactory {
    @JvmField
    val instance: ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()
}
