package resources

import androidx.compose.runtime.Composer

/** Resources and a screen's header read in the caller's composer. */
object ComposeResources {
    /** The string resource [id]. */
    @JvmStatic
    fun stringResource(composer: Composer?, id: Int): String = StringResources.stringResource(composer, id)

    /** A pager screen's header: a back arrow that runs [onBack]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ScreenHeader(onBack: Function0<*>, onSelect: Function1<*, *>, flag: Boolean, composer: Composer, changed: Int) {
        val header: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.IconButton(onClick = { onBack.invoke() }) {
                comparisons.k(com.quanebex.gasable.R.drawable.arrow_back)
            }
        }
        (header as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
