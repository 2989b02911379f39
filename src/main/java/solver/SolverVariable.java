/*
 * Variable in a linear constraint solver. It records which rows reference it, without duplicates,
 * in an array that doubles when full. Once its final value or a defining row is known, it pushes
 * that to every recorded row and then forgets the rows. Ordering and toString both use the numeric
 * id.
 */
package solver;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public boolean inGoal;
    public float computedValue;
    /**
     * -1 means no id has been assigned; reset puts it back to -1.
     */
    public int id = -1;
    public int definitionId = -1;
    public int strength = 0;
    public boolean isFinalValue = false;
    public final float[] strengthVector = new float[9];
    public final float[] goalStrengthVector = new float[9];
    /**
     * Only the first rowCount slots are in use; the array starts with 16 slots and doubles as
     * needed.
     */
    public SolverRow[] rows = new SolverRow[16];
    public int rowCount = 0;
    public int usageCount = 0;
    public int type;

    public SolverVariable(int type) {
        this.type = type;
    }

    /**
     * The linear scan keeps each row at most once, so adding the same row twice leaves rowCount
     * unchanged.
     */
    public final void addToRow(SolverRow row) {
        boolean found;
        int i = 0;
        while (true) {
            if (i >= this.rowCount) {
                found = false;
                break;
            } else if (this.rows[i] == row) {
                found = true;
                break;
            } else {
                i++;
            }
        }
        if (!found) {
            if (this.rowCount >= this.rows.length) {
                // When all slots are used, the array is doubled before the append, for example
                // from 16 to 32 when the seventeenth distinct row is added.
                this.rows = (SolverRow[]) Arrays.copyOf(this.rows, this.rows.length * 2);
            }
            this.rows[this.rowCount] = row;
            this.rowCount++;
        }
    }

    /**
     * Removes the first match and shifts later entries down one place, keeping their order; a row
     * that is not present leaves everything unchanged.
     */
    public final void removeFromRow(SolverRow row) {
        int count = this.rowCount;
        for (int i = 0; i < count; i++) {
            if (this.rows[i] == row) {
                // shift the following rows down by one slot
                for (; i < count - 1; i++) {
                    this.rows[i] = this.rows[i + 1];
                }
                this.rowCount--;
                return;
            }
        }
    }

    public final void reset() {
        // Returns the variable to its unused state with type 5; only slots below rowCount are
        // cleared to null.
        this.type = 5;
        this.strength = 0;
        this.id = -1;
        this.definitionId = -1;
        this.computedValue = 0.0f;
        this.isFinalValue = false;
        int count = this.rowCount;
        for (int i = 0; i < count; i++) {
            this.rows[i] = null;
        }
        this.rowCount = 0;
        this.usageCount = 0;
        this.inGoal = false;
        Arrays.fill(this.goalStrengthVector, 0.0f);
    }

    @Override
    public final int compareTo(Object obj) {
        // Ordering is by id, so a variable with id 3 sorts before one with id 7, since 3 - 7 is
        // negative.
        return this.id - ((SolverVariable) obj).id;
    }

    public final void setFinalValue(SolverSystem system, float value) {
        // The value is stored before the loop because each row's update receives this variable and
        // can read the final value from it.
        this.computedValue = value;
        this.isFinalValue = true;
        int count = this.rowCount;
        this.definitionId = -1;
        for (int i = 0; i < count; i++) {
            this.rows[i].updateFromFinalVariable(system, this, false);
        }
        // Each row has been rewritten to no longer depend on this variable, so the list is emptied
        // rather than updated entry by entry.
        this.rowCount = 0;
    }

    /**
     * Passes the defining row to every row that refers to this variable, then empties the list in
     * the same way as setFinalValue.
     */
    public final void updateRowsWithDefinition(SolverSystem system, SolverRow definition) {
        int count = this.rowCount;
        for (int i = 0; i < count; i++) {
            this.rows[i].updateFromRow(system, definition, false);
        }
        this.rowCount = 0;
    }

    @Override
    public final String toString() {
        return "" + this.id;
    }
}
