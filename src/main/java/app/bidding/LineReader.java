package app.bidding;

import com.mopub.common.DiskLruCacheUtil;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Reads lines ending in "\n" or "\r\n" from a stream, buffering bytes and decoding each line with
 * one fixed charset.
 */
public class LineReader implements Closeable {

    public final InputStream stream;

    public final Charset charset;

    /**
     * Buffered data from stream.
     */
    public byte[] buf;

    /**
     * Position in buffer.
     */
    public int pos;

    /**
     * End of buffer. The data in buffer is valid from {@code pos} to {@code limit-1}.
     */
    public int limit;

    /**
     * Constructs a new {@code LineReader} with a capacity of 8192 bytes and the
     * specified charset.
     *  @param in
     *            the {@code InputStream} to read data from.
     * @param charset
     *            the charset used to decode bytes.
     */
    public LineReader(InputStream in, Charset charset) {
        this(in, 8192, charset);
    }

    /**
     * Constructs a new {@code LineReader} with the specified capacity and
     * charset.
     *
     * @param in
     *            the {@code InputStream} to read data from.
     * @param byteCount
     *            the caching capacity in bytes.
     * @param charset
     *            the charset used to decode bytes.
     */
    public LineReader(InputStream in, int byteCount, Charset charset) {
        if (in == null || charset == null) {
            throw new NullPointerException();
        }
        if (byteCount < 0) {
            throw new IllegalArgumentException("capacity <= 0");
        }
        // Only the charset equal to DiskLruCacheUtil.a is accepted.
        if (!charset.equals(DiskLruCacheUtil.a)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        stream = in;
        this.charset = charset;
        buf = new byte[byteCount];
    }

    /**
     * Closes this reader. This implementation closes the source stream and
     * frees the resources associated with this reader.
     */
    @Override
    public void close() throws IOException {
        // Clearing buf marks the reader closed, so a second close does nothing.
        synchronized (stream) {
            if (buf != null) {
                buf = null;
                stream.close();
            }
        }
    }


    public final void fillBuffer() throws IOException {
        // A read of -1 raises EOFException; otherwise pos and limit are reset to the new data.
        int result = stream.read(buf, 0, buf.length);
        if (result == -1) {
            throw new EOFException();
        }
        pos = 0;
        limit = result;
    }

    /**
     * Reads the next line of text data from the underlying stream. A line is
     * represented by zero or more characters followed by {@code '\n'}. The
     * string does not include the newline sequence.
     *
     * @return the contents of the line.
     * @throws IOException
     *             if a problem occurs reading from this reader, or an
     *             {@code EOFException} if the end of the stream is reached
     *             before a line ends.
     */
    public String readLine() throws IOException {
        synchronized (stream) {
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }

            /*
             * Fill the buffer if it isn't already. This also detects whether
             * we're at EOF.
             */
            if (pos >= limit) {
                fillBuffer();
            }

            // Fast path: the whole line is already in the buffer. For "ab\r\ncd\n", this returns
            // "ab" and moves pos to 4.
            for (int end = pos; end != limit; end++) {
                if (buf[end] == '\n') {
                    int lineEnd = end;
                    // The end != pos check keeps an empty line "\n" from reading before pos.
                    if (end != pos && buf[end - 1] == '\r') {
                        lineEnd--;
                    }

                    String res = new String(buf, pos, lineEnd - pos, charset.name());
                    pos = end + 1;
                    return res;
                }
            }

            // Slow path: the line spans several buffer fills, so the pieces are gathered here.
            ByteArrayOutputStream out = new ByteArrayOutputStream(limit - pos + 80) {
                @Override
                public String toString() {
                    // Strips a trailing "\r" even when "\r" and "\n" came from different fills.
                    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1
                            : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e); // Since we control the charset this will
                        // never happen.
                    }
                }
            };

            loop: while (true) {
                // Saves the unfinished tail before the refill overwrites the buffer.
                out.write(buf, pos, limit - pos);
                // Mark unterminated line in case fillBuffer throws EOFException or
                // IOException.
                limit = -1;
                // If this throws, limit stays -1, so pos >= limit on the next call forces a fresh
                // fill.
                fillBuffer();

                for (int end = pos; end != limit; end++) {
                    if (buf[end] == '\n') {
                        // Nothing is written when "\n" is the first byte of the new fill; the tail
                        // saved earlier already holds the line.
                        if (end != pos) {
                            out.write(buf, pos, end - pos);
                        }
                        pos = end + 1;
                        break loop;
                    }
                }
            }
            return out.toString();
        }
    }
}
