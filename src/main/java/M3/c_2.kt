// The app's one-event tap (ClickLambda) under the name the checkout's promo and note row gives it.
package M3

typealias c_2 = app.ui.account.ClickLambda
