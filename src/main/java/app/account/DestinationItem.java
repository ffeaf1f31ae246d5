/*
 * A value holding a navigation tab, its title and its icon. Equality and hashing cover all three
 * fields.
 */
package app.account;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;

public final class DestinationItem {
    public final NavigationTab destination;
    public final String title;
    public final ImageVector icon;

    public DestinationItem(NavigationTab destination, String title, ImageVector icon) {
        this.destination = destination;
        this.title = title;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DestinationItem)) {
            return false;
        }
        object = (DestinationItem)object;
        // destination is compared with !=, while title and icon go through v9.j_2.a.
        if (this.destination != ((DestinationItem)object).destination) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, ((DestinationItem)object).title)) {
            return false;
        }
        return Intrinsics.areEqual(this.icon, ((DestinationItem)object).icon);
    }

    @Override
    public final int hashCode() {
        // Fields are combined with multiplier 31: for hashes 1, 2 and 3 the result is (1*31 +
        // 2)*31 + 3 = 1026. Any null field makes this throw NullPointerException.
        return (this.destination.hashCode() * 31 + this.title.hashCode()) * 31 + this.icon.hashCode();
    }

    @Override
    public final String toString() {
        return "DestinationItem(destination=" + (Object)this.destination + ", title=" + this.title + ", icon=" + this.icon + ')';
    }
}
