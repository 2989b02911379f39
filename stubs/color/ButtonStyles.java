// Stand-in: material3's ButtonDefaults (buttonColors, buttonElevation, ContentPadding) in their
// compiled form, under the other name the app uses; colours come packed in longs, sizes in dp.
package color;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;

public final class ButtonStyles {
    private ButtonStyles() {
    }

    /** ButtonDefaults.ContentPadding */
    public static final PaddingValues defaultPadding = ButtonDefaults.INSTANCE.getContentPadding();

    /**
     * buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor): each
     * bit of defaults keeps the theme's colour of that role; the two colours given fill the others.
     */
    public static ButtonColors colors(long first, long second, Composer composer, int defaults) {
        return material.ButtonStyles.buttonColors(first, second, composer, defaults);
    }

    /** A ButtonElevation of defaultElevation dp, pressedElevation dp when pressed. */
    public static ButtonElevation elevation(float defaultElevation, float pressedElevation) {
        return material.ButtonStyles.elevations(defaultElevation, pressedElevation);
    }
}
