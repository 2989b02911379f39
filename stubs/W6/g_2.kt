// Stand-in: Play services' OnFailureListener under the name the app uses (s: on failure).
package W6

import com.google.android.gms.tasks.OnFailureListener

interface g_2 : OnFailureListener {
    fun s(exception: Exception)

    override fun onFailure(exception: Exception) = s(exception)
}
