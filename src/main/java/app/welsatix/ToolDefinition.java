/*
 * Immutable description of one tool as listed in ToolCatalog, with equality, hashing and printing
 * over all eight fields. isOffline decides by the tool's id alone, checking membership in a fixed
 * set of ids, and does not look at the isCloud flag.
 */
package app.welsatix;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import support.DataClassSupport;

public final class ToolDefinition {

    public final ToolId id;

    public final String title;

    public final String summary;

    public final ItemSource category;

    public final InputKind inputKind;

    public final OutputKind outputKind;

    public final String symbol;

    public final boolean isCloud;

    /**
     * Only the id is null-checked here. hashCode later calls hashCode directly on category,
     * inputKind and outputKind, so those must also be non-null.
     */
    public ToolDefinition(ToolId toolId, String title, String summary, ItemSource itemSource, InputKind inputKind, OutputKind outputKind, String symbol, boolean isCloud) {
        Intrinsics.checkNotNullParameter(toolId, "id");
        this.id = toolId;
        this.title = title;
        this.summary = summary;
        this.category = itemSource;
        this.inputKind = inputKind;
        this.outputKind = outputKind;
        this.symbol = symbol;
        this.isCloud = isCloud;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolDefinition)) {
            return false;
        }
        ToolDefinition toolDefinition = (ToolDefinition) obj;
        // Enum fields are compared by identity. Title, summary and symbol use null-safe
        // Intrinsics.areEqual.
        return this.id == toolDefinition.id && Intrinsics.areEqual(this.title, toolDefinition.title) && Intrinsics.areEqual(this.summary, toolDefinition.summary) && this.category == toolDefinition.category && this.inputKind == toolDefinition.inputKind && this.outputKind == toolDefinition.outputKind && Intrinsics.areEqual(this.symbol, toolDefinition.symbol) && this.isCloud == toolDefinition.isCloud;
    }

    @Override
    public final int hashCode() {
        // Folds id, title, summary, category, inputKind, outputKind and symbol in that order with
        // multiplier 31, then adds the hash of isCloud.
        return Boolean.hashCode(this.isCloud) + DataClassSupport.hashWith((this.outputKind.hashCode() + ((this.inputKind.hashCode() + ((this.category.hashCode() + DataClassSupport.hashWith(DataClassSupport.hashWith(this.id.hashCode() * 31, 31, this.title), 31, this.summary)) * 31)) * 31)) * 31, 31, this.symbol);
    }

    @Override
    public final String toString() {
        return "ToolDefinition(id=" + this.id + ", title=" + this.title + ", summary=" + this.summary + ", category=" + this.category + ", inputKind=" + this.inputKind + ", outputKind=" + this.outputKind + ", symbol=" + this.symbol + ", isCloud=" + this.isCloud + ")";
    }

    /**
     * Builds a new set of fourteen ids on each call and checks whether this id is in it.
     * IMAGE_TEXT_RECOGNITION and TEMPLATE_DESIGN are in neither this set nor the cloud-flagged
     * entries. A ToolId added later counts as not offline until it is listed here.
     */
    public final boolean isOffline() {
        return SetsKt.setOf(new ToolId[]{ToolId.IMAGE_REMOVAL, ToolId.VIDEO_REMOVAL, ToolId.SUBJECT_CUTOUT, ToolId.IMAGE_CLARITY, ToolId.IMAGE_UPSCALE, ToolId.IMAGE_EXPANSION, ToolId.IMAGE_WATERMARK, ToolId.VIDEO_WATERMARK, ToolId.IMAGE_CONVERSION, ToolId.VIDEO_CONVERSION, ToolId.AUDIO_EXTRACTION, ToolId.GIF_COMPOSER, ToolId.IMAGE_COMPRESSION, ToolId.PORTRAIT_STYLE}).contains(this.id);
    }
}
