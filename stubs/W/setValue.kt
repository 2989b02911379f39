// Stand-in: Compose runtime's MutableState setter as the app calls it (setValue, its JVM name).
package W

fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) {
    this.value = value
}
