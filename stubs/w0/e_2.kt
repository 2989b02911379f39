// Stand-in: the state record that the app keeps in a top-level variable under this name; nothing
// reads or sets it.
package w0

class e_2
