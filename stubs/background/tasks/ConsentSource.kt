// Stand-in: Firebase Analytics' consent source (where a consent setting came from) under the name the
// app uses; [code] is the character it is written as in a consent string.
package background.tasks

enum class ConsentSource(@JvmField val code: Char) {
    UNSET('0'),
    API('1'),
    MANIFEST('2'),
    TCF('3'),
    INITIALIZATION('4')
}
