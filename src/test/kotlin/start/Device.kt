package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.Backend
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The host's part of running the app under Robolectric, as a device would: it starts the backend
 * stand-in and points the app at it, launches activities from the intents the app starts, runs
 * the main looper, takes screenshots and finds views or Compose nodes by text. No app logic.
 */
class Device(val backend: Backend = Backend().start()) : AutoCloseable {
    private val controllers = ArrayList<ActivityController<out Activity>>()
    private var shots = 0

    init {
        System.setProperty("gasable.backend", backend.url)
        wakeComposeDispatcher()
        MapRenderer.install()
    }

    /**
     * Between a class's tests Robolectric empties the main looper and the choreographer's queues;
     * Compose's main dispatcher, made once per process, then still counts its dispatch as posted
     * and runs nothing again (no recomposition). As a new process would, it starts unposted.
     */
    private fun wakeComposeDispatcher() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch"))
            AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(main, false)
        main.dispatch(EmptyCoroutineContext, Runnable {})
    }

    /** The activity on top; one that is finishing is already off the screen, as on a device. */
    val activity: Activity get() = showing() ?: throw AssertionError("no activity shows: the app has ended")

    private fun showing(): Activity? = controllers.lastOrNull { !it.get().isFinishing }?.get()

    /** Starts the activity; unless [settle] is false, the looper then runs on (see [idle]). */
    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null, settle: Boolean = true): T {
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers.add(controller)
        if (settle) idle()
        return controller.get()
    }

    /** Runs the main looper for the given time, launching each activity the app starts meanwhile. */
    fun idle(millis: Long = 100) {
        var left = millis
        do {
            val step = minOf(left, 50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            layOutCompose()
            left -= step
            followStartedActivities()
            takeOffFinished()
        } while (left > 0)
    }

    /**
     * As a device does, takes each finishing activity off and destroys it. If the top one went,
     * the one below comes back on top as after being covered (stopped, restarted, resumed),
     * receiving the result first if it had started the finished one for a result.
     */
    private fun takeOffFinished() {
        val finished = controllers.filter { it.get().isFinishing }
        if (finished.isEmpty()) return
        val top = controllers.last()
        controllers.removeAll(finished)
        val below = controllers.lastOrNull()?.takeIf { top in finished }
        below?.pause()?.stop()
        finished.asReversed().forEach { it.pause().stop().destroy() }
        if (below == null) return
        below.restart().start()
        runCatching { shadowOf(below.get()).receiveResult(top.get().intent, shadowOf(top.get()).resultCode, shadowOf(top.get()).resultIntent) }
        below.resume()
    }

    /**
     * A device lays out and draws its windows each frame; Robolectric draws none, so Compose's
     * pending measure and layout (where a lazy list composes its items) run here.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun layOutCompose() {
        if (showing() == null) return
        (views() + dialogViews().flatMap { views(it) }).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
    }

    /**
     * Runs the looper until the condition holds, letting real time pass as well: network replies
     * come on other threads before they are posted to the main looper.
     */
    fun idleUntil(timeoutMillis: Long = 60000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) {
                "timed out on ${screenName()} showing ${composeTexts() + dialogTexts()}; last requests: " +
                    backend.received.takeLast(6).joinToString { "${it.method} ${it.path} ${it.fields}" }
            }
            Thread.sleep(20)
            idle(50)
        }
    }

    /** Runs the looper until the app has made no request for [quietMillis], as a person waits for a screen to stop loading. */
    fun idleUntilQuiet(quietMillis: Long = 1000) {
        var count = backend.received.size
        var since = System.currentTimeMillis()
        idleUntil {
            if (backend.received.size != count) { count = backend.received.size; since = System.currentTimeMillis() }
            System.currentTimeMillis() - since >= quietMillis
        }
    }

    /**
     * Signs the stand-in's user 966 500000001 in through the app, as a person would: splash,
     * welcome, phone number, the texted code; returns once the home screen is up.
     */
    fun signIn() {
        openLogin()
        enterNumberAndCode("500000001")
        idleUntil { screenName().startsWith("HomeActivity") }
    }

    /** On the login screen: the stand-in's known [number], then the code texted to it. */
    fun enterNumberAndCode(number: String) {
        (viewById("register_phone_number") as TextView).text = number
        clickId("register_continue")
        idleUntil { screenName().endsWith("VerificationFragment") }
        (viewById("verification_pin") as TextView).text = backend.data.outbox.last().code
        clickId("verification_next")
    }

    /**
     * Splash, welcome, "Get started": returns once the login screen shows the number field, which
     * stays hidden until the countries have come (their arrival clears the field).
     */
    fun openLogin() {
        launch(Class.forName("com.quanebex.gasable.splash.SplashActivity").asSubclass(Activity::class.java))
        idleUntil { screenName().endsWith("WelcomeFragment") }
        clickId("welcome_get_started")
        idleUntil { screenName().endsWith("LoginFragment") && viewById("contact_layout").isShown }
    }

    /** The view on top with the given id name (R.id.<name>). */
    fun viewById(name: String): View =
        activity.findViewById(activity.resources.getIdentifier(name, "id", activity.packageName))
            ?: throw AssertionError("no view $name on ${screenName()}")

    fun clickId(name: String) {
        viewById(name).performClick()
        idle()
    }

    /** Launches the activities the app asked for; returns the intents. */
    fun followStartedActivities(): List<Intent> {
        val started = ArrayList<Intent>()
        while (true) {
            val app = org.robolectric.RuntimeEnvironment.getApplication()
            val intent = controllers.lastOrNull()?.let { shadowOf(it.get()).nextStartedActivity }
                ?: shadowOf(app).nextStartedActivity ?: break
            started.add(intent)
            // An intent for another app (a dialer, the store, settings) has no activity here.
            val name = intent.component?.className ?: continue
            val type = Class.forName(name).asSubclass(Activity::class.java)
            // A task cleared for the new activity finishes every activity in it.
            if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) controllers.forEach { it.get().finish() }
            controllers.add(Robolectric.buildActivity(type, intent).setup())
        }
        return started
    }

    /** The name of the screen on top: the activity and its visible fragments; "" once the app has ended. */
    fun screenName(): String {
        val a = showing() ?: return ""
        val fragments = (a as? FragmentActivity)?.supportFragmentManager?.let { visible(it.fragments) }.orEmpty()
        return (listOf(a.javaClass.simpleName) + fragments.map { it.javaClass.simpleName }).joinToString("-")
    }

    private fun visible(fragments: List<Fragment>): List<Fragment> =
        fragments.filter { it.isVisible }.flatMap { listOf(it) + visible(it.childFragmentManager.fragments) }

    /** Writes a PNG of the top activity's window under the given folder; returns the file. */
    fun screenshot(folder: String): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(folder, "%02d-%s.png".format(++shots, screenName()))
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    fun views(root: View = activity.window.decorView): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)

    fun textView(text: String): TextView? =
        views().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }

    private fun composeRoots(): List<ViewRootForTest> = if (showing() == null) emptyList() else views().filterIsInstance<ViewRootForTest>()

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    fun composeTexts(): List<String> = composeRoots().flatMap { root ->
        root.semanticsOwner.unmergedRootSemanticsNode.all()
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
    }

    /** Clicks the view or the Compose node that shows the text. */
    fun click(text: String) {
        textView(text)?.let { it.performClick(); idle(); return }
        for (root in composeRoots()) {
            val nodes = root.semanticsOwner.unmergedRootSemanticsNode.all()
            val node = nodes.firstOrNull { n ->
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
            } ?: continue
            var target: SemanticsNode? = node
            while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
            target!!.config[SemanticsActions.OnClick].action!!.invoke()
            idle()
            return
        }
        throw AssertionError("nothing shows \"$text\" on ${screenName()}")
    }

    override fun close() {
        // As a device ends the app's process: the activities close, and their compositions with them
        // (the app's singletons outlive a test here, and a composition left running keeps writing to them).
        controllers.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        backend.close()
        System.clearProperty("gasable.backend")
    }

    /** The windows of the dialogs showing (bottom sheets and dialog fragments too), newest first. */
    fun dialogViews(): List<View> = org.robolectric.shadows.ShadowDialog.getShownDialogs()
        .filter { it.isShowing && it.ownerActivity?.isFinishing != true }.mapNotNull { it.window?.decorView }.reversed()

    /** The texts the showing dialogs show: text views and Compose nodes. */
    fun dialogTexts(): List<String> = dialogViews().flatMap { views(it) }.flatMap { v ->
        if (v is ViewRootForTest) v.semanticsOwner.unmergedRootSemanticsNode.all()
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        else listOfNotNull((v as? TextView)?.takeIf { it.isShown }?.text?.toString())
    }

    /** Clicks the view or the Compose node that shows the text in a showing dialog. */
    fun clickInDialog(text: String) {
        for (view in dialogViews().flatMap { views(it) }) {
            if (view is TextView && view.isShown && view.text.toString() == text) {
                // The text itself or its nearest parent that takes clicks.
                var target: View? = view
                while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
                (target ?: view).performClick()
                idle()
                return
            }
            if (view !is ViewRootForTest) continue
            var node: SemanticsNode? = view.semanticsOwner.unmergedRootSemanticsNode.all().firstOrNull { n ->
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
            } ?: continue
            while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
            node!!.config[SemanticsActions.OnClick].action!!.invoke()
            idle()
            return
        }
        throw AssertionError("no dialog shows \"$text\" on ${screenName()}")
    }

    /** Presses back on the top activity; if it finishes, [idle] takes it off. */
    fun back() {
        @Suppress("DEPRECATION") activity.onBackPressed()
        idle()
    }
}
