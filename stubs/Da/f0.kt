// Stand-in: the MutableStateFlow of a product type's quantity, under the name the app uses.
package Da

typealias f0 = kotlinx.coroutines.flow.MutableStateFlow<Int>
