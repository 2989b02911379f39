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

    /** [content] in a row [spacing] apart: the compiled [MyRow]. */
    @JvmStatic
    fun CardColumn(modifier: Modifier?, spacing: Any?, alignment: Alignment.Vertical?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        MyRow(modifier, spacing, alignment, content, composer, changed, defaults)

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
     * The menu's header in [box]: at the top, past the close icon, the user's [OptionRow] (avatar,
     * the name [title] gives, "see profile") that opens the profile; under it, at the end, the
     * balance link beside the balance that [MainContent] shows.
     */
    @JvmStatic
    fun SectionTitle(box: BoxScope, title: Function0<*>, onProfile: Function0<*>, onBalance: Function0<*>, composer: Composer, changed: Int) {
        composer.render {
            with(box) {
                Box(Modifier.align(Alignment.TopCenter).fillMaxWidth().padding(start = 48.dp, end = 16.dp).clickable { onProfile.invoke() }) {
                    OptionRow(title.invoke()?.toString().orEmpty(), stringResource(R.string.profile_see), "", true) { onProfile.invoke() }
                }
                TextButton(onClick = { onBalance.invoke() }, modifier = Modifier.align(Alignment.TopEnd).padding(top = HEADER_HEIGHT, end = 16.dp)) {
                    Text(stringResource(R.string.balance_title))
                }
            }
        }
    }

    /** The height of the header's user row: its avatar's. */
    private val HEADER_HEIGHT = 60.dp

    /**
     * The menu's user card under the header's user row: the wallet balance of [uiState];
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
            Column(Modifier.fillMaxWidth().padding(start = 16.dp, top = HEADER_HEIGHT, end = 16.dp)) {
                Text(
                    text = "${uiState.balance.value} ${uiState.currency.value}",
                    modifier = Modifier.clickable { onBalanceClick.invoke() }.padding(vertical = 12.dp),
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.primary,
                )
            }
        }
    }
}
