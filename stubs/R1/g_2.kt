// Stand-in: the transform of DataStore's DataMigrationInitializer.runMigrations under the name the
// app uses (DataStore is not served): each migration that should run migrates the data in turn and
// its clean-up is collected.
package R1

import kotlin.coroutines.Continuation

class g_2(
    private val migrations: List<*>,
    private val cleanUps: MutableList<suspend () -> Unit>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (Any?) -> Any? {

    override suspend fun invoke(startingData: Any?): Any? {
        var data = startingData
        for (element in migrations) {
            val migration = element as Migration
            if (migration.shouldMigrate(data)) {
                cleanUps.add { migration.cleanUp() }
                data = migration.migrate(data)
            }
        }
        return data
    }

    /** DataStore's DataMigration. */
    interface Migration {
        suspend fun shouldMigrate(currentData: Any?): Boolean
        suspend fun migrate(currentData: Any?): Any?
        suspend fun cleanUp()
    }
}
