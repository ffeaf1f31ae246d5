/*
 * A one-argument Kotlin function object whose kind selects one of four behaviours, using up to
 * five captured objects whose meaning changes with the kind. Kind 0 registers an activity-result
 * callback under a key and returns a RunnableAdapter of kind 0 that unregisters it. Kind 1 draws a
 * text cursor line over already drawn content. Kind 2 copies field settings into a FieldConfig.
 * Kind 3 adds a popup view to the window manager and returns a RunnableAdapter of kind 4 that
 * removes it again, so those two kinds return a disposer and the others return Unit.
 */
package app.core;

import android.graphics.Paint;
import android.os.Bundle;

import app.auth.BundleReader;
import app.auth.OffsetPacker;
import app.base.LauncherRegistry;
import app.compose.CursorDefaults;
import app.compose.LayoutState;
import app.compose.TextLayoutState;
import app.contract.ResultContract;
import app.drawing.DrawSession;
import app.function.NoArgFunction;
import app.function.OneArgFunction;
import app.geometry.Bounds;
import app.geometry.SizeMath;
import app.graphics.DrawCanvas;
import app.graphics.PaintSource;
import app.graphics.Paints;
import app.graphics.ShaderRef;
import app.input.InputOptions;
import app.input.PositionMapper;
import app.input.TextValue;
import app.lambda.BaseLambda;
import app.lambda.Checks;
import app.node.NodeDrawer;
import app.node.NodeLocals;
import app.paint.PaintWrapper;
import app.platform.InputService;
import app.platform.PlatformLocals;
import app.popup.DirectionValue;
import app.result.CallbackEntry;
import app.result.Launcher;
import app.result.StoredResult;
import app.runtime.UnitValue;
import app.runtimeui.AccountUiState;
import app.runtimeui.StateHolder;
import app.textfield.CursorBlink;
import app.textfield.FieldConfig;
import app.textfield.FieldLayout;
import app.textfield.FieldModifier;
import app.textlayout.RangeValues;
import app.window.PopupProps;
import app.window.PopupView;

import java.util.LinkedHashMap;

public final class DrawingCallback extends BaseLambda implements OneArgFunction {
    public final int kind;
    public final Object owner;
    public final Object context;
    public final Object key;
    public final Object view;
    public final Object target;

    /**
     * Which type each captured object must have depends on kind; invoke casts them without
     * checking.
     */
    public DrawingCallback(Object owner, Object context, Object key, Object view, Object target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
        this.key = key;
        this.view = view;
        this.target = target;
        super(1);
    }

    @Override
    public final Object invoke(Object metadata) {
        int flags = kind;
        UnitValue unit = UnitValue.INSTANCE;
        InputService noService = null;
        Object target = this.target;
        Object key = this.key;
        Object view = this.view;
        Object context = this.context;
        Object owner = this.owner;
        switch (flags) {
            case 0:
                {
                    AccountUiState scope = (AccountUiState) metadata;
                    LauncherHolder holder = (LauncherHolder) owner;
                    LauncherRegistry registry = (LauncherRegistry) context;
                    String name = (String) key;
                    ResultContract contract = (ResultContract) view;
                    StateHolder state = (StateHolder) target;
                    DispatchAdapter callback = new DispatchAdapter(0, state);
                    Bundle saved = registry.savedResults;
                    registry.registerKey(name);
                    registry.callbacks.put(name, new CallbackEntry(callback, contract));
                    LinkedHashMap pending = registry.pendingResults;
                    // A result that arrived while nothing was registered is removed before it is
                    // emitted, so it is delivered only once.
                    if (pending.containsKey(name)) {
                        Object result = pending.get(name);
                        pending.remove(name);
                        callback.emit(result);
                    }
                    // A result restored from the saved bundle is also removed from the bundle
                    // before delivery. When both sources hold a result, the pending one is emitted
                    // first.
                    StoredResult stored = (StoredResult) BundleReader.read(name, saved);
                    if (stored != null) {
                        saved.remove(name);
                        int resultCode = stored.resultCode;
                        callback.emit(contract.parse(stored.data, resultCode));
                    }
                    // The holder's launcher must be set here, because the returned RunnableAdapter
                    // of kind 0 throws IllegalStateException when it finds it unset.
                    holder.launcher = new Launcher(registry, name, contract, 1);
                    return new RunnableAdapter(0, holder);
                }
            case 1:
                {
                    NodeDrawer drawer = (NodeDrawer) metadata;
                    // The regular content is drawn first, so the cursor line is drawn on top of
                    // it, and it is drawn only while the blink alpha is not zero.
                    drawer.drawContent();
                    DrawSession session = drawer.drawContext;
                    float alpha = ((CursorBlink) owner).alpha.value();
                    if (alpha != 0.0F) {
                        PositionMapper mapper = (PositionMapper) context;
                        long selection = ((TextValue) key).selection;
                        int none = RangeValues.NONE;
                        // The upper 32 bits of the packed selection hold its start offset.
                        int offset = mapper.map((int) (selection >> 32));
                        TextLayoutState layoutState = ((LayoutState) view).currentLayout();
                        Bounds bounds;
                        if (layoutState != null) {
                            bounds = layoutState.layout.cursorRect(offset);
                        } else {
                            // When there is no text layout yet, a zero rectangle is used, so the
                            // line starts and ends at y 0.
                            bounds = new Bounds(0.0F, 0.0F, 0.0F, 0.0F);
                        }
                        float dragThickness = drawer.toPx(CursorDefaults.WIDTH);
                        float left = bounds.left;
                        float halfWidth = dragThickness / 2;
                        // x is the centre of a stroke whose left edge is at bounds.left; it is
                        // then clamped so the stroke stays inside the canvas.
                        float x = left + halfWidth;
                        float maxX = SizeMath.width(session.size()) - halfWidth;
                        // With a 2 px stroke on a 100 px wide canvas, maxX is 99, so a left edge
                        // at 99.5 (x 100.5) is pulled back to 99.
                        if (x > maxX) {
                            x = maxX;
                        }
                        // The lower bound is applied last: an x below halfWidth becomes halfWidth,
                        // and that wins even when the canvas is narrower than the stroke.
                        if (!(x < halfWidth)) {
                            halfWidth = x;
                        }
                        // Both end points share the clamped x, so the cursor is a vertical line
                        // from the rectangle's top to its bottom.
                        long topLeft = OffsetPacker.pack(halfWidth, bounds.top);
                        long bottomLeft = OffsetPacker.pack(halfWidth, bounds.bottom);
                        PaintSource source = (PaintSource) target;
                        DrawCanvas canvas = session.state.canvas;
                        // The stroke paint is created once, set to style 1 and cached in the
                        // session, so later frames reuse it.
                        PaintWrapper paint = session.strokePaint;
                        if (paint == null) {
                            paint = Paints.newPaint();
                            paint.setStyle(1);
                            session.strokePaint = paint;
                        }
                        Paint androidPaint = (Paint) paint.paint;
                        // The paint source sets colour and alpha for this frame. Each of the
                        // following properties is written only when its current value differs, so
                        // unchanged paint state is left alone.
                        source.applyTo(alpha, session.size(), paint);
                        if (!Checks.areEqual((ShaderRef) paint.shader, null)) {
                            paint.setShader(null);
                        }
                        if (paint.blendMode != 3) {
                            paint.setBlendMode(3);
                        }
                        if (androidPaint.getStrokeWidth() != dragThickness) {
                            paint.setStrokeWidth(dragThickness);
                        }
                        if (androidPaint.getStrokeMiter() != 4.0F) {
                            androidPaint.setStrokeMiter(4.0F);
                        }
                        if (paint.getStrokeCap() != 0) {
                            paint.setStrokeCap(0);
                        }
                        if (paint.getStrokeJoin() != 0) {
                            paint.setStrokeJoin(0);
                        }
                        if (!androidPaint.isFilterBitmap()) {
                            paint.setFilterQuality(1);
                        }
                        canvas.drawLine(topLeft, bottomLeft, paint);
                    }
                    return unit;
                }
            case 2:
                {
                    FieldConfig config = (FieldConfig) metadata;
                    // When there is no field layout, primary, secondary and inputService are all
                    // set to null.
                    TextValue value = (TextValue) owner;
                    FieldLayout layout = ((FieldModifier) context).node;
                    InputOptions options = (InputOptions) key;
                    FieldController controller = (FieldController) view;
                    OneArgFunction onChange = (OneArgFunction) target;
                    config.textValue = value;
                    config.options = options;
                    config.controller = controller;
                    config.onValueChange = onChange;
                    config.primary = layout != null ? layout.primary : null;
                    config.secondary = layout != null ? layout.secondary : null;
                    config.inputService = layout != null ? (InputService) NodeLocals.currentValueOf(layout, PlatformLocals.inputService) : noService;
                    return unit;
                }
            default:
                {
                    AccountUiState scope = (AccountUiState) metadata;
                    PopupView callback = (PopupView) owner;
                    // The view is added to the window before its content is set, and the returned
                    // adapter disposes the composition and removes the view.
                    callback.windowManager.addView(callback, callback.layoutParams);
                    callback.setContent((NoArgFunction) context, (PopupProps) view, (String) key, (DirectionValue) target);
                    return new RunnableAdapter(4, callback);
                }
        }
    }

    /**
     * Builds kind 3: the name goes into key and the props into view, which matches the casts in
     * invoke's default branch.
     */
    public DrawingCallback(PopupView popup, NoArgFunction function0, PopupProps props, String name, DirectionValue direction) {
        kind = 3;
        owner = popup;
        context = function0;
        view = props;
        key = name;
        target = direction;
        super(1);
    }
}
