// Stand-in: the Facebook SDK's LoggingBehavior under the name the app uses (the one value it names).
package app.net.graph

enum class A_2 { APP_EVENTS }
