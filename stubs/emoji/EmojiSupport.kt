// Stand-in: emoji2's EmojiCompat under the name the app uses.
package emoji

typealias EmojiSupport = androidx.emoji2.text.EmojiCompat
