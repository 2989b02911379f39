// Stand-in: an API-level specific helper the app picks by SDK level, under the name the app uses.
package sdklate

import sdk.SdkBehavior

class LateSdkBehavior(override val kind: Int) : SdkBehavior
