// Stand-in: OkHttp's Response under the name the app uses; it holds the real response.
package La

import okhttp3.Response

class M_2(val response: Response)
