/*
 * Adapts many unrelated callback interfaces through one class: kind picks the behaviour and target
 * holds the object that behaviour acts on. Each interface method casts target, and sometimes its
 * argument, to the type expected for that kind, so a caller must pair a kind with a matching
 * target or the cast fails with ClassCastException. The behaviours cover forwarding playback
 * events and statistics to listeners, resuming a pending request, scoring encoders, keeping the
 * event database in order inside SQLite transactions, feeding caption buffers, and mapping a time
 * to a sample index. Any kind without its own case falls through to the default branch of the
 * method that is called.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaCodecInfo;

import androidx.lifecycle.d0_2;

import app.auth.AuthClient;
import app.base.TaskRunnable;
import app.captions.CaptionGroup;
import app.decoder.CodecScorer;
import app.dispatch.CancellableTask;
import app.dispatch.PendingContinuation;
import app.encoding.CodecList;
import app.encoding.EncodingSink;
import app.eventstore.EventStore;
import app.extractor.CaptionReader;
import app.extractor.StreamMetadata;
import app.extractor.TimeMapper;
import app.frames.FrameData;
import app.function.OneArgFunction;
import app.media2.PendingRequest;
import app.mediautil.BufferConsumer;
import app.mediautil.DataBuffer;
import app.mediautil.ListenerEvent;
import app.mediautil.MathUtil;
import app.metrics.DropReason;
import app.metrics.MetricsReport;
import app.metrics.ValueBag;
import app.monitor.RequestMonitor;
import app.playback.PlaybackEngine;
import app.playback.PlaybackHost;
import app.playback.SizeCallback;
import app.player.ParametersInfo;
import app.player.PlaybackListener;
import app.player.PlayerInfo;
import app.player.QueueInfo;
import app.player.SizeInfo;
import app.player.TrackInfo;
import app.reader.CaptionSource;
import app.render.RenderCounters;
import app.render.RenderState;
import app.result.ResultCallback;
import app.runtime.UnitValue;
import app.runtimeui.StateHolder;
import app.account.AccountViewModel;
import app.session.EncoderDefaults;
import app.session.SessionController;
import app.session.SessionState;
import app.session.ValueConsumer;
import app.stats.PlaybackStats;
import app.stats.StatsSource;
import app.storage.CursorMapper;
import app.sync.GuardedWork;
import app.target.UploadTarget;
import app.tasks.IndexedFunction;
import app.upload.UploadScheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class DispatchAdapter implements ResultCallback, TimeMapper, GuardedWork, CodecScorer, SizeCallback, ValueConsumer, ListenerEvent, BufferConsumer {
    /**
     * Only accept, dispatch, get and consume read kind; every other method always behaves the same
     * way.
     */
    public final int kind;
    public final Object target;

    public DispatchAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The change is not applied here but wrapped in a TaskRunnable of kind 16 and handed to the
     * engine's executor.
     */
    @Override
    public void onSizeChanged(SizeInfo history) {
        PlaybackEngine target = ((PlaybackHost) this.target).engine;
        target.executor.execute(new TaskRunnable(16, target, history));
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 13:
                ((SessionController) this.target).handle((AccountViewModel) value);
                return;
            default:
                ((EncodingSink) this.target).submit((FrameData) value);
                return;
        }
    }

    @Override
    public void dispatch(Object event) {
        switch (kind) {
            case 10:
                {
                    RequestMonitor target = (RequestMonitor) this.target;
                    PendingRequest policy = (PendingRequest) event;
                    // These getClass calls only throw NullPointerException when target or the
                    // request is null; they have no other effect.
                    target.getClass();
                    policy.getClass();
                    return;
                }
            case 12:
                {
                    d0_2 handler = (d0_2) this.target;
                    PendingRequest policy = (PendingRequest) event;
                    ((SessionState) handler.h_2).store.getClass();
                    // The owner's active task, if there is one, is cancelled first, and the
                    // continuation is then resumed with Unit only while isActive still reports
                    // true.
                    PendingContinuation callback = policy.continuation;
                    CancellableTask monitor = (CancellableTask) policy.owner.activeTask;
                    if (monitor != null) {
                        monitor.cancel(null);
                    }
                    if (callback.isActive()) {
                        callback.resume(UnitValue.INSTANCE);
                    }
                    return;
                }
            case 14:
                {
                    PlayerInfo target = (PlayerInfo) this.target;
                    ((PlaybackListener) event).onInfoChanged(target);
                    return;
                }
            case 15:
                {
                    TrackInfo target = (TrackInfo) this.target;
                    ((PlaybackListener) event).onTrackInfo(target);
                    return;
                }
            case 16:
                {
                    CaptionGroup target = (CaptionGroup) this.target;
                    ((PlaybackListener) event).onCaptions(target);
                    return;
                }
            case 17:
                {
                    RenderState target = (RenderState) this.target;
                    ((PlaybackListener) event).onInfoChanged(target.owner.playerInfo);
                    return;
                }
            case 18:
                {
                    ParametersInfo target = (ParametersInfo) this.target;
                    ((PlaybackListener) event).onParameters(target);
                    return;
                }
            case 19:
                {
                    List target = (List) this.target;
                    ((PlaybackListener) event).onCaptionList(target);
                    return;
                }
            case 21:
                {
                    QueueInfo queue = (QueueInfo) this.target;
                    ((PlaybackStats) event).queueInfo = queue;
                    return;
                }
            case 22:
                {
                    RenderCounters counters = (RenderCounters) this.target;
                    PlaybackStats stats = (PlaybackStats) event;
                    // Counters are added to running totals, so with droppedTotal 5 and
                    // droppedFrames 2 the total becomes 7.
                    stats.droppedTotal += counters.droppedFrames;
                    stats.skippedTotal += counters.skippedFrames;
                    return;
                }
            default:
                {
                    ((PlaybackStats) event).getClass();
                    return;
                }
        }
    }

    @Override
    public int score(MediaCodecInfo codec) {
        String mimeType = (String) this.target;
        CodecList codecs = EncoderDefaults.codecs;
        MediaCodecInfo.EncoderCapabilities encoderCapabilities = codec.getCapabilitiesForType(mimeType).getEncoderCapabilities();
        encoderCapabilities.getClass();
        // Bitrate mode 1 is variable bitrate; codecs supporting it are preferred.
        if (encoderCapabilities.isBitrateModeSupported(1)) {
            return 0;
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public void emit(Object input) {
        ((OneArgFunction) ((StateHolder) this.target).getValue()).invoke(input);
    }

    @Override
    public Object get() {
        int flags = this.kind;
        Object target = this.target;
        switch (flags) {
            case 2:
                {
                    EventStore store = (EventStore) target;
                    store.getClass();
                    int defaultCount = MetricsReport.defaultCount;
                    ValueBag builder = new ValueBag();
                    builder.first = null;
                    builder.second = new ArrayList<>();
                    builder.third = null;
                    builder.fourth = "";
                    HashMap map = new HashMap<>();
                    SQLiteDatabase database = store.getDatabase();
                    database.beginTransaction();
                    MetricsReport result;
                    try {
                        result = (MetricsReport) EventStore.withCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                                new String[0]), new CursorMapper(store, map, builder, 3));
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return result;
                }
            case 3:
                {
                    EventStore store = (EventStore) target;
                    long cutoff = store.clock.now() - store.config.eventTtlMs;
                    SQLiteDatabase database = store.getDatabase();
                    database.beginTransaction();
                    int deleted;
                    try {
                        String[] args = {String.valueOf(cutoff)};
                        Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                                args);
                        try {
                            while (cursor.moveToNext()) {
                                int count = cursor.getInt(0);
                                String transportName = cursor.getString(1);
                                store.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName);
                            }
                        } finally {
                            // The count cursor is closed before the delete runs, and both
                            // statements use the same cutoff argument in one transaction, so the
                            // recorded counts match the rows that get deleted.
                            cursor.close();
                        }
                        // The number of deleted rows is returned, boxed as the Object result.
                        deleted = database.delete("events", "timestamp_ms < ?", args);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return deleted;
                }
            case 4:
                {
                    EventStore store = (EventStore) ((UploadScheduler) target).store;
                    SQLiteDatabase database = store.getDatabase();
                    database.beginTransaction();
                    try {
                        database.compileStatement("DELETE FROM log_event_dropped").execute();
                        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.now())
                                .execute();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return null;
                }
            default:
                {
                    // In this branch target is a ValueBag whose second slot holds the EventStore
                    // and third slot the AuthClient, and one upload is scheduled for each context
                    // the store loads.
                    ValueBag result = (ValueBag) target;
                    for (UploadTarget uploadTarget : (Iterable<UploadTarget>) ((EventStore) result.second).loadContexts(new IndexedFunction(8))) {
                        ((AuthClient) result.third).scheduleUpload(uploadTarget, 1, false);
                    }
                    return null;
                }
        }
    }

    @Override
    public void consume(long event, DataBuffer format) {
        switch (kind) {
            case 6:
                CaptionReader.consume(event, format, ((CaptionSource) this.target).outputs);
                return;
            default:
                CaptionReader.consumeAll(event, format, ((CaptionSource) this.target).outputs);
                return;
        }
    }

    @Override
    public long timeUsToIndex(long metadata) {
        StreamMetadata track = (StreamMetadata) this.target;
        return MathUtil.clamp(metadata * track.sampleRate / 1000000L, 0L, track.totalSamples - 1L);
    }

    public DispatchAdapter(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchAdapter(StatsSource function, Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always produces kind 23, which has no dedicated case, so every switching method uses its
     * default branch.
     */
    public DispatchAdapter(StatsSource policy, Object target, long timestamp) {
        this.kind = 23;
        this.target = target;
    }
}
