package app.hilt

/** The session store under the name these callers import. */
typealias UserStorage = app.storage.UserStorage
