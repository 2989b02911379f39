// Stand-in: an API-level specific helper the app picks by SDK level, under the name the app uses.
package sdkbase

import sdk.SdkBehavior

class BaseSdkBehavior(override val kind: Int) : SdkBehavior
