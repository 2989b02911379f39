// Stand-in: DataStore's PreferenceDataStore (the preferences store over a DataStore) under the name
// the app uses; DataStore is not served, so it keeps the store it was built with.
package prefs

import datastore.DataStoreEngine

class PreferenceStore(val delegate: DataStoreEngine)
