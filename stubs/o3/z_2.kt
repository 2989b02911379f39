// Stand-in: Lottie's LottieResult of a composition under the name the app uses.
package o3

typealias z_2 = com.airbnb.lottie.LottieResult<com.airbnb.lottie.LottieComposition>
