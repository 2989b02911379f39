// Stand-in: kotlinx.coroutines' ChildHandle of a job (parent: the job it is attached to) under the
// name the app uses.
package app.jobs

import kotlinx.coroutines.Job

class ParentHandle(val parent: Job?)
