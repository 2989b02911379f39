// Stand-in: the Facebook SDK's model task (a model's name, version and rules URL) under the name
// the app uses. The SDK is not served.
package chip

import java.io.File

class RuleEntry(val name: String, val version: Int, val url: String?) {
    /** The rules file and model the entry was given once both were loaded. */
    var ruleFile: File? = null
    var ruleSet: RuleSet? = null
}
