// Stand-in: a UTF-8 decoder's error (malformed input) under the name the app uses.
package decoding

class Utf8DecodeException(message: String) : Exception(message)
