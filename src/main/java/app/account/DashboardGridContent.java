/*
 * Fills a lazy vertical grid with the dashboard: one header item and three featured items, then
 * for each ItemSource category a full-width heading followed by one grid cell per tool in that
 * category. invoke is the grid's content lambda and adds items in that fixed order, so the layout
 * follows ItemSource.entries and then ToolCatalog.tools. The category callback is shared by the
 * featured sections and by every tool cell.
 */
package app.account;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import app.welsatix.ItemSource;
import app.welsatix.ToolCatalog;
import app.welsatix.ToolDefinition;

public final class DashboardGridContent implements Function1 {
    /**
     * Passed only to the header content, together with the primary, secondary and text-to-image
     * callbacks.
     */
    public final boolean headerEnabled;

    public final Function0 onPrimaryClick;

    public final Function0 onSecondaryClick;

    public final Function0 onTextToImageClick;

    public final Function1 onCategoryClick;

    public DashboardGridContent(boolean headerEnabled, Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onTextToImageClick, Function1 onCategoryClick) {
        this.headerEnabled = headerEnabled;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onTextToImageClick = onTextToImageClick;
        this.onCategoryClick = onCategoryClick;
    }

    @Override
    public final Object invoke(Object p1) {
        LazyGridScope LazyVerticalGrid = (LazyGridScope) p1;
        Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$LazyVerticalGrid");
        boolean headerEnabled = this.headerEnabled;
        Function0 onPrimaryClick = this.onPrimaryClick;
        Function0 onSecondaryClick = this.onSecondaryClick;
        Function0 onTextToImageClick = this.onTextToImageClick;
        DashboardScreenKt.fullWidthItem(LazyVerticalGrid, "dashboard.header", new w0.a_2(-1447193198, new ToolContentLambda(headerEnabled, onPrimaryClick, onSecondaryClick, onTextToImageClick), true));
        Function1 onCategoryClick = this.onCategoryClick;
        // The three featured items share onCategoryClick and differ only in their MediaTypeSection
        // kind, 0 to 2.
        DashboardScreenKt.fullWidthItem(LazyVerticalGrid, "dashboard.featured.link", new w0.a_2(-2035373189, new MediaTypeSection(onCategoryClick, 0), true));
        DashboardScreenKt.fullWidthItem(LazyVerticalGrid, "dashboard.featured.textToImage", new w0.a_2(-324094822, new MediaTypeSection(onCategoryClick, 1), true));
        DashboardScreenKt.fullWidthItem(LazyVerticalGrid, "dashboard.featured.idPhoto", new w0.a_2(1387183545, new MediaTypeSection(onCategoryClick, 2), true));
        for (ItemSource category : (Iterable<ItemSource>) ItemSource.entries) {
            // Keys are built from the enum name, so each category heading key differs from the
            // other headings and from the fixed dashboard keys.
            String str = "dashboard.category." + category.name();
            SectionLambda categoryHeader = new SectionLambda(category);
            DashboardScreenKt.fullWidthItem(LazyVerticalGrid, str, new w0.a_2(-750549959, categoryHeader, true));
            // Tools of this category that are not hidden.
            Iterable allTools = (Iterable) ToolCatalog.tools;
            ArrayList categoryTools = new ArrayList<>();
            for (Object item : allTools) {
                ToolDefinition tool = (ToolDefinition) item;
                // Ids listed in featuredTools are dropped here, so such a tool never gets a
                // category cell. The whole catalogue is scanned once per category.
                if (tool.category == category && !DashboardScreenKt.featuredTools.contains(tool.id)) {
                    categoryTools.add(item);
                }
            }
            LambdaAdapter itemKey = new LambdaAdapter(2, category);
            // Keys are looked up in the filtered list by index, so the key for position i belongs
            // to the tool shown at i.
            Function1 keyFactory = index -> itemKey.invoke(categoryTools.get((Integer) index));
            ListActionLambda listActionLambda = new ListActionLambda(0, categoryTools);
            ListItemsContent listItemsContent = new ListItemsContent(categoryTools, onCategoryClick, 0);
            // A category with no remaining tools still gets its heading, followed by zero cells.
            LazyVerticalGrid.items(categoryTools.size(), keyFactory, null, listActionLambda, (Function4) new w0.a_2(699646206, listItemsContent, true));
        }
        return Unit.INSTANCE;
    }
}
