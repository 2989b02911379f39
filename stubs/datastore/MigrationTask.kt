// Stand-in: DataStore's DataMigrationInitializer.getInitializer (the init task that runs the
// migrations before the store is first read) under the name the app uses; DataStore is not served,
// so it keeps the migrations it was built with.
package datastore

class MigrationTask(val migrations: List<*>, @Suppress("UNUSED_PARAMETER") completion: Any?)
