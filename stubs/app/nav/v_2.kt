// Stand-in: Navigation's NavController under the name the app uses (Kotlin callers; Java callers name NavController).
package app.nav

typealias v_2 = androidx.navigation.NavController
