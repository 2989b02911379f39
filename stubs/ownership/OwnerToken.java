// Stand-in: kotlinx.collections.immutable's MutabilityOwnership (Compose runtime's copy, internal there)
// under the name the app uses: the token of the builder that may change a node in place.
package ownership;

public final class OwnerToken {
}
