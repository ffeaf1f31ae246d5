/*
 * Builds the fixed registry of tools once, at class load, as an ordered list and as a map from
 * ToolId to its definition. There is one entry for each of the nineteen ToolId values, in ToolId
 * declaration order. Each entry pairs an id with a title, summary, category, input and output
 * kinds, a one-character symbol and a cloud flag. Because the map is a LinkedHashMap filled from
 * the list, iterating it yields definitions in the same order as the list.
 */
package app.welsatix;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;
import java.util.List;

public abstract class ToolCatalog {

    /**
     * Definitions in declaration order. The list comes from listOf, so code should read it rather
     * than modify it.
     */
    public static final List tools;

    /**
     * Lookup from ToolId to ToolDefinition. It is filled in list order, so its iteration order
     * matches tools.
     */
    public static final LinkedHashMap toolsById;

    static {
        // Only LINK_MEDIA_EXTRACTION, TEXT_TO_IMAGE and ID_PHOTO have the cloud flag set. The
        // other sixteen are built with false.
        List list = CollectionsKt.listOf(new ToolDefinition[]{new ToolDefinition(ToolId.IMAGE_REMOVAL, "图片水印消除", "框选需要修补的区域，检查质量后导出副本。", ItemSource.REMOVAL_REPAIR, InputKind.IMAGE, OutputKind.IMAGE, "擦", false), new ToolDefinition(ToolId.VIDEO_REMOVAL, "视频水印消除", "框选固定水印区域，在本机逐帧模糊遮蔽并导出新视频。", ItemSource.REMOVAL_REPAIR, InputKind.VIDEO, OutputKind.VIDEO, "影", false), new ToolDefinition(ToolId.SUBJECT_CUTOUT, "主体抠图", "使用设备端主体分割识别醒目前景，批量导出透明 PNG。", ItemSource.REMOVAL_REPAIR, InputKind.IMAGE, OutputKind.IMAGE, "抠", false), new ToolDefinition(ToolId.IMAGE_CLARITY, "图片清晰修复", "支持老照片、扫描去网纹、人像细节与通用清晰的多级本地修复。", ItemSource.REMOVAL_REPAIR, InputKind.IMAGE, OutputKind.IMAGE, "清", false), new ToolDefinition(ToolId.IMAGE_UPSCALE, "图片放大缩小", "输入目标宽高像素，使用本地 Lanczos 批量放大或缩小。", ItemSource.REMOVAL_REPAIR, InputKind.IMAGE, OutputKind.IMAGE, "尺", false), new ToolDefinition(ToolId.IMAGE_EXPANSION, "画面扩展", "镜像延展并三级融合画布，可调柔化、边缘保真与融合范围。", ItemSource.REMOVAL_REPAIR, InputKind.IMAGE, OutputKind.IMAGE, "扩", false), new ToolDefinition(ToolId.IMAGE_WATERMARK, "图片添加标记", "批量添加文字或平铺标记，并保存为新文件。", ItemSource.ADD_PROTECT, InputKind.IMAGE_COLLECTION, OutputKind.IMAGE, "印", false), new ToolDefinition(ToolId.VIDEO_WATERMARK, "视频添加标记", "在设备端为视频添加文字或平铺标记。", ItemSource.ADD_PROTECT, InputKind.VIDEO, OutputKind.VIDEO, "标", false), new ToolDefinition(ToolId.LINK_MEDIA_EXTRACTION, "链接媒体提取", "识别分享链接；只有解析并校验成功的真实视频才会显示播放器。", ItemSource.CONVERT_EXTRACT, InputKind.LINK, OutputKind.MIXED, "链", true), new ToolDefinition(ToolId.IMAGE_CONVERSION, "图片格式转换", "批量设置目标格式、质量与保存位置。", ItemSource.CONVERT_EXTRACT, InputKind.IMAGE_COLLECTION, OutputKind.IMAGE, "图", false), new ToolDefinition(ToolId.VIDEO_CONVERSION, "视频格式转换", "批量选择 MP4/MOV 容器与 H.264、HEVC 编码。", ItemSource.CONVERT_EXTRACT, InputKind.VIDEO, OutputKind.VIDEO, "转", false), new ToolDefinition(ToolId.AUDIO_EXTRACTION, "音频提取", "批量从视频生成独立 FLAC 或 WAV 无损音频副本。", ItemSource.CONVERT_EXTRACT, InputKind.VIDEO, OutputKind.AUDIO, "声", false), new ToolDefinition(ToolId.IMAGE_TEXT_RECOGNITION, "图片文字识别", "提取可编辑文字，同时保留原图供逐字核对。", ItemSource.CONVERT_EXTRACT, InputKind.IMAGE, OutputKind.TEXT, "字", false), new ToolDefinition(ToolId.GIF_COMPOSER, "GIF 合成", "本地设置顺序、往返播放、比例、适配、背景、帧时长与循环。", ItemSource.CONVERT_EXTRACT, InputKind.IMAGE_COLLECTION, OutputKind.GIF, "动", false), new ToolDefinition(ToolId.IMAGE_COMPRESSION, "图片压缩", "预估体积与质量变化，不作无损承诺。", ItemSource.CONVERT_EXTRACT, InputKind.IMAGE_COLLECTION, OutputKind.IMAGE, "压", false), new ToolDefinition(ToolId.TEMPLATE_DESIGN, "模板设计", "用本地排版引擎生成多比例、多视觉方向的可导出海报。", ItemSource.SMART_CREATE, InputKind.TEMPLATE, OutputKind.IMAGE, "模", false), new ToolDefinition(ToolId.TEXT_TO_IMAGE, "文字生成图片", "使用云绘工坊按描述、比例与风格生成真实图片。", ItemSource.SMART_CREATE, InputKind.PROMPT, OutputKind.IMAGE, "绘", true), new ToolDefinition(ToolId.PORTRAIT_STYLE, "人像风格化", "本地批量应用十种人像风格，并可保留原图或适配常用比例。", ItemSource.SMART_CREATE, InputKind.IMAGE, OutputKind.IMAGE, "像", false), new ToolDefinition(ToolId.ID_PHOTO, "证件照制作", "云端透明抠图、标准尺寸与背景色一站完成。", ItemSource.SMART_CREATE, InputKind.IMAGE, OutputKind.IMAGE, "证", true)});
        tools = list;
        Iterable iterable = (Iterable) list;
        // Sizes the map from the list's size so it can hold every entry without growing.
        // collectionSizeOrDefault returns the real size here, because a list is a Collection.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // The capacity never goes below 16, HashMap's default, even for very short lists.
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Object obj : iterable) {
            // Keys are the definition ids. If an id appeared twice, the later definition would
            // replace the earlier value at the first position, while the list would still hold
            // both.
            linkedHashMap.put(((ToolDefinition) obj).id, obj);
        }
        // Assigned only after every entry is inserted, so the field is never seen partly filled
        // once class initialisation ends.
        toolsById = linkedHashMap;
    }
}
