// Stand-in: androidx.databinding.DataBindingComponent under the name the app uses.
package databinding

import P1.b_2

interface BindingComponent : b_2
