// Stand-in: ConstraintLayout solver's LinearSystem under the name the app uses; SolverVariable only
// hands it on to its rows.
package solver;

public class SolverSystem {
}
