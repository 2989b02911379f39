// Stand-in: AppCompat's ActionMenuView.MenuBuilderCallback (the MenuBuilder.Callback an
// ActionMenuView installs on its menu) under the name the app uses.
package widgets

interface ActionMenuCallback
