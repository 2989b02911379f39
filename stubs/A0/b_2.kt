// Stand-in: Compose's KeyEvent (a boxed Android key event) under the name the app uses.
package A0

class b_2(val nativeKeyEvent: android.view.KeyEvent)
