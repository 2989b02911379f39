// Stand-in: Hilt's GeneratedComponentManager (a class that hands out its generated component) under
// the name the app uses.
package app.injection.holders

import dagger.hilt.internal.GeneratedComponentManager

interface GeneratedComponentHolder : GeneratedComponentManager<Any>
