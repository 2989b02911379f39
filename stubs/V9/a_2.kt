// Stand-in: Socket.IO's Emitter.Listener (call with the event's arguments) under the name the app uses.
package V9

typealias a_2 = io.socket.emitter.Emitter.Listener
