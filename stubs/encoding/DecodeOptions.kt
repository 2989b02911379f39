// Stand-in: a UTF-8 decoder's options under the name the app uses: strict rejects lone surrogates.
package encoding

class DecodeOptions(val strict: Boolean = true)
