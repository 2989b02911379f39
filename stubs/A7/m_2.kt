// Stand-in: the failure socket.io reports for a reconnect attempt under the name the app uses.
package A7

typealias m_2 = Exception
