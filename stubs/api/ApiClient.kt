// Stand-in: Play services' Api.Client under the name the app uses.
package api

typealias ApiClient = com.google.android.gms.common.api.Api.Client
