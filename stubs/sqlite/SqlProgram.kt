// Stand-in: androidx.sqlite's SupportSQLiteProgram under the name the app uses.
package sqlite

typealias SqlProgram = androidx.sqlite.db.SupportSQLiteProgram
