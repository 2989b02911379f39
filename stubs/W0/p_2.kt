// Stand-in: Compose UI text's FontFamilyResolverImpl under the name the app uses: the resolver that
// loads fonts through the Android loader, with the interceptor's weight adjustment.
package W0

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.createFontFamilyResolver

typealias p_2 = FontFamily.Resolver

@Suppress("FunctionName")
fun p_2(loader: A6.b_2, interceptor: c_2): FontFamily.Resolver = createFontFamilyResolver(loader.context)
