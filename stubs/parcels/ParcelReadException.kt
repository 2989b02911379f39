// Stand-in: play-services' SafeParcelReader.ParseException under the name the app uses.
package parcels

typealias ParcelReadException = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException
