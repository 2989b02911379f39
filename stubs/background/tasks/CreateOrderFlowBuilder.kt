// Stand-in: a Play services measurement task that holds the storage its result is built from, under
// the name the app uses (not the app's own app.flow.CreateOrderFlowBuilder).
package background.tasks

class CreateOrderFlowBuilder(val storage: Any?)
