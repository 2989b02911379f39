// Stand-in: Compose UI text's AndroidFontResolveInterceptor (adds the system font weight adjustment)
// under the name the app uses.
package W0

class c_2(val fontWeightAdjustment: Int)
