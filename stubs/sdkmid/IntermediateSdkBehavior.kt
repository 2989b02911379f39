// Stand-in: an API-level specific helper the app picks by SDK level, under the name the app uses.
package sdkmid

import sdk.SdkBehavior

class IntermediateSdkBehavior(override val kind: Int) : SdkBehavior
