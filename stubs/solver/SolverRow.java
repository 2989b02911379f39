// Stand-in: ConstraintLayout solver's ArrayRow under the name the app uses; its SolverVariable's rows
// call these two updates. A row reads: variable = constantValue + the sum of each variable times its
// coefficient.
package solver;

import java.util.LinkedHashMap;
import java.util.Map;

public class SolverRow {
    public SolverVariable variable;
    public float constantValue;
    public final LinkedHashMap<SolverVariable, Float> variables = new LinkedHashMap<>();

    /** Folds the fixed value of v into the constant; v's own list is emptied by its caller. */
    public void updateFromFinalVariable(SolverSystem system, SolverVariable v, boolean removeFromDefinition) {
        Float coefficient = variables.remove(v);
        if (coefficient != null) {
            constantValue += coefficient * v.computedValue;
        }
    }

    /** Replaces the variable that definition defines by the definition's right-hand side. */
    public void updateFromRow(SolverSystem system, SolverRow definition, boolean removeFromDefinition) {
        Float coefficient = variables.remove(definition.variable);
        if (coefficient == null) {
            return;
        }
        constantValue += coefficient * definition.constantValue;
        for (Map.Entry<SolverVariable, Float> term : definition.variables.entrySet()) {
            Float old = variables.get(term.getKey());
            variables.put(term.getKey(), (old == null ? 0f : old) + coefficient * term.getValue());
            term.getKey().addToRow(this);
        }
    }
}
