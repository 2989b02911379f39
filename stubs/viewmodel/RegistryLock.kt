// Stand-in: lifecycle's SynchronizedObject (the lock a view model's closeables are guarded by) under
// the name the app uses.
package viewmodel

class RegistryLock
