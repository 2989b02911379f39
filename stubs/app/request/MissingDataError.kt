// Stand-in: Coil's NullRequestDataException (a request without data) under the name the app uses.
package app.request

typealias MissingDataError = coil.request.NullRequestDataException
