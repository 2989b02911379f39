// Stand-in: socket.io's EventThread (the one thread socket events run on) under the name the app
// uses.
package dispatch

object EventLoop {
    @JvmStatic
    fun exec(task: Runnable) = io.socket.thread.EventThread.exec(task)
}
