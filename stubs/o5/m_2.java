// Stand-in: lifecycle-viewmodel-compose's ViewModelKt under the name the app uses (W is viewModel
// for a class, an owner and creation extras).
package o5;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.reflect.KClass;

public final class m_2 {
    private m_2() {
    }

    /** viewModel(modelClass, owner, extras): the owner's view model of that class, created on first use. */
    @SuppressWarnings("unchecked")
    public static ViewModel W(KClass<?> modelClass, Object owner, CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel((KClass<ViewModel>) modelClass, (ViewModelStoreOwner) owner, null, null, extras, composer, 0, 0);
    }
}
