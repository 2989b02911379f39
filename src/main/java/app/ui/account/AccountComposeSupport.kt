package app.ui.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.layouts.MyRow
import com.quanebex.gasable.R
import runtime.render
import state.HomeUiState

/**
 * The account screens' layout pieces in their compiled form, run in the caller's composer.
 */
object AccountComposeSupport {

    /** [content] in a row [spacing] apart: the compiled [app.ui.components.MyRow]. */
    @JvmStatic
    fun CardColumn(modifier: Modifier?, spacing: Any?, alignment: Alignment.Vertical?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        app.ui.components.MyRow(modifier, spacing, alignment, content, composer, changed, defaults)

    /** The menu's close icon, which runs [onClick]. */
    @JvmStatic
    fun IconActionButton(onClick: Function0<*>, composer: Composer, changed: Int) {
        composer.render {
            IconButton(onClick = { onClick.invoke() }) {
                Icon(painterResource(R.drawable.close), contentDescription = null)
            }
        }
    }

    /**
     * The menu's header at the top of [box]: the user's [OptionRow] (avatar, the name [title]
     * gives, "see profile") that opens the profile, then the balance link.
     */
    @JvmStatic
    fun SectionTitle(box: BoxScope, title: Function0<*>, onProfile: Function0<*>, onBalance: Function0<*>, composer: Composer, changed: Int) {
        composer.render {
            with(box) {
                MyRow(Modifier.align(Alignment.TopCenter).fillMaxWidth().padding(horizontal = 16.dp)) {
                    Box(Modifier.weight(1f).clickable { onProfile.invoke() }) {
                        OptionRow(title.invoke()?.toString().orEmpty(), stringResource(R.string.profile_see), "", true) { onProfile.invoke() }
                    }
                    TextButton(onClick = { onBalance.invoke() }) { Text(stringResource(R.string.balance_title)) }
                }
            }
        }
    }

    /**
     * The menu's user card: the wallet balance of [uiState] (the header above shows the name);
     * tapping it runs [onBalanceClick]. The other callbacks belong to the sections the caller draws
     * around it.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun MainContent(
        uiState: HomeUiState,
        onFirst: Function0<*>,
        onSecond: Function0<*>,
        onValue: Function1<*, *>,
        onOtherValue: Function1<*, *>,
        onBalanceClick: Function0<*>,
        onItem: Function2<*, *, *>,
        composer: Composer,
        changed: Int,
    ) {
        composer.render {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(
                    text = "${uiState.balance.value} ${uiState.currency.value}",
                    modifier = Modifier.clickable { onBalanceClick.invoke() },
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.primary,
                )
            }
        }
    }
}
