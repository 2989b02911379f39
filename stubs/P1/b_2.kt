// Stand-in: androidx.databinding.DataBindingComponent under the name the app uses.
package P1

import androidx.databinding.DataBindingComponent

interface b_2 : DataBindingComponent
