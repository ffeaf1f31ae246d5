package app.account;

import java.util.ArrayList;
import app.welsatix.ItemSource;
import app.welsatix.ToolCatalog;
import model.ToolEntry;

/**
 * Fills the dashboard grid in this order: the header, three featured sections, then for each
 * ItemSource a header section followed by its visible tools.
 */
public final class DashboardGridContent implements u9.c_2 {
    public final boolean headerEnabled;

    public final u9.a_2 onPrimaryClick;

    public final u9.a_2 onSecondaryClick;

    public final u9.a_2 onTextToImageClick;

    public final u9.c_2 onCategoryClick;

    public DashboardGridContent(boolean headerEnabled, u9.a_2 onPrimaryClick, u9.a_2 onSecondaryClick, u9.a_2 onTextToImageClick, u9.c_2 onCategoryClick) {
        this.headerEnabled = headerEnabled;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onTextToImageClick = onTextToImageClick;
        this.onCategoryClick = onCategoryClick;
    }

    @Override
    public final Object b(Object p1) {
        y.h LazyVerticalGrid = (y.h) p1;
        v9.j_2.e(LazyVerticalGrid, "$this$LazyVerticalGrid");
        boolean headerEnabled = this.headerEnabled;
        u9.a_2 onPrimaryClick = this.onPrimaryClick;
        u9.a_2 onSecondaryClick = this.onSecondaryClick;
        u9.a_2 onTextToImageClick = this.onTextToImageClick;
        // These keys are distinct fixed strings. Category keys carry the "dashboard.category."
        // prefix, so they cannot match any of them.
        DashboardScreenKt.addSection(LazyVerticalGrid, "dashboard.header", new w0.a_2(-1447193198, new ToolContentLambda(headerEnabled, onPrimaryClick, onSecondaryClick, onTextToImageClick), true));
        u9.c_2 onCategoryClick = this.onCategoryClick;
        DashboardScreenKt.addSection(LazyVerticalGrid, "dashboard.featured.link", new w0.a_2(-2035373189, new MediaTypeSection(onCategoryClick, 0), true));
        DashboardScreenKt.addSection(LazyVerticalGrid, "dashboard.featured.textToImage", new w0.a_2(-324094822, new MediaTypeSection(onCategoryClick, 1), true));
        DashboardScreenKt.addSection(LazyVerticalGrid, "dashboard.featured.idPhoto", new w0.a_2(1387183545, new MediaTypeSection(onCategoryClick, 2), true));
        // Categories appear in ItemSource.entries order. ToolCatalog.tools is scanned once per
        // category, so the work grows with categories times tools.
        for (ItemSource category : (Iterable<ItemSource>) ItemSource.entries) {
            String str = a4.b_2.k("dashboard.category.", category.name());
            CategoryHeader categoryHeader = new CategoryHeader(category);
            DashboardScreenKt.addSection(LazyVerticalGrid, str, new w0.a_2(-750549959, categoryHeader, true));
            // Tools of this category that are not hidden.
            Iterable allTools = (Iterable) ToolCatalog.tools;
            ArrayList categoryTools = new ArrayList<>();
            for (Object item : allTools) {
                ToolEntry tool = (ToolEntry) item;
                // Tools whose id is in hiddenToolIds are left out. A category with no visible
                // tools still gets its header, followed by zero items.
                if (tool.category == category && !DashboardScreenKt.hiddenToolIds.contains(tool.id)) {
                    categoryTools.add(item);
                }
            }
            CategoryItemKey itemKey = new CategoryItemKey(2, category);
            d0.n0_2 keyFactory = new d0.n0_2(3, itemKey, categoryTools);
            ListActionLambda listActionLambda = new ListActionLambda(0, categoryTools);
            ListItemsContent listItemsContent = new ListItemsContent(categoryTools, onCategoryClick, 0);
            // The item count comes from the filtered list, and the key factory, the action and the
            // item content all read from that same list, so their indices stay aligned.
            LazyVerticalGrid.b.b(categoryTools.size(), new y.f_2(keyFactory, y.g_2.i, listActionLambda, new w0.a_2(699646206, listItemsContent, true)));
        }
        return g9.n_2.a;
    }
}
