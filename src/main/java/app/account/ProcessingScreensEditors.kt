/*
 * Builds the settings editor for the selected tool. A titled card wraps a `when` over ToolId that
 * emits sliders, switches, dropdowns, text fields and number pickers, each bound to one field of
 * WorkspaceConfiguration. Data flows one way. Each control reads its value from the configuration
 * passed in and reports a change through a dispatcher object (ValueDispatcher,
 * EventDispatchFunction, TypedValueDispatcher or MediaStateUpdater) built around the same update
 * function, which takes an old-to-new configuration transform. No state is kept here, so a control
 * only moves once the caller supplies the updated configuration.
 */
@file:JvmMultifileClass
@file:JvmName("ProcessingScreensKt")
@file:OptIn(ExperimentalLayoutApi::class)

package app.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.welsatix.ClarityMode
import app.welsatix.Font
import app.welsatix.Gravity
import app.welsatix.IdPhotoSpec
import app.welsatix.IdPhotoSpecCatalog
import app.welsatix.Preset
import app.welsatix.RemovalMode
import app.welsatix.ToolId
import app.welsatix.WorkspaceConfiguration

/**
 * Turns a dispatcher object into the plain callback a control expects. The object must be a
 * one-argument function; the generic argument type T is erased and not checked, so a mismatch only
 * surfaces when the control calls it.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> edit(f: Any): (T) -> Unit = f as (T) -> Unit

/** A titled card holding one group of settings. */
@Composable
fun SectionCard(title: String, content: @Composable ColumnScope.() -> Unit) {
    // Fills the width so every group lines up edge to edge in the scrolling page.
    Card(modifier = Modifier.fillMaxWidth()) {
        // 16dp of inner padding and 12dp between the title and each child; the content lambda runs
        // in this Column's scope, so its children stack with that spacing.
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            content()
        }
    }
}

/** A titled sub-group inside a SectionCard. */
@Composable
fun SubsectionCard(title: String, content: @Composable ColumnScope.() -> Unit) {
    // No card and no padding of its own, so it sits inside a SectionCard's padding; 8dp keeps
    // sub-items tighter than the card's 12dp.
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, style = MaterialTheme.typography.titleSmall)
        content()
    }
}

/** A labelled slider; its semantics read "<label> 参数" (SubtitleStyleEdit kind 5). */
@Composable
fun SliderSetting(
    label: String,
    value: Float,
    valueRange: ClosedFloatingPointRange<Float>,
    enabled: Boolean = true,
    onValueChange: (Float) -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        // SpaceBetween pins the label to the left edge and the numeric readout to the right.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label, style = MaterialTheme.typography.bodyMedium)
            // Formats with the device's default locale and two decimals, e.g. 0.5 shows as "0.50",
            // so the decimal separator follows the locale.
            Text(String.format("%.2f", value), style = MaterialTheme.typography.bodySmall)
        }
        // The slider is controlled: it shows `value` from the caller and only reports drags, so
        // the thumb moves only after the configuration is updated.
        Slider(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.semantics(properties = edit<SemanticsPropertyReceiver>(SubtitleStyleEdit(label, 5))),
            enabled = enabled,
            valueRange = valueRange,
        )
    }
}

/** Image output settings: format, quality and metadata (ValueDispatcher 23, 25, 26). */
@Composable
fun ConfigPanel(config: WorkspaceConfiguration, onUpdate: ((WorkspaceConfiguration) -> WorkspaceConfiguration) -> Unit) {
    // Dispatcher numbers 23, 25 and 26 are used only by this panel; ConfigOptions renders the same
    // three controls with 6, 7 and 8.
    DropdownSetting("输出格式", IMAGE_FORMATS, config.imageFormat, edit(ValueDispatcher(onUpdate, 23)))
    // Quality is limited to 0.1..1, so the slider cannot reach zero.
    SliderSetting("输出质量", config.quality, 0.1f..1f, onValueChange = edit(ValueDispatcher(onUpdate, 25)))
    SwitchSetting("保留元数据", config.preserveMetadata, edit(ValueDispatcher(onUpdate, 26)))
}

/** The same output settings for the image tools that also produce a picture (ValueDispatcher 6, 7, 8). */
@Composable
fun ConfigOptions(config: WorkspaceConfiguration, onUpdate: ((WorkspaceConfiguration) -> WorkspaceConfiguration) -> Unit) {
    // Same labels, list and range as ConfigPanel but different dispatcher numbers, so the two
    // panels report their changes through different writers.
    DropdownSetting("输出格式", IMAGE_FORMATS, config.imageFormat, edit(ValueDispatcher(onUpdate, 6)))
    SliderSetting("输出质量", config.quality, 0.1f..1f, onValueChange = edit(ValueDispatcher(onUpdate, 7)))
    SwitchSetting("保留元数据", config.preserveMetadata, edit(ValueDispatcher(onUpdate, 8)))
}

/** The parameter card of a tool. */
@Composable
fun ProcessingParamsPanel(
    tool: ToolId,
    configuration: WorkspaceConfiguration,
    onConfigurationChange: ((WorkspaceConfiguration) -> WorkspaceConfiguration) -> Unit,
    onAction: () -> Unit,
    enabled: Boolean,
    onValueChange: (Any?) -> Unit,
    count: Int,
    time: Long,
) {
    // The card's ColumnScope is passed on explicitly as the last argument.
    SectionCard("参数设置") {
        // The argument order differs from this function's own parameters: onAction comes first and
        // becomes the restore-defaults button, and enabled comes second to last.
        ProcessingParamsContent(onAction, tool, configuration, onConfigurationChange, count, time, onValueChange, enabled, this)
    }
}

/**
 * The controls of one tool's settings; each writes its setting through onConfigurationChange with
 * the app's edit classes. onAction restores the defaults.
 */
@Composable
fun ProcessingParamsContent(
    onAction: () -> Unit,
    tool: ToolId,
    c: WorkspaceConfiguration,
    onConfigurationChange: ((WorkspaceConfiguration) -> WorkspaceConfiguration) -> Unit,
    count: Int,
    time: Long,
    onValueChange: (Any?) -> Unit,
    enabled: Boolean,
    scope: ColumnScope,
) {
    // Short alias for the update function. The same number can appear with different dispatcher
    // classes and mean different writers, e.g. ValueDispatcher 5 is the upscale sharpness while
    // EventDispatchFunction 5 is the removal feather.
    val u = onConfigurationChange
    // Tools that share one branch (image and video removal, image and video watermark) edit the
    // same configuration fields, so switching between them keeps their values.
    when (tool) {
        // Only the two sliders take `enabled`; the dropdown and the switch stay active.
        ToolId.IMAGE_REMOVAL, ToolId.VIDEO_REMOVAL -> {
            // The current mode is shown by its label, so the list and the selection both come from
            // RemovalMode's labels.
            DropdownSetting("消除方式", RemovalMode.entries.map { it.label }, c.removalMode.label, edit(TypedValueDispatcher(u, 2)))
            SliderSetting("修复半径", c.removalRadius, 4f..96f, enabled, edit(ValueDispatcher(u, 24)))
            SliderSetting("边缘羽化", c.feather, 0f..64f, enabled, edit(EventDispatchFunction(u, 5)))
            SwitchSetting("识别文字候选区域", c.recognizesTextCandidates, edit(ValueDispatcher(u, 13)))
        }
        ToolId.ID_PHOTO -> {
            // Any idPhotoMode other than "transparent" (e.g. "background") shows as 证件照 and brings
            // up the spec, background, DPI and option controls below.
            DropdownSetting("输出方式", listOf("透明抠图", "证件照"), if (c.idPhotoMode == "transparent") "透明抠图" else "证件照", edit(EventDispatchFunction(u, 22)))
            // In transparent mode no background or size applies, so these controls are hidden
            // rather than disabled.
            if (c.idPhotoMode != "transparent") {
                val specs = IdPhotoSpecCatalog.specs.map { it as IdPhotoSpec }
                // If no catalogue spec has the stored idPhotoSpecId, the selected title is the
                // empty string.
                DropdownSetting("证件规格", specs.map { it.title }, specs.firstOrNull { it.id == c.idPhotoSpecId }?.title ?: "", edit(EventDispatchFunction(u, 23)))
                // The stored value is a hex colour, so the shown name is found by reverse lookup,
                // e.g. "#FFFFFF" → "白色". An unknown colour shows "". The map is insertion-ordered,
                // so the choices appear as 蓝色, 白色, 红色.
                DropdownSetting("背景颜色", ID_PHOTO_BACKGROUNDS.keys.toList(), ID_PHOTO_BACKGROUNDS.entries.firstOrNull { it.value == c.idPhotoBackground }?.key ?: "",
                    edit(MediaStateUpdater(2, u, ID_PHOTO_BACKGROUNDS)))
                // The DPI is shown as its decimal text, e.g. 350 → "350".
                DropdownSetting("分辨率 DPI", listOf("300", "350", "600"), c.idPhotoDpi.toString(), edit(EventDispatchFunction(u, 24)))
                SwitchSetting("高清输出", c.idPhotoHd, edit(EventDispatchFunction(u, 26)))
                SwitchSetting("美颜", c.idPhotoBeauty, edit(EventDispatchFunction(u, 27)))
            }
        }
        // The mode dropdown comes first, followed by six sliders in 0..1, except contrast, which
        // spans 0.5..1.5.
        ToolId.IMAGE_CLARITY -> {
            DropdownSetting("增强模式", ClarityMode.entries.map { it.label }, c.clarityMode.label, edit(EventDispatchFunction(u, 16)))
            SliderSetting("细节", c.clarityDetail, 0f..1f, enabled, edit(EventDispatchFunction(u, 25)))
            SliderSetting("降噪", c.clarityDenoise, 0f..1f, enabled, edit(EventDispatchFunction(u, 28)))
            SliderSetting("纹理抑制", c.clarityTextureSuppression, 0f..1f, enabled, edit(EventDispatchFunction(u, 29)))
            SliderSetting("斑点去除", c.claritySpotReduction, 0f..1f, enabled, edit(TypedValueDispatcher(u, 0)))
            SliderSetting("褪色校正", c.clarityFadeCorrection, 0f..1f, enabled, edit(TypedValueDispatcher(u, 1)))
            SliderSetting("对比度", c.clarityContrast, 0.5f..1.5f, enabled, edit(TypedValueDispatcher(u, 3)))
            SwitchSetting("黑白净化", c.clarityMonochromeCleanup, edit(TypedValueDispatcher(u, 4)))
        }
        ToolId.IMAGE_UPSCALE -> {
            // Width and height each accept 0..16384.
            ImagePickerSection("目标宽度", c.targetWidth, 0..16384, edit(TypedValueDispatcher(u, 5)))
            ImagePickerSection("目标高度", c.targetHeight, 0..16384, edit(ValueDispatcher(u, 0)))
            SwitchSetting("保持比例", c.keepAspectRatio, edit(ValueDispatcher(u, 1)))
            SliderSetting("锐化", c.upscaleSharpness, 0f..1f, enabled, edit(ValueDispatcher(u, 5)))
            // Appends the output format, quality and metadata controls after the upscale-specific
            // ones.
            ConfigOptions(c, u)
        }
        ToolId.IMAGE_EXPANSION -> {
            // The stored ratio string is used directly as the selected item, so it must match one
            // of these five texts to appear selected.
            DropdownSetting("扩展比例", listOf("1:1", "4:3", "3:4", "16:9", "9:16"), c.expansionRatio, edit(ValueDispatcher(u, 9)))
            SliderSetting("背景模糊", c.expansionBlur, 0f..1f, enabled, edit(ValueDispatcher(u, 10)))
            SliderSetting("边缘细节", c.expansionEdgeDetail, 0f..1f, enabled, edit(ValueDispatcher(u, 11)))
            SliderSetting("融合范围", c.expansionBlendExtent, 0f..1f, enabled, edit(ValueDispatcher(u, 12)))
        }
        ToolId.IMAGE_WATERMARK, ToolId.VIDEO_WATERMARK -> {
            TextSetting("水印文字", c.watermarkText, edit(ValueDispatcher(u, 14)))
            DropdownSetting("位置", Preset.entries.map { it.label }, c.watermarkAnchor.label, edit(ValueDispatcher(u, 15)))
            SliderSetting("不透明度", c.watermarkOpacity, 0f..1f, enabled, edit(ValueDispatcher(u, 16)))
            SliderSetting("字号", c.watermarkFontScale, 0.5f..3f, enabled, edit(ValueDispatcher(u, 17)))
            // Rotation spans -90..90, so 0 is in the middle of the track.
            SliderSetting("旋转", c.watermarkRotation, -90f..90f, enabled, edit(ValueDispatcher(u, 18)))
            SwitchSetting("平铺重复", c.watermarkRepeated, edit(ValueDispatcher(u, 19)))
            SliderSetting("间距", c.watermarkSpacing, 1f..6f, enabled, edit(ValueDispatcher(u, 20)))
            SwitchSetting("文字底色", c.watermarkUsesBackground, edit(ValueDispatcher(u, 21)))
            SwitchSetting("深色文字", c.watermarkUsesDarkText, edit(ValueDispatcher(u, 22)))
        }
        // Image conversion has no controls of its own, only the shared output settings.
        ToolId.IMAGE_CONVERSION -> ConfigPanel(c, u)
        ToolId.VIDEO_CONVERSION -> {
            // Only the exact string "H265" shows as HEVC; "H264", an empty string or any other
            // value shows as H264.
            DropdownSetting("视频编码", listOf("H264", "HEVC"), if (c.videoCodec == "H265") "HEVC" else "H264", edit(ValueDispatcher(u, 2)))
            SwitchSetting("保留音轨", c.keepAudio, edit(ValueDispatcher(u, 3)))
            SwitchSetting("网络播放优化", c.networkOptimized, edit(ValueDispatcher(u, 4)))
        }
        ToolId.AUDIO_EXTRACTION ->
            DropdownSetting("音频格式", listOf("FLAC", "WAV"), c.audioFormat, edit(ValueDispatcher(u, 27)))
        // The output choices are Gravity's enum names, and the current one is matched by name.
        ToolId.IMAGE_TEXT_RECOGNITION ->
            DropdownSetting("输出格式", Gravity.entries.map { it.name }, c.textOutputFormat.name, edit(ValueDispatcher(u, 28)))
        ToolId.GIF_COMPOSER -> {
            // Frame interval 20..5000 ms.
            ImagePickerSection("帧间隔(毫秒)", c.gifFrameMillis, 20..5000, edit(ValueDispatcher(u, 29)))
            // Loop count 0..100, where 0 is described as infinite.
            ImagePickerSection("循环次数(0 为无限)", c.gifLoopCount, 0..100, edit(EventDispatchFunction(u, 0)))
            // Longest edge 64..4096 px.
            ImagePickerSection("最长边(像素)", c.gifLongestEdge, 64..4096, edit(EventDispatchFunction(u, 1)))
            DropdownSetting("播放顺序", Font.entries.map { it.label }, c.gifOrder.label, edit(EventDispatchFunction(u, 2)))
            DropdownSetting("画布比例", listOf("自动", "1:1", "4:3", "16:9"), c.gifCanvasRatio, edit(EventDispatchFunction(u, 3)))
            DropdownSetting("内容适配", listOf("完整显示", "裁切填充"), c.gifContentMode, edit(EventDispatchFunction(u, 4)))
            DropdownSetting("画布背景", listOf("透明", "白色", "黑色"), c.gifCanvasBackground, edit(EventDispatchFunction(u, 6)))
            DropdownSetting("色彩策略", listOf("自适应色彩", "固定调色板"), c.gifColorStrategy, edit(EventDispatchFunction(u, 7)))
        }
        // Same format list and 0.1..1 quality range as the output panels, but the slider is
        // labelled 压缩质量 and the changes go through EventDispatchFunction 8, 9 and 10.
        ToolId.IMAGE_COMPRESSION -> {
            DropdownSetting("输出格式", IMAGE_FORMATS, c.imageFormat, edit(EventDispatchFunction(u, 8)))
            SliderSetting("压缩质量", c.quality, 0.1f..1f, enabled, edit(EventDispatchFunction(u, 9)))
            SwitchSetting("保留元数据", c.preserveMetadata, edit(EventDispatchFunction(u, 10)))
        }
        // Three free-text fields followed by two dropdowns. The text fields report every
        // keystroke.
        ToolId.TEMPLATE_DESIGN -> {
            TextSetting("主标题", c.templateTitle, edit(EventDispatchFunction(u, 11)))
            TextSetting("副标题", c.templateSubtitle, edit(EventDispatchFunction(u, 12)))
            TextSetting("正文", c.templateBody, edit(EventDispatchFunction(u, 13)))
            DropdownSetting("风格", listOf("自然", "明快", "极简", "活力", "沉静", "简洁"), c.templateStyle, edit(EventDispatchFunction(u, 14)))
            DropdownSetting("画幅", listOf("1:1", "3:4", "9:16", "16:9", "A4 竖版", "A4 横版"), c.templateRatio, edit(EventDispatchFunction(u, 15)))
        }
        ToolId.TEXT_TO_IMAGE -> {
            DropdownSetting("风格", listOf("自然", "简洁", "明快", "沉静"), c.generationStyle, edit(EventDispatchFunction(u, 17)))
            DropdownSetting("画幅", listOf("1:1", "3:4", "4:3", "9:16", "16:9"), c.generationRatio, edit(EventDispatchFunction(u, 18)))
        }
        ToolId.PORTRAIT_STYLE -> {
            DropdownSetting("风格", listOf("自然", "冷调", "复古", "明快", "日系", "柔光", "暖阳", "清新", "沉静", "电影", "胶片", "赛博", "黑白", "高对比"), c.portraitStyle, edit(EventDispatchFunction(u, 19)))
            SliderSetting("风格强度", c.portraitStrength, 0f..1f, enabled, edit(EventDispatchFunction(u, 20)))
            DropdownSetting("画幅", listOf("原图", "1:1", "3:4"), c.portraitRatio, edit(EventDispatchFunction(u, 21)))
        }
        else -> Text("此工具无需设置参数", style = MaterialTheme.typography.bodySmall)
    }
    // Shown after every branch, including the "no settings" text, and gated by the same `enabled`
    // flag as the sliders.
    TextButton(onClick = onAction, enabled = enabled) { Text("恢复默认参数") }
}

/**
 * The first entry keeps the input's own format. The list is shared by ConfigPanel, ConfigOptions
 * and the compression tool.
 */
private val IMAGE_FORMATS = listOf("保留原格式", "PNG", "JPEG", "WEBP")

/** The ID photo's background colours by name (MediaStateUpdater 2 stores the colour of the chosen name). */
private val ID_PHOTO_BACKGROUNDS = linkedMapOf("蓝色" to "#438CED", "白色" to "#FFFFFF", "红色" to "#D9001B")

/**
 * Label on the left, switch on the right. The switch is controlled, so it flips only when the
 * caller's configuration changes; it takes no enabled flag.
 */
@Composable
private fun SwitchSetting(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Text(label, style = MaterialTheme.typography.bodyMedium)
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

/**
 * The field shows only `value`. Each keystroke goes out through onValueChange, and the text
 * changes only once the configuration holds the new string.
 */
@Composable
private fun TextSetting(label: String, value: String, onValueChange: (String) -> Unit) {
    OutlinedTextField(value = value, onValueChange = onValueChange, modifier = Modifier.fillMaxWidth(), label = { Text(label) })
}
