// Stand-in: Play services' Api (the descriptor a client is built for) under the name the app uses; the client calls none of its members.
package api;

public final class ResolveRequest {
}
