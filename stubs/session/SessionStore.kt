// Stand-in: the app session (AppSession) under the other name the app uses.
package session

typealias SessionStore = AppSession
