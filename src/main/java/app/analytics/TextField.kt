package app.analytics

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui4.InstallSettingsContent
import com.quanebex.gasable.R
import runtime.render

/**
 * The installation prompt in its compiled form: the settings card (InstallSettingsContent mode 1:
 * the message, then the switch for all products, on while [isEnabled] answers true, handing a
 * change to [onToggle]) and a button that runs [onDismiss].
 */
@Suppress("UNUSED_PARAMETER")
fun InstallContent(changed: Int, composer: Composer, isEnabled: Function0<*>, onDismiss: Function0<*>, onToggle: Function1<*, *>) {
    composer.render {
        Column(Modifier.fillMaxWidth()) {
            InstallSettingsContent(isEnabled.invoke() as Boolean, onToggle, 1).invoke(null, currentComposer, 0)
            TextButton(onClick = { onDismiss.invoke() }, modifier = Modifier.align(Alignment.End)) {
                Text(stringResource(R.string.confirm))
            }
        }
    }
}

/** The sheet's surface around [content] (a composable lambda), in its compiled form. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ContentContainer(content: Any, composer: Composer, changed: Int) {
    composer.render {
        Surface { (content as (Composer, Int) -> Unit).invoke(currentComposer, 0) }
    }
}

/** [ProfileHeader.content] (a title over a subtitle, tapped to run [onClick]) under the name the Java code calls. */
fun LabelledAction(
    title: String, subtitle: String, onClick: () -> Unit, modifier: Modifier?, subtitleColor: Long,
    composer: Composer, changed: Int, defaults: Int
) = profile.ProfileHeader.content(title, subtitle, onClick, modifier, subtitleColor, composer, changed, defaults)
