// Stand-in: the Facebook SDK's GraphRequest (the access token it is sent with) under the name the app uses.
package graph

class GraphCall(@JvmField var accessToken: AuthToken?)
