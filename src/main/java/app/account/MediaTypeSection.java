/*
 * Provides Compose content that shows one featured tool card, chosen by $r8$classId. Mode 0 shows
 * LINK_MEDIA_EXTRACTION with true, mode 1 shows TEXT_TO_IMAGE, and any other value shows ID_PHOTO,
 * the last two with false. Each mode looks its definition up in ToolCatalog.toolsById and hands
 * $onResult to DashboardScreenKt.FeaturedToolCard unchanged.
 */
package app.account;

import androidx.compose.runtime.Composer;
import kotlin.collections.MapsKt;

import app.welsatix.ToolCatalog;
import app.welsatix.ToolDefinition;
import app.welsatix.ToolId;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.LinkedHashMap;

public final class MediaTypeSection implements Function2<Composer, Integer, Unit> {
    public final Function1<ToolId, Unit> $onResult;
    public final int $r8$classId;

    public MediaTypeSection(Function1 onResult, int classId) {
        this.$r8$classId = classId;
        this.$onResult = onResult;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        int intValue = num.intValue();
        switch (this.$r8$classId) {
            case 0:
                // The body is skipped only when the low two flag bits are 2 and the composer is
                // skipping. Flags of 3 or 0 always draw.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    LinkedHashMap linkedHashMap = ToolCatalog.toolsById;
                    // MapsKt.getValue throws NoSuchElementException when the id is absent, so each
                    // of the three ids must be registered in toolsById.
                    DashboardScreenKt.FeaturedToolCard((ToolDefinition) MapsKt.getValue(linkedHashMap, ToolId.LINK_MEDIA_EXTRACTION),
                            true, this.$onResult, composer, 48, 0);
                }
                return Unit.INSTANCE;
            case 1:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    LinkedHashMap linkedHashMap2 = ToolCatalog.toolsById;
                    // This mode passes 0 and 2 as the trailing ints where mode 0 passes 48 and 0.
                    // The ID_PHOTO branch uses the same pair.
                    DashboardScreenKt.FeaturedToolCard((ToolDefinition) MapsKt.getValue(linkedHashMap2, ToolId.TEXT_TO_IMAGE),
                            false, this.$onResult, composer, 0, 2);
                }
                return Unit.INSTANCE;
            default:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    LinkedHashMap linkedHashMap3 = ToolCatalog.toolsById;
                    DashboardScreenKt.FeaturedToolCard((ToolDefinition) MapsKt.getValue(linkedHashMap3, ToolId.ID_PHOTO), false,
                            this.$onResult, composer, 0, 2);
                }
                return Unit.INSTANCE;
        }
    }
}
