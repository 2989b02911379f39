// Stand-in: Room's TableInfo.Index (name, unique, columns, orders) under the name the app uses.
package A2

typealias d_2 = androidx.room.util.TableInfo.Index
