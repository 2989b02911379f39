// Stand-in: the Facebook SDK's suggested-events prediction under the name the app uses. No model is
// served here, so nothing is predicted and no event is logged.
package app.tasks

object ViewFeatures {
    @JvmStatic
    fun processPrediction(pathId: String, buttonText: String, dense: FloatArray) {
    }
}
