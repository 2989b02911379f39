/*
 * ViewModel factory whose three create overloads take different routes. The Class-only overload
 * goes to FactoryDefaults.unsupportedCreate. The Class-with-extras overload delegates to
 * FactoryDefaults.createWithExtras. The KClass overload builds the model through
 * AppUtils.createViewModel.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.util.AppUtils
import extras.CreationExtras
import factory.FactoryDefaults
import kotlin.reflect.KClass

object ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
       return FactoryDefaults.unsupportedCreate(modelClass)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
       return FactoryDefaults.createWithExtras(this, modelClass, extras)
    }

    override fun <T : ViewModel> create(
        modelClass: KClass<T>,
        extras: CreationExtras
    ): T {
       // extras is not used here, and only the Java class is passed on.
       return AppUtils.createViewModel(modelClass.java)
    }
}
