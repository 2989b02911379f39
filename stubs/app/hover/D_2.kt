// Stand-in: SQLite's SupportSQLiteOpenHelper.Callback (a database's create, upgrade and open steps)
// under the name the app uses.
package app.hover

typealias D_2 = androidx.sqlite.db.SupportSQLiteOpenHelper.Callback
