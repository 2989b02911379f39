// Stand-in: a Play services API client under the name the app uses.
package services

interface ServiceClient
