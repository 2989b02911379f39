// Stand-in: the HTTP URL data (OkHttp's HttpUrl) that Coil's URL mapper takes, under the name the app
// uses: url is its text.
package http

class AddressMapper(val url: String)
