/*
 * Holds an InviteBinding together with a ResponseEntry, both set once in the constructor.
 */
package holder;

import settings.InviteBinding;

public final class SettingsPair
{
    public final InviteBinding settings;
    public final ResponseEntry tracker;

    public SettingsPair(final InviteBinding settings, final ResponseEntry tracker)
    {
        this.settings = settings;
        this.tracker  = tracker;
    }
}
