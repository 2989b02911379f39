package start

import android.os.Handler
import android.os.Looper
import android.widget.Filter
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import kotlin.concurrent.thread

/**
 * A Filter as a device runs it: performFiltering on a worker thread, publishResults back on the
 * main thread (Robolectric's own shadow runs both at once on the caller's thread, where a filter
 * that waits for a task may not). Tests that type into a filtered search take it in their @Config.
 */
@Implements(Filter::class)
class WorkerFilter {
    @RealObject
    private lateinit var filter: Filter

    @Implementation
    protected fun filter(constraint: CharSequence?, listener: Filter.FilterListener?) {
        val main = Handler(Looper.getMainLooper())
        thread(name = "Filter") {
            val results = ReflectionHelpers.callInstanceMethod<Any>(
                filter, "performFiltering", from(CharSequence::class.java, constraint))
            main.post {
                ReflectionHelpers.callInstanceMethod<Any>(filter, "publishResults",
                    from(CharSequence::class.java, constraint), from(Class.forName("android.widget.Filter\$FilterResults"), results))
                listener?.onFilterComplete(results?.let { ReflectionHelpers.getField<Int>(it, "count") } ?: 0)
            }
        }
    }
}
