/*
 * Turns a log event into bytes and sends them through a lazily created transport at very low
 * priority. The constructor initializes the transport runtime for the context and wraps a factory
 * in a lazy holder. Each call to a then changes the event's options in place, attaches a details
 * record, and encodes an EventPayload into an in-memory stream using encoders collected from
 * EncoderConfigurator. Finally it sends whatever bytes the stream holds.
 */
package app.firelog;

import android.content.Context;

import app.auth.EventOptions;
import app.auth.FactorySupplier;
import app.eventlog.EventBuilder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

import app.firelog.LogEvent;

public final class FirelogTransport implements Transport {

    public final EventSource eventSource;
    public final q8.o_2 transportLazy;

    public FirelogTransport(Context context, EventSource eventSource) {
        this.eventSource = eventSource;
        v6.a_2 destination = v6.a_2.e;
        x6.p_2.b(context);
        o0.e2_2 factory = x6.p_2.a().c(destination);

        // The holder built when "json" is supported is never stored, so only transportLazy
        // survives construction.
        if (v6.a_2.d.contains(new u6.b_2("json"))) {
            new q8.o_2(new FactorySupplier(factory, 6));
        }
        // The transport itself is created on the first get in a, not here.
        transportLazy = new q8.o_2(new FactorySupplier(factory, 7));
    }

    @Override
    public final void a(LogEvent logEvent) {
        EventSource source = this.eventSource;
        source.getClass();
        x6.o_2 transport = (x6.o_2) transportLazy.get();
        EncoderConfigurator instance = EncoderConfigurator.INSTANCE;
        EventBuilder builder = (EventBuilder) logEvent.builder;
        ((EventOptions) logEvent.options).enabledFlag = false;
        EventOptions options = (EventOptions) logEvent.options;
        options.reportedFlag = Boolean.FALSE;
        builder.details = new DetailsRecord(options);
        final byte[] byteArray;

        // prepare runs before configure on every call.
        EncoderConfigurator.prepare();
        EventPayload o = new EventPayload(builder);
        EncoderConfig u1 = new EncoderConfig(0);
        instance.configure(u1);
        // The encoder maps are copied, so the stream context does not share maps with the
        // configuration object.
        HashMap map = new HashMap<>((HashMap) u1.objectEncoders);
        HashMap map2 = new HashMap<>((HashMap) u1.valueEncoders);
        FallbackEncoder fallback = (FallbackEncoder) u1.defaultEncoder;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            StreamEncoderContext encoderContext = new StreamEncoderContext(stream, map, map2, fallback);

            s8.a_2 encoder = (s8.d_2) map.get(EventPayload.class);
            if (encoder == null) {
                throw new s8.b_2("No encoder for ".concat(String.valueOf(EventPayload.class)));
            }

            encoder.a(o, encoderContext);
        } catch (IOException e) {
            // Encoding errors are ignored; the bytes written so far are still sent.
        }
        // If encoding failed part way, this holds only the bytes written so far, possibly none.
        byteArray = stream.toByteArray();

        transport.a(new u6.a_2(byteArray, u6.c_2.VERY_LOW));
    }
}
