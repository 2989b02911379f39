// Stand-in: Firebase's LibraryVersion (a library name and its version) under the name the app uses;
// the real class is not public.
package E8

class a_2(@JvmField val libraryName: String?, @JvmField val version: String?)
