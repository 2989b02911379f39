/*
 * Builds the ComponentName that points at SystemJobService in the app's own package and keeps the
 * A_2 instance it is given. Each instance builds its own ComponentName.
 */
package work.scheduling;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.A_2;
import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobServiceComponent {
    public final A_2 logger;
    public final ComponentName serviceComponent;

    static {
        A_2.b("SystemJobInfoConverter");
    }

    public SystemJobServiceComponent(Context context, A_2 logger) {
        this.logger = logger;
        this.serviceComponent = new ComponentName(context.getApplicationContext(), SystemJobService.class);
    }
}
