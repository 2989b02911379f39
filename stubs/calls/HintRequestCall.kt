// Stand-in: the Play services remote call that asks for the phone-number hint intent, under the
// name the app uses; it holds the client and the request.
package calls

import app.parcel2.PageIndex
import identity.HintClient

class HintRequestCall(val client: HintClient, val request: PageIndex)
