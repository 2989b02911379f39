// Stand-in: Compose runtime's State getter and MutableState setter as the app calls them (getValue,
// setValue, their JVM names).
package W

fun <T> androidx.compose.runtime.State<T>.getValue(): T = value

fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) {
    this.value = value
}
