/*
 * A mutable holder of four boolean flags, false by default, and three StepStatus fields left null
 * until set.
 */
package app.payment2;

public final class UiState {
    public boolean flagOne = false;
    public boolean flagTwo = false;
    public boolean flagThree = false;
    public boolean flagFour = false;
    public app.order.ui.StepStatus first;
    public app.order.ui.StepStatus second;
    public app.order.ui.StepStatus third;
}
