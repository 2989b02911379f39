// Stand-in: the library object that the app builds under the name map.UserRepository from a
// holder's dispatcher, a block and an updater (ClickHandler branch 5, which nothing in the app
// starts); it keeps the three.
package map

class UserRepository<T>(val dispatcher: Any?, val block: Function2<Any?, Any?, Any?>, val updater: Any?)
