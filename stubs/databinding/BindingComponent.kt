// Stand-in: androidx.databinding.DataBindingComponent under the name the app uses.
package databinding

import androidx.databinding.DataBindingComponent

interface BindingComponent : DataBindingComponent
