// Stand-in: Play services' GoogleApiClient, one of the clients a sign-in loader waits for, under the name the app uses; the loader calls none of its members.
package app.parcel3;

public interface ItemHandler {
}
