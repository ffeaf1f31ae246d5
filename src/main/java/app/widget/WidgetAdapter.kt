/*
 * One class that does unrelated jobs picked by its constructor: splitting strings, building frozen
 * maps from a flat key/value array, registering lazy-list intervals and mapping keys to indexes,
 * searching transport-stream bytes for a target time, forwarding pointer events to a MotionEvent
 * handler, loading and tinting an ImageView drawable, walking a SparseArray cursor, and encoding
 * log records. The fields primary, secondary and position are reused with a different type and
 * meaning in each job, and methods cast them, so an instance works only with the methods matching
 * its constructor. Only encode reads kind.
 */
package app.widget

import android.content.res.TypedArray
import android.util.SparseArray
import android.view.MotionEvent
import android.widget.ImageView
import androidx.lifecycle.d0_2
import app.collection.EmptyMaps
import app.collection.ObjectIndexMap
import app.config.Setting
import app.core.DrawableLoader
import app.core.LogOptions
import app.core.LogRecord
import app.core.PacketTimes
import app.core.Relay
import app.drawable.DrawableFixes
import app.drawable.TintApplier
import app.encoding.EncoderMissingException
import app.encoding.FieldEncoder
import app.encoding.TypeEncoder
import app.extractor.InputReader
import app.extractor.SearchResult
import app.extractor.SeekSearch
import app.format.Messages
import app.geometry.Offsets
import app.immutable.CapacityPolicy
import app.immutable.DuplicateEntry
import app.immutable.FrozenHashMap
import app.immutable.FrozenMap
import app.immutable.TableSizing
import app.layout.Coordinates
import app.lazy.DefaultKey
import app.lazy.Interval
import app.lazy.IntervalContent
import app.lazy.KeyIndexMap
import app.logging.EncodedLog
import app.logging.EncoderBuilder
import app.logging.Envelope
import app.logging.FallbackWriter
import app.logging.LoggingConfig
import app.logging.OptionsView
import app.logging.StreamWriter
import app.media.ByteReader
import app.media.Bytes
import app.media.TimeAdjuster
import app.model.LogEntry
import app.node.Node
import app.pointer.EventHandler
import app.pointer.InteropFilter
import app.pointer.PointerBatch
import app.pointer.PointerChange
import app.range.IndexRange
import app.res.Styleables
import app.split.StringSeparator
import app.strings.CharTest
import app.strings.Slot
import app.strings.SplitIterator
import app.strings.SplitStrategy
import app.strings.TrimRule
import app.tint.TintSpec
import app.track.TrackInfo
import app.vector.ItemVector
import app.view.AttributeRecorder

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.Objects

class WidgetAdapter : LogPayload, EncodedLog, SeekSearch, KeyIndexMap {
    /**
     * Read only by encode: 0 selects the LogRecord path and any other value the LogEntry path.
     */
    val kind: Int
    var primary: Any? = null
    /**
     * Entry count, running item count, window start, cursor or pointer state, depending on the
     * constructor.
     */
    var position = 0
    var secondary: Any? = null

    constructor(marker: Char, kind: Int) {
        this.kind = kind
    }

    constructor(
        value: Int,
        label: String?,
        items: ArrayList<*>?,
        extra: ArrayList<*>?
    ) {
        kind = 11
        position = value
        secondary = label
        primary = items
    }

    /**
     * The fresh LogOptions in secondary are switched off and attached to the record later by
     * encode.
     */
    constructor(record: LogRecord, value: Int) {
        kind = 0
        secondary = LogOptions()
        primary = record
        EncoderRegistry.prepare()
        position = value
    }

    constructor(entry: LogEntry, value: Int) {
        kind = 1
        secondary = LogOptions()
        primary = entry
        LoggingConfig.prepare()
        position = value
    }

    /**
     * position is the pointer-dispatch state: it starts at 1, becomes 2 when the handler accepts a
     * down event and 3 when it refuses one or a change was already handled.
     */
    constructor(filter: InteropFilter) {
        kind = 10
        secondary = filter
        position = 1
    }

    constructor(imageView: ImageView) {
        kind = 7
        position = 0
        primary = imageView
    }

    /**
     * position -1 marks a cursor that has not been placed yet; at resets it to 0 on first use.
     */
    constructor(track: TrackInfo) {
        kind = 9
        primary = SparseArray<Any>()
        secondary = track
        position = -1
    }

    /**
     * Builds a key/index window over items range.first..range.last, clipped to the item count held
     * in intervals.position.
     */
    constructor(range: IndexRange, provider: IntervalProvider) {
        kind = 14
        val intervals = provider.intervals()
        val first = range.first
        if (first < 0) {
            throw IllegalStateException("negative nearestRange.first")
        }
        // Example: range 5..20 with 12 items gives last 11, a 7-slot key array and position 5.
        val last = Math.min(range.last, intervals.position - 1)
        // A range that starts past the last item yields an empty map and key array.
        if (last < first) {
            primary = EmptyMaps.EMPTY
            secondary = arrayOfNulls<Any>(0)
            position = 0
        } else {
            val size = last - first + 1
            secondary = arrayOfNulls<Any>(size)
            position = first
            val map = ObjectIndexMap(size)
            val vector = intervals.primary as ItemVector
            intervals.checkKey(first)
            intervals.checkKey(last)
            if (last < first) {
                val message = "toIndex ($last) should be not smaller than fromIndex ($first)"
                throw IllegalArgumentException(message)
            }
            // Starts at the interval holding first and walks the intervals in order; adding each
            // size to start steps to the next interval's start.
            var index = IntervalSearch.find(first, vector)
            var start = (vector.items[index] as Interval).startIndex
            while (start <= last) {
                val interval = vector.items[index] as Interval
                val key = interval.content.getKey()
                val intervalStart = interval.startIndex
                // Clips the interval to the window, e.g. an interval starting at 3 with size 4
                // covers 3..6, and window 5..11 keeps items 5..6.
                var item = Math.max(first, intervalStart)
                val end = Math.min(last, interval.size + intervalStart - 1)
                if (item <= end) {
                    while (true) {
                        // Content without a key function gets DefaultKey(item); otherwise the key
                        // comes from the index local to the interval.
                        val itemKey = key?.keyFor(item - intervalStart) ?: DefaultKey(item)
                        map.assign(item, itemKey)
                        (secondary as Array<Any?>)[item - position] = itemKey
                        if (item == end) {
                            break
                        }
                        item++
                    }
                }
                start += interval.size
                index++
            }
            primary = map
        }
    }

    constructor(value: Int, adjuster: TimeAdjuster) {
        kind = 3
        position = value
        primary = adjuster
        // A reusable buffer that search resizes and refills on each call.
        secondary = ByteReader()
    }

    /**
     * Kind 15 starts an entry array with 8 slots, i.e. 4 key/value pairs; any other kind starts an
     * interval vector with 16 slots.
     */
    constructor(kind: Int, marker: Byte) {
        this.kind = kind
        when (kind) {
            15 -> {
                primary = arrayOfNulls<Any>(8)
                position = 0
            }

            else -> {
                primary = ItemVector(arrayOfNulls<Interval>(16))
            }
        }
    }

    constructor(strategy: SplitStrategy) {
        kind = 6
        secondary = strategy
        // The strategy receives this adapter in split, so these defaults are visible to it.
        primary = TrimRule.NONE
        position = Int.MAX_VALUE
    }

    constructor(id: Int, label: String?, value: Int, items: ArrayList<*>?, bytes: ByteArray?) {
        kind = 4
        position = value
        // Null items become the empty list; otherwise callers get a read-only view of the given
        // list.
        primary = if (items == null) Collections.EMPTY_LIST else Collections.unmodifiableList(items)
        secondary = bytes
    }

    constructor(node: Node) {
        kind = 5
        primary = node
    }

    constructor(capacity: Int) {
        kind = 8
        // Each entry takes two slots, key then value, so capacity 4 gives 8 slots.
        primary = arrayOfNulls<Any>(capacity * 2)
        position = 0
    }

    companion object {

        @JvmStatic
        fun splitterFor(separator: Char): WidgetAdapter {
            val matcher = CharTest(separator)
            return WidgetAdapter(d0_2(26, matcher))
        }

        @JvmStatic
        fun splitterFor(separator: String): WidgetAdapter {
            // An empty separator is rejected; a one-character string takes the character overload,
            // and longer strings use StringSeparator.
            Checks.checkArgument("The separator may not be the empty string.", separator.length != 0)
            if (separator.length == 1) {
                return splitterFor(separator[0])
            }
            return WidgetAdapter(StringSeparator(separator, 3))
        }
    }

    override fun indexOf(key: Any?): Int {
        val map = primary as ObjectIndexMap
        val slot = map.findKeyIndex(key)
        // A negative slot means the key is absent, reported as -1.
        if (slot >= 0) {
            return map.values[slot]
        }
        return -1
    }

    fun addInterval(size: Int, content: IntervalContent) {
        // Negative sizes throw and zero adds nothing; otherwise the interval starts at the running
        // count, e.g. sizes 3 then 4 start at 0 and 3 and leave position at 7.
        if (size < 0) {
            throw IllegalArgumentException(Messages.withValue(size, "size should be >=0, but was "))
        } else if (size == 0) {
        } else {
            val interval = Interval(position, size, content)
            position += size
            (primary as ItemVector).append(interval)
        }
    }

    fun build(): FrozenMap {
        // Duplicate keys are recorded in secondary by buildMap but never thrown from here.
        return buildMap(false)
    }

    fun applyTint() {
        val imageView = primary as ImageView
        val drawable = imageView.drawable
        if (drawable != null) {
            DrawableFixes.fix(drawable)
        }
        if (drawable != null) {
            val tint = secondary as TintSpec?
            if (tint != null) {
                TintApplier.apply(drawable, tint, imageView.drawableState)
            }
        }
    }

    /**
     * Peeks at most 112800 bytes from the current position without advancing the input, then scans
     * 188-byte packets that start at a sync byte.
     */
    override fun search(input: InputReader, targetTime: Long): SearchResult {
        val startPosition = input.getPosition()
        val size = Math.min(112800L, input.length() - startPosition).toInt()
        val buffer = secondary as ByteReader
        buffer.resize(size)
        input.peek(buffer.data, 0, size)
        val limit = buffer.limit
        var lastPacketEnd = -1L
        var lastPcrPosition = -1L
        var lastPcr = -9223372036854775807L
        while (buffer.bytesLeft() >= 188) {
            val data = buffer.data
            // Skip ahead to the next sync byte.
            var start = buffer.position
            while (start < limit && data[start] != 71.toByte()) {
                start++
            }
            val end = start + 188
            // A packet cut off by the window end stops the scan.
            if (end > limit) {
                break
            }
            val pcr = PacketTimes.read(buffer, start, position)
            // The sentinel means the packet carries no time, so it is skipped.
            if (pcr != -9223372036854775807L) {
                val adjusted = (primary as TimeAdjuster).adjust(pcr)
                // The first adjusted time past the target returns type -1 with that time when it
                // is the first one seen; otherwise it returns the offset of the last packet that
                // had a time.
                if (adjusted > targetTime) {
                    if (lastPcr == -9223372036854775807L) {
                        return SearchResult(-1, adjusted, startPosition)
                    }
                    return SearchResult(0, -9223372036854775807L, startPosition + lastPcrPosition)
                }
                // A time within 100000 below the target is close enough: target 1000000 and time
                // 950000 returns this packet's offset.
                if (100000L + adjusted > targetTime) {
                    return SearchResult(0, -9223372036854775807L, startPosition + start)
                }
                lastPcr = adjusted
                lastPcrPosition = start.toLong()
            }
            buffer.setPosition(end)
            lastPacketEnd = end.toLong()
        }
        // Times were found but none reached the target, so type -2 carries the last time and the
        // offset just past the last scanned packet.
        if (lastPcr != -9223372036854775807L) {
            return SearchResult(-2, lastPcr, startPosition + lastPacketEnd)
        }
        return SearchResult.none
    }

    /**
     * Builds from position entries stored as key, value pairs in primary; with the flag set, a
     * duplicate recorded earlier or during this build throws.
     */
    fun buildMap(throwIfDuplicateKeys: Boolean): FrozenHashMap {
        if (throwIfDuplicateKeys) {
            val duplicate = secondary as DuplicateEntry?
            if (duplicate != null) {
                throw duplicate.toException()
            }
        }
        var size = position
        var entries = primary as Array<Any?>
        val map: FrozenHashMap
        if (size == 0) {
            map = FrozenHashMap.EMPTY
        } else if (size == 1) {
            // A single entry needs no hash table, only a non-null key and value.
            Objects.requireNonNull(entries[0])
            Objects.requireNonNull(entries[1])
            map = FrozenHashMap(1, null, entries)
        } else {
            // size may not exceed half the array length, since each entry takes two slots.
            Checks.checkPositionIndex(size, entries.size shr 1)
            var table = FrozenHashMap.createTable(entries, size, TableSizing.sizeFor(size), 0)
            // An array result holds the table, the reduced entry count and the duplicate, and
            // entries are cut to that count.
            if (table is Array<*>) {
                val result = table
                secondary = result[2] as DuplicateEntry
                table = result[0]
                size = result[1] as Int
                entries = Arrays.copyOf(entries, size * 2)
            }
            map = FrozenHashMap(size, table, entries)
        }
        if (throwIfDuplicateKeys) {
            val duplicate = secondary as DuplicateEntry?
            if (duplicate != null) {
                throw duplicate.toException()
            }
        }
        return map
    }

    fun checkKey(index: Int) {
        // Valid indexes run from 0 to position - 1.
        if (index < 0 || index >= position) {
            throw IndexOutOfBoundsException(
                Messages.builderOf(index, "Index ", ", size ").append(position).toString()
            )
        }
    }

    fun onPointerEvent(batch: PointerBatch) {
        val filter = secondary as InteropFilter
        val changes = batch.changes as List<*>
        val source = batch.source
        val size = changes.size
        // A change consumed elsewhere cancels the gesture.
        for (index in 0 until size) {
            if ((changes[index] as PointerChange).isHandled()) {
                // When the handler had accepted the gesture, it is sent the same event as
                // ACTION_CANCEL in local coordinates, and the offset and action are then put back.
                if (position == 2) {
                    val coordinates = primary as Coordinates?
                        ?: throw IllegalStateException("layoutCoordinates not set")
                    val offset = coordinates.toWindow(0L)
                    var event: MotionEvent? = null
                    if (source != null) {
                        event = (source.motionSource as Slot).value as MotionEvent?
                    }
                    if (event == null) {
                        throw IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.")
                    }
                    val action = event.action
                    event.action = 3
                    // Coordinates are shifted by the layout's window offset before dispatch and
                    // shifted back after, so other receivers see the event unchanged.
                    event.offsetLocation(-Offsets.x(offset), -Offsets.y(offset))
                    (filter.handler() as EventHandler).dispatch(event)
                    event.offsetLocation(Offsets.x(offset), Offsets.y(offset))
                    event.action = action
                }
                position = 3
                return
            }
        }
        val coordinates = primary as Coordinates?
            ?: throw IllegalStateException("layoutCoordinates not set")
        val offset = coordinates.toWindow(0L)
        var event: MotionEvent? = null
        if (source != null) {
            event = (source.motionSource as Slot).value as MotionEvent?
        }
        if (event == null) {
            throw IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.")
        }
        val action = event.action
        event.offsetLocation(-Offsets.x(offset), -Offsets.y(offset))
        // Only a down event sets the state, from the handler's boolean result; later events are
        // dispatched without changing it.
        if (event.actionMasked == 0) {
            position = if ((filter.handler() as EventHandler).dispatch(event) as Boolean) 2 else 3
        } else {
            (filter.handler() as EventHandler).dispatch(event)
        }
        event.offsetLocation(Offsets.x(offset), Offsets.y(offset))
        event.action = action
        // While the handler owns the gesture, every change is consumed and the source is marked
        // consumed unless disallowIntercept is set.
        if (position == 2) {
            val count = changes.size
            for (index in 0 until count) {
                (changes[index] as PointerChange).consume()
            }
            if (source != null) {
                source.consumed = !filter.disallowIntercept
            }
        }
    }

    override fun reset() {
        val buffer = secondary as ByteReader
        val empty = Bytes.EMPTY
        // Drops buffered bytes by wrapping the empty array.
        buffer.wrap(empty, empty.size)
    }

    /**
     * Moves the cursor from its last spot to the largest key not above the requested one, so
     * ascending lookups take few steps.
     */
    fun at(key: Int): Any? {
        val values = primary as SparseArray<*>
        if (position == -1) {
            position = 0
        }
        // Example: keys 0, 10, 20 with the cursor at 0 and key 15 step once to index 1; a key
        // below the first key returns the first value.
        while (position > 0 && key < values.keyAt(position)) {
            position--
        }
        while (position < values.size() - 1 && key >= values.keyAt(position + 1)) {
            position++
        }
        return values.valueAt(position)
    }

    fun intervalAt(index: Int): Interval {
        checkKey(index)
        // Caches the last interval found in secondary, so repeated lookups in the same interval
        // skip the search.
        val last = secondary as Interval?
        if (last != null) {
            val start = last.startIndex
            if (index < last.size + start && start <= index) {
                return last
            }
        }
        val vector = primary as ItemVector
        val found = vector.items[IntervalSearch.find(index, vector)] as Interval
        secondary = found
        return found
    }

    fun keyAt(index: Int): Any? {
        val keys = secondary as Array<Any?>
        // Indexes outside the window built by the range constructor give null.
        val offset = index - position
        if (offset >= 0 && offset <= keys.lastIndex) {
            return keys[offset]
        }
        return null
    }

    fun verticalTextAlignment(): Int {
        // Any position other than 2 or 3 yields 0.
        when (position) {
            2 -> return 2048
            3 -> return 512
            else -> return 0
        }
    }

    fun loadFromAttributes(defStyleAttr: Int) {
        val imageView = primary as ImageView
        val context = imageView.context
        val attrs = Styleables.imageView
        val relay = Relay.obtain(context, null, attrs, defStyleAttr)
        val typedArray = relay.values as TypedArray
        // Attributes are recorded before they are read; the finally block recycles them even if
        // loading throws.
        AttributeRecorder.record(imageView, imageView.context, attrs, null, relay.values as TypedArray, defStyleAttr)
        try {
            var drawable = imageView.drawable
            // A resource is loaded only when the view has no drawable yet; -1 marks a missing
            // resource id.
            if (drawable == null) {
                val resourceId = typedArray.getResourceId(1, -1)
                if (resourceId != -1) {
                    drawable = DrawableLoader.load(imageView.context, resourceId)
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable)
                    }
                }
            }
            if (drawable != null) {
                DrawableFixes.fix(drawable)
            }
            if (typedArray.hasValue(2)) {
                imageView.imageTintList = relay.getColorStateList(2)
            }
            if (typedArray.hasValue(3)) {
                imageView.imageTintMode = DrawableFixes.parseTintMode(typedArray.getInt(3, -1), null)
            }
        } finally {
            relay.recycle()
        }
    }

    fun put(key: Any?, value: Any?): WidgetAdapter {
        val needed = (position + 1) * 2
        val entries = primary as Array<Any?>
        // Capacity is ensured before the null checks, e.g. position 3 needs 8 slots.
        if (needed > entries.size) {
            primary = Arrays.copyOf(entries, CapacityPolicy.expand(entries.size, needed))
        }
        if (key == null) {
            throw NullPointerException("null key in entry: null=$value")
        }
        if (value == null) {
            throw NullPointerException("null value in entry: $key=null")
        }
        val array = primary as Array<Any?>
        val size = position
        val slot = size * 2
        array[slot] = key
        array[slot + 1] = value
        position = size + 1
        return this
    }

    fun putAll(entries: Iterable<*>): WidgetAdapter {
        // Collections pre-size the array once; other iterables grow through each put, and every
        // element must be a Map.Entry.
        if (entries is Collection<*>) {
            val needed = (entries.size + position) * 2
            val array = primary as Array<Any?>
            if (needed > array.size) {
                primary = Arrays.copyOf(array, CapacityPolicy.expand(array.size, needed))
            }
        }
        for (entry in entries) {
            entry as Map.Entry<*, *>
            put(entry.key, entry.value)
        }
        return this
    }

    fun split(sequence: CharSequence): List<String> {
        // The strategy gets this adapter along with the text; the result list is read-only.
        val iterator = (secondary as SplitStrategy).iterator(this, sequence) as SplitIterator
        val list = ArrayList<String>()
        while (iterator.hasNext()) {
            list.add(iterator.next() as String)
        }
        return Collections.unmodifiableList(list)
    }

    fun add(name: String, value: Setting) {
        val needed = position + 1
        val array = primary as Array<Any?>
        val length = array.size
        // Same two-slot layout as put, but growth comes from ArrayGrowth and nulls are not
        // checked.
        val required = needed + needed
        if (required > length) {
            primary = Arrays.copyOf(array, ArrayGrowth.grow(length, required))
        }
        val target = primary as Array<Any?>
        val size = position
        val slot = size + size
        target[slot] = name
        target[slot + 1] = value
        position = size + 1
    }

    fun encode(): ByteArray {
        when (kind) {
            // Both branches switch off active and optIn, attach a view of the options to the
            // record, copy the configured encoder maps, then encode the wrapped record into a byte
            // stream.
            0 -> {
                val registry = EncoderRegistry.INSTANCE
                val record = primary as LogRecord
                (secondary as LogOptions).active = false
                val options = secondary as LogOptions
                options.optIn = false
                record.details = OptionsSnapshot(options)
                try {
                    EncoderRegistry.prepare()
                    val payload = Payload(record)
                    val relay = Relay(2)
                    registry.configure(relay)
                    // The maps are copied, so changes made by the configured builder afterwards do
                    // not reach this encoding.
                    val encoders = HashMap(relay.objectEncoders as HashMap<Any?, Any?>)
                    val valueEncoders = HashMap(relay.values as HashMap<Any?, Any?>)
                    val fallback = relay.fallbackEncoder as FallbackEncoder
                    val stream = ByteArrayOutputStream()
                    try {
                        val writer = StreamEncoder(stream, encoders, valueEncoders, fallback)
                        val encoder: FieldEncoder? = encoders[Payload::class.java] as TypeEncoder?
                        if (encoder == null) {
                            throw EncoderMissingException("No encoder for " + Payload::class.java)
                        }
                        encoder.encode(payload, writer)
                    } catch (ignored: IOException) {
                    }
                    // An IOException while writing is ignored, so whatever bytes were written so
                    // far are returned.
                    return stream.toByteArray()
                } catch (e: UnsupportedEncodingException) {
                    throw UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e)
                }
            }

            else -> {
                val config = LoggingConfig.INSTANCE
                val entry = primary as LogEntry
                (secondary as LogOptions).active = false
                val options = secondary as LogOptions
                options.optIn = false
                entry.details = OptionsView(options)
                try {
                    LoggingConfig.prepare()
                    val envelope = Envelope(entry)
                    val builder = EncoderBuilder()
                    builder.objectEncoders = HashMap<Any?, Any?>()
                    builder.valueEncoders = HashMap<Any?, Any?>()
                    builder.fallback = EncoderBuilder.DEFAULT_FALLBACK
                    config.configure(builder)
                    val encoders = HashMap(builder.objectEncoders as HashMap<Any?, Any?>)
                    val valueEncoders = HashMap(builder.valueEncoders as HashMap<Any?, Any?>)
                    val fallback = builder.fallback as FallbackWriter
                    val stream = ByteArrayOutputStream()
                    try {
                        val writer = StreamWriter(stream, encoders, valueEncoders, fallback)
                        val encoder: FieldEncoder? = encoders[Envelope::class.java] as TypeEncoder?
                        if (encoder == null) {
                            throw EncoderMissingException("No encoder for " + Envelope::class.java)
                        }
                        encoder.encode(envelope, writer)
                    } catch (ignored: IOException) {
                    }
                    return stream.toByteArray()
                } catch (e: UnsupportedEncodingException) {
                    throw UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e)
                }
            }
        }
    }
}
