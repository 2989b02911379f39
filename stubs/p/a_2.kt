// Stand-in: a direct executor under the name the app uses (kind 1: each command runs at once on the
// caller's thread).
package p

import java.util.concurrent.Executor

class a_2(val kind: Int) : Executor {
    override fun execute(command: Runnable) = command.run()
}
