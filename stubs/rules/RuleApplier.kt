// Stand-in: the Facebook SDK's model task handler (it pairs a loaded rules file with its model)
// under the name the app uses. The SDK is not served; the model is kept but never run.
package rules

import chip.RuleEntry
import chip.RuleSet
import util.FileLoadListener
import java.io.File

class RuleApplier(val kind: Int, private val entry: RuleEntry, private val ruleSet: RuleSet) : FileLoadListener {
    override fun onReady(file: File) {
        entry.ruleFile = file
        entry.ruleSet = ruleSet
    }
}
