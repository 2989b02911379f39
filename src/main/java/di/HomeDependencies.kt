package di

import javax.inject.Inject

/** What HomeActivity has injected; the home screen reaches its parts through its view models. */
class HomeDependencies @Inject constructor()
