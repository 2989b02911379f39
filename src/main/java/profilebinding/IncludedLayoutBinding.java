package profilebinding;

import android.view.View;

import bindingcore.BindingInflater;

/** The binding of the profile's header, included in activity_profile; it binds no variables. */
public class IncludedLayoutBinding extends BindingInflater {
    public IncludedLayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @Override
    public void R() {
    }

    @Override
    public boolean U() {
        return false;
    }

    @Override
    public void W() {
        requestRebind();
    }
}
