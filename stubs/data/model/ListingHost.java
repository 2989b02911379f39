// Stand-in: a library's host of a listing under the name data.model.ListingState holds it by; the
// listing only holds it (no member of it is called, and nothing builds one), so it has no members.
package data.model;

public final class ListingHost {
    private ListingHost() {
    }
}
