// Stand-in: a Firebase Crashlytics collaborator that the app's event store only holds (as its logger;
// nothing of it is called), under the name the store holds it by.
package app.time

interface TimestampProvider
