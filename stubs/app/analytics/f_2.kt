// Stand-in: the Facebook SDK's MovedClassObjectInputStream (reads persisted app events) under the
// name the app uses; the SDK is not served, so it is a plain ObjectInputStream.
package app.analytics

import java.io.InputStream
import java.io.ObjectInputStream

class f_2(input: InputStream) : ObjectInputStream(input)
