// Stand-in: the Facebook SDK's FeatureManager.Feature under the name the app uses (the feature
// GraphException checks).
package app.belnenor

enum class ReportType {
    ErrorReport
}
