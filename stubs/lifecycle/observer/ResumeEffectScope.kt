// Stand-in: lifecycle-runtime-compose's LifecycleResumePauseEffectScope under the name the app uses.
package lifecycle.observer

typealias ResumeEffectScope = androidx.lifecycle.compose.LifecycleResumePauseEffectScope
