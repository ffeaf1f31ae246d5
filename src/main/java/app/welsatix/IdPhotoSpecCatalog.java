/*
 * Fixed list of eight ID-photo presets, built once when the class loads. The ids run 1, 2, 3, 4,
 * 6, 9, 23, 32, so look a spec up by its id rather than by its list index.
 */
package app.welsatix;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class IdPhotoSpecCatalog {

    public static final List specs = CollectionsKt.listOf(new IdPhotoSpec[]{new IdPhotoSpec(1, "一寸", "295 × 413"), new IdPhotoSpec(2, "二寸", "413 × 579"), new IdPhotoSpec(3, "小二寸", "413 × 531"), new IdPhotoSpec(4, "大一寸", "390 × 567"), new IdPhotoSpec(6, "小一寸", "260 × 378"), new IdPhotoSpec(9, "美国签证", "600 × 600"), new IdPhotoSpec(23, "学信网", "480 × 640"), new IdPhotoSpec(32, "中国护照", "390 × 567")});
}
