// Stand-in: DataStore's InitializerApi under the name the app uses (DataStore is not served): a is
// updateData, which hands the current data to the transform and keeps what it returns.
package R1

interface x_2 {
    suspend fun a(transform: suspend (Any?) -> Any?): Any?
}
