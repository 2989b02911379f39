// Stand-in: Play services measurement's handler of calls to its service, with that service, its
// worker, the host the worker serves, a call request and the component checks, under the names the
// app uses.
package background.tasks

class ServiceCallHandler(val service: Service) {
    class Service(val worker: Worker, private val started: Boolean) {
        fun verifyStarted() = check(started) { "Not initialized" }
    }

    class Worker(val host: Any?, val initialized: Boolean, private val thread: Thread) {
        fun checkOnWorkerThread() = check(Thread.currentThread() === thread) { "Call expected from worker thread" }
    }
}

class ServiceHost

class CallRequest

object ComponentChecks {
    fun requireInitialized(worker: ServiceCallHandler.Worker) = check(worker.initialized) { "Component not initialized" }
}
