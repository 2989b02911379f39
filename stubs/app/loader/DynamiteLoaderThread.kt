// Stand-in: Play services' dynamite loader thread (a plain Thread of the "dynamiteLoader" group)
// under the name the app uses.
package app.loader

class DynamiteLoaderThread(group: ThreadGroup, name: String) : Thread(group, name)
