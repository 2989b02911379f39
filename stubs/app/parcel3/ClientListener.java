// Stand-in: Play services' GoogleApi.Settings under the name the app uses; the client calls none of its members.
package app.parcel3;

public final class ClientListener {
}
