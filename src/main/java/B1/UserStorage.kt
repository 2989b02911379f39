package B1

/** The session store under the name these callers import. */
typealias UserStorage = app.storage.UserStorage
