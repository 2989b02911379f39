/*
 * Wraps one ModelHandle in a final viewModel field.
 */
package app.ui3;

import app.work.ModelHandle;

public final class ViewModelRef {

    public final ModelHandle viewModel;

    public ViewModelRef(ModelHandle viewModel) {
        this.viewModel = viewModel;
    }
}
