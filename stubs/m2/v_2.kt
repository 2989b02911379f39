// Stand-in: Navigation's NavHostController under the name the app uses.
package m2

typealias v_2 = androidx.navigation.NavHostController
