// Stand-in: a library's paging details of a listing under the name data.model.ListingState holds them
// by; the listing only holds them (no member is called, and nothing builds one), so it has no members.
package data.model;

public final class PagerInfo {
    private PagerInfo() {
    }
}
