// Stand-in: androidx.sqlite's FrameworkSQLiteOpenHelper.DBRefHolder (the cached database wrapper)
// under the name the app uses.
package refs

class RefHolder(@JvmField var value: Any?)
