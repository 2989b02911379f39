/*
 * Shares the current login with other processes through a read-only content provider. query
 * matches one path, token, under an authority made of the package name plus .login.provider, and
 * returns a one-row cursor with user_id, contact and token columns. Insert, update and delete
 * always throw, and getType returns null.
 */
package com.quanebex.gasable.sharedLogin

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import storage.UserStorage

class SharedLoginProvider  : ContentProvider() {
/**
 * Returning true marks the provider as loaded; nothing is set up here, because all state is read
 * from UserStorage at query time.
 */
override fun onCreate(): Boolean {
    return true
}

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        // The matcher is rebuilt on each call because the authority needs the context; with a null
        // context the authority becomes null.login.provider, so no real URI matches.
        val uriMatcher = UriMatcher(UriMatcher.NO_MATCH).apply {
            addURI("${context?.applicationContext?.packageName}.login.provider", "token", 1)
        }

        // Any URI other than the token path throws IllegalArgumentException instead of returning
        // null.
        when (uriMatcher.match(uri)) {
            1 -> {
                // Hands out the signed-in user's id, contact number and token; nothing when logged out.
                context?.applicationContext?.let {
                    val userStorage = UserStorage.userStorage
                    if (userStorage.isLoggedIn()) {
                        // A missing user, missing details or missing token each become an empty
                        // string, so a logged-in row always holds three non-null values.
                        val userId = userStorage.currentUser()?.userId ?: ""
                        val contact = userStorage.currentUserDetails()?.contactNumber ?: ""
                        val token = UserStorage.token() ?: ""

                        val matrixCursor = MatrixCursor(arrayOf("user_id", "contact", "token"))
                        matrixCursor.addRow(arrayOf(userId, contact, token))
                        return matrixCursor
                    }
                }
            }
            else -> throw IllegalArgumentException("Unknown URI: $uri")
        }
        // Reached when the context is null or the user is logged out.
        return null
    }
    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        throw UnsupportedOperationException("Insert operation not supported")
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        throw UnsupportedOperationException("Delete operation not supported")
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        throw UnsupportedOperationException("Update operation not supported")
    }
}
