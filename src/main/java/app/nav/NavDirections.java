/*
 * A navigation target that pairs an action id with its Bundle of arguments.
 */
package app.nav;

import android.os.Bundle;

public interface NavDirections extends androidx.navigation.NavDirections {
    int getActionId();

    Bundle getArguments();
}
