/*
 * Extracts the first audio track of a content Uri into a per-call cache directory and returns a
 * verified WAV or FLAC file. Stage one drives MediaExtractor and a MediaCodec decoder in a single
 * feed-and-drain loop, writing raw 16-bit PCM to decoded.pcm and wrapping it with its rate,
 * channel count and duration in a PcmAsset. Stage two, only when the config asks for mono and the
 * track has more than one channel, downmixes frame by frame into prepared.pcm. Stage three hands
 * the chosen asset to the WAV writer or FLAC encoder, then verification. Progress runs from 0.03
 * to 1.0 through the task callback, and the intermediate PCM files are deleted at the end.
 */
package app.media2

import android.media.AudioFormat
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri
import app.media2.MediaException
import app.welsatix.WorkspaceConfiguration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ensureActive
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlin.math.min

/** 将输入视频中的音轨解码为 16-bit PCM，按配置处理声道后导出为 WAV 或 FLAC。 */
suspend fun MediaProcessor.exportAudio(
    task: ProgressCallback,
    src: Uri,
    config: WorkspaceConfiguration,
): File {
    // A random UUID subdirectory keeps each export's intermediate and result files apart from
    // those of any other call; every failure path deletes this whole directory.
    val workingFile = File(application.cacheDir, "results/${UUID.randomUUID()}").apply { mkdirs() }

    task(0.03f, "正在检查音频轨道")
    val ex = MediaExtractor()
    var codec: MediaCodec? = null
    val decodedAsset = try {
        val afd = application.contentResolver.openAssetFileDescriptor(src, "r")
            ?: throw MediaException("无法读取输入视频。", "unreadable_input")
        afd.use {
            ex.setDataSource(it.fileDescriptor, it.startOffset, it.length)
        }
        // Picks the first track whose MIME starts with "audio/", so with several audio tracks only
        // the lowest index is exported.
        val trackIndex = (0 until ex.trackCount).firstOrNull { i ->
            val mime = ex.getTrackFormat(i).getString(MediaFormat.KEY_MIME)
            mime != null && mime.startsWith("audio/")
        } ?: throw MediaException("输入文件中没有音频轨道。", "no_audio_track")
        ex.selectTrack(trackIndex)
        val format = ex.getTrackFormat(trackIndex)
        val mime = format.getString(MediaFormat.KEY_MIME)
            ?: throw MediaException("音频轨道格式无效。", "invalid_audio")
        // A missing duration leaves 0, which turns off the decode progress updates below instead
        // of dividing by zero.
        val durationUs = if (format.containsKey(MediaFormat.KEY_DURATION))
            format.getLong(MediaFormat.KEY_DURATION)
        else 0L
        // Asks the decoder for 16-bit PCM; the format-changed branch rejects any other encoding,
        // since the later stages read samples as two little-endian bytes.
        format.setInteger(MediaFormat.KEY_PCM_ENCODING, AudioFormat.ENCODING_PCM_16BIT)
        codec = MediaCodec.createDecoderByType(mime)
        codec.configure(format, null, null, 0)
        codec.start()

        val decoded = File(workingFile, "decoded.pcm")
        // Fallbacks of 44100 Hz and 2 channels apply only until the decoder reports its real
        // output format.
        var sampleRate =
            if (format.containsKey(MediaFormat.KEY_SAMPLE_RATE)) format.getInteger(MediaFormat.KEY_SAMPLE_RATE) else 44_100
        var channels =
            if (format.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) format.getInteger(MediaFormat.KEY_CHANNEL_COUNT) else 2
        BufferedOutputStream(FileOutputStream(decoded)).use { out ->
            var extractorEos = false
            val inputInfo = MediaCodec.BufferInfo()

            // Each pass feeds at most one compressed sample and drains at most one output buffer,
            // both waiting up to 10 ms. The loop exits only when an output buffer carries the
            // end-of-stream flag, so the decoder must be given the EOS input first.
            while (true) {
                // Lets cancellation stop the decode between buffers; the CancellationException
                // then reaches the catch below.
                coroutineContext.ensureActive()
                if (!extractorEos) {
                    val inputIndex = codec.dequeueInputBuffer(10_000)
                    if (inputIndex >= 0) {
                        val inputBuffer = codec.getInputBuffer(inputIndex)
                            ?: throw MediaException("音频解码器输入缓冲区不可用。", "codec_failed")
                        val sampleSize = ex.readSampleData(inputBuffer, 0)
                        // A negative size means the extractor has no more samples, so an empty
                        // buffer flagged end-of-stream is queued exactly once.
                        if (sampleSize < 0) {
                            codec.queueInputBuffer(
                                inputIndex,
                                0,
                                0,
                                0,
                                MediaCodec.BUFFER_FLAG_END_OF_STREAM
                            )
                            extractorEos = true
                        } else {
                            codec.queueInputBuffer(inputIndex, 0, sampleSize, ex.sampleTime, ex.sampleFlags)
                            ex.advance()
                        }
                    }
                }

                // Codes such as try-again-later match no branch and just start the next pass.
                val index = codec.dequeueOutputBuffer(inputInfo, 10_000)
                when {
                    index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> {
                        val output = codec.outputFormat
                        if (output.containsKey(MediaFormat.KEY_SAMPLE_RATE)) {
                            sampleRate = output.getInteger(MediaFormat.KEY_SAMPLE_RATE)
                        }
                        if (output.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) {
                            channels = output.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
                        }
                        val encoding = if (output.containsKey(MediaFormat.KEY_PCM_ENCODING))
                            output.getInteger(MediaFormat.KEY_PCM_ENCODING)
                        else AudioFormat.ENCODING_PCM_16BIT
                        if (encoding != AudioFormat.ENCODING_PCM_16BIT) {
                            throw MediaException("设备解码器没有提供 16 位 PCM 输出。", "unsupported_pcm")
                        }
                    }

                    // Reads only the window given by offset and size, and returns the buffer to
                    // the codec before testing for end of stream.
                    index >= 0 -> {
                        val outputBuffer = codec.getOutputBuffer(index)
                        if (outputBuffer != null && inputInfo.size > 0) {
                            val bytes = ByteArray(inputInfo.size)
                            outputBuffer.position(inputInfo.offset)
                            outputBuffer.limit(inputInfo.offset + inputInfo.size)
                            outputBuffer.get(bytes)
                            out.write(bytes)
                        }
                        // Maps presentation time into 0.08 to 0.70; for example halfway through
                        // gives 0.08 + 0.62 × 0.5 = 0.39.
                        if (durationUs > 0) {
                            task(
                                (0.08f + 0.62f * inputInfo.presentationTimeUs / durationUs).coerceIn(
                                    0.08f,
                                    0.70f
                                ),
                                "正在解码音频"
                            )
                        }
                        codec.releaseOutputBuffer(index, false)
                        if ((inputInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) break
                    }
                }
            }
        }
        if (decoded.length() <= 0L) {
            throw MediaException("音频解码结果为空。", "empty_audio")
        }
        PcmAsset(decoded, sampleRate, channels, durationUs)
    } catch (e: MediaException) {
        workingFile.deleteRecursively()
        throw e
    } catch (e: CancellationException) {
        workingFile.deleteRecursively()
        throw e
    } catch (failure: Exception) {
        workingFile.deleteRecursively()
        throw MediaException(
            "音频提取失败：${failure.message ?: "设备解码器不可用"}",
            "audio_decode_failed"
        )
    } finally {
        // stop is wrapped so that if it throws, both release calls still run.
        runCatching { codec?.stop() }
        codec?.release()
        ex.release()
    }

    // Only this exact config string selects mono; anything else keeps the decoded channels.
    val mono = config.audioChannels == "单声道"
    val prepared = try {
        if (mono && decodedAsset.channels != 1) {
            // 32500 / 32767 is about 0.992, below the 8.0 cap, so samples are slightly attenuated.
            val gain = min(8.0f, 32500.0f / 32767)
            val preparedFile = File(workingFile, "prepared.pcm")
            // At least 1 keeps the frame array non-empty and the average below from dividing by
            // zero.
            val channelCount = decodedAsset.channels.coerceAtLeast(1)
            val source = decodedAsset.file
            BufferedInputStream(FileInputStream(source)).use { input ->
                BufferedOutputStream(FileOutputStream(preparedFile)).use { output ->
                    var bytesRead = 0L
                    reading@ while (true) {
                        // 读取一帧交错排列的 16 位小端样本
                        val frame = IntArray(channelCount)
                        for (i in 0 until channelCount) {
                            val low = input.read()
                            val high = input.read()
                            // A frame cut off by end of file is dropped rather than padded.
                            if (low < 0 || high < 0) break@reading
                            // For example low 0xFE and high 0xFF give 0xFFFE, which toShort turns
                            // into -2.
                            frame[i] = (high shl 8 or low).toShort().toInt()
                            bytesRead += 2
                        }
                        // Integer division truncates toward zero: samples 1000 and -999 average to
                        // 0.
                        val samples = if (mono) intArrayOf(frame.sum() / channelCount) else frame
                        // 按增益缩放后以 16 位小端写回
                        for (sample in samples) {
                            val value = (sample * gain).toInt().coerceIn(-32768, 32767)
                            output.write(value and 0xff)
                            // For -2 this writes 0xFE then 0xFF, the same little-endian order as
                            // the input.
                            output.write(value ushr 8 and 0xff)
                        }
                        // Reports every 512 KiB read; with stereo that is every 131072 frames,
                        // scaled into 0.66 to 0.71.
                        if (bytesRead % 524288 == 0L) {
                            val progress = (bytesRead * 0.05f / source.length().coerceAtLeast(1L) + 0.66f)
                                .coerceAtMost(0.71f)
                            task(progress, if (mono) "正在合并音频声道" else "正在归一化音量")
                        }
                    }
                }
            }
            if (preparedFile.length() <= 0L) {
                throw MediaException("音频声道处理结果为空。", "empty_audio")
            }
            // Keeps the decoded sample rate and duration, since downmixing changes only the
            // channel count.
            PcmAsset(preparedFile, decodedAsset.sampleRate, if (mono) 1 else channelCount, decodedAsset.durationUs)
        } else {
            decodedAsset
        }
    } catch (e: Throwable) {
        workingFile.deleteRecursively()
        throw e
    }

    try {
        coroutineContext.ensureActive()
        // Any format other than FLAC, in any letter case, produces WAV.
        val result = if (config.audioFormat.uppercase() != "FLAC") {
            task(0.78f, "正在写入无损 WAV")
            val wavFile = File(workingFile, "水铭印_提取音频.wav")
            MediaProcessor.writeWavFile(this, prepared, wavFile)
            wavFile
        } else {
            task(0.72f, "正在使用设备 FLAC 编码器")
            File(workingFile, "水铭印_提取音频.flac").also { MediaProcessor.encodeFlac(this, prepared, it, config.flacCompressionLevel, task) }
        }
        MediaProcessor.verifyAudioOutput(this, result)
        task(1.0f, "音频已生成并校验")
        return result
    } finally {
        // Deletes only the intermediate PCM files; the result file and its directory stay for the
        // caller.
        if (prepared.file != decodedAsset.file) {
            prepared.file.delete()
        }
        decodedAsset.file.delete()
    }
}
