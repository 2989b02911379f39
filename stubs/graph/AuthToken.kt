// Stand-in: the Facebook SDK's AccessToken under the name the app uses.
package graph

import java.util.Date

class AuthToken(
    @JvmField val token: String,
    @JvmField val applicationId: String,
    @JvmField val userId: String,
    @JvmField val permissions: Collection<String>?,
    @JvmField val declinedPermissions: Collection<String>?,
    @JvmField val expiredPermissions: Collection<String>?,
    @JvmField val source: String?,
    @JvmField val expires: Date,
    @JvmField val lastRefresh: Date,
    @JvmField val dataAccessExpirationTime: Date?,
    @JvmField val graphDomain: String?
)
