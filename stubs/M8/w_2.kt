// Stand-in: Gson's UnsafeAllocator (creates an instance without calling a constructor) under the
// name the app uses; a is the instance, a(type) its newInstance.
package M8

import com.google.gson.internal.UnsafeAllocator

object w_2 {
    class Allocator {
        fun a(type: Class<*>): Any = UnsafeAllocator.INSTANCE.newInstance(type)
    }

    @JvmField
    val a = Allocator()
}
